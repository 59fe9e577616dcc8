package app.components;

/**
 * The app store's answer about an update of the app: its availability (1: none, 2: available,
 * 3: in progress) and the version it offers.
 */
public final class UpdateTask {
    public final int updateAvailability;
    public final int availableVersionCode;

    public UpdateTask(int updateAvailability, int availableVersionCode) {
        this.updateAvailability = updateAvailability;
        this.availableVersionCode = availableVersionCode;
    }
}
