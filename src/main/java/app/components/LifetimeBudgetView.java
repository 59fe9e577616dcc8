package app.components;

import android.content.Context;

/**
 * The budget options view of the lifetime budget editor.
 */
public class LifetimeBudgetView extends BudgetOptionsView {
    public LifetimeBudgetView(Context context) {
        super(context);
    }
}
