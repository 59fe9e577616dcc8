/*
 * Mutable long budget values, all zero until callers assign them.
 */
package app.components;

public final class BudgetRangeData extends HolderBase {

    public long minBudget;
    public long maxBudget;
    public long recommendedBudget;
}
