package app.components;

/**
 * The controller whose prompt state a StateTracker records.
 */
public class PromptController {
}
