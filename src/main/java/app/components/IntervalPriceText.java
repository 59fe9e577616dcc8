package app.components;

import android.content.res.Resources;

/**
 * The price text of a budget option whose estimate has both bounds.
 */
public final class IntervalPriceText implements TextProvider {
    public final Resources resources;
    public final String lower;
    public final String upper;

    public IntervalPriceText(Resources resources, String lower, String upper) {
        this.resources = resources;
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public String getText(String... args) {
        return this.resources.getString(R.string.budget_editor_interval_price, this.lower, this.upper);
    }
}
