package app.components;

import android.app.Activity;
import android.view.View;

/**
 * Navigation click of a title bar: acts as the back key of its activity.
 */
public final class TitleBarClickListener implements View.OnClickListener {
    public final Activity activity;

    public TitleBarClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
