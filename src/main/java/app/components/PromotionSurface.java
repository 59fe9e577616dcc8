package app.components;

/**
 * Where a promotion entry is shown.
 */
public enum PromotionSurface {
    PERMALINK,
    NEW_TIMELINE,
    STORY
}
