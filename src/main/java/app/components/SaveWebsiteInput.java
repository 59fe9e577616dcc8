package app.components;

/**
 * Saves the name typed on the name step as a draft of a page that already has one (mutation "SavePageWebsiteDraft"; its input goes under "input").
 */
public final class SaveWebsiteInput extends GraphQlMutationBase {
    public SaveWebsiteInput() {
        super("SavePageWebsiteDraft");
    }
}
