package app.components;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ListAdapter;

/**
 * The params of a submenu's dialog: its list and the listener of its rows, its title (or a custom
 * title view) and icon, and its key listener; apply sets them on the dialog.
 */
public final class SubMenuDialogParams {
    public final Context context;
    public ListAdapter adapter;
    public DialogInterface.OnClickListener onClickListener;
    public View customTitleView;
    public Drawable icon;
    public CharSequence title;
    public DialogInterface.OnKeyListener onKeyListener;

    public SubMenuDialogParams(Context context) {
        this.context = context;
    }

    public void apply(AlertDialog dialog) {
        if (this.customTitleView != null) {
            dialog.setCustomTitle(this.customTitleView);
        } else {
            dialog.setTitle(this.title);
            dialog.setIcon(this.icon);
        }
        android.widget.ListView list = new android.widget.ListView(this.context);
        list.setAdapter(this.adapter);
        list.setOnItemClickListener((parent, view, position, id) -> this.onClickListener.onClick(dialog, position));
        dialog.setView(list);
    }
}
