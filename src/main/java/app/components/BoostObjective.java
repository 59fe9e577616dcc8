package app.components;

/**
 * The objective a boost runs for (the data model's A07). Fixed-budget objectives show their budget
 * as one amount; the action-label ones get the budget row's action label; the duration-budget edit flow edits a running boost's budget.
 */
public enum BoostObjective {
    FIXED_BUDGET_PRIMARY,
    FIXED_BUDGET_SECONDARY,
    ACTION_LABEL_PRIMARY,
    ACTION_LABEL_SECONDARY,
    PROMOTE_CTA,
    LOCAL_AWARENESS,
    BOOSTED_COMPONENT_EDIT_DURATION_BUDGET
}
