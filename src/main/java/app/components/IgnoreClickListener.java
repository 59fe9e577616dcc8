/*
 * Click listener that does nothing; the later prompt uses it as its primary action.
 */
package app.components;

import android.view.View;

public final class IgnoreClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
