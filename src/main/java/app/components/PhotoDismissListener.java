package app.components;

/**
 * Asked to dismiss a photo dialog (location upsell's DismissListener is another thing).
 */
public interface PhotoDismissListener {
    void onDismiss();
}
