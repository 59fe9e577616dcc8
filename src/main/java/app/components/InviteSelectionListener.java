package app.components;

/**
 * Hears the invite selector's picks, as user ids: after every change, and once when they are sent.
 */
public interface InviteSelectionListener {
    void onSelectionChanged(long[] userIds);

    void onSelected(long[] userIds);
}
