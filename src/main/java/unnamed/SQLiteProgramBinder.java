/*
 * Adapts an Android SQLiteProgram to the SqliteProgram interface. Each bind call and close goes to
 * the wrapped program unchanged. Indexes follow SQLiteProgram's numbering, where the first
 * parameter is 1.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SQLiteProgramBinder implements SqliteProgram {
    public final SQLiteProgram program;

    public SQLiteProgramBinder(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public void close() {
        program.close();
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        program.bindDouble(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    @Override
    public void bindNull(int index) {
        program.bindNull(index);
    }

    @Override
    public void bindString(int index, String value) {
        program.bindString(index, value);
    }
}
