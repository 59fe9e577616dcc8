package app.components;

/**
 * Five optional flags of a call log entry's attribution. Fields are in the order of the struct's field ids.
 */
public final class AttributionFlags {
    public final Boolean attrFlag1;
    public final Boolean attrFlag2;
    public final Boolean attrFlag3;
    public final Boolean attrFlag4;
    public final Boolean attrFlag5;

    public AttributionFlags(Boolean attrFlag1, Boolean attrFlag2, Boolean attrFlag3, Boolean attrFlag4, Boolean attrFlag5) {
        this.attrFlag1 = attrFlag1;
        this.attrFlag2 = attrFlag2;
        this.attrFlag3 = attrFlag3;
        this.attrFlag4 = attrFlag4;
        this.attrFlag5 = attrFlag5;
    }
}
