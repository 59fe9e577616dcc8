package app.components;

/**
 * The suggest-edits flow's logger, held by the question stack for that flow.
 */
public final class SuggestEditsLogger {
}
