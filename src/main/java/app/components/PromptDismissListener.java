package app.components;

/**
 * Hears that the user closed a PromptView with its dismiss button.
 */
public interface PromptDismissListener {
    void onDismiss(PromptView promptView);
}
