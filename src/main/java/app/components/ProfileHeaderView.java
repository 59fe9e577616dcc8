package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The header naming the profile it is bound to, marked when the profile is verified.
 */
public class ProfileHeaderView extends TextView {
    public ProfileHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(ProfileHeaderModel model) {
        setText(model.userKey.id);
        setActivated(model.variant == HeaderVariant.VERIFIED);
    }
}
