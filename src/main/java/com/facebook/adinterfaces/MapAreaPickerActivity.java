package com.facebook.adinterfaces;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.facebook.android.maps.model.CameraPosition;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import app.components.MapAreaBackListener;
import app.components.MapAreaBackListenerB;
import app.components.MapAreaPickerDoneListener;
import app.components.MapComponent;
import app.components.R;

/**
 * The ad map-area picker: the area is what the map shows, its centre and zoom. Done hands them back
 * to the screen that started it; back and cancel leave with nothing.
 */
public class MapAreaPickerActivity extends FbFragmentActivity {
    public MapComponent mapComponent;
    public TextView errorView;

    @Override
    public void onFirstCreate(Bundle savedInstanceState) {
        super.onFirstCreate(savedInstanceState);
        setContentView(R.layout.map_area_picker);
        this.mapComponent = (MapComponent) findViewById(R.id.map_area_map);
        this.mapComponent.onCreate(savedInstanceState);
        this.errorView = (TextView) findViewById(R.id.map_area_error);
        findViewById(R.id.map_area_back).setOnClickListener(new MapAreaBackListener(this));
        findViewById(R.id.map_area_cancel).setOnClickListener(new MapAreaBackListenerB(this));
        findViewById(R.id.map_area_done).setOnClickListener(new MapAreaPickerDoneListener(this));
    }

    /** The picked area: the centre of the map under "center" and its zoom under "zoom". */
    public static void putResults(MapAreaPickerActivity activity, Bundle results) {
        CameraPosition camera = activity.mapComponent.delegate.getCameraPosition();
        results.putParcelable("center", camera.A03);
        results.putFloat("zoom", camera.A02);
    }

    /** Without promotion info the message shows; with it the message is hidden. */
    public static void showError(MapAreaPickerActivity activity, GSTModelShape1S0000000 promotionInfo, int messageRes) {
        if (promotionInfo == null) {
            activity.errorView.setText(messageRes);
            activity.errorView.setVisibility(View.VISIBLE);
        } else {
            activity.errorView.setVisibility(View.GONE);
        }
    }
}
