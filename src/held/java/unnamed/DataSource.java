/*
 * Extends BaseDataSource with one method that opens a stream from a long hints value.
 */
package unnamed;

public interface DataSource extends BaseDataSource {
    DataStream openStream(long streamHints);
}
