/*
 * Callers set title and listener on the public fields and then call build. Each build makes a new
 * dialog, laying out a vertical column with the title first and then one button per action in list
 * order.
 */
package app.components;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * An action sheet dialog: a title over one button per action; a tap runs the action and closes
 * the dialog, and the listener hears the dialog close.
 */
public final class ActionSheetBuilder {
    public final Context context;
    public final List<DialogActionBuilder> actions;
    public CharSequence title;
    public DialogInterface.OnDismissListener listener;

    public ActionSheetBuilder(Context context, List actions) {
        this.context = context;
        this.actions = actions;
    }

    public ActionSheet build() {
        ActionSheet dialog = new ActionSheet(this.context);
        LinearLayout column = new LinearLayout(this.context);
        column.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(this.context);
        titleView.setText(this.title);
        column.addView(titleView);
        for (DialogActionBuilder action : this.actions) {
            Button button = new Button(this.context);
            button.setText(action.label);
            // Only actions that have an icon get a left-side drawable; the others show their label
            // alone.
            if (action.icon != null) {
                button.setCompoundDrawablesWithIntrinsicBounds(action.icon.drawableRes, 0, 0, 0);
            }
            // The action's listener runs before dismiss, so it runs while the sheet is still
            // showing. The dismiss then fires the OnDismissListener set below.
            button.setOnClickListener(view -> {
                action.listener.onClick(view);
                dialog.dismiss();
            });
            column.addView(button);
        }
        dialog.setContentView(column);
        // While listener is null, nothing hears the sheet close.
        dialog.setOnDismissListener(this.listener);
        return dialog;
    }

    /** The shown dialog. */
    public static final class ActionSheet extends Dialog {
        public ActionSheet(Context context) {
            super(context);
        }

        /**
         * The animate flag is not used; the dialog is shown the same way either way.
         */
        public void show(boolean animate) {
            show();
        }
    }
}
