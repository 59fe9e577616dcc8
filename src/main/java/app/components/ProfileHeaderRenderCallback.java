/*
 * Receiver for the two profile header render notifications that ProfileHeaderRenderTracker posts.
 */
package app.components;

public interface ProfileHeaderRenderCallback {
    void onLowResHeaderRendered(Object result);
    void onLowResHeaderRenderedProfilePictureOptional(Object picture);
}
