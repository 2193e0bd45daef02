/*
 * Creates a DefaultConnection from the params' type, config, connection and listener fields.
 */
package unnamed;

public final class ConnectionFactory implements Connection.ConnectionCreator {
    @Override
    public Connection create(Connection.ConnectionParams params) {
        return new DefaultConnection(params.connectionType, params.connectionConfig,
                params.connection, params.connectionListener);
    }
}
