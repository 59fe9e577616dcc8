/*
 * Vertical panel that inflates its children into itself on a background rounded only at the top.
 * It styles a handle bar, a menu icon wired to OptionClickListener, two dividers and two option
 * rows built by addOption. Colors come from ThemeUtil.resolveColor with attribute/default pairs.
 * Icons are fetched only when ThemeUtil.getThemeResources returns non-null. Without theme
 * resources the option icons are set to null and the menu icon keeps its layout drawable. The
 * no-op click listener makes the panel itself clickable.
 */
package app.components;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ReviewActionsView extends LinearLayout {
    public View.OnClickListener clickListener;

    /**
     * i is the option row's id, inside which the icon and the two text views are found; i2 and i3
     * are the title and subtitle string ids.
     */
    private void addOption(Context context, int i, Drawable drawable, int i2, int i3) {
        View optionView = ViewFinder.requireView(this, i);
        IconView iconView = (IconView) ViewFinder.requireView(optionView, 2131365769);
        TextView textView = (TextView) ViewFinder.requireView(optionView, 2131370123);
        TextView textView2 = (TextView) ViewFinder.requireView(optionView, 2131370122);
        iconView.setColorFilter(ThemeUtil.resolveColor(context, 2130970678, 2131100705));
        BackgroundDrawableBuilder backgroundDrawableBuilder = new BackgroundDrawableBuilder(context, 2130970677, 2131100704);
        // A shape of 1 gives an oval, so each option icon sits on a tinted circle; the colors are
        // equal, so it has no pressed state.
        backgroundDrawableBuilder.shape = 1;
        iconView.setBackground(backgroundDrawableBuilder.build());
        iconView.setImageDrawable(drawable);
        textView.setTypeface(ThemeUtil.typeface());
        textView.setText(i2);
        textView.setTextColor(ThemeUtil.resolveColor(context, 2130970682, 2131100705));
        textView2.setText(i3);
        textView2.setTextColor(ThemeUtil.resolveColor(context, 2130970681, 2131099815));
    }

    public ReviewActionsView(Context context) {
        super(context);
        setOrientation(1);
        BackgroundDrawableBuilder backgroundDrawableBuilder = new BackgroundDrawableBuilder(context, 2130970674, 2131099834);
        // Only the top corners are rounded; the bottom ones keep the default 0.
        float dimension = backgroundDrawableBuilder.context.getResources().getDimension(2132148225);
        backgroundDrawableBuilder.topLeftRadius = dimension;
        backgroundDrawableBuilder.topRightRadius = dimension;
        setBackground(backgroundDrawableBuilder.build());
        LayoutInflater.from(context).inflate(2132411096, this, true);
        setOnClickListener(new NoOpClickListener2());
        ThemeResources themeResources = ThemeUtil.getThemeResources(context);
        View handleView = ViewFinder.requireView(this, 2131370445);
        BackgroundDrawableBuilder backgroundDrawableBuilder2 = new BackgroundDrawableBuilder(context, 2130970679, 2131100706);
        // The handle's radius is half the dimension, so 8 px gives 4 px corners on all four sides.
        float dimension2 = context.getResources().getDimension(2132148224) / 2.0f;
        backgroundDrawableBuilder2.topLeftRadius = dimension2;
        backgroundDrawableBuilder2.topRightRadius = dimension2;
        backgroundDrawableBuilder2.bottomRightRadius = dimension2;
        backgroundDrawableBuilder2.bottomLeftRadius = dimension2;
        handleView.setBackground(backgroundDrawableBuilder2.build());
        IconView iconView = (IconView) ViewFinder.requireView(this, 2131365764);
        iconView.setColorFilter(ThemeUtil.resolveColor(context, 2130970678, 2131100705));
        if (themeResources != null) {
            iconView.setImageDrawable(themeResources.getMenuIcon(context));
        }
        iconView.setOnClickListener(new OptionClickListener(this));
        int textColor = ThemeUtil.resolveColor(context, 2130970682, 2131100705);
        TextView textView = (TextView) ViewFinder.requireView(this, 2131370120);
        textView.setTypeface(ThemeUtil.typeface());
        textView.setTextColor(textColor);
        ((TextView) ViewFinder.requireView(this, 2131370118)).setTextColor(textColor);
        ThemeUtil.resolveColor(context, 2130970675, 2131100701);
        int dividerColor = ThemeUtil.resolveColor(context, 2130970680, 2131100707);
        ViewFinder.requireView(this, 2131370451).setBackground(new ColorDrawable(dividerColor));
        ViewFinder.requireView(this, 2131370440).setBackground(new ColorDrawable(dividerColor));
        int i = 2131365215;
        Drawable drawable = null;
        // Each option icon comes from the resolver obtained through Injector with the theme's
        // injectionContext, at the default style and medium size.
        Drawable eyeIcon = themeResources == null ? null : ((IconResolver) Injector.getInstance(0, 10406, themeResources.injectionContext)).getIcon(context, ButtonIcon.EYE, IconStyle.DEFAULT, IconSize.MEDIUM);
        addOption(context, i, eyeIcon, 2131896106, 2131896102);
        int i2 = 2131365216;
        if (themeResources != null) {
            drawable = ((IconResolver) Injector.getInstance(0, 10406, themeResources.injectionContext)).getIcon(context, ButtonIcon.ARROWS_LEFT_RIGHT, IconStyle.DEFAULT, IconSize.MEDIUM);
        }
        addOption(context, i2, drawable, 2131896107, 2131896103);
    }
}
