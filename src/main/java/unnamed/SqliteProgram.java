/*
 * Binds values by type, or null, to numbered parameters of a statement, and can be closed once the
 * work is done.
 */
package unnamed;

import java.io.Closeable;

public interface SqliteProgram extends Closeable {
    void bindString(int column, String value);
    void bindLong(int column, long value);
    void bindDouble(int column, double value);
    void bindBlob(int column, byte[] value);
    void bindNull(int column);
}
