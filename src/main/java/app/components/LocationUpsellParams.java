package app.components;

/**
 * A location upsell's params: the sharing params plus how the upsell runs. format is "dialog" or
 * "bottom_sheet"; fallback shows the built-in dialog when fetched content fails; skipCheck skips the
 * network and settings checks; autoAccept accepts with no UI; nt shows fetched content.
 */
public class LocationUpsellParams extends LocationSharingParams {
    public final String format;
    public final boolean fallback;
    public final boolean skipCheck;
    public final boolean autoAccept;
    public final boolean nt;

    public LocationUpsellParams(LocationUpsellParamsBuilder builder) {
        super(builder);
        this.format = builder.format;
        this.fallback = builder.fallback;
        this.skipCheck = builder.skipCheck;
        this.autoAccept = builder.autoAccept;
        this.nt = builder.nt;
    }

    public static LocationUpsellParamsBuilder newBuilder() {
        return new LocationUpsellParamsBuilder();
    }
}
