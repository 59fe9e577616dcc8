/*
 * Holder with final fields for one icon entry: title and subtitle string ids, primary and
 * secondary Drawables, an enabled flag and a boxed badge count that may be null.
 */
package app.components;

import android.graphics.drawable.Drawable;

public final class IconSpec {
    public final boolean enabled;
    public final Integer badgeCount;
    public final Drawable icon;
    public final Drawable secondaryIcon;
    public final int subtitleResId;
    public final int titleResId;

    public IconSpec(int i, int i2, Drawable drawable, boolean z, Drawable drawable2, Integer num) {
        this.titleResId = i;
        this.subtitleResId = i2;
        this.icon = drawable;
        this.enabled = z;
        this.secondaryIcon = drawable2;
        this.badgeCount = num;
    }
}
