/*
 * Holds the Android Context obtained from the injector context; the more-options bottom sheet
 * dialog is created with it.
 */
package app.components;

import android.content.Context;

public final class SharingContextHolder {

    public final Context context;

    public SharingContextHolder(InjectorContext context) {
        this.context = ContextProvider.getContext(context);
        new PrivateSharingLogger(context);
    }
}
