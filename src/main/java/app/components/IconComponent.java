package app.components;

import android.graphics.drawable.Drawable;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;

import java.util.BitSet;

/**
 * An icon with its title and subtitle: shown from a drawable, or from a resource id when
 * useIconResId is set.
 */
public final class IconComponent {
    public boolean useIconResId;
    public Drawable drawable;
    public int iconResId;
    public String iconName;
    public String title;
    public String subtitle;

    /** A builder of a new icon component; bit 0 of its BitSet marks the icon as set. */
    public static ComponentBuilderCBuilderShape0_0S0300000 create(IconBuildContext context) {
        return new ComponentBuilderCBuilderShape0_0S0300000(new IconComponent(), new BitSet(1));
    }
}
