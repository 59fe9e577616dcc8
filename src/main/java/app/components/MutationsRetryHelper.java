package app.components;

/**
 * The offline mutations retry job's logic (binding 9156). The retry itself is not in the app's code,
 * so each job ends at once.
 */
public class MutationsRetryHelper implements ServiceHandle {
}
