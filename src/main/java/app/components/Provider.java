package app.components;

/**
 * A media route provider registered by another app; it holds at most one connection.
 */
public final class Provider {
    public final String packageName;
    public Connection connection;

    public Provider(String packageName) {
        this.packageName = packageName;
    }

    public Connection connect() {
        if (connection == null) {
            connection = new Connection(this);
        }
        return connection;
    }

    public static void releaseConnection(Provider provider) {
        provider.connection = null;
    }
}
