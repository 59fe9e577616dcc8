/*
 * Maps each glyph to a built-in android.R.drawable id, fixed per constant and read through
 * drawableRes wherever a drawable resource id is needed.
 */
package app.components;

/**
 * The app's button glyphs, each drawn by a framework icon.
 */
public enum ButtonIcon {
    EYE(android.R.drawable.ic_menu_view),
    ARROWS_LEFT_RIGHT(android.R.drawable.ic_menu_rotate),
    CLOCK(android.R.drawable.ic_menu_recent_history),
    CHEVRON_LEFT(android.R.drawable.ic_media_previous),
    CALENDAR_VIEW_TOGGLE(android.R.drawable.ic_menu_my_calendar),
    COIN_STACK(android.R.drawable.ic_menu_add);

    public final int drawableRes;

    ButtonIcon(int drawableRes) {
        this.drawableRes = drawableRes;
    }
}
