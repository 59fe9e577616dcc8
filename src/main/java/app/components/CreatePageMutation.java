package app.components;

/**
 * Creates a page from its name, categories and referrer, or publishes one (mutation "CreatePage"; its input goes under "input").
 */
public final class CreatePageMutation extends GraphQlMutationBase {
    public CreatePageMutation() {
        super("CreatePage");
    }
}
