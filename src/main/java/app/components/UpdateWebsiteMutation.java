package app.components;

/**
 * Sets the website of a page that exists (mutation "UpdatePageWebsite"; its input goes under "input").
 */
public final class UpdateWebsiteMutation extends GraphQlMutationBase {
    public UpdateWebsiteMutation() {
        super("UpdatePageWebsite");
    }
}
