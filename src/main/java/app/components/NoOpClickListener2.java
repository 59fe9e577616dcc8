/*
 * Click listener that does nothing; setting it makes a view clickable, so its taps are consumed
 * there.
 */
package app.components;

import android.view.View;

public final class NoOpClickListener2 implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
