package app.components;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * The title bar's button on the address step: acts as back.
 */
public final class AddressBackTitleBarListener extends TitleBarButtonListener {
    public final PageCreationAddressFragment fragment;

    public AddressBackTitleBarListener(PageCreationAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view, TitleBarButtonSpec spec) {
        this.fragment.findActivity().onBackPressed();
    }
}
