package app.components;

import android.content.Context;
import android.view.View;

/**
 * Makes the choice list row. No form is given, so its experiment checks receive null.
 */
public final class ChoiceViewFactory implements ViewFactory {
    @Override
    public final View create(Context context) {
        return new ChoiceListRowView(context, null);
    }
}
