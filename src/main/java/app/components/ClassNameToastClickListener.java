/*
 * Debug-only click listener that shows a long toast naming the class of the view it was built
 * with.
 */
package app.components;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

public final class ClassNameToastClickListener implements View.OnClickListener {
    public final View targetView;

    public ClassNameToastClickListener(View view) {
        this.targetView = view;
    }

    @Override
    public void onClick(View view) {
        if (DebugFlags.ENABLED) {
            Context context = view.getContext();
            // Shows the target view's simple class name, not the clicked view's; a duration of 1
            // is Toast.LENGTH_LONG.
            Toast.makeText(context, this.targetView.getClass().getSimpleName(), 1).show();
        }
    }
}
