/*
 * On click, gathers the picker's results into a fresh Bundle, returns them to the caller as the
 * activity result, and then finishes the picker.
 */
package app.components;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.facebook.adinterfaces.MapAreaPickerActivity;
import com.facebook.base.activity.FbFragmentActivity;

// Returns the picker's results to the calling activity and finishes
public final class MapAreaPickerDoneListener implements View.OnClickListener {

    public final MapAreaPickerActivity activity;

    public MapAreaPickerDoneListener(MapAreaPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Bundle results = new Bundle();
        MapAreaPickerActivity.putResults(this.activity, results);
        // Here -1 equals Activity.RESULT_OK. setResult must run before finish so the calling
        // activity receives the Bundle.
        this.activity.setResult(-1, new Intent().putExtras(results));
        ((FbFragmentActivity) this.activity).finish();
    }
}
