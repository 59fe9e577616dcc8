/*
 * Base class for the flow's fragments: it looks up the host's TitleBarController when A18 runs and
 * lets subclasses put a single button, with its listener, on it.
 */
package com.facebook.wem.ui;

import app.components.TitleBarButtonBuilder;
import app.components.TitleBarButtonListener;
import app.components.TitleBarController;

import com.facebook.base.fragment.AbstractNavigableFragment;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

public abstract class BasePPSSFragment extends AbstractNavigableFragment {
	public TitleBarController titleBar;

	@Override
	public void A18() {
		super.A18();
		this.titleBar = (TitleBarController) getService(TitleBarController.class);
	}

	public final void setTitleBarButton(int titleTextRes, TitleBarButtonListener listener, boolean enabled) {
		// Before A18 runs, or when the host offers no controller, titleBar is null and the call
		// does nothing.
		if (this.titleBar == null) {
			return;
		}

		// Builds a button spec from the string resource and the enabled flag, then sets both the
		// spec and the listener on the controller.
		String title = getString(titleTextRes);
		TitleBarButtonBuilder builder = TitleBarButtonSpec.newBuilder();
		builder.title = title;
		builder.enabled = enabled;
		this.titleBar.setButton(builder.build());
		this.titleBar.setListener(listener);
	}
}
