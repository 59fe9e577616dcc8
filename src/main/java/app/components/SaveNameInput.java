package app.components;

/**
 * Saves a page's name as a draft while the user leaves the name step (mutation "SavePageNameDraft"; its input goes under "input").
 */
public final class SaveNameInput extends GraphQlMutationBase {
    public SaveNameInput() {
        super("SavePageNameDraft");
    }
}
