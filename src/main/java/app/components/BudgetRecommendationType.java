/*
 * Names the two kinds of budget recommendation fetch as enum constants.
 */
package app.components;

public enum BudgetRecommendationType {
    FETCH_BUDGET_RECOMMENDATION,
    FETCH_SINGLE_BUDGET_RECOMMENDATION
}
