package app.components;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.facebook.wem.ui.AddDesignFragment;

/**
 * The design step's title-bar button: it completes the flow, like the primary button.
 */
public final class TitleBarBackListener extends TitleBarButtonListener {
    public final AddDesignFragment fragment;

    public TitleBarBackListener(AddDesignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view, TitleBarButtonSpec spec) {
        AddDesignFragment.completeFlow(this.fragment);
    }
}
