package app.components;

import android.content.Context;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

// Exposes the title bar row binder and the title bar button factory
public interface BoostTitleBarProvider {

    /**
     * Needs a Context; the row binder from getTitleBarSpec takes none.
     */
    TitleBarButtonSpec createTitleBarButton(Context context);

    BoostRowBinder getTitleBarSpec();
}
