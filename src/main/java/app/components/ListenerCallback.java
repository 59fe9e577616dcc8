package app.components;

/**
 * A callback the ad interfaces controller keeps for an editor's changes.
 */
public interface ListenerCallback {
}
