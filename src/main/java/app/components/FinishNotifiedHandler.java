package app.components;

/**
 * The push server's finish-notified job logic (binding 34118). What it does is not in the app's code, so each job ends at once.
 */
public class FinishNotifiedHandler implements ServiceHandle {
}
