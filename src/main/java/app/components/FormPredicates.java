package app.components;

import com.google.common.base.Strings;

/**
 * Rules read off a lead form and its ad.
 */
public final class FormPredicates {
    /** The ad's tracking codes as logged: the id in decimal, or null without codes. */
    public static String format(AttributionId attributionId) {
        return attributionId == null ? null : String.valueOf(attributionId.getId());
    }

    /** The form's own disclaimer text to show under its texts, or null when it has none. */
    public static String evaluate(LeadFormFields fields) {
        return Strings.isNullOrEmpty(fields.disclaimer) ? null : fields.disclaimer;
    }

    public static FormPredicates getInstance(InjectorLike injector) {
        return new FormPredicates();
    }
}
