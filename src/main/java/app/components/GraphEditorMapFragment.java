/*
 * Fragment for the graph editor map tab. It fills its collaborators from the context's service
 * locator, inflates its layout, and then wires the map view, bottom sheet and map container
 * together in initializeViews. The two ScrollStop objects made in the constructor are shared with
 * the bottom sheet and with CardToggleClickListener. Other classes read the cardCollapsed and
 * cardShown flags to choose listeners and analytics events. After a place is moved in another
 * activity, onActivityResult moves the selected pin, reclusters and logs the old and new
 * locations, while updateMarkerIcon turns a state constant into a pin icon or a card action.
 */
package app.components;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.android.maps.model.LatLng;
import com.facebook.crowdsourcing.logging.CrowdsourcingContext;
import com.facebook.inject.APAProviderShape0S0000000;

import java.util.HashSet;
import java.util.Set;

public final class GraphEditorMapFragment extends LifecycleFragment {
    public static final String __redex_internal_original_name = "com.facebook.crowdsourcing.grapheditor.fragment.GraphEditorMapFragment";
    public String entryPoint;
    public CrowdsourcingDataSource dataSource;
    public CrowdsourcingLogger crowdsourcingLogger;
    public Navigator navigator;
    public TabStateHolder stateHolder;
    public SessionStore sessionStore;
    public AnalyticsTracker analyticsTracker;
    public ConnectivityChecker connectivityChecker;
    /**
     * Starts true while cardShown starts false, so before any card is shown a card-toggle click
     * adds the item-height stop and zoom logging records nothing.
     */
    public boolean cardCollapsed;
    public boolean cardShown;
    public int sheetOffset;
    public BottomSheet bottomSheet;
    public CrowdsourcingContext crowdsourcingContext;
    public CrowdsourcingMapView mapView;
    /**
     * Set at the start of initializeViews and checked in onUserVisibilityChanged, so that path
     * builds the views only if they have not been built yet.
     */
    private boolean viewsInitialized;
    public PerfMarkers perfMarkers;
    public MapContainerView mapContainerView;
    public MapDelegate mapController;
    public MarkerClickListener mapListener;
    public LinearLayout cardContainer;
    public final Set itemKeys;
    /**
     * Created in the constructor with this fragment, so both stops exist before the bottom sheet
     * is found and can be handed to it in initializeViews.
     */
    public final ScrollStop itemHeightStop;
    public final ScrollStop dragStop;

    public GraphEditorMapFragment() {
        this.viewsInitialized = false;
        this.cardCollapsed = true;
        this.cardShown = false;
        this.itemKeys = new HashSet();
        this.itemHeightStop = new ItemHeightProvider(this);
        this.dragStop = new HorizontalDragCallback(this);
    }

    /**
     * Fills the fragment's service fields from the context's service locator. It runs from both
     * onFragmentCreated and onCreateView, and each call replaces the fields with whatever the
     * locator and constructors return.
     */
    private static final void injectMembers(Context context, GraphEditorMapFragment graphEditorMapFragment) {
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        graphEditorMapFragment.dataSource = new CrowdsourcingDataSource(serviceLocator);
        graphEditorMapFragment.crowdsourcingLogger = new CrowdsourcingLogger(serviceLocator);
        graphEditorMapFragment.navigator = Navigator.getInstance(serviceLocator);
        graphEditorMapFragment.stateHolder = TabStateHolderProvider.getInstance(serviceLocator);
        graphEditorMapFragment.sessionStore = SessionStore.getInstance(serviceLocator);
        graphEditorMapFragment.analyticsTracker = new AnalyticsTracker(serviceLocator);
        graphEditorMapFragment.perfMarkers = new PerfMarkers(serviceLocator);
        graphEditorMapFragment.connectivityChecker = new ConnectivityChecker(serviceLocator);
        ScopeHolder scopeHolder;
        // Creates the shared scoped instance once and releases the holder afterwards
        synchronized (ScopeModule.class) {
            // ScopeHolder.get takes the previous static holder and the result is stored back, all
            // under the class lock so that concurrent callers cannot interleave here.
            scopeHolder = ScopeModule.scopeHolder = ScopeHolder.get(ScopeModule.scopeHolder);
            try {
                // A ScopeModule is built only when the holder reports a new scope for this
                // locator; otherwise the stored instance stays.
                if (scopeHolder.isNewScope(serviceLocator)) {
                    ScopeModule constructedObject = new ScopeModule(serviceLocator.getContextInjector());
                    ScopeModule.scopeHolder.store = constructedObject;
                }
                scopeHolder = ScopeModule.scopeHolder;
            } catch (Throwable localThrowable) {
                ScopeModule.scopeHolder.exit();
                throw localThrowable;
            }
            scopeHolder.exit();
        }
    }

