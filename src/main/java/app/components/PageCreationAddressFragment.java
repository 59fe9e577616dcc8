/*
 * Runs the address step of page creation as a fragment that edits a PageDraft kept in
 * PageDataStore under the fragmentUuid argument. The user either picks an address through a
 * typeahead activity, whose result lands in onActivityResult, or checks a box that getAddressText
 * turns into the "<<not-applicable>>" marker. Writes to the server need a page id. Until
 * onStepResult supplies one, saveAddress does nothing, and onBackPressed shows a loading indicator
 * and sets pendingNext so the press is replayed later. goToNextStep passes the same arguments
 * bundle on to either the website step or the pictures step.
 */
package app.components;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.addresstypeahead.AddressTypeAheadActivity;
import com.facebook.addresstypeahead.simpleaddresstypeahead.AddressTypeAheadInput;
import com.facebook.addresstypeahead.simpleaddresstypeahead.AddressTypeAheadParams;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Address step of page creation. pageId holds the draft's page id; null means the page does not
 * exist yet.
 */
public final class PageCreationAddressFragment extends LifecycleFragment implements HostFragmentCallback, SaveErrorListener, BackPressHandler2 {
    public final static String __redex_internal_original_name = "com.facebook.pages.common.pagecreation.page_creation_flow_v2.PageCreationAddressFragment";
    public EventBus2 eventBus;
    private DraftSaveHandler addressMutationController;
    public CheckBox2 noAddressCheckbox;
    public APAProviderShape0S0000000 injectorProvider;
    public PageCreationRequests graphQlExecutor;
    /**
     * Set on every onBackPressed call. onStepResult reads it to replay the back press once the
     * page id is known.
     */
    public boolean pendingNext;
    public PageDataStore pageDataStore;
    /**
     * Null until the draft or onStepResult supplies an id. saveAddress and onBackPressed both wait
     * on it.
     */
    public String pageId;
    public String fragmentUuid;
    public int progressBarLength;
    public SearchEditText2 addressInput;
    public UnsavedChangesGuard addressSaveHelper;
    public AnalyticsLogger4 analyticsLogger;
    public ErrorReporter2 errorReporter;
    public PageDraft pageData;
    public ImageView2 nextButton;
    public ScopedProvider serviceScope;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2131558460, viewGroup, false);
    }

    @Override
    public final void A18() {
        super.A18();
        TitleBarController titleBarController = (TitleBarController) ((LifecycleFragment) this).getService(TitleBarController.class);
        if (titleBarController != null) {
            titleBarController.setTitleBarVisible(true);
            TitleBarButtonBuilder titleBarButtonBuilder = TitleBarButtonSpec.newBuilder();
            titleBarButtonBuilder.text = getString(2131891254);
            titleBarController.setButton(titleBarButtonBuilder.build());
            titleBarController.setListener(new AddressBackTitleBarListener(this));
            // Clears the guard's unsaved-changes flag each time the title bar is rebuilt.
            // goToNextStep clears it as well before leaving.
            this.addressSaveHelper.hasUnsavedChanges = false;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.pageData = this.pageDataStore.getDraft(this.fragmentUuid);
        Preconditions.checkNotNull(this.pageData);
        // The id is copied only when the draft has one, so an id already set by onStepResult is
        // never replaced by null.
        if (this.pageData.pageId != null) {
            this.pageId = this.pageData.pageId;
        }
        FormTextView formTextView = (FormTextView) findViewById(2131367191);
        String pageName = this.pageData.pageName;
        Preconditions.checkNotNull(pageName);
        String title = getString(2131894267, pageName);
        SpannableString spannableString = new SpannableString(title);
        StyleSpan styleSpan = new StyleSpan(1);
        // With a 20-character title and a 4-character name, the span covers 15 to 20: five
        // characters, the last four plus the one before them.
        int length = title.length();
        // Bold the page name near the end of the title
        spannableString.setSpan(styleSpan, length - pageName.length() - 1, length, 18);
        formTextView.setText(spannableString);
        this.addressInput = (SearchEditText2) findViewById(2131367075);
        this.noAddressCheckbox = (CheckBox2) findViewById(2131362116);
        this.nextButton = (ImageView2) findViewById(2131367197);
        // Next starts enabled only when the draft already holds an address or the marker.
        // onActivityResult enables it after a pick.
        this.nextButton.setEnabled(this.pageData.address != null);
        this.nextButton.setOnClickListener(new AddressNextButtonListener(this));
        String str = this.pageData.address;
        if (str != null) {
            // The marker restores the checked box and leaves the text field empty, so
            // getAddressText rebuilds the same marker.
            if (StringUtil.isEqual(str, "<<not-applicable>>")) {
                this.noAddressCheckbox.setChecked(true);
            } else {
                this.addressInput.setText(str);
            }
        }
        this.addressInput.setOnFocusChangeListener(new AddressFocusListener(this));
        this.addressInput.setOnClickListener(new GroupSettingsClickListener(this));
        this.noAddressCheckbox.setOnCheckedChangeListener(new NotApplicableCheckedListener(this));
        CumulativeProgressBarLayout cumulativeProgressBarLayout = (CumulativeProgressBarLayout) findViewById(2131368028);
        cumulativeProgressBarLayout.setSegmentCount(this.progressBarLength);
        cumulativeProgressBarLayout.setProgress(ProgressStateResolver.resolveProgressState(Constants2.PROGRESS_STEP_ADDRESS, this.progressBarLength, (Boolean) null));
        if (this.pageData != null) {
            AnalyticsLogger4 analyticsLogger = this.analyticsLogger;
            String str2 = "add_address";
            String str3 = this.pageData.referrer;
            String str4 = this.pageData.analyticsRef;
            String str5 = this.pageData.pageId;
            analyticsLogger.logEvent(AnalyticsLogger4.buildEvent("pages_creation_view", str2, str3, str4, "success", str5));
        }
    }

    @Override
    public final void onFragmentCreated(Bundle bundle) {
        super.onFragmentCreated(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.serviceScope = new ScopedProvider(3, serviceLocator);
        this.pageDataStore = PageDataStore.get(serviceLocator);
        this.injectorProvider = new APAProviderShape0S0000000(serviceLocator, 1796);
        this.graphQlExecutor = new PageCreationRequests(serviceLocator);
        this.errorReporter = ErrorReporterProvider.get(serviceLocator);
        this.eventBus = EventBus2.get(serviceLocator);
        this.addressSaveHelper = UnsavedChangesGuard.get(serviceLocator);
        this.analyticsLogger = AnalyticsLogger4.get(serviceLocator);
        Bundle arguments = super.getArguments();
        Preconditions.checkNotNull(arguments);
        // The registration made here is undone in onDestroy.
        this.eventBus.register(this);
        this.fragmentUuid = arguments.getString("page_creation_fragment_uuid");
        this.progressBarLength = arguments.getInt("progress_bar_length");
        // The save handler is keyed by the same uuid as the draft.
        this.addressMutationController = new DraftSaveHandler(this.injectorProvider, this.fragmentUuid);
        // onViewCreated reads the draft again. Both reads fail fast through checkNotNull when no
        // draft exists for the uuid.
        this.pageData = this.pageDataStore.getDraft(this.fragmentUuid);
        Preconditions.checkNotNull(this.pageData);
        if (this.pageData != null) {
            ((PageCreationLogger) ServiceLocator.getInstance(0, 49212, this.serviceScope)).logStep("start_step", "address_step", this.pageData.loggingSessionId, this.pageData.pageId, this.pageData.referrer);
        }
    }

    /**
     * Does nothing until the page id is known. The address sent is the one stored in the draft,
     * not the input text. The not-applicable marker is not sent.
     */
    public static void saveAddress(PageCreationAddressFragment pageCreationAddressFragment) {
        // Without a page id nothing is stored or sent. onStepResult calls this again after the id
        // arrives.
        if (pageCreationAddressFragment.pageId != null) {
            // The draft is rebuilt from the stored copy, not from the field, and is written back
            // with pageId set.
            pageCreationAddressFragment.pageData = pageCreationAddressFragment.pageDataStore.getDraft(pageCreationAddressFragment.fragmentUuid);
            Preconditions.checkNotNull(pageCreationAddressFragment.pageData);
            PageDraftBuilder pageDraftBuilder = new PageDraftBuilder(pageCreationAddressFragment.pageData);
            pageDraftBuilder.pageId = pageCreationAddressFragment.pageId;
            PageDraft pageDraft = new PageDraft(pageDraftBuilder);
            pageCreationAddressFragment.pageData = pageDraft;
            pageCreationAddressFragment.pageDataStore.saveDraft(pageCreationAddressFragment.fragmentUuid, pageDraft);
            // The fragment posts itself on the event bus after the store holds the stamped draft.
            pageCreationAddressFragment.eventBus.post(pageCreationAddressFragment);
            String str = pageCreationAddressFragment.pageData.address;
            // Examples: null or "" sends nothing, and "<<not-applicable>>" sends nothing. "12 Main
            // St" becomes the single_line_address of the mutation input, alongside the page id.
            if (!StringUtil.isEmpty(str) && !StringUtil.isEqual(str, "<<not-applicable>>")) {
                DraftSaveHandler draftSaveHandler = pageCreationAddressFragment.addressMutationController;
                PageCreationRequests pageCreationRequests = pageCreationAddressFragment.graphQlExecutor;
                String str2 = pageCreationAddressFragment.pageId;
                GQLCallInputCInputShape1S0000000 gQLCallInputCInputShape1S0000000 = new GQLCallInputCInputShape1S0000000(400);
                gQLCallInputCInputShape1S0000000.setString(str2, 156);
                ((GraphQlCallInput) gQLCallInputCInputShape1S0000000).A0A("single_line_address", str);
                PageAddressUpdateMutation pageAddressUpdateMutation = new PageAddressUpdateMutation();
                ((GraphQlMutationBase) pageAddressUpdateMutation).setParam("input", gQLCallInputCInputShape1S0000000);
                ListenableFuture future = GraphQlExecutor.toListenableFuture(pageCreationRequests.graphQlHelper.execute(GraphQLRequestFactory.create(pageAddressUpdateMutation)));
                // The future is queued under a fixed task key. SaveAddressCallback receives both
                // the handler and this fragment to report the outcome.
                draftSaveHandler.taskRunner.addTask("save_address_gql_task_key", future, new SaveAddressCallback(draftSaveHandler, pageCreationAddressFragment));
            }
        }
    }

    @Override
    public void onDestroy() {
        this.eventBus.unregister(this);
        super.onDestroy();
    }

    /**
     * Returns the marker only when the field is empty and the box is checked. Examples: "" with
     * the box checked gives "<<not-applicable>>"; "12 Main St" with the box checked gives "12 Main
     * St"; "" unchecked gives "".
     */
    public static String getAddressText(PageCreationAddressFragment pageCreationAddressFragment) {
        String obj = pageCreationAddressFragment.addressInput.getText().toString();
        return (Strings.isNullOrEmpty(obj) && pageCreationAddressFragment.noAddressCheckbox.isChecked()) ? "<<not-applicable>>" : obj;
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only request code 142, the one openAddressTypeahead starts with, is handled, and only
        // with result code -1. Anything else returns at once.
        if (i2 != -1 || i != 142) {
            return;
        }
        Address address = (Address) intent.getParcelableExtra("extra_typeahead_selected_address");
        if (address == null) {
            Toast.makeText(getContext(), "Failed to get address.", 1).show();
            return;
        }
        if (address.getMaxAddressLineIndex() == 0) {
            this.addressInput.setText(address.getAddressLine(0));
        } else if (address.getMaxAddressLineIndex() > 0) {
            this.addressInput.setText(address.getAddressLine(1));
        }
        // These two steps run for every non-null address, even when no line was copied, so the box
        // is cleared and next is enabled regardless.
        this.noAddressCheckbox.setChecked(false);
        this.nextButton.setEnabled(true);
    }

    public static void openAddressTypeahead(PageCreationAddressFragment pageCreationAddressFragment) {
        CityPin currentLocation = ((LocationProvider) ServiceLocator.getInstance(2, 41532, pageCreationAddressFragment.serviceScope)).getCurrentLocation();
        AddressTypeAheadParamsBuilder addressTypeAheadParamsBuilder = new AddressTypeAheadParamsBuilder();
        addressTypeAheadParamsBuilder.callerName = "PageCreationAddressFragment";
        addressTypeAheadParamsBuilder.mode = AddressTypeAheadParams.A02;
        addressTypeAheadParamsBuilder.searchType = "STREET_PLACE_TYPEAHEAD";
        // The location is optional. Without a current location, the builder's location stays
        // unset.
        if (currentLocation != null) {
            addressTypeAheadParamsBuilder.location = currentLocation.getLocation();
        }
        Preconditions.checkNotNull(pageCreationAddressFragment.getContext());
        Context context = pageCreationAddressFragment.getContext();
        AddressTypeAheadInput input = new AddressTypeAheadInput(addressTypeAheadParamsBuilder);
        Intent intent = new Intent(context, AddressTypeAheadActivity.class);
        intent.putExtra("address_typeahead_input", input);
        // This request code must match the 142 check in onActivityResult, or the chosen address is
        // dropped.
        pageCreationAddressFragment.startActivityForResult(intent, 142);
    }

    public static void goToNextStep(PageCreationAddressFragment pageCreationAddressFragment) {
        Fragment pageCreationPicturesAndPublishFragment;
        // Cleared first, so leaving this step does not count as leaving unsaved changes.
        pageCreationAddressFragment.addressSaveHelper.hasUnsavedChanges = false;
        if (pageCreationAddressFragment.pageData != null) {
            ((PageCreationLogger) ServiceLocator.getInstance(0, 49212, pageCreationAddressFragment.serviceScope)).logStep("finish_step", "address_step", pageCreationAddressFragment.pageData.loggingSessionId, pageCreationAddressFragment.pageData.pageId, pageCreationAddressFragment.pageData.referrer);
        }
        UnsavedChangesGuard.hideKeyboard(((LifecycleFragment) pageCreationAddressFragment).findActivity(), pageCreationAddressFragment.addressInput);
        Bundle bundle;
        Preconditions.checkNotNull(pageCreationAddressFragment.getArguments());
        // The "has_website_step" argument picks the next screen. Both branches pass on this
        // fragment's own arguments bundle, so the uuid and progress length carry over.
        if (pageCreationAddressFragment.getArguments().getBoolean("has_website_step")) {
            bundle = pageCreationAddressFragment.getArguments();
            pageCreationPicturesAndPublishFragment = new PageCreationWebsiteFragment();
            pageCreationPicturesAndPublishFragment.setArguments(bundle);
        } else {
            bundle = pageCreationAddressFragment.getArguments();
            pageCreationPicturesAndPublishFragment = new PageCreationPicturesAndPublishFragment();
            pageCreationPicturesAndPublishFragment.setArguments(bundle);
        }
        FragmentTransaction beginTransaction = pageCreationAddressFragment.getFragmentManager().beginTransaction();
        beginTransaction.setCustomAnimations(2130772135, 2130772142, 2130772134, 2130772143);
        // Replacing in this fragment's container and adding to the back stack lets the back button
        // return to this step.
        beginTransaction.replace(pageCreationAddressFragment.A0E, pageCreationPicturesAndPublishFragment);
        beginTransaction.addToBackStack(null);
        beginTransaction.commit();
    }

    public final void acceptVisitor(EventVisitor eventVisitor) {
        // Reports type 44, the same value onStepResult matches before it reads a page id.
        eventVisitor.visit(44);
    }

    public final void onDraftSaved(String str) {
    }

    public final void onStepResult(ContentTypeSource contentTypeSource) {
        // Events of other types are ignored. For type 44 the value becomes pageId, saveAddress
        // then passes its null check, and a back press held while waiting is replayed. The
        // replay's return value is not used.
        if (contentTypeSource.getViewType() == 44) {
            this.pageId = ((ContentTypeProvider) contentTypeSource).value;
            saveAddress(this);
            if (this.pendingNext) {
                onBackPressed();
            }
        }
    }

    @Override
    public final boolean onBackPressed() {
        Preconditions.checkNotNull(this.pageData);
        // Set before the id check, so a press made while the id is missing is replayed from
        // onStepResult.
        this.pendingNext = true;
        // Returning true consumes the press while the loading indicator is shown.
        if (this.pageId == null) {
            ((LoadingIndicator) ServiceLocator.getInstance(1, 16909, this.serviceScope)).show(getContext(), (String) null, getString(2131893160));
            return true;
        }
        ((LoadingIndicator) ServiceLocator.getInstance(1, 16909, this.serviceScope)).hide();
        // An empty field is turned into null so it compares equal to a draft with no address.
        // Example: with a null draft address, an empty unchecked field gives null and no prompt.
        // An empty checked field gives the marker, which differs from null and goes to
        // confirmDiscard.
        String addressText = getAddressText(this);
        String str = this.pageData.address;
        if (StringUtil.isEmpty(addressText)) {
            addressText = null;
        }
        // When confirmDiscard returns true, the press is consumed and nothing is logged.
        if (!StringUtil.isEqual(addressText, str) && this.addressSaveHelper.confirmDiscard(this)) {
            return true;
        }
        if (this.pageData != null) {
            AnalyticsLogger4 analyticsLogger = this.analyticsLogger;
            String str2 = this.pageData.referrer;
            String str3 = this.pageData.analyticsRef;
            String str4 = this.pageData.pageId;
            analyticsLogger.logEvent(AnalyticsLogger4.buildEvent("pages_creation_back", "add_address", str2, str3, "success", str4));
            ((PageCreationLogger) ServiceLocator.getInstance(0, 49212, this.serviceScope)).logStep("tap_back", "address_step", this.pageData.loggingSessionId, this.pageData.pageId, this.pageData.referrer);
        }
        // Returning false lets the default back handling pop this step.
        return false;
    }

    public final void onSaveFailed(Throwable th, String str) {
        // Failures are only reported and logged. The draft and the input fields are left as they
        // are.
        this.errorReporter.softReport("PageCreationAddressFragment", str, th);
        if (this.pageData != null) {
            ((PageCreationLogger) ServiceLocator.getInstance(0, 49212, this.serviceScope)).logStep("save_failed", "address_step", this.pageData.loggingSessionId, this.pageData.pageId, this.pageData.referrer);
        }
    }
}
