package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.util.Pair;

import java.io.Closeable;
import java.util.List;

/**
 * An interface to map the API of {android.database.sqlite.SQLiteDatabase} that clients can depend
 * on.
 */
@SuppressWarnings("unused") /* This represents the public API of underlying db */
public interface SupportSQLiteDatabase extends Closeable {

   SqliteStatement compileStatement(String sql);
   /**
    * In SQLiteDatabase, endTransaction commits only if setTransactionSuccessful was called first;
    * otherwise it rolls back.
    */
   void beginTransaction();
   void endTransaction();
   void setTransactionSuccessful();
   boolean inTransaction();
   String getPath();
   boolean isOpen();
   void execSQL(String sql);
   void execSQLWithArgs(String sql, Object[] bindArgs);
   Cursor rawQuery(String sql);
   List<Pair<String, String>> getAttachedDbs();
   Cursor query(NamedSource query);
   /**
    * The signal lets a caller cancel a query while it runs.
    */
   Cursor queryWithSignal(NamedSource query, CancellationSignal signal);

}
