package app.components;

/**
 * Posted by the objective screen when it goes away: its rows hand on what they hold and let go
 * (ReleaseActionBase's actions).
 */
public final class ReleaseEvent extends HolderBase {
}
