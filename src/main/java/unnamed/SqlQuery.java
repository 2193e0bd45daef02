/*
 * Reusable SQL statement that records argument bindings in typed arrays and later replays them
 * onto another SqliteProgram. Instances come from a shared pool keyed by capacity. obtain takes
 * the smallest pooled query large enough for the argument count or creates a new one, and release
 * returns a query and trims the pool. Pool access in obtain and release is synchronized on the
 * pool map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class SqlQuery implements NamedSource, SqliteProgram {

    /**
     * Keyed by capacity, so releasing a query whose capacity is already pooled replaces the
     * earlier instance.
     */
    public static final TreeMap<Integer, SqlQuery> QUERY_POOL = new TreeMap<>();

    public volatile String sql;
    public int argCount;
    public final int capacity;
    public final int[] argTypes;
    public final long[] longArgs;
    public final double[] doubleArgs;
    public final String[] stringArgs;
    public final byte[][] blobArgs;

    public static SqlQuery obtain(String sql, int numArgs) {
        synchronized (QUERY_POOL) {
            // ceilingEntry picks the smallest capacity of at least numArgs: with capacities 2 and
            // 8 pooled, a request for 3 reuses the 8.
            Map.Entry<Integer, SqlQuery> entry = QUERY_POOL.ceilingEntry(numArgs);
            if (entry != null) {
                QUERY_POOL.remove(entry.getKey());
                SqlQuery query = entry.getValue();
                query.init(sql, numArgs);
                return query;
            }
        }
        SqlQuery query = new SqlQuery(numArgs);
        query.init(sql, numArgs);
        return query;
    }

    public static void trimPool() {
        // Runs under the pool lock taken in release. Above 15 entries it drops the largest
        // capacities until 10 remain; for example, 16 entries give a trimCount of 6.
        int trimCount = QUERY_POOL.size() - 10;
        if (QUERY_POOL.size() > 15) {
            Iterator<Integer> iterator = QUERY_POOL.descendingKeySet().iterator();
            while (trimCount-- > 0) {
                iterator.next();
                iterator.remove();
            }
        }
    }

    public SqlQuery(int capacity) {
        this.capacity = capacity;
        // Bind indexes start at 1, so each array has an unused slot 0 and holds capacity + 1
        // entries.
        this.argTypes = new int[capacity + 1];
        this.longArgs = new long[capacity + 1];
        this.doubleArgs = new double[capacity + 1];
        this.stringArgs = new String[capacity + 1];
        this.blobArgs = new byte[capacity + 1][];
    }

    public void init(String sql, int numArgs) {
        this.sql = sql;
        this.argCount = numArgs;
    }

    public void release() {
        synchronized (QUERY_POOL) {
            QUERY_POOL.put(capacity, this);
            trimPool();
        }
    }

    @Override
    public String getName() {
        return sql;
    }

    // Argument types: 1 null, 2 long, 3 double, 4 string, 5 blob.
    @Override
    public void setListener(SqliteProgram statement) {
        // Slots whose type was never set stay 0 and match no case, so they are not bound.
        for (int i = 1; i <= argCount; i++) {
            switch (argTypes[i]) {
                case 1:
                    statement.bindNull(i);
                    break;
                case 2:
                    statement.bindLong(i, longArgs[i]);
                    break;
                case 3:
                    statement.bindDouble(i, doubleArgs[i]);
                    break;
                case 4:
                    statement.bindString(i, stringArgs[i]);
                    break;
                case 5:
                    statement.bindBlob(i, blobArgs[i]);
                    break;
            }
        }
    }

    @Override
    public void bindNull(int col) {
        argTypes[col] = 1;
    }

    @Override
    public void bindLong(int col, long value) {
        argTypes[col] = 2;
        longArgs[col] = value;
    }

    @Override
    public void bindDouble(int col, double value) {
        argTypes[col] = 3;
        doubleArgs[col] = value;
    }

    @Override
    public void bindString(int col, String value) {
        argTypes[col] = 4;
        stringArgs[col] = value;
    }

    @Override
    public void bindBlob(int col, byte[] value) {
        argTypes[col] = 5;
        blobArgs[col] = value;
    }

    @Override
    public void close() {
    }
}
