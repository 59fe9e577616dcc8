/*
 * Builds a background Drawable in a color resolved from the theme: either a rectangle with its own
 * radius at each corner or an oval. If pressedColor differs from color, the shape is wrapped so
 * that the pressed color shows on touch. Callers construct the builder, set the public radius or
 * shape fields, then call build. pressedColor starts equal to color, so build returns the bare
 * shape unless a caller changes pressedColor.
 */
package app.components;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.StateSet;

public final class BackgroundDrawableBuilder {
    /**
     * The four corner radii default to 0 and are read only when shape is 0, so an oval ignores
     * them.
     */
    public float bottomLeftRadius;
    public final int color;
    public final Context context;
    public int pressedColor;
    /**
     * 0 gives a rectangle and 1 an oval; any other value makes createShape, and so build, throw
     * IllegalArgumentException.
     */
    public int shape = 0;
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomRightRadius;

    private Drawable createShape(int i) {
        int i2 = this.shape;
        if (i2 == 0) {
            float f = this.topLeftRadius;
            float f2 = this.topRightRadius;
            float f3 = this.bottomRightRadius;
            float f4 = this.bottomLeftRadius;
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(0);
            // GradientDrawable takes an x/y radius pair per corner in the order top-left,
            // top-right, bottom-right, bottom-left; both values of a pair are equal, so each
            // corner is a circular arc.
            gradientDrawable.setCornerRadii(new float[]{f, f, f2, f2, f3, f3, f4, f4});
            gradientDrawable.setColor(i);
            return gradientDrawable;
        } else if (i2 != 1) {
            throw new IllegalArgumentException(StringUtil2.format("Unsupported shape: ", i2));
        } else {
            GradientDrawable gradientDrawable2 = new GradientDrawable();
            gradientDrawable2.setShape(1);
            gradientDrawable2.setColor(i);
            return gradientDrawable2;
        }
    }

    public final Drawable build() {
        int i = this.color;
        if (i == this.pressedColor) {
            return createShape(i);
        }
        Drawable createShape = createShape(i);
        // On API 21 and up the ripple uses pressedColor over the base shape. Its mask is the same
        // shape filled with -1, which is opaque white as a color int, so the ripple is clipped to
        // the shape's outline.
        if (Build.VERSION.SDK_INT >= 21) {
            return new RippleDrawable(new ColorStateList(new int[][]{StateSet.WILD_CARD}, new int[]{this.pressedColor}), createShape, createShape(-1));
        }
        // Below API 21 a state list shows the pressedColor shape for the two listed states.
        // WILD_CARD is added last because StateListDrawable uses the first entry that matches, and
        // the wild card matches every state.
        Drawable createShape2 = createShape(this.pressedColor);
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{16842919}, createShape2);
        stateListDrawable.addState(new int[]{16842908}, createShape2);
        stateListDrawable.addState(StateSet.WILD_CARD, createShape);
        return stateListDrawable;
    }

    /**
     * The color is resolved once from the attribute/default pair and copied into pressedColor,
     * which is what makes build skip the pressed variant by default.
     */
    public BackgroundDrawableBuilder(Context context, int i, int i2) {
        this.context = context;
        int resolved = ThemeUtil.resolveColor(context, i, i2);
        this.color = resolved;
        this.pressedColor = resolved;
    }
}
