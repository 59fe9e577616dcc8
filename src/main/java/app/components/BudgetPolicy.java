package app.components;

/**
 * Which budget changes a boost admits (no file gives a limit, so each is admitted), and the app's
 * configuration that the budget editor reads its flags from.
 */
public class BudgetPolicy {
    public final GatekeeperStore2 config;

    public BudgetPolicy(GatekeeperStore2 config) {
        this.config = config;
    }

    public boolean canIncrease() {
        return true;
    }

    public boolean canDecrease() {
        return true;
    }
}