    /**
     * Must run after the layout is inflated, since every view here is looked up by id. It is
     * called from onViewCreated and, on a visibility change, only if it has not run yet.
     */
    private void initializeViews(Bundle bundle) {
        // The performance marker is started only when it is not already on, so repeated calls do
        // not restart its timing.
        if (!this.perfMarkers.performanceLogger.isMarkerOn(1245344)) {
            this.perfMarkers.performanceLogger.markerStart(1245344, true);
        }
        this.viewsInitialized = true;
        CrowdsourcingMapView crowdsourcingMapView = (CrowdsourcingMapView) this.findViewById(2131365074);
        this.mapView = crowdsourcingMapView;
        ((MapComponent) crowdsourcingMapView.mapComponent).onCreate(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(crowdsourcingMapView.getContext());
        crowdsourcingMapView.logger = ErrorReporters.get(serviceLocator);
        crowdsourcingMapView.uiExecutor = ExecutorProviders.getExecutor(serviceLocator);
        crowdsourcingMapView.scheduler = ExecutorProviders.getExecutor(serviceLocator);
        crowdsourcingMapView.dispatcher = new SnackbarDispatcher(serviceLocator);
        MapSdkLoader.getInstance(serviceLocator);
        crowdsourcingMapView.analyticsLogger = new AnalyticsTracker(serviceLocator);
        crowdsourcingMapView.interactionTracker = new InteractionTracker();
        crowdsourcingMapView.scroller = TaskSchedulers.get(serviceLocator);
        ((MapComponent) crowdsourcingMapView.mapComponent).getMapAsync(new MapReadyCallback(crowdsourcingMapView));
        crowdsourcingMapView.recenterButton.setOnClickListener(crowdsourcingMapView.clickListener);
        // The int cast truncates the dimension to whole pixels, so 56.7 becomes 56.
        this.sheetOffset = (int) this.getResources().getDimension(2132148279);
        this.cardContainer = ((LinearLayout) this.findViewById(2131365065));
        this.bottomSheet = ((BottomSheet) this.findViewById(2131365073));
        // Both stops are registered with the sheet, but only the drag stop is added as a listener
        // now; CardToggleClickListener adds the item-height stop later, while the card is
        // collapsed.
        this.bottomSheet.setListeners(new ScrollStop[] {this.itemHeightStop, this.dragStop});
        this.bottomSheet.overlapMap = false;
        this.bottomSheet.callback = new BottomSheetCallback(this);
        this.bottomSheet.addListener(this.dragStop);
        this.mapContainerView = ((MapContainerView) this.findViewById(2131365072));
        // Read from the hosting activity's intent and null when the extra is absent; it must be
        // set before the crowdsourcing context below is built from it.
        this.entryPoint = this.findActivity().getIntent().getStringExtra("entry_point");
        MapContainerView containerView = this.mapContainerView;
        // The same context is kept on the container and passed to the question controller, and
        // onActivityResult later logs location changes against it.
        CrowdsourcingContext context = containerView.crowdsourcingContext = new CrowdsourcingContext(this.entryPoint, "ANDROID_GRAPH_EDITOR_MAP_VIEW");
        APAProviderShape0S0000000 provider = containerView.provider;
        containerView.controller = new MapQuestionController(provider, context);
        crowdsourcingMapView = this.mapView;
        // Both presenters wrap this fragment, which is how map view code and listeners reach
        // entryPoint, connectivityChecker and the card flags.
        crowdsourcingMapView.mapPresenter = new SheetHolder(this);
        crowdsourcingMapView.presenterHolder = new PresenterHolder(this);
        // The place curation app entry point gets a different recenter button label.
        if (StringUtil.isEqual(crowdsourcingMapView.presenterHolder.fragment.entryPoint, "ANDROID_PLACE_CURATION_APP")) {
            crowdsourcingMapView.recenterButton.setText(2131895045);
        }
        ((MapComponent) crowdsourcingMapView.mapComponent).getMapAsync(new MapSetupCallback(crowdsourcingMapView));
        this.findViewById(2131365066);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        injectMembers(this.getContext(), this);
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(2132345684, container, false);
    }

    @Override
    public final void A15() {
        super.A15();
        this.analyticsTracker.logger.startEvent(AnalyticsTracker.MAP_TAB_TARGET);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode -1, the Android RESULT_OK value, with request code 1 is handled;
        // cancelled results and other requests are ignored.
        if (resultCode == -1 && requestCode == 1) {
            String stringExtra = data.getStringExtra(ExtraObjectsMethodsForWeb.$const$string(4));
            LatLng latLng = (LatLng) data.getParcelableExtra(StringConstants.getConstString(10));
            LatLng repositionedLatLng = (LatLng) data.getParcelableExtra(ExtraObjectsMethodsForWeb.$const$string(100));
            MapMarker selectedPin = this.mapView.selectedPin;
            // The marker entry is found through the selected pin, so with no pin selected nothing
            // is updated.
            MarkerEntry markerEntry = selectedPin != null ? (MarkerEntry) this.mapView.markerData.get(selectedPin) : null;
            // Without a repositioned location there is nothing to move, so the result is ignored.
            if (markerEntry != null && repositionedLatLng != null) {
                markerEntry.position = repositionedLatLng;
                CrowdsourcingMapView crowdsourcingMapView = this.mapView;
                MapMarker mapPin = crowdsourcingMapView.selectedPin;
                // The map is updated only if the selected pin is still tracked in markerData; the
                // post, icon reset and logging below run either way.
                if (mapPin != null && crowdsourcingMapView.markerData.containsKey(mapPin)) {
                    crowdsourcingMapView.markerData.put(crowdsourcingMapView.selectedPin, markerEntry);
                    CrowdsourcingMapView.scrollToSelectedPin(crowdsourcingMapView);
                    crowdsourcingMapView.selectedPin.setPosition(markerEntry.position);
                    crowdsourcingMapView.isNearestSelected = false;
                    CrowdsourcingMapView.updateClusters(crowdsourcingMapView, crowdsourcingMapView.markerData.keySet());
                }
                crowdsourcingMapView = this.mapView;
                crowdsourcingMapView.post(new ClusterUpdateRunnable(crowdsourcingMapView));
                // Resets the pin icon through the DEFAULT branch of updateMarkerIcon, which
                // applies only while the entry is not marked selected.
                this.updateMarkerIcon(StateConstants.DEFAULT, markerEntry);
                CrowdsourcingLogger crowdsourcingLogger = this.crowdsourcingLogger;
                CrowdsourcingContext crowdsourcingContext = this.mapContainerView.crowdsourcingContext;
                // Two entries are logged: the original location with the first flag false, then
                // the moved one with it true.
                crowdsourcingLogger.logLocation(crowdsourcingContext, stringExtra, latLng, false, true);
                crowdsourcingLogger.logLocation(crowdsourcingContext, stringExtra, repositionedLatLng, true, true);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initializeViews(savedInstanceState);
    }

    @Override
    public final void onUserVisibilityChanged(boolean isVisible, boolean isUserInitiated) {
        super.onUserVisibilityChanged(isVisible, isUserInitiated);
        // Views are built here only when the fragment becomes visible, has not built them yet, and
        // the connectivity check reports no connection; no saved state exists on this path, so
        // null is passed.
        if (isVisible && !this.viewsInitialized && !this.connectivityChecker.isConnected()) {
            this.initializeViews((Bundle) null);
        }
        if (isVisible) {
            Integer state = this.stateHolder.getState();
            // When the tab state holder reports the placeholder state, the fragment navigates with
            // the selected state instead.
            if (state == StateConstants.PLACEHOLDER) {
                NavigationParamsBuilder builder = NavigationParams.builder();
                builder.withState(StateConstants.SELECTED);
                this.navigator.navigate(this.getContext(), new NavigationParams(builder));
            }
        }
    }

    @Override
    public final void onFragmentCreated(Bundle savedInstanceState) {
        super.onFragmentCreated(savedInstanceState);
        // Injection must come first, because the analytics tracker used on the next line is only
        // set by injectMembers.
        injectMembers(this.getContext(), this);
        this.analyticsTracker.logger.startEvent(AnalyticsTracker.MAP_TAB_TARGET);
        this.analyticsTracker.logger.logEvent(AnalyticsTracker.MAP_TAB_TARGET, "LOAD_MAP_TAB");
    }

    /**
     * Once an entry is marked selected, only HIDDEN has any effect. Otherwise DEFAULT, SELECTED
     * and PLACEHOLDER set the selected pin's icon and return, but fall through to the later checks
     * when no pin is selected. Example: PINNED on an unselected entry marks it selected and calls
     * hideCardAt with true, so a later DEFAULT call for that entry does nothing.
     */
    public final void updateMarkerIcon(Integer state, MarkerEntry markerEntry) {
        CrowdsourcingMapView crowdsourcingMapView;
        if (!markerEntry.selected || state == StateConstants.HIDDEN) {
            if (state != StateConstants.HIDDEN) {
                if (state == StateConstants.DEFAULT) {
                    crowdsourcingMapView = this.mapView;
                    if (crowdsourcingMapView.selectedPin != null) {
                        crowdsourcingMapView.selectedPin.setIcon(IconFactory.create(2131230988));
                        return;
                    }
                }
                crowdsourcingMapView = this.mapView;
                if (state == StateConstants.SELECTED) {
                    if (crowdsourcingMapView.selectedPin != null) {
                        crowdsourcingMapView.selectedPin.setIcon(IconFactory.create(2131230989));
                        return;
                    }
                }
                crowdsourcingMapView = this.mapView;
                if (state == StateConstants.PLACEHOLDER) {
                    if (crowdsourcingMapView.selectedPin != null) {
                        crowdsourcingMapView.selectedPin.setIcon(IconFactory.create(2131230987));
                        return;
                    }
                }
                if (state != StateConstants.PINNED) {
                    // STALE marks the entry dirty and calls hideCardAt with false, unlike the
                    // HIDDEN and PINNED paths, which pass true.
                    if (state == StateConstants.STALE) {
                        markerEntry.dirty = true;
                        this.mapView.hideCardAt(2131230985, false);
                    }
                    return;
                }
                markerEntry.selected = true;
                this.mapView.hideCardAt(2131230990, true);
                return;
            }
            this.mapView.hideCardAt(2131230984, true);
        }
    }
}
