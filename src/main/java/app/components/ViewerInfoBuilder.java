package app.components;

/**
 * The fields of a ViewerInfo, set one by one.
 */
public final class ViewerInfoBuilder {
    public String id;
    public String name;
    public String shortName;
    public String profilePictureUri;
    public String responseText;
}
