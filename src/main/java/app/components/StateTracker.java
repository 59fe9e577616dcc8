/*
 * Ties a PromptController to an Integer state that starts at IntegerConstants.NONE.
 */
package app.components;

public final class StateTracker {

    public final PromptController owner;
    public Integer state;

    public StateTracker(PromptController owner) {
        this.owner = owner;
        this.state = IntegerConstants.NONE;
    }
}
