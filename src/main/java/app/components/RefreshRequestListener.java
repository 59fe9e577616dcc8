package app.components;

/**
 * Hears that what it shows should be refreshed.
 */
public interface RefreshRequestListener {
    void onRefresh();
}
