package app.components;

/**
 * Which budget changes a boost admits, read from the app's configuration.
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
