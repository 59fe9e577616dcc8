package app.components;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;

/**
 * Base of the app's context wrappers that act as a LayoutInflater factory: view creation goes to
 * the Activity found under the wrapped context, or to the inflater itself (null) when there is
 * none.
 */
public class BaseContextWrapper extends ContextWrapper {
    public BaseContextWrapper(Context context) {
        super(context);
    }

    public View onCreateView(String name, Context context, AttributeSet attrs) {
        Activity activity = (Activity) ContextUtil.unwrap(getBaseContext(), Activity.class);
        if (activity == null) {
            return null;
        }
        return activity.onCreateView(name, context, attrs);
    }
}
