package app.components;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.facebook.location.upsell.LocationHistoryUpsellActivity;

/**
 * Shows the fetched location-history upsell as a bottom sheet: the upsell dialog, full width, at
 * the bottom of the screen. Falls back like DialogListener.
 */
public final class BottomSheetListener extends DialogListener {
    public BottomSheetListener(LocationHistoryUpsellActivity activity) {
        super(activity);
    }

    @Override
    protected void show() {
        Window window = this.activity.upsellDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity.upsellDialog.show();
    }
}
