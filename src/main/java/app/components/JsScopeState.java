package app.components;

/**
 * The script scope a template value is resolved in.
 */
public final class JsScopeState {
}
