/*
 * Immutable labelled budget range; the constructor takes lower before upper, which is the reverse
 * of the field order.
 */
package app.components;

public final class BudgetBound {

    public final int upper;
    public final int lower;
    public final String label;

    public BudgetBound(int lower, int upper, String label) {
        this.upper = upper;
        this.lower = lower;
        this.label = label;
    }
}
