package app.components;

import android.content.res.Resources;

/**
 * The price text of a budget option without an estimate.
 */
public final class DefaultPriceText implements TextProvider {
    public final Resources resources;

    public DefaultPriceText(Resources resources) {
        this.resources = resources;
    }

    @Override
    public String getText(String... args) {
        return this.resources.getString(R.string.budget_editor_default_price);
    }
}
