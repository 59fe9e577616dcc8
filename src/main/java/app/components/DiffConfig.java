package app.components;

/**
 * The settings of one list diff; DiffOperationRecorder keeps it.
 */
public final class DiffConfig {
}
