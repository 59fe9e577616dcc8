package app.components;

/**
 * The live bell's state, shared by its toggle view and bell button: it reads and writes the
 * subscription flags kept on the LiveBellView it was built from.
 */
public class BellState {
    public final LiveBellView liveBell;

    public BellState(LiveBellView liveBell) {
        this.liveBell = liveBell;
    }

    /**
     * Turns the actor's live video notifications on or off.
     */
    public final void setEnabled(boolean enabled) {
        this.liveBell.liveEnabled = enabled;
    }
}
