package com.facebook.common.callercontext;

/**
 * Names the code that asks for a fetch or an image: the calling class and an analytics tag (the
 * feature area). Image and network requests carry it so their logs say who asked.
 */
public final class CallerContext {
    public final String callingClass;
    public final String analyticsTag;

    private CallerContext(String callingClass, String analyticsTag) {
        this.callingClass = callingClass;
        this.analyticsTag = analyticsTag;
    }

    public static CallerContext create(Class callingClass, String analyticsTag) {
        return new CallerContext(callingClass.getName(), analyticsTag);
    }

    /** create. */
    public static CallerContext A07(Class callingClass, String analyticsTag) {
        return create(callingClass, analyticsTag);
    }

    /** A context for a class with no analytics tag. */
    public static CallerContext fromClass(Class callingClass) {
        return new CallerContext(callingClass.getName(), null);
    }

    /** fromClass. */
    public static CallerContext A05(Class callingClass) {
        return fromClass(callingClass);
    }

    /** A context named by a tag alone, for callers that are no class of their own. */
    public static CallerContext fromTag(String callingClass) {
        return new CallerContext(callingClass, null);
    }

    /** fromTag. */
    public static CallerContext A0A(String callingClass) {
        return fromTag(callingClass);
    }

    @Override
    public String toString() {
        return this.analyticsTag == null ? this.callingClass : this.callingClass + "/" + this.analyticsTag;
    }
}
