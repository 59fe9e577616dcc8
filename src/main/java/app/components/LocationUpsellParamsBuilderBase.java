package app.components;

/**
 * The shared part of a location upsell params builder: source, entry point, session and unit.
 */
public class LocationUpsellParamsBuilderBase {
    public String source;
    public String entryPoint;
    public String sessionId;
    public String unitId;

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * The source named by a ConstantNames key.
     */
    public void setSourceType(Integer sourceType) {
        this.source = ConstantNames.getName(sourceType);
    }

    public void setEntryPoint(String entryPoint) {
        this.entryPoint = entryPoint;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
