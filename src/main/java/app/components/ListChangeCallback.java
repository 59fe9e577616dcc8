package app.components;

/**
 * Hears the operations a list diff finds, in the order it finds them; each position refers to the
 * list as already changed by the earlier ones.
 */
public interface ListChangeCallback {
    void onInserted(int position, int count);

    void onRemoved(int position, int count);

    void onMoved(int fromPosition, int toPosition);

    void onChanged(int position, int count, Object payload);
}
