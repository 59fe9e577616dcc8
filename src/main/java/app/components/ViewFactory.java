package app.components;

import android.content.Context;
import android.view.View;

/**
 * Makes a form row's view.
 */
public interface ViewFactory {
    View create(Context context);
}
