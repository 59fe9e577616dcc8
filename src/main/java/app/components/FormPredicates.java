package app.components;

import com.google.common.base.Strings;

/**
 * Rules read off a lead form and its ad.
 */
public final class FormPredicates {
    public static FormPredicates getInstance(InjectorLike injector) {
        return new FormPredicates();
    }

    /** Whether the form shows a review of the answers: a high-intent form does. */
    public static boolean shouldShowReview(LeadFormFields fields) {
        return isHighIntent(fields);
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

    /** A high-intent form shows its answers on a review screen before it is sent. */
    public static boolean isHighIntent(LeadFormFields fields) {
        return fields != null && fields.highIntent;
    }

    public static boolean hasPrivacyPolicy(LeadFormFields fields) {
        return fields != null && !Strings.isNullOrEmpty(fields.privacyUrl);
    }

    /** The privacy slider shows the form's disclaimer: a form without one has none. */
    public static boolean hasSlider(LeadFormFields fields) {
        return hasPrivacyPolicy(fields) && !Strings.isNullOrEmpty(fields.disclaimer);
    }

    public static boolean hasLegalContent(FormData2 formData) {
        LeadFormFields fields = formData.getFields();
        return fields.legalTitle != null || fields.legalBody != null;
    }
}
