/*
 * Custom view holding the private sharing toggle and its label. Each of the three constructors
 * inflates the layout and looks up both child views, so toggle and label are set before any other
 * method can run.
 */
package app.components;

import android.content.Context;
import android.util.AttributeSet;

public class PrivateSharingToggleView extends BaseCustomView {
    public AnimatedTextBase label;
    public SearchEditText2 toggle;

    private void initViews() {
        inflate(R.layout.private_sharing_toggle_view);
        setOrientation(0);
        this.toggle = (SearchEditText2) ViewFinder3.find(this, R.id.private_sharing_home_toggle_button);
        this.label = (AnimatedTextBase) ViewFinder3.find(this, R.id.private_sharing_home_toggle_button_label);
    }

    @Override
    public final void setEnabled(boolean z) {
        // Only the toggle changes. The label and this view's own enabled state stay as they are,
        // because the super method is not called.
        this.toggle.setEnabled(z);
    }

    public PrivateSharingToggleView(Context context) {
        super(context);
        initViews();
    }

    public PrivateSharingToggleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews();
    }

    public PrivateSharingToggleView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initViews();
    }
}
