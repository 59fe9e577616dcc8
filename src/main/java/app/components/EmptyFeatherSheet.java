/*
 * A BaseSectionView whose display hook and reset hook both do nothing.
 */
package app.components;

import android.content.Context;

public final class EmptyFeatherSheet extends BaseSectionView {
    @Override
    public final void onDisplayed() {
    }

    @Override
    public final void onReset() {
    }

    public EmptyFeatherSheet(Context context) {
        super(context);
    }
}
