package app.components;

import java.util.Map;

/**
 * The app a call log entry is attributed to; its app id is required. Fields are in the order of the struct's field ids.
 */
public final class AttributionInfo {
    public final Long attributionAppId;
    public final String attrString2;
    public final String attrString3;
    public final String attrString4;
    public final String attrString5;
    public final Long attrLong6;
    public final Map<Long, Long> attrMap7;
    public final AttributionFlags attributionFlags;
    public final String attrString10;
    public final Long attrLong11;

    public AttributionInfo(Long attributionAppId, String attrString2, String attrString3, String attrString4, String attrString5, Long attrLong6, Map<Long, Long> attrMap7, AttributionFlags attributionFlags, String attrString10, Long attrLong11) {
        this.attributionAppId = attributionAppId;
        this.attrString2 = attrString2;
        this.attrString3 = attrString3;
        this.attrString4 = attrString4;
        this.attrString5 = attrString5;
        this.attrLong6 = attrLong6;
        this.attrMap7 = attrMap7;
        this.attributionFlags = attributionFlags;
        this.attrString10 = attrString10;
        this.attrLong11 = attrLong11;
    }
}
