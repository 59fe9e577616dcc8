/*
 * Runs one step of a page creation flow, where the user enters either a website or a street
 * address for a page draft, depending on the draft's super category id. onFragmentCreated gets its
 * services from the service locator and finds or builds the draft under a uuid. onViewCreated then
 * reads that draft from the store, fills the matching form and attaches listeners built around
 * this fragment. Save results come back through onDraftSaved or onSaveFailed. Moving on goes to
 * the host PageCreationAndUpdationFragment when one is set, or otherwise through a fragment
 * transaction to PageCreationFragment. The UnsavedChangesGuard flag is shared state: touched
 * fields set it and the forward paths clear it.
 */
package com.facebook.pages.common.pagecreation;

import app.components.ActionButton;
import app.components.AddressKeyListener;
import app.components.PageDetailsNextClickListener;
import app.components.AddressSearchCallback;
import app.components.PageDetailsTouchListener;
import app.components.PageDetailsTouchListener2;
import app.components.AddressTextWatcher;
import app.components.AvatarView;
import app.components.CachePolicy;
import app.components.CategoryInfo;
import app.components.CategoryInfoBuilder;
import app.components.DirectExecutor;
import app.components.ErrorReporter2;
import app.components.ErrorReporterProvider;
import app.components.ExperimentHolder2;
import app.components.PageDetailsTouchListener4;
import app.components.AsyncDraftSaver;
import app.components.DetailsFocusChangeListener;
import app.components.FormTextView;
import androidx.fragment.app.FragmentTransaction;
import app.components.FutureChainer;
import app.components.GraphQlExecutor;
import app.components.GraphQLRequest;
import app.components.GraphQlQueryString;
import app.components.GatekeeperReader;
import app.components.RequestPriority;
import app.components.HostFragmentCallback;
import app.components.IgPrefillCallback;
import app.components.ScopedProvider;
import app.components.LifecycleFragment;
import app.components.LithoPresenter;
import app.components.LoadingIndicator;
import app.components.DetailsLocationPermissionListener;
import app.components.OptionsAdapter;
import app.components.OptionsClickListener;
import app.components.PageConstants;
import app.components.PageCreationFragment;
import app.components.AnalyticsLogger4;
import app.components.PageCreationRequests;
import app.components.PageDetailsAdapter;
import app.components.PageDetailsClickListener;
import app.components.PageDetailsTextWatcher;
import app.components.PageDraft;
import app.components.PageDraftBuilder;
import app.components.PageDataStore;
import app.components.PermissionRequester;
import com.facebook.runtimepermissions.RequestPermissionsConfig;
import app.components.RequestPermissionsConfigBuilder;
import app.components.DraftSaveHandler;
import app.components.PageDetailsTouchListener3;
import app.components.Priorities;
import app.components.RecyclerContainer;
import app.components.ResultMapper;
import app.components.SaveErrorListener;
import app.components.SearchEditText2;
import app.components.ServiceLocator;
import app.components.StringConstants;
import app.components.StringUtil;
import app.components.TimeoutConfig;
import app.components.TimeoutConfigBuilder;
import app.components.TitleBarButtonBuilder;
import app.components.TitleBarController;
import app.components.TitleBarListener;
import app.components.UnsavedChangesGuard;
import app.components.UuidGenerator;
import app.components.WebsiteNextClickListener;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.LithoView;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import app.components.ExtraObjectsMethodsForWeb;
import com.google.common.base.Preconditions;

