package app.components;

/**
 * What a location upsell is told by whoever opens it: the surface it was opened from, the entry
 * point, the session it belongs to and the unit that asked (may be null).
 */
public class LocationSharingParams {
    public final String source;
    public final String entryPoint;
    public final String sessionId;
    public final String unitId;

    public LocationSharingParams(LocationUpsellParamsBuilderBase builder) {
        this.source = builder.source;
        this.entryPoint = builder.entryPoint;
        this.sessionId = builder.sessionId;
        this.unitId = builder.unitId;
    }
}
