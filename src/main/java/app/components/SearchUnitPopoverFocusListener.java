/*
 * When a view gains focus, shows the soft keyboard for the search-unit popover's root view, but
 * only if the dialog says it should request focus. Losing focus does nothing.
 */
package app.components;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.searchunit.fragment.SearchUnitMultiPagePopoverFragment;

public final class SearchUnitPopoverFocusListener implements View.OnFocusChangeListener {
	public final SearchUnitMultiPagePopoverFragment fragment;

	public SearchUnitPopoverFocusListener(SearchUnitMultiPagePopoverFragment searchUnitMultiPagePopoverFragment) {
		this.fragment = searchUnitMultiPagePopoverFragment;
	}

	@Override
	public final void onFocusChange(View view, boolean hasFocus) {
		if ( ! hasFocus ) {
			return;
		}

		SearchUnitMultiPagePopoverFragment searchUnitMultiPagePopoverFragment = this.fragment;
		// The popover must be both a BaseDialogFragment and a Fragment at runtime for these casts.
		if ( ( (BaseDialogFragment ) searchUnitMultiPagePopoverFragment ).shouldRequestFocus() ) {
			((Fragment) searchUnitMultiPagePopoverFragment).getContext();
			ViewAnimator.showKeyboard( ((Fragment) searchUnitMultiPagePopoverFragment).getView() );
		}
	}
}
