/*
 * Specializes the token selector for geographic locations. When the view is created, it reads a
 * list of default locations from the saved state or the arguments and joins that list into text
 * for the empty message; it saves the list again only when the list is non-empty. When nothing is
 * selected, getSelectedData returns the defaults instead. Selecting a location first looks for
 * selected locations that overlap it. If any do, a non-cancelable dialog lists them, and
 * ConfirmAddListener performs the replacement.
 */
package app.components;

import android.os.Bundle;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLAdGeoLocationType;
import com.google.common.base.Joiner;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;

import java.util.ArrayList;

public final class LocationTargetingFragment extends TargetingSelectorFragment {
    public static final String __redex_internal_original_name = "com.facebook.adinterfaces.ui.selector.LocationTargetingFragment";
    private ArrayList defaultLocations;
    public String defaultLocationsText;
    public GatekeeperStore2 locationManager;
    public SearchService searchService;

    /**
     * Lets ConfirmAddListener add an item through the base selectItem, which bypasses the overlap
     * check in the override below.
     */
    public void invokeSuperSelect(FriendToken item) {
        super.selectItem(item);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Saved state takes precedence over arguments, so after recreation the restored defaults
        // replace the ones first passed in.
        Bundle bundle2 = bundle == null ? getArguments() : bundle;
        if (bundle2 != null) {
            this.defaultLocations = (ArrayList) BundleExtras.getList(bundle2, "defaultLocations");
            if (this.defaultLocations != null) {
                // Example: defaults A and B become the text "a, b", where a and b are the values
                // that DisplayKeyFunction returns for each location.
                this.defaultLocationsText = Joiner.on(", ").join(Lists.transform(this.defaultLocations, new DisplayKeyFunction()));
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // A null or empty default list is left out of the saved state.
        if (!(this.defaultLocations == null || this.defaultLocations.isEmpty())) {
            BundleExtras.putList(outState, "defaultLocations", this.defaultLocations);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onFragmentCreated(Bundle savedInstanceState) {
        // super sets up the adapter, the keyboard manager and the search fetcher. This method then
        // adds the search service that buildSearchRequest uses and the store that groupByType
        // checks.
        super.onFragmentCreated(savedInstanceState);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        new ScopedProvider(1, serviceLocator);
        this.searchService = new SearchService(serviceLocator);
        this.locationManager = MobileConfigModule.getPrimaryManager(serviceLocator);
    }

    @Override
    public final ArrayList getSelectedData() {
        ArrayList selectedData = super.getSelectedData();
        // Example: with no tokens selected and defaults A and B, the caller receives the default
        // list itself. That list is null if no defaults were supplied.
        if (selectedData.isEmpty()) {
            selectedData = this.defaultLocations;
        }
        return selectedData;
    }

    @Override
    public final void selectItem(FriendToken item) {
        ArrayList selectedTokens = getSelectedTokens();
        // Selecting a token that is already selected does nothing; contains relies on
        // LocationItem.equals.
        if (selectedTokens.contains(item)) {
            return;
        }
        LocationItem locationItem = (LocationItem) item;
        ArrayList overlapping = new ArrayList<>();
        // Collect already selected locations that overlap the new one.
        for (FriendToken selectedToken : (ArrayList<FriendToken>) selectedTokens) {
            GeoLocation selected = (GeoLocation) selectedToken.getSource();
            GeoLocation added = locationItem.location;
            boolean overlaps;
            // Two locations overlap only if their 1481071862 values are equal. Then they overlap
            // if either one is a country, or if one location's 106079 value equals the other's
            // -1990174060 value.
            if (Objects.equal(added.getStringValue(1481071862), selected.getStringValue(1481071862))) {
                GraphQLAdGeoLocationType addedType = added.getLocationType();
                GraphQLAdGeoLocationType country = GraphQLAdGeoLocationType.COUNTRY;
                overlaps = addedType == country || selected.getLocationType() == country
                        || Objects.equal(added.getStringValue(106079), selected.getStringValue(-1990174060))
                        || Objects.equal(selected.getStringValue(106079), added.getStringValue(-1990174060));
            } else {
                overlaps = false;
            }
            if (overlaps) {
                overlapping.add((LocationItem) selectedToken);
            }
        }
        // With no overlap, the item is added directly and no dialog is shown.
        if (overlapping.isEmpty()) {
            super.selectItem(item);
            return;
        }
        // Example: overlapping items labelled X and Y give "X; Y", which is formatted into the
        // message together with the new item's label.
        String join = Joiner.on("; ").join(Lists.transform(overlapping, new DisplayNameFunction()));
        DialogBuilder dialogBuilder = new DialogBuilder(getContext());
        // The dialog can only be closed with a button. The negative button leaves the selection
        // unchanged.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setMessage(StringFormatUtil.formatStrLocaleSafe(getString(2131886933), join, item.getLabel()));
        dialogBuilder.setPositiveButton(2131889048, new ConfirmAddListener(this, item, overlapping));
        dialogBuilder.setNegativeButton(2131889026, new NoOpClickListener());
        dialogBuilder.show();
    }
}
