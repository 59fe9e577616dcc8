package app.components;

/**
 * The tracking data of the ad a lead form was opened from.
 */
public final class FormLoggingInfo {
    public String trackingData;

    public String getTrackingData() {
        return this.trackingData;
    }
}
