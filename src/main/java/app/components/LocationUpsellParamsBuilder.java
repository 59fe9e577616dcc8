package app.components;

/**
 * Collects a location upsell's params. Unset flags stay false and an unset format null.
 */
public class LocationUpsellParamsBuilder extends LocationUpsellParamsBuilderBase {
    public String format;
    public boolean fallback;
    public boolean skipCheck;
    public boolean autoAccept;
    public boolean nt;
}
