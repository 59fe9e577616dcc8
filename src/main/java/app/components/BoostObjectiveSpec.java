package app.components;

/**
 * A boost objective as the component sets list it: its layout, the part that draws it, its row
 * handler, and when it applies (apart from the data model's objective value, BoostObjective).
 */
public interface BoostObjectiveSpec extends BoostEligibilityChecker {
    int getLayoutResId();

    BoostContext getBoostContext();

    BoostRowHandler getRowHandler();
}
