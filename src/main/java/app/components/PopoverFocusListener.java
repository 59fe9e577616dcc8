/*
 * When a view gains focus, shows the soft keyboard for the popover's root view, but only if the
 * dialog reports that it should request focus; losing focus is ignored.
 */
package app.components;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.leadgen.popover.MultiPagePopoverFragment;

public final class PopoverFocusListener implements View.OnFocusChangeListener {
	public final MultiPagePopoverFragment fragment;

	public PopoverFocusListener(MultiPagePopoverFragment multiPagePopoverFragment) {
		this.fragment = multiPagePopoverFragment;
	}

	@Override
	public final void onFocusChange(View view, boolean hasFocus) {
		if ( ! hasFocus ) {
			return;
		}

		final MultiPagePopoverFragment multiPagePopoverFragment = this.fragment;
		// The popover is cast to both BaseDialogFragment and Fragment, so it must be both at
		// runtime.
		if ( ( (BaseDialogFragment ) multiPagePopoverFragment ).shouldRequestFocus() ) {
			((Fragment) multiPagePopoverFragment).getContext();
			ViewAnimator.showKeyboard( ((Fragment) multiPagePopoverFragment).getView() );
		}
	}
}
