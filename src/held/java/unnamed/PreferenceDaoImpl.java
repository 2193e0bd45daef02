/*
 * Writes and reads named long values in a Preference table through a Room database handle. insert
 * binds a NamedLong into a prepared INSERT OR REPLACE statement, and getLongValue runs a
 * single-key SELECT and reads the first column of the first row. Both methods call __db.b() before
 * touching the database.
 */
package unnamed;

import android.database.Cursor;

@SuppressWarnings("unchecked")
public final class PreferenceDaoImpl implements PreferenceDao {
  public final androidx.room.g __db;

  public final InsertionAdapter<NamedLong> __insertionAdapterOfNamedLong;

  public PreferenceDaoImpl(final androidx.room.g __db) {
    this.__db = __db;
    // The adapter is built once per DAO and reused for every insert; bind fills the createQuery
    // placeholders in order, key first and long_value second.
    this.__insertionAdapterOfNamedLong = new InsertionAdapter<NamedLong>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
      }

      @Override
      public void bind(final SqliteStatement statement, final NamedLong value) {
        if (value.name == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.name);
        }
        // value.value is a boxed Long, so a null check is needed before unboxing it into bindLong;
        // a null becomes SQL NULL.
        if (value.value == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.value);
        }
      }
    };
  }

  @Override
  public void insert(final NamedLong value) {
    __db.b();
    // The adapter insert runs between __db.c() and __db.r(), and __db.g() sits in finally so it
    // runs even if the insert throws.
    __db.c();
    try {
      __insertionAdapterOfNamedLong.insert(value);
      __db.r();
    } finally {
      __db.g();
    }
  }

  @Override
  public Long getLongValue(final String name) {
    final String _sql = "SELECT long_value FROM Preference where `key`=?";
    // The query is acquired with one argument slot, which matches the single ? bound just below.
    final SqlQuery _statement = SqlQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.b();
    final Cursor _cursor = QueryUtils.query(__db, _statement, false, null);
    try {
      final Long _result;
      // A missing row and a row whose long_value is NULL both return null, so a caller cannot tell
      // the two apart.
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen in finally, so both happen even when
      // reading throws.
      _cursor.close();
      _statement.release();
    }
  }

}
