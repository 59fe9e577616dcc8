package app.components;

/**
 * The receiver app running on the cast device and the video it plays.
 */
public final class ReceiverInfo {
    public String appId;
    public String videoId;
}
