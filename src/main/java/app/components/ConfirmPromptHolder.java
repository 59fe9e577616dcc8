/*
 * Prompt holder with no state of its own; PromptViewHolder gives it a dismissible prompt with no
 * visible buttons.
 */
package app.components;

public final class ConfirmPromptHolder extends PromptViewHolder {
    public ConfirmPromptHolder(PromptHost promptHost) {
        super(promptHost);
    }
}
