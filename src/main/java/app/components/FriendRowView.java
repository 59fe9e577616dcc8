/*
 * Shows a user token as a checkable row of text: bind sets the token's label, its checked state
 * and whether the row is enabled from the token.
 */
package app.components;

import android.content.Context;
import android.widget.CheckedTextView;

import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

/**
 * A user's name with a check mark. A disabled user's row is greyed.
 */
public final class FriendRowView extends CheckedTextView implements FriendRowBinder {

    public FriendRowView(Context context) {
        super(context);
        setCheckMarkDrawable(android.R.drawable.checkbox_off_background);
        setPadding(32, 24, 32, 24);
    }

    @Override
    public final void bind(SimpleUserToken token, boolean checked) {
        setText(token.getLabel());
        setChecked(checked);
        // The check mark drawable is swapped on each bind, because the constructor sets only the
        // unchecked one.
        setCheckMarkDrawable(checked ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
        setEnabled(token.isEnabled());
    }
}
