/*
 * Mutable start and end long values, both zero until assigned.
 */
package app.components;

public final class BudgetWindowData extends HolderBase {

    public long startTime;
    public long endTime;
}
