package app.components;

import android.text.Spanned;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * The duration and budget row of a running boost (binding 49282): the budget it shows now. As a
 * budget editor its options show no estimate.
 */
public class EditDurationBudgetEditor extends StandardBudgetEditor {
    public int budget;

    public EditDurationBudgetEditor() {
        super(null, null, null, null, null, null, null, null, null, null, null, null);
    }

    public static Spanned getDurationPrice(EditDurationBudgetEditor editor, GSTModelShape1S0000000 duration) {
        return HtmlUtils.buildSpanned(new DefaultPriceText(editor.resources), new String[0]);
    }
}
