package app.components;

/**
 * The FCM token registration job's logic (binding 34112). What it does is not in the app's code, so each job ends at once.
 */
public class FcmTokenRegistrar implements ServiceHandle {
}