public final class PageCreationDetailsFragment extends LifecycleFragment implements HostFragmentCallback, SaveErrorListener, CallerContextable {
    /**
     * Both fine and coarse location are requested, and only when the address form's config flag is
     * on.
     */
    public static final String[] LOCATION_PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"};
    /**
     * Coordinates sent with each address search; searchAddress reads its latitude and longitude
     * directly, so it must be set before the first search runs.
     */
    public Location mLocation;
    public ScrollView mScrollView;
    public ErrorReporter2 mErrorReporter;
    public ActionButton mActionButton;
    public APAProviderShape0S0000000 mPictureControllerProvider;
    public APAProviderShape0S0000000 mPermissionRequesterProvider;
    public ScopedProvider mInjectionContext;
    public OptionsAdapter mOptionsAdapter;
    public PageDetailsAdapter mDetailsAdapter;
    /**
     * Optional host step controller; when non-null, forward and back navigation go to it, and
     * onResume registers this fragment as its callback.
     */
    public PageCreationAndUpdationFragment mCreationFragment;
    public PageDataStore mDraftStore;
    /**
     * Working copy of the draft, refreshed from mDraftStore in onViewCreated and after a
     * successful save.
     */
    public PageDraft mPageDraft;
    public PageCreationRequests mPageCreationRequests;
    /**
     * Built in onFragmentCreated from mPictureControllerProvider and mUuid, once the uuid is
     * settled.
     */
    public DraftSaveHandler mPictureController;
    public UnsavedChangesGuard mUnsavedChangesGuard;
    public LithoPresenter mLithoPresenter;
    public ExperimentHolder2 mExperimentHolder;
    public AnalyticsLogger4 mLogger;
    /**
     * Runs keyed async tasks: the address search and the prefill fetch each use their own fixed
     * task key.
     */
    public AsyncDraftSaver mFetchController;
    public RecyclerContainer mOptionsList;
    public RecyclerContainer mDetailsList;
    public SearchEditText2 mAddressSubView2;
    public SearchEditText2 mExtraInfoView;
    public SearchEditText2 mAddressSubView1;
    public SearchEditText2 mPostalCodeSubView;
    public String mLastQuery;
    public String selectedCityId;
    /**
     * Key of the draft in PageDataStore; taken from the arguments or freshly generated, and passed
     * on to PageCreationFragment.
     */
    public String mUuid;
    /**
     * Either "add_website" or "add_address", chosen in onViewCreated and sent with every analytics
     * event this class logs.
     */
    public String mScreenName;
    /**
     * Built in the constructor with high-accuracy priority, a 60000 ms (60 s) timeout and a 20000
     * ms (20 s) maximum age.
     */
    public final TimeoutConfig mTimeoutConfig;
    public boolean mTypingFromCode;
    public boolean mSearchEnabled;
    /**
     * Created once, so the same focus listener instance is shared by all four address fields.
     */
    public final View.OnFocusChangeListener mFocusListener;
    public final View.OnClickListener mDetailsClickListener;
    public final View.OnClickListener mOptionsClickListener;

    /**
     * Listener objects are made here, before any view exists, so onViewCreated can attach the same
     * instances each time the view is rebuilt.
     */
    public PageCreationDetailsFragment() {
        Integer priority = Priorities.HIGH_ACCURACY;
        TimeoutConfigBuilder builder = new TimeoutConfigBuilder(priority);
        builder.mTimeoutMs = 60000L;
        builder.mMaxAgeMs = 20000L;
        this.mTimeoutConfig = new TimeoutConfig(builder);
        this.mTypingFromCode = false;
        this.mSearchEnabled = true;
        this.mFocusListener = new DetailsFocusChangeListener(this);
        this.mDetailsClickListener = new PageDetailsClickListener(this);
        this.mOptionsClickListener = new OptionsClickListener(this);
    }

    /**
     * A touched field counts as an edit.
     */
    public static void onFieldTouched(PageCreationDetailsFragment fragment) {
        // Only goToNextStep and onDraftSaved clear this flag in this class.
        fragment.mUnsavedChangesGuard.hasUnsavedChanges = true;
    }

    /**
     * Leaves the step without unsaved changes: the host's next step, or the page creation screen.
     */
    public final void goToNextStep() {
        // Cleared before either navigation branch runs, so both ways out leave with the flag
        // false.
        this.mUnsavedChangesGuard.hasUnsavedChanges = false;
        if (this.mCreationFragment != null) {
            this.mCreationFragment.goToNextStep();
        } else {
            showPageCreationFragment();
        }
    }

