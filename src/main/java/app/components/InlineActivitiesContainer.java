package app.components;

/**
 * A part of a tree-backed story model: the fields it reads.
 */
public interface InlineActivitiesContainer {
    Object getInlineInfo();
}
