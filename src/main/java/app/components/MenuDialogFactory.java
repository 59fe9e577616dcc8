package app.components;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A menu dialog of a MenuDialogBuilder's items: one row each with its icon, title and subtitle.
 * Tapping a row runs the item's listener and closes the menu.
 */
public class MenuDialogFactory extends Dialog {

    public MenuDialogFactory(Context context, MenuDialogBuilder builder) {
        super(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (MenuItemBuilder item : builder.items) {
            LinearLayout row = new LinearLayout(context);
            ImageView icon = new ImageView(context);
            icon.setImageResource(item.iconResId);
            row.addView(icon);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(context);
            title.setText(item.title);
            texts.addView(title);
            TextView subtitle = new TextView(context);
            subtitle.setText(item.subtitle);
            texts.addView(subtitle);
            row.addView(texts);
            row.setOnClickListener(view -> {
                item.onClickListener.onClick(view);
                dismiss();
            });
            list.addView(row);
        }
        setContentView(list);
    }
}
