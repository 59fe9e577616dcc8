package app.components;

/**
 * Tells a list diff which old and new items are the same item; DiffOperationRecorder keeps it.
 */
public interface ItemCallback {
}
