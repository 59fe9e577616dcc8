package app.components;

/**
 * What a promotion screen opens for: a boosted post or event, a page-like promotion, a job post, or
 * a boosted post's insights.
 */
public enum PromotionType {
    BOOSTED_POST,
    BOOSTED_EVENT,
    BOOSTED_JOB_POST,
    PAGE_LIKE,
    BOOST_POST_INSIGHTS
}
