/*
 * When a view gains focus, shows the soft keyboard for the fragment's root view, but only if the
 * fragment reports it is ready for animation; losing focus does nothing.
 */
package app.components;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FormFocusListener implements View.OnFocusChangeListener {
	public final FocusableFragment fragment;

	public FormFocusListener( FocusableFragment focusableFragment ) {
		this.fragment = focusableFragment;
	}

	@Override
	public final void onFocusChange( View view, boolean hasFocus ) {
		if ( ! hasFocus ) {
			return;
		}
		FocusableFragment focusableFragment = this.fragment;
		// The fragment is cast to both LifecycleFragment and Fragment, so it must be both at
		// runtime.
		if ( ((LifecycleFragment) focusableFragment).isReadyForAnimation() ) {
			((Fragment) focusableFragment).getContext();
			ViewAnimator.showKeyboard( ((Fragment) focusableFragment).getView() );
		}
	}
}
