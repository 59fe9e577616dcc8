// Stands in for androidx.appcompat's Toolbar (not on Maven Central): the platform toolbar, with
// the short names (A0Q, A0J, ...) that the app's code calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The platform Toolbar: its menu, title and navigation button.
 */
public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** setTitle. */
    public void A0Q(CharSequence title) {
        setTitle(title);
    }

    /** setNavigationIcon. */
    public void A0J(int iconId) {
        setNavigationIcon(iconId);
    }

    /** setNavigationContentDescription. */
    public void A0I(int descriptionId) {
        setNavigationContentDescription(descriptionId);
    }

    /** setNavigationOnClickListener. */
    public void A0O(View.OnClickListener listener) {
        setNavigationOnClickListener(listener);
    }
}
