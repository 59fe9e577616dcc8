package app.components;

import android.graphics.drawable.Drawable;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * Collects the fields of a title bar button; build() makes the spec. A new builder is visible
 * and enabled, with no icon resource (-1) and unset colours (-1).
 */
public final class TitleBarButtonBuilder {
    public Drawable icon;
    public int iconResId = -1;
    public int iconColor = -1;
    public String title;
    public String text;
    public int textColor = -1;
    public int width = -1;
    public boolean enabled = true;
    public boolean highlighted;
    public boolean visible = true;
    /** Whether the button shows its text; the bar here always shows it. */
    public boolean showText;
    /** The button's kind (1 is a text button). */
    public int buttonType;
    /** The button's id. */
    public int id;

    public TitleBarButtonSpec build() {
        return new TitleBarButtonSpec(this);
    }
}
