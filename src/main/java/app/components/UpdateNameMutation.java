package app.components;

/**
 * Renames a page that exists (mutation "UpdatePageName"; its input goes under "input").
 */
public final class UpdateNameMutation extends GraphQlMutationBase {
    public UpdateNameMutation() {
        super("UpdatePageName");
    }
}
