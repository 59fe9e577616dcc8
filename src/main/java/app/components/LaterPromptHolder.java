/*
 * Prompt holder whose host3 copy of the host supplies the context for its content.
 */
package app.components;

public final class LaterPromptHolder extends PromptViewHolder {
    public final PromptHost host3;

    public LaterPromptHolder(PromptHost promptHost) {
        super(promptHost);
        this.host3 = promptHost;
    }
}
