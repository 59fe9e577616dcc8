package app.components;

import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog listing its title and options, one row each; a tapped option runs its listener and
 * closes the sheet.
 */
public final class ActionSheet extends Dialog {
    public final LinearLayout rows;

    public ActionSheet(ActionSheetBuilder builder) {
        super(builder.context);
        this.rows = new LinearLayout(builder.context);
        this.rows.setOrientation(LinearLayout.VERTICAL);
        if (builder.title != null) {
            TextView title = new TextView(builder.context);
            title.setText(builder.title.text);
            this.rows.addView(title);
        }
        for (Object item : builder.options) {
            DialogOption option = (DialogOption) item;
            TextView row = new TextView(builder.context);
            row.setText(option.text);
            row.setOnClickListener(view -> {
                option.listener.onClick(view);
                dismiss();
            });
            this.rows.addView(row);
        }
        setContentView(this.rows);
        setOnDismissListener(builder.dismissListener);
    }

    /** Shows the sheet; the framework's dialog does not animate it either way. */
    public void show(boolean animate) {
        show();
    }
}
