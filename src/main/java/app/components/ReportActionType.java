package app.components;

/**
 * The kinds of action that the ad interfaces screens report or hold pending.
 */
public enum ReportActionType {
    REPORT_A_PROBLEM,
    INVALID_BUDGET
}
