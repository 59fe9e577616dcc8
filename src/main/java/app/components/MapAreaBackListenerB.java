/*
 * Same behavior as MapAreaBackListener: every click becomes onBackPressed on the picker, reached
 * through an FbFragmentActivity cast, and the clicked view is ignored.
 */
package app.components;

import android.view.View;

import com.facebook.adinterfaces.MapAreaPickerActivity;
import com.facebook.base.activity.FbFragmentActivity;

// Duplicate back-button navigation out of the map area picker
public final class MapAreaBackListenerB implements View.OnClickListener {

    public final MapAreaPickerActivity activity;

    public MapAreaBackListenerB(MapAreaPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ((FbFragmentActivity) this.activity).onBackPressed();
    }
}
