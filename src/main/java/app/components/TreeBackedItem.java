package app.components;

/**
 * A part of a tree-backed story model, which the feed code tells apart by type.
 */
public interface TreeBackedItem {
}
