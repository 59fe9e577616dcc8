package app.components;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Makes the drawable of a button glyph at a size (binding 10406).
 */
public class IconResolver {
    public Drawable getIcon(Context context, ButtonIcon icon, IconStyle style, IconSize size) {
        Drawable drawable = context.getDrawable(icon.drawableRes).mutate();
        int px = Math.round(size.dp * context.getResources().getDisplayMetrics().density);
        drawable.setBounds(0, 0, px, px);
        return drawable;
    }
}
