// Stand-in for androidx.appcompat.widget.ViewStubCompat (androidx.appcompat), which Maven Central
// does not serve. The app was compiled against a shrunk androidx: A00 is the layout field
// (mLayoutResource).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * An invisible, empty placeholder view that, when inflated, puts the layout A00 in its place in
 * its parent, with its own id and layout parameters.
 */
public final class ViewStubCompat extends View {
    /** mLayoutResource: the layout put in place of the stub. */
    public int A00;

    public ViewStubCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        setWillNotDraw(true);
    }

    /** Replaces the stub by the layout and returns the layout's root. */
    public View inflate() {
        ViewGroup parent = (ViewGroup) getParent();
        View inflated = LayoutInflater.from(getContext()).inflate(this.A00, parent, false);
        int index = parent.indexOfChild(this);
        parent.removeViewInLayout(this);
        if (getId() != NO_ID) {
            inflated.setId(getId());
        }
        parent.addView(inflated, index, getLayoutParams());
        return inflated;
    }
}