    /**
     * Logs a click event with the screen name and the draft's referrer, analytics ref and page id;
     * nothing is logged when there is no draft.
     */
    public static void logClick(PageCreationDetailsFragment fragment) {
        PageDraft draft = fragment.mPageDraft;
        if (draft != null) {
            fragment.mLogger.logEvent(AnalyticsLogger4.buildEvent("pages_creation_click", fragment.mScreenName, draft.referrer,
                    draft.analyticsRef, "success", draft.pageId));
        }
    }

    /**
     * Builds a GraphQL input that holds the typed query, a nested coordinates input taken from
     * mLocation and three fixed strings. It runs the request through mFetchController under a
     * fixed key, and ResultMapper transforms the raw result before AddressSearchCallback receives
     * it.
     */
    public static void searchAddress(PageCreationDetailsFragment fragment, String query) {
        AsyncDraftSaver fetchController = fragment.mFetchController;
        PageCreationRequests requests = fragment.mPageCreationRequests;
        Location location = fragment.mLocation;
        GraphQlCallInput queryInput = new GraphQlCallInput(73);
        GraphQlCallInput coordinates = new GraphQlCallInput(370);
        coordinates.fields.put("3", location.getLatitude());
        coordinates.fields.put("5", location.getLongitude());
        queryInput.setString(query, 124);
        queryInput.fields.put("48", coordinates);
        queryInput.setString(StringConstants.getConstString(192), 17);
        queryInput.setString(ExtraObjectsMethodsForWeb.$const$string(49), 122);
        queryInput.setString(StringConstants.getConstString(279), 141);
        GraphQlQueryString queryString = new GraphQlQueryString(712);
        queryString.setParam("14", queryInput);
        queryString.setParam("72", 5);
        fetchController.startTask("address_search_gql_task_key",
                FutureChainer.transform(requests.graphQlHelper.execute(GraphQLRequest.of(queryString)), new ResultMapper(),
                        DirectExecutor.INSTANCE),
                new AddressSearchCallback(fragment));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching; the container attaches the returned view itself.
        return layoutInflater.inflate(2132346297, viewGroup, false);
    }

    @Override
    public final void A18() {
        // When the title bar service exists, shows a back button, this step's title and a text
        // primary button whose clicks go to a TitleBarListener bound to this fragment; without the
        // service nothing is changed.
        super.A18();
        TitleBarController titleBarController = (TitleBarController) getService(TitleBarController.class);
        if (titleBarController != null) {
            titleBarController.setHasBackButton(true);
            titleBarController.setTitle(2131888867);
            TitleBarButtonBuilder buttonBuilder = TitleBarButtonSpec.newBuilder();
            buttonBuilder.text = getString(2131891254);
            titleBarController.setPrimaryButton(buttonBuilder.build());
            titleBarController.setListener(new TitleBarListener(this));
        }
    }

