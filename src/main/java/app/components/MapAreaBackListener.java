/*
 * Treats any click as a back press on the map area picker. It casts the stored activity to
 * FbFragmentActivity to call onBackPressed, and ignores which view was clicked.
 */
package app.components;

import android.view.View;

import com.facebook.adinterfaces.MapAreaPickerActivity;
import com.facebook.base.activity.FbFragmentActivity;

// Back-button navigation out of the map area picker
public final class MapAreaBackListener implements View.OnClickListener {

    public final MapAreaPickerActivity activity;

    public MapAreaBackListener(MapAreaPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ((FbFragmentActivity) this.activity).onBackPressed();
    }
}
