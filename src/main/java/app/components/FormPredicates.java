package app.components;

import com.google.common.base.Strings;

/**
 * Rules read off a lead form and its ad.
 */
public final class FormPredicates {
    private static FormPredicates instance;

    public static synchronized FormPredicates getInstance(InjectorLike injector) {
        if (instance == null) {
            instance = new FormPredicates();
        }
        return instance;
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
