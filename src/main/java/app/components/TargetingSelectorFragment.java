/*
 * Base fragment for a searchable token selector. A SearchEditText holds the chosen items as token
 * spans, a results list shows search hits in sections, and a status line replaces the list when
 * there is nothing to show. onFragmentCreated builds the adapter and the services; onViewCreated
 * then binds the views, adds the initial tokens and attaches the listeners. The selection exists
 * only as the spans in the search field: getSelectedTokens reads it back, and updateAdapter copies
 * it into the adapter. buildSearchRequest, getEmptyText and groupByType cast this to
 * LocationTargetingFragment, so only that subclass can use them.
 */
package app.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLAdGeoLocationType;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public abstract class TargetingSelectorFragment extends LifecycleFragment {
	public static final String __redex_internal_original_name = "com.facebook.adinterfaces.ui.selector.BaseTargetingSelectorFragment";
	public PaddedListView resultsList;
	/**
	 * Created in the constructor, so it exists before any filtering runs. It is passed to every
	 * adapter filter call so that the empty state gets updated.
	 */
	public final FilterListener adapterObserver;
	public FriendListAdapter adapter;
	public InputMethodManager inputMethodManager;
	public ScopedProvider provider;
	/**
	 * Runs remote searches. Its loading flag selects the status message, and it is cancelled in
	 * onDestroy.
	 */
	public AsyncDraftSaver searchFetcher;
	public SearchEditText searchInput;
	public TextView statusText;
	public View loadingView;

	public TargetingSelectorFragment() {
		this.adapterObserver = new AdapterChangeListener(this);
	}

	/**
	 * Needs inputMethodManager and searchInput, so it can only be used after onViewCreated.
	 */
	public static void hideKeyboard(TargetingSelectorFragment targetingSelectorFragment) {
		targetingSelectorFragment.inputMethodManager.hideSoftInputFromWindow(targetingSelectorFragment.searchInput.getWindowToken(), 0);
	}

	/**
	 * Pushes the current tokens to the adapter and redraws the adapter. Only an empty selection
	 * forces the status line here; with a non-empty selection, visibility is left to the search
	 * and filter callbacks.
	 */
	public static void updateAdapter(TargetingSelectorFragment targetingSelectorFragment) {
		ArrayList selectedTokens = targetingSelectorFragment.getSelectedTokens();
		targetingSelectorFragment.adapter.selectedTokens = selectedTokens;
		targetingSelectorFragment.adapter.notifyDataSetChanged();
		if (selectedTokens.isEmpty()) {
			updateEmptyState(targetingSelectorFragment, true);
		}
	}

	/**
	 * Chooses the message by priority: loading text while a search runs; otherwise the empty-state
	 * text when both the query and the selection are empty; otherwise the no-results text if a
	 * query exists, or an empty string if not. isEmpty then decides whether that message or the
	 * list is shown.
	 */
	public static void updateEmptyState(TargetingSelectorFragment targetingSelectorFragment, boolean isEmpty) {
		String message;
		if (targetingSelectorFragment.searchFetcher.isLoading()) {
			message = targetingSelectorFragment.getString(2131886659);
		}
		else if (targetingSelectorFragment.searchInput.getQuery().toString().isEmpty() && targetingSelectorFragment.getSelectedTokens().isEmpty()) {
			message = targetingSelectorFragment.getEmptyText();
		}
		else {
			// Reached when a query is typed, giving the no-results string, or when tokens exist
			// but no query is typed, giving a blank message.
			message = !targetingSelectorFragment.searchInput.getQuery().toString().isEmpty() ? targetingSelectorFragment.getString(2131886938) : "";
		}
		if (isEmpty) {
			targetingSelectorFragment.statusText.setText(message);
			// Exactly one of the status line and the list takes space.
			targetingSelectorFragment.statusText.setVisibility(View.VISIBLE);
			targetingSelectorFragment.resultsList.setVisibility(View.GONE);
		}
		else {
			targetingSelectorFragment.statusText.setVisibility(View.GONE);
			targetingSelectorFragment.resultsList.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		// false, because the fragment framework attaches the returned view itself.
		return layoutInflater.inflate(2132411177, viewGroup, false);
	}

	@Override
	public final void onDestroy() {
		this.searchFetcher.cancel();
		super.onDestroy();
	}

	@Override
	public final void onDestroyView() {
		// Releases the list together with the view. updateEmptyState uses resultsList, so it must
		// not run after this point.
		this.resultsList = null;
		super.onDestroyView();
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);
		this.searchInput = (SearchEditText) this.findViewById(2131369835);
		this.searchInput.setHint(this.getHintText());
		if (this.getContentDescriptionText() != null) {
			this.searchInput.setContentDescription(this.getContentDescriptionText());
		}
		this.resultsList = (PaddedListView) this.findViewById(2131369837);
		this.loadingView = this.findViewById(2131369838);
		this.statusText = (TextView) this.findViewById(2131369836);
		// Initial tokens come from the arguments only on first creation, when bundle is null;
		// wrapItem wraps each raw item.
		List<FriendToken> list = null;
		if (bundle == null) {
			Bundle arguments = this.getArguments();
			if (arguments != null) {
				List initialData = BundleExtras.getList(arguments, "initialData");
				if (initialData != null && !initialData.isEmpty()) {
					ImmutableList.Builder<FriendToken> builder = ImmutableList.<FriendToken> builder();
					final Iterator<Object> iterator = initialData.iterator();
					while (iterator.hasNext()) {
						builder.add(this.wrapItem(iterator.next()));
					}
					list = builder.build();
				}
			}
		}
		this.adapter.registerFactories(new HeaderRowFactory(), new RowViewFactory(true), true);
		// groupByType of an empty list gives the section headers with no rows, so the list starts
		// out with empty sections.
		this.adapter.setSections(this.groupByType(ImmutableList.of()));
		this.resultsList.setAdapter(this.adapter);
		this.resultsList.setOnScrollListener(new ScrollStateListener(this));
		this.resultsList.setOnItemClickListener(new ItemClickListener(this));
		// With no initial tokens, the status line is shown. Otherwise each token is added, and
		// then the display and the adapter are refreshed once.
		if (list == null || list.isEmpty()) {
			updateEmptyState(this, true);
		}
		else {
			final Iterator<FriendToken> tokenIterator = list.iterator();
			while (tokenIterator.hasNext()) {
				this.searchInput.addToken(tokenIterator.next());
			}
			this.searchInput.refreshTokens();
			updateAdapter(this);
		}
		// The listeners are attached last, so adding the initial tokens above triggers no search
		// and no focus handling.
		this.searchInput.addTextChangedListener( new SearchTextWatcher2(this));
		this.searchInput.setOnFocusChangeListener( new FocusChangeListener(this));
	}

	@Override
	public void onSaveInstanceState(Bundle bundle) {
		// Stores the source object of each token, not the token itself, under the key that
		// onViewCreated reads from the arguments. Nothing is stored when no token is selected.
		final ArrayList<FriendToken> selectedTokens = this.getSelectedTokens();
		if (!selectedTokens.isEmpty()) {
			final ArrayList newArrayList = Lists.newArrayList();
			final Iterator<FriendToken> iterator = selectedTokens.iterator();
			while (iterator.hasNext()) {
				newArrayList.add(iterator.next().getSource());
			}
			BundleExtras.putList(bundle, "initialData", newArrayList);
		}
		super.onSaveInstanceState(bundle);
	}

	@Override
	public void onFragmentCreated(Bundle bundle) {
		super.onFragmentCreated(bundle);
		final ServiceLocator serviceLocator = ServiceLocator.get(this.getContext());
		// Supplies the ScrollTracker that ScrollStateListener looks up.
		this.provider = new ScopedProvider(2, serviceLocator);
		this.adapter = new FriendListAdapter();
		this.inputMethodManager = ContextInitializer.getSystemManager(serviceLocator);
		this.searchFetcher = AsyncDraftSaver.getInstance(serviceLocator);
	}

	/**
	 * Returns the source object of each selected token in span order; the list is empty when
	 * nothing is selected.
	 */
	public ArrayList getSelectedData() {
		final ArrayList<FriendToken> selectedTokens = this.getSelectedTokens();
		final ArrayList newArrayList = Lists.newArrayList();
		final Iterator<FriendToken> iterator = selectedTokens.iterator();
		while (iterator.hasNext()) {
			newArrayList.add(iterator.next().getSource());
		}
		return newArrayList;
	}

	/**
	 * Every span's token must be a FriendToken; any other token throws
	 * ClassCastException.
	 */
	public final ArrayList getSelectedTokens() {
		final TokenSpan[] tokens = this.searchInput.getTokenSpans();
		final ArrayList newArrayList = Lists.newArrayList();
		for (int length = tokens.length, i = 0; i < length; ++i) {
			newArrayList.add((FriendToken) tokens[i].token);
		}
		return newArrayList;
	}

	/**
	 * Adds the token, clears the composing text, redraws the tokens and syncs the adapter.
	 * LocationTargetingFragment overrides this method to check for overlaps first.
	 */
	public void selectItem(FriendToken friendToken) {
		this.searchInput.addToken(friendToken);
		this.searchInput.clearComposingText();
		this.searchInput.refreshTokens();
		updateAdapter(this);
	}

	@Override
	public final void onPause() {
		hideKeyboard(this);
		super.onPause();
	}

	/**
	 * Converts a raw initial-data item into a token; each item must be a GeoLocation.
	 */
	public FriendToken wrapItem( Object item) {
        return  new LocationItem((GeoLocation) item);
	}

	/**
	 * Builds a GraphQL query that holds the text and the four location types to search for, and
	 * runs it through the subclass's search service. The response is then mapped by
	 * SearchResultParser on InlineExecutor.INSTANCE. A null text throws NullPointerException.
	 */
	public ListenableFuture buildSearchRequest(String text) {
		final SearchService searchService = ((LocationTargetingFragment)this).searchService;
		Preconditions.checkNotNull(text);
		final GraphQlMutationBase request = new GQSQStringShape0S0000000_0(20);
		request.setString("query", text);
		request.setList("types", ImmutableList.of(GraphQLAdGeoLocationType.COUNTRY.toString(), GraphQLAdGeoLocationType.REGION.toString(), GraphQLAdGeoLocationType.CITY.toString(), GraphQLAdGeoLocationType.COUNTRY_GROUP.toString()));
		return FutureChainer.chain(searchService.graphService.execute(GraphQLRequest2.create(request)), new SearchResultParser(), InlineExecutor.INSTANCE);
	}

	/**
	 * Returns text that names the default locations, or null when no default text exists.
	 */
	public String getEmptyText() {
		final LocationTargetingFragment locationTargetingFragment = (LocationTargetingFragment) this;
		String message = null;
		if (locationTargetingFragment.defaultLocationsText != null) {
			message = StringFormatUtil.formatStrLocaleSafe(locationTargetingFragment.getString(2131886932), locationTargetingFragment.defaultLocationsText);
		}
		return message;
	}

	public String getHintText() {
		return this.getString(2131886935);
	}

	public String getContentDescriptionText() {
		return null;
	}

	/**
	 * Sorts the search hits into label-ordered groups by type ordinal: 4 to cities, 3 to regions,
	 * 2 to countries and 1 to country groups; hits with any other ordinal are dropped. Returns one
	 * section per group, empty groups included. The country-group section comes first and is
	 * included only when the gatekeeper check passes.
	 */
	public List groupByType(final List list) {
		final LocationTargetingFragment locationTargetingFragment = (LocationTargetingFragment) this;
		final Comparator<? super LocationItem> comparator = LocationItem.COMPARATOR;
		final LocationGroup countryGroups = new LocationGroup(comparator);
		final LocationGroup countries = new LocationGroup(comparator);
		final LocationGroup regions = new LocationGroup(comparator);
		final LocationGroup cities = new LocationGroup(comparator);
		for (final GeoLocation geoLocation : (List<GeoLocation>) list) {
			final LocationItem locationItem = new LocationItem(geoLocation);
			// Example: a hit whose type ordinal is 3 lands in regions, while a hit with ordinal 0
			// appears in no section.
			switch (geoLocation.getLocationType().ordinal()) {
				case 4: {
					cities.add(locationItem);
					break;
				}
				case 3: {
					regions.add(locationItem);
					break;
				}
				case 2: {
					countries.add(locationItem);
					break;
				}
				case 1: {
					countryGroups.add(locationItem);
					break;
				}
			}
		}
		if (((GatekeeperReader) locationTargetingFragment.locationManager).check(288445708640870L)) {
			return ImmutableList.of(new TokenSection(locationTargetingFragment.getString(2131886934), ImmutableList.copyOf(countryGroups.getItems())), new TokenSection(locationTargetingFragment.getString(2131886931), ImmutableList.copyOf(countries.getItems())), new TokenSection(locationTargetingFragment.getString(2131886936), ImmutableList.copyOf(regions.getItems())), new TokenSection(locationTargetingFragment.getString(2131886930), ImmutableList.copyOf(cities.getItems())));
		}
		return ImmutableList.of(new TokenSection(locationTargetingFragment.getString(2131886931), ImmutableList.copyOf(countries.getItems())), new TokenSection(locationTargetingFragment.getString(2131886936), ImmutableList.copyOf(regions.getItems())), new TokenSection(locationTargetingFragment.getString(2131886930), ImmutableList.copyOf(cities.getItems())));
	}
}
