package app.components;

import android.view.View;
import android.view.ViewParent;
import android.widget.AdapterView;

/**
 * The remove button of a selector row, bound to the row's token: a tap acts as a tap on the row,
 * so the list toggles the token off.
 */
public final class FriendClickListener implements View.OnClickListener {
    public final FriendToken token;

    public FriendClickListener(FriendToken token) {
        this.token = token;
    }

    @Override
    public void onClick(View view) {
        View row = view;
        ViewParent parent = view.getParent();
        while (parent instanceof View && !(parent instanceof AdapterView)) {
            row = (View) parent;
            parent = parent.getParent();
        }
        if (parent instanceof AdapterView) {
            AdapterView list = (AdapterView) parent;
            int position = list.getPositionForView(row);
            if (position != AdapterView.INVALID_POSITION) {
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
            }
        }
    }
}
