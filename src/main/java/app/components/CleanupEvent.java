package app.components;

/**
 * Asks the boost rows to clean up (CleanupActionBase's actions).
 */
public final class CleanupEvent extends HolderBase {
}
