package app.components;

/**
 * Sets the categories of a page that exists (mutation "UpdatePageCategory"; its input goes under "input").
 */
public final class UpdateCategoryMutation extends GraphQlMutationBase {
    public UpdateCategoryMutation() {
        super("UpdatePageCategory");
    }
}
