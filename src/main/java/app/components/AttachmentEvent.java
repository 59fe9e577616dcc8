package app.components;

/**
 * A tap on a link of an ad's attachment, as the ad click logger reports it.
 */
public final class AttachmentEvent extends AnalyticsEvent {
    public final String link;

    public AttachmentEvent(String module, String linkType, String link, boolean external, String url, String source, boolean sponsored) {
        super("attachment_link_click");
        this.link = link;
        setParam("module", module);
        setParam("link_type", linkType);
        setParam("external", external);
        setParam("url", url);
        setParam("source", source);
        setParam("sponsored", sponsored);
    }
}
