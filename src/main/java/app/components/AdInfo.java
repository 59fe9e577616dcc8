package app.components;

import java.io.Serializable;

/**
 * The ad a lead form belongs to: its id, its place in the feed (-1 when not known), the tracking
 * codes and the session key it was shown under.
 */
public final class AdInfo implements Serializable {
    public final String adId;
    public final int position;
    public final int pageIndex;
    public final boolean trackingEnabled;
    public final AttributionId attributionId;
    public final String sessionKey;

    public AdInfo(String adId, int position, int pageIndex, boolean trackingEnabled, AttributionId attributionId, String sessionKey) {
        this.adId = adId;
        this.position = position;
        this.pageIndex = pageIndex;
        this.trackingEnabled = trackingEnabled;
        this.attributionId = attributionId;
        this.sessionKey = sessionKey;
    }

    /** The ad's place as logged: its feed position, or none when it is not known (-1). */
    public static String getSourceLabel(AdInfo adInfo) {
        return adInfo.position == -1 ? "position:none" : StringUtil2.concat("position:", adInfo.position);
    }

    public String getAdId() {
        return this.adId;
    }

    public int getPosition() {
        return this.position;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public boolean isTrackingEnabled() {
        return this.trackingEnabled;
    }

    public AttributionId getAttributionId() {
        return this.attributionId;
    }

    public String getSessionKey() {
        return this.sessionKey;
    }
}
