/*
 * Writes and reads rows of the WorkName table, which pairs a name with a work_spec_id. setCallback
 * inserts one Callback's name and workSpecId through the insertion adapter, between database calls
 * wrapped in try/finally. listValues returns every name stored for one work_spec_id, in cursor
 * order.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class WorkNameDaoImpl implements ValueProvider {
	public final androidx.room.g database;
	public final InsertionAdapter<Callback> insertionAdapter;


	public WorkNameDaoImpl(androidx.room.g database) {
		this.database = database;
		this.insertionAdapter = new InsertionAdapter<Callback>(database) {
			@Override
			public void bind(SqliteStatement SupportSqliteStatement, Callback workName) {
				String name = workName.name;
				// Each null field is bound as SQL NULL rather than as a string; parameter 1 is
				// name and parameter 2 is work_spec_id.
				if (name == null) {
					SupportSqliteStatement.bindNull(1);
				} else {
					SupportSqliteStatement.bindString(1, name);
				}

				String workSpecId = workName.workSpecId;
				if (workSpecId == null) {
					SupportSqliteStatement.bindNull(2);
				} else {
					SupportSqliteStatement.bindString(2, workSpecId);
				}
			}

			@Override
			public String createQuery() {
				// OR IGNORE makes SQLite skip a row that would break a uniqueness constraint
				// instead of failing the insert.
				return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
			}
		};
	}

	@Override
	public void setCallback(Callback callback) {
		this.database.b();
		this.database.c();
		try {
			insertionAdapter.insert(callback);
			database.r();
		} finally {
			// g() sits in finally, so it is reached whether or not the insert throws.
			this.database.g();
		}
	}

	@Override
	public List<String> listValues(String workSpecId) {
		SqlQuery statement = SqlQuery.obtain("SELECT name FROM workname WHERE work_spec_id=?", 1);
		// In SQL, work_spec_id=NULL matches no row, so a null id always yields an empty list.
		if (workSpecId == null) {
			statement.bindNull(1);
		} else {
			statement.bindString(1, workSpecId);
		}

		database.b();
		Cursor cursor = DBUtil.query(this.database, statement, false, null);

		List<String> results;
		try {
			// Presized to the row count; with no rows the result is an empty list, never null.
			results = new ArrayList<>(cursor.getCount());
			while (cursor.moveToNext()) {
				results.add(cursor.getString(0));
			}
		} finally {
			// Both the cursor and the statement are released even if reading a row throws.
			cursor.close();
			statement.release();
		}

		return results;
	}
}
