package app.components;

/**
 * The app install tracker's job logic (binding 9134). What it tracks is not in the app's code, so
 * each job ends at once.
 */
public class AppInstallTracker implements ServiceHandle {
}
