/*
 * Gives focus to whichever view was clicked, and does nothing else.
 */
package app.components;

import android.view.View;

public final class FocusRequestOnClickAlt implements View.OnClickListener {
	@Override
	public final void onClick( View view ) {
		view.requestFocus();
	}
}
