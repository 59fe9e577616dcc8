package app.components;

/**
 * The push negative feedback job's logic (binding 9131). What it does is not in the app's code, so each job ends at once.
 */
public class PushNegativeFeedbackJobLogic implements ServiceHandle {
}
