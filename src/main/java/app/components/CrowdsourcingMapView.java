/*
 * A form component that hosts a clustered map of question pins, a recenter button and a progress
 * indicator. reloadQuestions clears the map and marker state, fetches questions for the visible
 * bounds and hands the result to callbacks. addMarker fills markerData, a bidirectional map from
 * map markers to their entries, and clusters once the expected count has arrived. selectPin and
 * selectNearestPin choose a pin and fill the fragment's card container, and hideCardAt undoes a
 * selection through PinDeselectListener or ResetSelectionRunnable. The isHidden and
 * selectionEnabled flags gate camera reactions and selection between these steps.
 */
package app.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.facebook.android.maps.model.CameraPosition;
import com.facebook.android.maps.model.LatLng;
import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.webrtc.config.CallConfiguration;
import com.google.common.base.Preconditions;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class CrowdsourcingMapView extends FormComponentView {
    public MapDelegate mapDelegate;
    /**
     * The currently selected marker, or null. selectPin sets it, and reloadQuestions and
     * PinDeselectListener clear it. PinDeselectListener dereferences it on every animation frame,
     * so it must stay non-null while that fade runs.
     */
    public MapMarker selectedPin;
    public CarouselView carouselView;
    public Button recenterButton;
    public ProgressIndicator progressIndicator;
    /**
     * While true, CameraChangeListener neither shows the recenter button nor posts
     * cameraIdleRunnable. reloadQuestions and hideCardAt set it, and PinDeselectListener and
     * ResetSelectionRunnable clear it.
     */
    public boolean isHidden;
    /**
     * selectPin returns immediately while this is false. PinDeselectListener and
     * ResetSelectionRunnable set it back to true.
     */
    public boolean selectionEnabled;
    /**
     * Starts at 15. animateToSelectedPin overwrites it with the camera's A02 value before zooming
     * to a pin, except when the pin came from selectNearestPin.
     */
    public float defaultZoomLevel;
    public ClusterManager clusterManager;
    /**
     * Set by selectNearestPin just before selecting a pin. It suppresses the user-selection
     * analytics event and keeps defaultZoomLevel; setSelectedIcon resets it.
     */
    public boolean isNearestSelected;
    /**
     * Created once by updateClusters and afterwards only given new items. reloadQuestions leaves
     * it in place even though it clears clusterManager.
     */
    private ClusterAlgorithm clusterAlgorithm;
    /**
     * Baseline for CameraChangeListener's comparison. It is refreshed on every camera change and
     * by CameraSnapshotCallback after each animateCamera.
     */
    public CameraPosition lastCameraPosition;
    /**
     * Created in the constructor, so posted runnables run on the looper of the thread that built
     * the view.
     */
    public final Handler handler;
    /**
     * Maps each marker to its MarkerEntry. selectPin, scrollToSelectedPin and selectNearestPin
     * look entries up by marker, and updateClusters reads its key set.
     */
    public final HashBiMap markerData;
    public boolean isInteractive;
    public boolean needsRefresh;

    public final Runnable postZoomRunnable;
    public final Runnable cameraIdleRunnable;
    public final Runnable fetchRunnable;
    public final Runnable refreshRunnable;
    public final View.OnClickListener clickListener;

    public ErrorReporter2 logger;
    public AnalyticsTracker analyticsLogger;
    public SnackbarDispatcher dispatcher;
    public Scroller scroller;
    public PresenterHolder presenterHolder;
    public SheetHolder mapPresenter;
    public InteractionTracker interactionTracker;
    public OnCameraChangeListener cameraChangeListener;
    public Executor uiExecutor;
    public ScheduledExecutorService scheduler;
    public MapComponent mapComponent;
    public boolean loading;
    public Snackbar snackbar;
    public boolean searchLogSuppressed;

    /**
     * Every animated camera move in this view goes through here with a 400 ms duration.
     */
    public static void animateCamera(CrowdsourcingMapView crowdsourcingMapView, CameraUpdate newLatLngZoom) {
        MapDelegate mapDelegate = crowdsourcingMapView.mapDelegate;
        if (mapDelegate == null) {
            crowdsourcingMapView.logger.report("CrowdsourcingMapView", "Map delegate is null");
            return;
        }
        mapDelegate.map.animateCamera(newLatLngZoom, 400, new CameraSnapshotCallback(crowdsourcingMapView));
    }

    /**
     * The bitmap is used as the icon when present, otherwise the fallback resource. Clustering
     * runs only when markerData reaches exactly markerCount. With markerCount 3, the first two
     * calls only add markers and the third clusters all three. A call that takes the size past
     * markerCount does not recluster.
     */
    public static void addMarker(CrowdsourcingMapView crowdsourcingMapView, MarkerEntry markerEntry, int markerCount, Bitmap bitmap, int fallbackIconRes) {
        MapDelegate mapDelegate = crowdsourcingMapView.mapDelegate;
        if (mapDelegate != null) {
            MapWrapper map = mapDelegate.map;
            if (map != null) {
                HashBiMap markerBiMap = crowdsourcingMapView.markerData;
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.icon = (bitmap != null) ? BitmapUtils.toDescriptor(bitmap) : BitmapUtils.fromResource(fallbackIconRes);
                markerOptions.position = markerEntry.position;
                MapMarker mapMarker = new MapMarker(map, markerOptions);
                // Guava's HashBiMap.put throws IllegalArgumentException if this MarkerEntry is
                // already mapped to a different marker.
                markerBiMap.put(mapMarker, markerEntry);

                if (crowdsourcingMapView.markerData.size() == markerCount)
                    updateClusters(crowdsourcingMapView, crowdsourcingMapView.markerData.keySet());

                return;
            }
        }

        crowdsourcingMapView.logger.report("CrowdsourcingMapView", "Map delegate or map is null");
    }

    public static void animateToSelectedPin(CrowdsourcingMapView crowdsourcingMapView) {
        MapDelegate mapDelegate = crowdsourcingMapView.mapDelegate;
        if (mapDelegate == null) {
            crowdsourcingMapView.logger.report("CrowdsourcingMapView", "Map delegate is null");
            return;
        }
        if (crowdsourcingMapView.selectedPin != null) {
            // Unless the pin came from selectNearestPin, the current A02 value is saved in
            // defaultZoomLevel before the camera moves to the pin at zoom 18.
            crowdsourcingMapView.defaultZoomLevel =
                    crowdsourcingMapView.isNearestSelected
                            ? crowdsourcingMapView.defaultZoomLevel : mapDelegate.map.getCameraPosition().A02;
            animateCamera(
                    crowdsourcingMapView,
                    CameraUpdates.newLatLngZoom(
                            ((ClusterItem)
                                    crowdsourcingMapView.selectedPin).getPosition(),
                            18.0F));
            return;
        }
        crowdsourcingMapView.logger.report("CrowdsourcingMapView", CallConfiguration.$const$string(93));
    }

    public static void selectPin(CrowdsourcingMapView crowdsourcingMapView, MapMarker marker, boolean moveCamera) {
        // A null marker or disabled selection is ignored silently, with nothing logged.
        if (marker == null || !crowdsourcingMapView.selectionEnabled)
            return;

        scrollToSelectedPin(crowdsourcingMapView);
        crowdsourcingMapView.selectedPin = marker;
        if (moveCamera)
            animateToSelectedPin(crowdsourcingMapView);

        // Only pins not chosen by selectNearestPin are logged as user selections.
        if (!crowdsourcingMapView.isNearestSelected) {
            crowdsourcingMapView.analyticsLogger.logger.logEvent(AnalyticsTracker.SELECT_PIN_EVENT, "PIN_SELECTED_BY_USER");
        }

        scrollToSelectedPin(crowdsourcingMapView);
        PresenterHolder presenterHolder = crowdsourcingMapView.presenterHolder;
        MarkerEntry markerEntry = (MarkerEntry) crowdsourcingMapView.markerData.get(marker);
        GraphEditorMapFragment fragment = presenterHolder.fragment;

        // Marking the card collapsed makes updateMapPadding use the fragment's sheetOffset as
        // bottom padding. cardShown depends on whether the entry has items.
        fragment.cardCollapsed = true;
        fragment.cardShown = (markerEntry.item != null);

        MapContainerView mapContainerView = fragment.mapContainerView;
        mapContainerView.holder = new MapContainerHolder(presenterHolder, markerEntry);

        ImmutableList<GSTModelShape1S0000000> itemList = (ImmutableList) markerEntry.item;
        LatLng anchor = markerEntry.selected ? null : markerEntry.position;
        Integer mode = Constants2.MODE_MULTIPLE;
        Preconditions.checkNotNull(mapContainerView.adapter);
        mapContainerView.reset();
        // The available width is the parent's width minus twice each padding. A 1080 px parent
        // with paddings of 16 and 24 gives 1080 - 32 - 48 = 1000.
        mapContainerView.maxWidth = ((View) mapContainerView.getParent()).getWidth()
                - (mapContainerView.startPadding << 1)
                - (mapContainerView.endPadding << 1);
        mapContainerView.anchor = anchor;

        // In single mode with items present, only the first card is added. Otherwise one card is
        // added per item, so an empty list adds none.
        int endCount;
        if (mode == Constants2.MODE_SINGLE && !itemList.isEmpty()) {
            endCount = 1;
        } else {
            endCount = itemList.size();
        }
        for (int i = 0; i < endCount; i++) {
            GSTModelShape1S0000000 question = itemList.get(i);
            MapContainerView.addCard(mapContainerView, mapContainerView.cardsLayout.getChildCount(), question, mode, null);
        }

        FrameLayout.LayoutParams layoutParams = ((FrameLayout.LayoutParams) mapContainerView.cardsLayout.getLayoutParams());
        // A lone card is centered, and several cards get no gravity.
        if (mapContainerView.cardsLayout.getChildCount() == 1) {
            layoutParams.gravity = Gravity.CENTER;
        } else {
            layoutParams.gravity = 0;
        }
        mapContainerView.cardsLayout.setLayoutParams(layoutParams);
        // Posting defers ContainerLayoutRunnable until after this method returns, when the new
        // cards and layout params are already set.
        mapContainerView.post(new ContainerLayoutRunnable(mapContainerView));

        // Only modes 1 and 0 are handled, and any other value throws IllegalArgumentException
        // naming the mode. Mode 1 binds the first item, so it needs a non-empty list.
        switch (mode) {
            case 1:
                mapContainerView.cardBinder.bind(mapContainerView.adapter, PlaceQuestionUtils.fromItem(itemList.get(0)));
                break;

            case 0: {
                MapContainerHolder holder = mapContainerView.holder;
                holder.presenterHolder.fragment.updateMarkerIcon(mode, holder.entry);
                mapContainerView.holder.bind(mapContainerView.adapter, mapContainerView.detailsView);
                return;
            }

            default:
                throw new IllegalArgumentException(
                        StringUtil.concat("Unhandled enum value: ", MapContainerView.modeName(mode)));
        }
    }

    public static void updateClusters(CrowdsourcingMapView crowdsourcingMapView, Collection collection) {
        MapDelegate mapDelegate = crowdsourcingMapView.mapDelegate;
        if (mapDelegate == null) {
            crowdsourcingMapView.logger.report("CrowdsourcingMapView", "Map delegate is null");
            return;
        }

        ClusterAlgorithm clusterAlgorithm = crowdsourcingMapView.clusterAlgorithm;
        // The algorithm is built on the first call with the current collection, fixed numeric
        // settings, a resolved color and a listener. Later calls only replace its items.
        if (clusterAlgorithm == null) {
            crowdsourcingMapView.clusterAlgorithm =
                    new ClusterAlgorithm(
                            mapDelegate.map,
                            collection,
                            100,
                            ColorResolver.resolve(crowdsourcingMapView.getContext(), 2131100509),
                            80,
                            9,
                            null,
                            new ClusterAlgorithmListener(crowdsourcingMapView));
        } else {
            ClusterAlgorithm.updateItems(clusterAlgorithm, collection, null);
        }

        // The manager is created only when absent, which happens on the first call and after
        // reloadQuestions nulls it. It is added to the map as an overlay and given listeners that
        // point back to this view.
        if (crowdsourcingMapView.clusterManager == null) {
            // initClustering
            MapWrapper mapWrapper = crowdsourcingMapView.mapDelegate.map;
            SourceHolder clusterSource =
                    new SourceHolder(crowdsourcingMapView.clusterAlgorithm);
            ClusterManager clusterManager = new ClusterManager(mapWrapper, clusterSource);
            mapWrapper.addOverlay(clusterManager);
            crowdsourcingMapView.clusterManager = clusterManager;

            clusterManager.disambiguationListener = new DisambiguationHolder(crowdsourcingMapView);
            clusterManager.mapViewListener = new MapViewHolder(crowdsourcingMapView);
        }

        ClusterManager clusterManager = crowdsourcingMapView.clusterManager;
        ClusterManager.recluster(clusterManager, null);

        // After reclustering, the labels of MapMarker items are cleared and each visible entry is
        // added to selectedItems.
        for (ClusterItemEntry itemEntry : (Set<ClusterItemEntry>) (Set) clusterManager.items.keySet()) {
            ClusterItem item = itemEntry.item;
            if (item instanceof MapMarker) {
                ((MapMarker) item).label = null;
            }

            if (itemEntry.visible) {
                clusterManager.selectedItems.add(itemEntry);
            }
        }

        // Resets the manager's cached zoom and marks it dirty before invalidating it, so it is
        // drawn again.
        clusterManager.cachedZoom = -1F;
        clusterManager.dirty = true;
        ((MapDrawable) clusterManager).invalidate();
    }

    /**
     * All three constructors set the same defaults before initViews: selection enabled, not
     * hidden, default zoom 15 and needsRefresh true. Each creates its own handler, bimap,
     * runnables and listeners, all bound to this view.
     */
    public CrowdsourcingMapView(Context context) {
        super(context);
        selectionEnabled = true;
        this.isHidden = false;
        isNearestSelected = false;
        isInteractive = true;
        defaultZoomLevel = 15F;
        handler = new Handler();
        markerData = HashBiMap.create();
        needsRefresh = true;
        postZoomRunnable = new ViewUpdateRunnable(this);
        cameraIdleRunnable = new NoOpRunnable();
        fetchRunnable = new ZoomLoggingRunnable(this);
        refreshRunnable = new ClearFlagRunnable(this);
        cameraChangeListener = new CameraChangeListener(this);
        clickListener = new SearchThisAreaClickListener(this);
        this.initViews();
    }

    public CrowdsourcingMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectionEnabled = true;
        this.isHidden = false;
        isNearestSelected = false;
        isInteractive = true;
        defaultZoomLevel = 15F;
        handler = new Handler();
        markerData = HashBiMap.create();
        needsRefresh = true;
        postZoomRunnable = new ViewUpdateRunnable(this);
        cameraIdleRunnable = new NoOpRunnable();
        fetchRunnable = new ZoomLoggingRunnable(this);
        refreshRunnable = new ClearFlagRunnable(this);
        cameraChangeListener = new CameraChangeListener(this);
        clickListener = new SearchThisAreaClickListener(this);
        this.initViews();
    }

    public CrowdsourcingMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        selectionEnabled = true;
        this.isHidden = false;
        isNearestSelected = false;
        isInteractive = true;
        defaultZoomLevel = 15F;
        handler = new Handler();
        markerData = HashBiMap.create();
        needsRefresh = true;
        postZoomRunnable = new ViewUpdateRunnable(this);
        cameraIdleRunnable = new NoOpRunnable();
        fetchRunnable = new ZoomLoggingRunnable(this);
        refreshRunnable = new ClearFlagRunnable(this);
        cameraChangeListener = new CameraChangeListener(this);
        clickListener = new SearchThisAreaClickListener(this);
        this.initViews();
    }

    /**
     * Inflates the layout, then looks up the map component, carousel, recenter button and progress
     * indicator; those fields stay null until this runs. It also initializes BitmapUtils, which
     * addMarker and setSelectedIcon later use to build marker icons.
     */
    private void initViews() {
        this.setLayoutRes(2132345264);
        this.mapComponent = (MapComponent) ViewFinder3.find(this, R.id.crowdsourcing_map_component);
        this.carouselView = ((CarouselView) (Object) ViewFinder3.find(this, 2131363489));
        Button recenterButton = (Button) ViewFinder3.find(this, 2131363490);
        this.recenterButton = recenterButton;
        this.progressIndicator =
                (ProgressIndicator) ViewFinder3.find(this, 2131363491);
        BitmapUtils.initialize(this.getContext());
    }

    /**
     * Looks up the selected pin's entry index in presenterHolder and scrolls to it, passing the
     * same index to the callback. Without a selected pin it does nothing.
     */
    public static void scrollToSelectedPin(CrowdsourcingMapView crowdsourcingMapView) {
        MapMarker selectedPin = crowdsourcingMapView.selectedPin;
        if (selectedPin != null) {
            int position = crowdsourcingMapView.presenterHolder.indexOf(selectedPin != null ? (MarkerEntry) crowdsourcingMapView.markerData.get(selectedPin) : null);
            crowdsourcingMapView.scroller.scrollTo(position, new ClusterImageCallback(crowdsourcingMapView, position));
        }
    }

    public static void reloadQuestions(CrowdsourcingMapView crowdsourcingMapView) {

        // The recenter button is hidden and isHidden is set first, so camera moves during the
        // reload cannot reveal the button, which CameraChangeListener also suppresses while
        // progress shows.
        crowdsourcingMapView.recenterButton.setVisibility(View.GONE);
        crowdsourcingMapView.isHidden = true;
        crowdsourcingMapView.progressIndicator.showProgress();
        MapDelegate mapDelegate = crowdsourcingMapView.mapDelegate;
        if (mapDelegate != null) {
            mapDelegate.clear();
        }

        // Clearing clusterManager makes the next updateClusters build a fresh manager.
        // clusterAlgorithm is kept and reused.
        crowdsourcingMapView.markerData.clear();
        crowdsourcingMapView.clusterManager = null;
        crowdsourcingMapView.selectedPin = null;

        PresenterHolder presenterHolder = crowdsourcingMapView.presenterHolder;
        // Stays null when the delegate or its projection is missing. In that case the request is
        // replaced by an already-failed future.
        VisibleBounds visibleBounds = null;
        mapDelegate = crowdsourcingMapView.mapDelegate;
        if (mapDelegate != null) {
            MapProjection mapProjection = mapDelegate.getProjection();
            if (mapProjection != null) {
                visibleBounds = mapProjection.getVisibleRegion();
            } else {
                crowdsourcingMapView.logger.report("CrowdsourcingMapView", "Map delegate's current projection is null");
                crowdsourcingMapView.logger.report("CrowdsourcingMapView", "Map delegate is null");
            }
        } else {
            crowdsourcingMapView.logger.report("CrowdsourcingMapView", "Map delegate is null");
        }

        // The fragment's card container and item keys are reset, so nothing from the previous load
        // remains.
        presenterHolder.fragment.mapContainerView.reset();
        presenterHolder.fragment.itemKeys.clear();

        GraphEditorMapFragment fragment = presenterHolder.fragment;
        CrowdsourcingDataSource questionDataSource = fragment.dataSource;
        String entryPoint = fragment.entryPoint;

        ListenableFuture immediateFailure;
        // Without bounds, an already-failed future carrying IllegalStateException goes through the
        // same mapper and callbacks as a real request.
        if (visibleBounds == null) {
            immediateFailure = FutureUtil.immediateFailedFuture(new IllegalStateException());
        } else {
            // The input carries the surface name, the entry point, the visible box and a
            // live-questions filter. Corners are normalized with min and max: northEast latitude
            // 10 and southWest latitude 5 give min_lat 5 and max_lat 10, whichever corner holds
            // the larger value.
            GQSQStringShape0S0000000_0 gQSQStringShape0S0000000_0 = new GQSQStringShape0S0000000_0(144);
            GQLCallInputCInputShape0S0000000 gQLCallInputCInputShape0S0000000 = new GQLCallInputCInputShape0S0000000(89);
            gQLCallInputCInputShape0S0000000.A0G("ANDROID_GRAPH_EDITOR_MAP_VIEW", 42);
            gQLCallInputCInputShape0S0000000.A0G(entryPoint, 44);
            ((GraphQlCallInput) gQLCallInputCInputShape0S0000000).A07("min_lat", Math.min(visibleBounds.northEast.latitude, visibleBounds.southWest.latitude));
            ((GraphQlCallInput) gQLCallInputCInputShape0S0000000).A07("max_lat", Math.max(visibleBounds.northEast.latitude, visibleBounds.southWest.latitude));
            ((GraphQlCallInput) gQLCallInputCInputShape0S0000000).A07("min_lon", Math.min(visibleBounds.northEast.longitude, visibleBounds.southWest.longitude));
            ((GraphQlCallInput) gQLCallInputCInputShape0S0000000).A07("max_lon", Math.max(visibleBounds.northEast.longitude, visibleBounds.southWest.longitude));
            ((GraphQlCallInput) gQLCallInputCInputShape0S0000000).A0A("filter_mode", "QUESTIONS_LIVE");
            ((GraphQlMutationBase) gQSQStringShape0S0000000_0).setParam("fetchQuestions", true);
            gQSQStringShape0S0000000_0.A0H(gQLCallInputCInputShape0S0000000, 1);

            // Half the display's height and width are taken, and the larger is passed as parameter
            // 80. On a 1080 by 1920 display that is max(960, 540) = 960.
            int height = questionDataSource.resources.getDisplayMetrics().heightPixels >> 1;
            int width = questionDataSource.resources.getDisplayMetrics().widthPixels >> 1;
            gQSQStringShape0S0000000_0.A0F(Math.max(height, width), 80);
            gQSQStringShape0S0000000_0.A0F(2132148227, 87);
            gQSQStringShape0S0000000_0.A0I(null, 6);
            gQSQStringShape0S0000000_0.A0F(25, 12);

            GraphQLRequest build = GraphQLRequest2.of(gQSQStringShape0S0000000_0);
            immediateFailure = questionDataSource.requestExecutor.execute(build);
        }
        MapQuestionsMapper resultMapper = new MapQuestionsMapper(questionDataSource);
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        // The mapper runs on the thread that completes the request, and QuestionsLoadCallback runs
        // there as well.
        ListenableFuture chain = FutureChainer.chain(immediateFailure, resultMapper, directExecutor);
        FutureUtil.addCallback(chain, new QuestionsLoadCallback(presenterHolder), directExecutor);

        // MapDataCallback is dispatched on uiExecutor instead, where it can touch this view.
        FutureUtil.addCallback(chain, new MapDataCallback(crowdsourcingMapView), crowdsourcingMapView.uiExecutor);
    }

    public static void selectNearestPin(CrowdsourcingMapView crowdsourcingMapView) {
        CameraPosition position = crowdsourcingMapView.mapDelegate.getCameraPosition();
        MapMarker marker = null;
        // Starting at Integer.MAX_VALUE guarantees that the first eligible marker becomes the
        // current best.
        double distance = Integer.MAX_VALUE;

        Set<MapMarker> markers = (Set<MapMarker>) (Set) crowdsourcingMapView.markerData.keySet();
        for (MapMarker item : markers) {
            // Entries that are already selected or marked dirty are skipped.
            if (!((MarkerEntry) crowdsourcingMapView.markerData.get(item)).selected
                    && !((MarkerEntry) crowdsourcingMapView.markerData.get(item)).dirty) {
                double itemLat = ((ClusterItem) item).getPosition().latitude;
                double itemLon = ((ClusterItem) item).getPosition().longitude;

                double posLat = position.A03.latitude;
                double posLon = position.A03.longitude;

                // Plain Euclidean distance in degrees from the camera's A03 point. A camera at (0,
                // 0) and a marker at (3, 4) give 5. Ties keep the earlier marker because the
                // comparison is strict.
                double currentDist = Math.sqrt(Math.pow(posLat - itemLat, 2) + Math.pow(itemLon - posLon, 2));
                if (currentDist < distance) {
                    distance = currentDist;
                    marker = item;
                }
            }
        }

        // With no eligible marker nothing changes. Otherwise the flag is set before selectPin, so
        // the choice is not logged as a user selection, and moveCamera false keeps the camera
        // still.
        if (marker != null) {
            crowdsourcingMapView.isNearestSelected = true;
            selectPin(crowdsourcingMapView, marker, false);
        }
    }

    /**
     * Swaps the selected pin's icon, using the bitmap if present and the resource otherwise. It
     * then clears isNearestSelected and reclusters all markers. Without a selected pin it does
     * nothing.
     */
    public static void setSelectedIcon(CrowdsourcingMapView crowdsourcingMapView, Bitmap bitmap, int fallbackIconRes) {
        MapMarker mapMarker = crowdsourcingMapView.selectedPin;
        if (mapMarker != null) {
            mapMarker.setIcon(bitmap != null ? BitmapUtils.toDescriptor(bitmap) : BitmapUtils.fromResource(fallbackIconRes));
            crowdsourcingMapView.isNearestSelected = false;
            updateClusters(crowdsourcingMapView, crowdsourcingMapView.markerData.keySet());
        }
    }

    /**
     * Each call cancels the pending refreshRunnable and restarts a 1500 ms timer. Calls at 0 ms
     * and 1000 ms therefore make it run once, at 2500 ms.
     */
    public final void scheduleRefresh() {
        needsRefresh = true;
        handler.removeCallbacks(refreshRunnable);
        handler.postDelayed(refreshRunnable, 1500L);
    }

    /**
     * When the card container's top margin is 0, its height becomes the map's top padding and is
     * added to the buttons' top margin. The bottom padding is fragment.sheetOffset for a shrunken
     * card, otherwise the container's header plus footer height. Does nothing without a
     * presenterHolder.
     */
    public final void updateMapPadding() {
        if (mapDelegate == null) {
            logger.report("CrowdsourcingMapView", "Map delegate is null");
            return;
        }

        PresenterHolder presenterHolder = this.presenterHolder;
        if (presenterHolder != null) {
            int padding = 0;
            boolean isCardExpanded =
                    ((ViewGroup.MarginLayoutParams) presenterHolder.fragment
                            .cardContainer.getLayoutParams()).topMargin == 0;
            if (isCardExpanded) {
                padding = presenterHolder.fragment.cardContainer.getHeight();
            }

            float topMargin = getResources().getDimension(2132148257);
            // The buttons' top margin is the dimension resource plus the expanded container's
            // height. For example, 48 px plus a 300 px container gives 348 px for both the
            // recenter button and the progress indicator.
            int yOffset = (int) topMargin + padding;

            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) recenterButton.getLayoutParams();
            lp.topMargin = yOffset;
            recenterButton.setLayoutParams(lp);

            lp = (ViewGroup.MarginLayoutParams) progressIndicator.getLayoutParams();
            lp.topMargin = yOffset;
            progressIndicator.setLayoutParams(lp);

            GraphEditorMapFragment fragment = this.presenterHolder.fragment;
            int bottomPadding;
            if (fragment.cardCollapsed) {
                bottomPadding = fragment.sheetOffset;
            } else {
                MapContainerView mapContainer = fragment.mapContainerView;
                bottomPadding = mapContainer.footerView.getHeight() + mapContainer.headerView.getHeight();
            }

            // Only top and bottom padding are set; left and right are always 0. The top padding
            // excludes the dimension offset that the buttons get.
            mapDelegate.setPadding(0, padding, 0, bottomPadding);
        }
    }

    /**
     * HideCardRunnable runs 400 ms later on the scheduler. With animateList, the selected pin
     * fades from alpha 1 to 0 over 1500 ms after the same 400 ms delay, and PinDeselectListener
     * removes it at 0, so a pin must be selected. Otherwise ResetSelectionRunnable runs after 1500
     * ms and the pin stays in markerData.
     */
    public final void hideCardAt(int index, boolean animateList) {
        scheduler.schedule(new HideCardRunnable(this, index),
                400L, TimeUnit.MILLISECONDS);

        if (animateList) {
            FloatAnimator floatAnimator = FloatAnimator.ofFloat(1.0F, 0.0F);
            floatAnimator.setDuration(1500L);
            floatAnimator.startDelay = 400L;
            floatAnimator.addUpdateListener(new PinDeselectListener(this));
            floatAnimator.start();
        } else {
            scheduler.schedule(new ResetSelectionRunnable(this), 1500L, TimeUnit.MILLISECONDS);
        }

        // The view is hidden at once, so camera moves during the delay cannot bring the recenter
        // button back.
        recenterButton.setVisibility(View.GONE);
        isHidden = true;
    }

    public final void setMapInteractive(boolean interactive) {
        if (mapDelegate == null) {
            logger.report("CrowdsourcingMapView", "Map delegate is null");
            return;
        }

        // Zoom gestures are always enabled and tilt gestures always disabled; only scrolling
        // follows the flag. Turning interaction off also makes the recenter button invisible,
        // though it keeps its layout space.
        mapDelegate.getUiSettings().setZoomGesturesEnabled(true);
        mapDelegate.getUiSettings().setTiltGesturesEnabled(false);

        if (interactive) {
            mapDelegate.getUiSettings().setScrollGesturesEnabled(true);
            return;
        }

        recenterButton.setVisibility(View.INVISIBLE);
        mapDelegate.getUiSettings().setScrollGesturesEnabled(false);
    }
}
