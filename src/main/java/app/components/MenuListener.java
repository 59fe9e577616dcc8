package app.components;

/**
 * Told when the calendar toolbar's navigation button is tapped.
 */
public interface MenuListener {
    void onMenuClick();
}
