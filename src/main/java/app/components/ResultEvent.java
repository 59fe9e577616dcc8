package app.components;

/**
 * A result handed to a ResultCallback2.
 */
public class ResultEvent {
}
