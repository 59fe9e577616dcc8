package app.components;

/**
 * A page category as the page creation flow keeps it (id and name), or a website entry, whose
 * text is its value.
 */
public final class WebsiteInput {
    public final String id;
    public final String name;
    public final String value;

    public WebsiteInput(WebsiteInputBuilder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.value = builder.value;
    }
}
