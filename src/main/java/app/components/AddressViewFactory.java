package app.components;

import android.content.Context;
import android.view.View;

/**
 * Makes the address row. No form is given, so its experiment checks receive null.
 */
public final class AddressViewFactory implements ViewFactory {
    @Override
    public final View create(Context context) {
        return new AddressEntryView(context, null);
    }
}
