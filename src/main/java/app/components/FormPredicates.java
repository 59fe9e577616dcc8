package app.components;

/**
 * Rules read off a lead form and its ad.
 */
public final class FormPredicates {
    public static FormPredicates getInstance(InjectorLike injector) {
        return new FormPredicates();
    }

    /** Whether the form shows a review of the answers; no text of an ad's form asks for one. */
    public static boolean shouldShowReview(LeadFormFields fields) {
        return false;
    }

    /** The length of a text a span covers; none for null. */
    public static int lengthOf(String text) {
        return SpanLengthUtil.length(text);
    }

    /** Whether the form is an advertiser's preview; no text of an ad's form marks one. */
    public static boolean isPreviewMode(LeadFormFields fields) {
        return false;
    }

    /** The ad's tracking codes as logged: the id in decimal, or null without codes. */
    public static String format(AttributionId attributionId) {
        return attributionId == null ? null : String.valueOf(attributionId.getId());
    }
}
