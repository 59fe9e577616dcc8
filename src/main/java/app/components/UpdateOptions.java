package app.components;

/**
 * How an update flow runs: its type (0 flexible, 1 immediate).
 */
public final class UpdateOptions {
    public final int appUpdateType;

    public UpdateOptions(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }
}
