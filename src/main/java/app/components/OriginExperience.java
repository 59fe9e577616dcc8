package app.components;

/**
 * A type named only by the app's binding factory ComponentFactory4; nothing more is known of it.
 */
public final class OriginExperience {
}
