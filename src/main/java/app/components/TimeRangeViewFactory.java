/*
 * Builds the TimeRangeView instances behind TimeRangeView.FACTORY, each with a null host form
 * model.
 */
package app.components;

import android.content.Context;
import android.view.View;

public final class TimeRangeViewFactory implements ViewFactory
{
    @Override
    public final View create(Context context)
    {
        return new TimeRangeView(context, null);
    }
}