    /**
     * Takes the step's title and button off the title bar as the next screen replaces this one;
     * A18 puts them back when back returns here.
     */
    @Override
    public final void A19() {
        super.A19();
        TitleBarController titleBarController = (TitleBarController) getService(TitleBarController.class);
        if (titleBarController != null) {
            titleBarController.setTitle("");
            titleBarController.setPrimaryButton(null);
            titleBarController.setListener(null);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // onFragmentCreated must have set the uuid, either from the arguments or by generating
        // one.
        Preconditions.checkNotNull(this.mUuid);
        // Prefers the stored draft for this uuid and keeps the in-memory one only when the store
        // has none.
        this.mPageDraft = this.mDraftStore.getDraft(this.mUuid) == null ? this.mPageDraft : this.mDraftStore.getDraft(this.mUuid);
        this.mOptionsList = (RecyclerContainer) findViewById(2131367436);
        this.mDetailsList = (RecyclerContainer) findViewById(2131367450);
        getContext();
        // Orientation 1 is RecyclerView's vertical orientation, not reversed; setOrientation
        // repeats the same value.
        LinearLayoutManager detailsLayoutManager = new LinearLayoutManager(1, false);
        detailsLayoutManager.setOrientation(1);
        PageDetailsAdapter detailsAdapter = this.mDetailsAdapter;
        // The click listener is set straight on the adapter field, before the adapter is attached
        // to the list.
        detailsAdapter.mClickListener = this.mDetailsClickListener;
        ((RecyclerView) this.mDetailsList).setAdapter(detailsAdapter);
        ((RecyclerView) this.mDetailsList).setLayoutManager(detailsLayoutManager);
        getContext();
        LinearLayoutManager optionsLayoutManager = new LinearLayoutManager(1, false);
        optionsLayoutManager.setOrientation(1);
        OptionsAdapter optionsAdapter = this.mOptionsAdapter;
        optionsAdapter.mClickListener = this.mOptionsClickListener;
        // Unlike the details adapter, the options adapter also receives the context.
        optionsAdapter.mContext = getContext();
        ((RecyclerView) this.mOptionsList).setAdapter(this.mOptionsAdapter);
        ((RecyclerView) this.mOptionsList).setLayoutManager(optionsLayoutManager);
        // A missing super category becomes the empty string, which ends up as -1 below and so
        // selects the website form.
        CategoryInfo superCategory = this.mPageDraft.superCategory;
        String categoryId;
        if (superCategory != null) {
            categoryId = superCategory.id;
        } else {
            categoryId = "";
        }
        // Categories "1006" and "2500" get the address form, all others the website form.
        int hashCode = categoryId.hashCode();
        // The hash picks a candidate branch and equals() confirms the exact text. For example,
        // "2500" gives 1 and "1006" gives 0, while any other id, including one with a matching
        // hash, gives -1.
        int categoryIndex;
        if (hashCode != 1507429) {
            if (hashCode == 1542019) {
                boolean equals = categoryId.equals("2500");
                categoryIndex = 1;
                if (!equals) {
                    categoryIndex = -1;
                }
            } else {
                categoryIndex = -1;
            }
        } else {
            boolean equals = categoryId.equals("1006");
            categoryIndex = 0;
            if (!equals) {
                categoryIndex = -1;
            }
        }
        // Any index other than 0 or 1 shows the website form, which includes the empty category
        // id.
        if (categoryIndex != 0 && categoryIndex != 1) {
            this.mScreenName = "add_website";
            ((AvatarView) findViewById(2131367196)).setImageDrawable(getResources().getDrawable(2131235121));
            ((FormTextView) findViewById(2131367194)).setText(2131894655);
            ((FormTextView) findViewById(2131367193)).setText(2131894654);
            SearchEditText2 websiteView = (SearchEditText2) findViewById(2131367340);
            // A stored website is shown as text; otherwise only a hint is shown.
            if (!StringUtil.isNullOrEmpty(this.mPageDraft.website)) {
                websiteView.setText(this.mPageDraft.website);
            } else {
                websiteView.setHint(2131898391);
            }
            PageDraft draft = this.mPageDraft;
            if (draft != null) {
                String source = draft.referrer;
                // When the referrer is exactly "ig_custom", a loading indicator is shown and
                // prefill info is fetched with interactive priority and a fully cached policy;
                // IgPrefillCallback handles the result.
                if (!StringUtil.isNullOrEmpty(source) && source.equals("ig_custom")) {
                    Preconditions.checkNotNull(getContext());
                    ((LoadingIndicator) ServiceLocator.lookup(0, 16909, this.mInjectionContext))
                            .show(getContext(), "", getString(2131893160));
                    AsyncDraftSaver fetchController = this.mFetchController;
                    PageCreationRequests requests = this.mPageCreationRequests;
                    GraphQlQueryString queryString = new GraphQlQueryString(721);
                    GraphQlCallInput prefillInput = new GraphQlCallInput(251);
                    prefillInput.setString(source, 128);
                    queryString.setParam("3", prefillInput);
                    GraphQlExecutor executor = requests.graphQlHelper;
                    GraphQLRequest request = GraphQLRequest.of(queryString);
                    request.setPriority(RequestPriority.INTERACTIVE);
                    request.setCachePolicy(CachePolicy.FULLY_CACHED);
                    fetchController.startTask("fetch_ig_prefill_info_task_key", executor.execute(request), new IgPrefillCallback(this));
                }
            }
            // A touch on the website field marks the form as edited.
            websiteView.setOnTouchListener(new PageDetailsTouchListener(this));
            ((FormTextView) findViewById(2131367182)).setText(2131894653);
            // Visibility 0 is View.VISIBLE; the address branch uses 8, View.GONE, to hide the same
            // explanatory text.
            findViewById(2131367340).setVisibility(0);
            (this.mActionButton = (ActionButton) findViewById(2131367197)).setOnClickListener(new WebsiteNextClickListener(this));
        } else {
            // Address form: street, city, postal code and extra info, each filled from the draft
            // and given its own touch listener.
            this.mScreenName = "add_address";
            this.mScrollView = (ScrollView) findViewById(2131367203);
            ((AvatarView) findViewById(2131367196)).setImageDrawable(getResources().getDrawable(2131235120));
            this.mAddressSubView1 = (SearchEditText2) findViewById(2131367417);
            this.mAddressSubView2 = (SearchEditText2) findViewById(2131367167);
            ((FormTextView) findViewById(2131367194)).setText(2131894162);
            ((FormTextView) findViewById(2131367193)).setText(2131894161);
            ((FormTextView) findViewById(2131367182)).setVisibility(8);
            Preconditions.checkNotNull(this.mPageDraft);
            this.mAddressSubView1.setVisibility(0);
            // Street, city and postal code are set whenever they are non-null, so an empty string
            // is still written into the field. Extra info is set only when it is non-empty.
            String address = this.mPageDraft.street;
            if (address != null) {
                this.mAddressSubView1.setText(address);
            }
            this.mAddressSubView1.setOnTouchListener(new PageDetailsTouchListener(this));
            this.mAddressSubView2.setVisibility(0);
            String addressLine2 = this.mPageDraft.city;
            if (addressLine2 != null) {
                this.mAddressSubView2.setText(addressLine2);
            }
            this.mAddressSubView2.setOnTouchListener(new PageDetailsTouchListener2(this));
            (this.mPostalCodeSubView = (SearchEditText2) findViewById(2131367435)).setVisibility(0);
            String postalCode = this.mPageDraft.zipcode;
            if (postalCode != null) {
                this.mPostalCodeSubView.setText(postalCode);
            }
            this.mPostalCodeSubView.setOnTouchListener(new PageDetailsTouchListener3(this));
            (this.mExtraInfoView = (SearchEditText2) findViewById(2131367375)).setVisibility(0);
            if (!StringUtil.isNullOrEmpty(this.mPageDraft.addressExtra)) {
                this.mExtraInfoView.setText(this.mPageDraft.addressExtra);
            }
            this.mExtraInfoView.setOnTouchListener(new PageDetailsTouchListener4(this));
            // Address suggestions need the location permission and are behind a config flag.
            if (((GatekeeperReader) this.mExperimentHolder.config).getBoolean(283403417029158L, false)) {
                ((PermissionRequester) this.mPermissionRequesterProvider.getPermissionRequester(findActivity()))
                        .requestPermissions(LOCATION_PERMISSIONS, new RequestPermissionsConfig(new RequestPermissionsConfigBuilder()), new DetailsLocationPermissionListener(this));
                // The search text watcher and key listener go only on the street field and are
                // added only when the flag is on. The permission outcome goes to
                // DetailsLocationPermissionListener.
                this.mAddressSubView1.addTextChangedListener(new AddressTextWatcher(this));
                this.mAddressSubView1.setOnKeyListener(new AddressKeyListener(this));
            }
            // The city field's text watcher is added whether or not the flag is on.
            this.mAddressSubView2.addTextChangedListener(new PageDetailsTextWatcher(this));
            // All four address fields share one focus listener instance.
            this.mAddressSubView1.setOnFocusChangeListener(this.mFocusListener);
            this.mAddressSubView2.setOnFocusChangeListener(this.mFocusListener);
            this.mPostalCodeSubView.setOnFocusChangeListener(this.mFocusListener);
            this.mExtraInfoView.setOnFocusChangeListener(this.mFocusListener);
            (this.mActionButton = (ActionButton) findViewById(2131367197)).setOnClickListener(new PageDetailsNextClickListener(this));
        }
        // Logged once per view creation, after the form branch has set mScreenName, so the event
        // names the form actually shown.
        AnalyticsLogger4 logger = this.mLogger;
        String screenName = this.mScreenName;
        PageDraft draft = this.mPageDraft;
        logger.logEvent(AnalyticsLogger4.buildEvent("pages_creation_view", screenName, draft.referrer, draft.analyticsRef, "success", draft.pageId));
    }

    @Override
    public final void onFragmentCreated(Bundle bundle) {
        // Services come first, so the draft store is ready when the draft is looked up or saved
        // below.
        super.onFragmentCreated(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.mInjectionContext = new ScopedProvider(1, serviceLocator);
        this.mErrorReporter = ErrorReporterProvider.get(serviceLocator);
        this.mPageCreationRequests = new PageCreationRequests(serviceLocator);
        this.mDraftStore = PageDataStore.get(serviceLocator);
        this.mFetchController = AsyncDraftSaver.getInstance(serviceLocator);
        this.mOptionsAdapter = new OptionsAdapter();
        this.mDetailsAdapter = new PageDetailsAdapter();
        this.mUnsavedChangesGuard = UnsavedChangesGuard.get(serviceLocator);
        this.mLogger = AnalyticsLogger4.get(serviceLocator);
        this.mLithoPresenter = new LithoPresenter(serviceLocator);
        this.mPictureControllerProvider = new APAProviderShape0S0000000(serviceLocator, 1796);
        this.mPermissionRequesterProvider = PermissionRequester.getProvider(serviceLocator);
        this.mExperimentHolder = ExperimentHolder2.get(serviceLocator);
        // Without a stored draft, a new one is built from the arguments and stored under a fresh uuid.
        if (StringUtil.isNullOrEmpty(this.mUuid = super.A0H.getString("page_creation_fragment_uuid"))) {
            // A new draft takes page id and category ids from the arguments; each category object
            // carries only its id, and the referrer is a fixed constant.
            String pageId = super.A0H.getString("page_id");
            String superCategoryId = super.A0H.getString("super_category_id");
            String subCategoryId = super.A0H.getString("sub_category_id");
            CategoryInfoBuilder superCategoryBuilder = new CategoryInfoBuilder();
            superCategoryBuilder.id = superCategoryId;
            CategoryInfo superCategory = new CategoryInfo(superCategoryBuilder);
            CategoryInfoBuilder subCategoryBuilder = new CategoryInfoBuilder();
            subCategoryBuilder.id = subCategoryId;
            CategoryInfo subCategory = new CategoryInfo(subCategoryBuilder);
            PageDraftBuilder draftBuilder = new PageDraftBuilder();
            draftBuilder.superCategory = superCategory;
            draftBuilder.subCategory = subCategory;
            draftBuilder.referrer = PageConstants.$const$string(725);
            draftBuilder.pageId = pageId;
            this.mPageDraft = new PageDraft(draftBuilder);
            // The generated uuid becomes the store key, so later getDraft calls in onViewCreated
            // and onDraftSaved find this draft.
            String uuid = this.mUuid = UuidGenerator.generate().toString();
            this.mDraftStore.saveDraft(uuid, this.mPageDraft);
        }
        // By this point mUuid is non-empty, either from the arguments or from the generator above.
        APAProviderShape0S0000000 pictureControllerProvider = this.mPictureControllerProvider;
        String uuid = this.mUuid;
        this.mPictureController = new DraftSaveHandler(pictureControllerProvider, uuid);
    }

    /**
     * Hands the same uuid to PageCreationFragment so it works on the same stored draft, and passes
     * the host on when one exists.
     */
    public final void showPageCreationFragment() {
        String uuid = this.mUuid;
        PageCreationFragment pageCreationFragment = new PageCreationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("page_creation_fragment_uuid", uuid);
        ((Fragment) pageCreationFragment).setArguments(bundle);
        PageCreationAndUpdationFragment creationFragment = this.mCreationFragment;
        if (creationFragment != null) {
            pageCreationFragment.mCreationFragment = creationFragment;
        }
        // Replaces this fragment in container A0E using a transaction from A0Q.
        FragmentTransaction transaction = super.A0Q.beginTransaction();
        // The four animations are enter, exit, pop enter and pop exit, in that order.
        transaction.setCustomAnimations(2130772135, 2130772142, 2130772134, 2130772143);
        transaction.replace(super.A0E, pageCreationFragment);
        // Adding to the back stack lets back pop the transaction and return to this step.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public final boolean onBackPressed() {
        PageDraft draft = this.mPageDraft;
        if (draft != null) {
            this.mLogger.logEvent(AnalyticsLogger4.buildEvent("pages_creation_back", this.mScreenName, draft.referrer, draft.analyticsRef,
                    "success", draft.pageId));
        }
        PageCreationAndUpdationFragment creationFragment = this.mCreationFragment;
        if (creationFragment != null) {
            creationFragment.goBack();
            return true;
        }
        UnsavedChangesGuard unsavedChangesGuard = this.mUnsavedChangesGuard;
        String pageId = this.mPageDraft.pageId;
        int handled;
        if (!StringUtil.isNullOrEmpty(pageId)) {
            unsavedChangesGuard.confirmDiscard(this);
            handled = 1;
        } else {
            handled = 0;
        }
        return handled != 0;
    }

    /**
     * Shows a long toast (duration 1 is LENGTH_LONG), re-enables the action button so the user can
     * retry, and files a soft error report with the message and throwable.
     */
    public final void onSaveFailed(Throwable th, String str) {
        Toast.makeText(getContext(), 2131893783, 1).show();
        this.mActionButton.setEnabled(true);
        this.mErrorReporter.softReport(StringConstants.getConstString(269), str, th);
    }

    /**
     * A null or empty message means the save worked: the draft is reloaded, the unsaved flag is
     * cleared and the next screen is shown. Any other text is shown as an inline error, and the
     * form stays open.
     */
    public final void onDraftSaved(String str) {
        if (StringUtil.isNullOrEmpty(str)) {
            this.mPageDraft = this.mDraftStore.getDraft(this.mUuid) == null ? this.mPageDraft : this.mDraftStore.getDraft(this.mUuid);
            this.mUnsavedChangesGuard.hasUnsavedChanges = false;
            showPageCreationFragment();
        } else {
            FormTextView formTextView = (FormTextView) findViewById(2131367181);
            formTextView.setVisibility(0);
            formTextView.setText(str);
        }
        // Re-enabled on both outcomes, so the user can press the button again after an error or
        // after returning by back.
        this.mActionButton.setEnabled(true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        PageCreationAndUpdationFragment creationFragment = this.mCreationFragment;
        if (creationFragment != null) {
            creationFragment.mHostFragmentCallback = this;
        }
        this.mLithoPresenter.render(getContext(), (LithoView) findViewById(2131368028), findViewById(2131368029), "DETAILS_SCREEN");
    }
}
