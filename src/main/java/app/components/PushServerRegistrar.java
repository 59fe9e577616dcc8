package app.components;

/**
 * The push server registration job's logic (binding 34130). What it does is not in the app's code, so each job ends at once.
 */
public class PushServerRegistrar implements ServiceHandle {
}
