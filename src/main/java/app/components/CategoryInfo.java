package app.components;

/**
 * A page category by its id, as the details step is opened with it.
 */
public final class CategoryInfo {
    public final String id;

    public CategoryInfo(CategoryInfoBuilder builder) {
        this.id = builder.id;
    }
}
