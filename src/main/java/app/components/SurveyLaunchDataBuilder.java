/*
 * Mutable holder for survey launch fields; the four checked fields default to empty strings, the
 * other two to null.
 */
package app.components;

public final class SurveyLaunchDataBuilder {
    public String additionalInfo;
    public String additionalContext;
    public String adId = "";
    public String clickType = "";
    public String qpSessionId = "";
    public String source = "";
}
