package app.components;

// Extracts a display string from an audience model
public final class AudienceDescriptionFormatter implements TextExtractor {

    public AudienceDescriptionFormatter() {
    }

    /**
     * The argument must be an AudienceGraphModel, otherwise the cast throws ClassCastException.
     */
    @Override
    public final String extract(Object audience) {
        return ((AudienceGraphModel) audience).getString(3373707);
    }
}
