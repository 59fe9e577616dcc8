package app.components;

/**
 * Builds a CategoryInfo.
 */
public final class CategoryInfoBuilder {
    public String id;
}
