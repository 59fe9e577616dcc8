package app.components;

import android.view.View;

/**
 * Receives clicks on a title bar's action button.
 */
public interface ActionClickHandler {
    void onActionClick(View view);
}
