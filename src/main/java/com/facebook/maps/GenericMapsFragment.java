package com.facebook.maps;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.components.FragmentRefreshUpdate;
import app.components.LifecycleFragment;
import app.components.MapComponent;
import app.components.MapDelegate;
import app.components.MapFragmentUpdate;
import app.components.MapMarker;
import app.components.MarkerClickListener;
import app.components.PaddingUpdate;

/**
 * The app's generic map screen (target_fragment 133): a map whose set-up, padding and hand-over to
 * this fragment are queued as map updates until the map is created, then run in that order.
 */
public class GenericMapsFragment extends LifecycleFragment implements MarkerClickListener {
    public Context context;
    public MapComponent mapComponent;
    /** Set once the map's controls are off, my location is on and this fragment listens to it. */
    public boolean A07;
    public MapDelegate map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.context = getContext();
        this.mapComponent = new MapComponent(this.context, null);
        this.mapComponent.getMapAsync(new MapFragmentUpdate(this));
        this.mapComponent.getMapAsync(new PaddingUpdate(this, 0));
        this.mapComponent.getMapAsync(new FragmentRefreshUpdate(this));
        return this.mapComponent;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.mapComponent.onCreate(savedInstanceState);
    }

    /** Hands the ready map to the fragment. */
    public static void A02(GenericMapsFragment fragment, MapDelegate map) {
        fragment.map = map;
    }

    /** No line shows what the screen does with a marker tap: the map's own handling runs. */
    @Override
    public boolean onMarkerClick(MapMarker marker) {
        return false;
    }
}
