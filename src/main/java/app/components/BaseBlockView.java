package app.components;

import android.content.Context;
import android.view.View;

/**
 * A view that holds the content of one layout and finds its child views by id.
 */
public class BaseBlockView extends BaseContainerView {
    public BaseBlockView(Context context) {
        super(context);
    }

    public final View getView(int id) {
        return findViewById(id);
    }
}
