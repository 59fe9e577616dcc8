package app.components;

/**
 * An entry of a typeahead list: a person or place a user can pick, or a row that can't be picked.
 */
public abstract class TypeaheadToken {
    public abstract boolean isSelectable();
}
