package app.components;

/**
 * Saves a page's chosen categories as a draft while the user leaves the category step (mutation "SavePageCategoryDraft"; its input goes under "input").
 */
public final class SaveCategoryInput extends GraphQlMutationBase {
    public SaveCategoryInput() {
        super("SavePageCategoryDraft");
    }
}
