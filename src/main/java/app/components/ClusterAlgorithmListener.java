/*
 * Handles a double tap on a map cluster: with more than one member it lists them as buttons in a
 * dialog, otherwise it selects the tapped item's pin on the map view.
 */
package app.components;

import android.widget.Button;

/**
 * Hands a tapped group of pins to the map view: a cluster of several places opens their list,
 * one place is picked as a pin tap.
 */
public final class ClusterAlgorithmListener implements ClusterDoubleClickListener {
    public final CrowdsourcingMapView mapView;

    public ClusterAlgorithmListener(CrowdsourcingMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public boolean onClusterDoubleClick(ClusterItem item, Cluster cluster) {
        // Several members: one button per member among the first cluster.size entries, and the
        // dialog is shown.
        if (cluster.size > 1) {
            PlaceDisambiguationView view = new PlaceDisambiguationView(this.mapView.getContext(), null, 0);
            for (int i = 0; i < cluster.size; i++) {
                ClusterItem member = cluster.entries[i].item;
                Button row = new Button(this.mapView.getContext());
                MarkerEntry entry = (MarkerEntry) this.mapView.markerData.get(member);
                // Uses the place name of the member's entry in markerData, or the member's
                // position as text when there is no entry.
                row.setText(entry != null ? MapQuestionsMapper.placeName(entry) : String.valueOf(member.getPosition()));
                // Each button hands its member and the dialog to the cluster manager's
                // disambiguation listener.
                row.setOnClickListener(new DisambiguationClickListener(this.mapView.clusterManager.disambiguationListener, view, member));
                view.addView(row);
            }
            view.dialog.show();
            return true;
        }
        // One member: clears the nearest flag before selecting the item, which must be a
        // MapMarker. Both branches return true, so the tap is consumed.
        this.mapView.isNearestSelected = false;
        CrowdsourcingMapView.selectPin(this.mapView, (MapMarker) item, true);
        return true;
    }
}
