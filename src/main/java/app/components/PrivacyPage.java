package app.components;

/**
 * A privacy page view of the lead form pager; the pager keeps its id once the page is answered.
 */
public abstract class PrivacyPage implements LeadGenFormHost {
    public String pageId;
}
