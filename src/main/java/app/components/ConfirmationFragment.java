/*
 * Builds and runs a lead form's thank-you screen. onFragmentCreated pulls the services from the
 * injector, and onCreateView turns the view model into a header, outcome copy and a call-to-action
 * button. A16 tears down the listeners and subscribers that onCreateView set up. The send outcome,
 * read as "send_info_mutation_status" from super.A0H, picks success or failure copy from linkInfo,
 * and LeadFormGate decides whether that copy goes into a FormStatusView or into plain text views.
 * onFragmentCreated must run before onCreateView, because onCreateView reads formManager,
 * experimentGate, leadGenLogger and the providers that onFragmentCreated fills.
 */
package app.components;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputDomain;
import com.facebook.inject.AssistedProvider;
import com.facebook.leadgen.cache.LeadGenFormSubmittedDataEntry;
import com.facebook.litho.LithoView;
import com.google.common.base.Strings;

import java.util.Iterator;
import java.util.Map;

public final class ConfirmationFragment extends LifecycleFragment implements ScrollableHost, CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.leadgen.fragment.LeadGenConfirmationFragment";
    /**
     * Inflated root that onCreateView returns and uses to look up every child view.
     */
    public View rootView;
    /**
     * Only read in A16, where it is dereferenced whenever scrollListener is non-null, so the two
     * must be set together.
     */
    public ViewTreeObserver viewTreeObserver;
    public LinearLayout contentLayout;
    public LeadGenServices services;
    public AdTracker adTracker;
    /**
     * Given adTracker, this provider builds the ad's log context, which is marked when the view is
     * created and then handed to the CTA click listener.
     */
    public AssistedProvider logContextProvider;
    public AssistedProvider assistedProvider;
    public AssistedProvider secondaryAssistedProvider;
    /**
     * Keyed by form id; a matching entry restores the edit and tap flags when the view is rebuilt.
     */
    public SubmittedFormCache submittedDataCache;
    public FormBindingExtra bindingExtra;
    /**
     * Holds the copy for both outcomes and for the CTA. Failure uses title and subtitle, success
     * uses buttonLabel and buttonColor, iconUrl becomes the button label, and state picks which
     * URL the button opens.
     */
    public LeadGenLinkInfo linkInfo;
    public FormData2 viewModel;
    public LeadGenFormManager formManager;
    public ScreenNavigator navigator;
    public LeadGenLogger leadGenLogger;
    public LeadFormGate experimentGate;
    public ClickLogger2 mutationHelper;
    public FormEventBinder formEventBinder;
    public ScrollVisibilityListener scrollListener;
    public LeadGenFormAnalytics formAnalytics;
    public FormListener formListener;
    public LeadGenFixedHeaderView headerView;
    public FormStatusView statusView;
    public FormComponentView formComponentView;
    public ScrollContentView scrollContentView;
    /**
     * Both flags start false and change only from the submitted-data cache in onCreateView;
     * onFormExit reports them as "true" or "false".
     */
    public boolean didUserEdit;
    public boolean didUserTapAnyField;

    /**
     * Static, so a click handler holding a fragment can log through that fragment's logger. It
     * logs "click_thank_you_page_cta" with the logger's own source tag and session id, passes
     * target through unchanged, and puts url inside the thank_you_screen open_link params.
     */
    public static void logCtaClick(ConfirmationFragment confirmationFragment, String url, String target) {
        LeadGenLogger leadGenLogger = confirmationFragment.leadGenLogger;
        AnalyticsParams createParams = AnalyticsEventFactory.create("thank_you_screen", "open_link", null, null, "button", null, url);
        leadGenLogger.formApi.logEvent(leadGenLogger.sourceTag, leadGenLogger.sessionId, "click_thank_you_page_cta", target, createParams);
    }

    @Override
    public final ScrollView getScrollView() {
        // Null until onCreateView has run with a non-null question list.
        return this.scrollContentView;
    }

    @Override
    public final boolean onBackPressed() {
        // Navigation (closing the form) happens before logging, and the form's log session ends
        // right away. Returning true tells the host the press was handled.
        this.navigator.showNext();
        this.leadGenLogger.logFormEvent("cta_lead_gen_back_button_click", AnalyticsEventFactory.create("thank_you_screen", "navigate_form", "back_button", null, null, null, null));
        this.leadGenLogger.reloadForm();
        return true;
    }

    /**
     * Starts from the view model's base params, adds the two interaction flags and the phone field
     * count as strings, and logs the result under the config's own key. Example: fields EMAIL,
     * PHONE, PHONE with no edit give did_user_edit "false" and phone_number_field_count "2".
     */
    @Override
    public final void onFormExit() {
        LeadGenFormAnalytics leadGenFormAnalytics = this.formAnalytics;
        Context context = getContext();
        FormData2 formData2 = this.viewModel;
        boolean edited = this.didUserEdit;
        boolean tapped = this.didUserTapAnyField;
        Map buildLogParams = LeadGenFormAnalytics.buildLogParams(formData2);
        buildLogParams.put("did_user_edit", edited ? "true" : "false");
        buildLogParams.put("did_user_tap_any_field", tapped ? "true" : "false");
        int phoneFieldCount = 0;
        // Every field is visited, and only those whose input domain is exactly PHONE are counted;
        // an empty list gives "0".
        Iterator iterator = formData2.getFormModel().fields.iterator();
        while (iterator.hasNext()) {
            FormInputField formInputField = (FormInputField) iterator.next();
            if (formInputField.inputDomain == GraphQLLeadGenInfoFieldInputDomain.PHONE) {
                phoneFieldCount++;
            }
        }
        buildLogParams.put("phone_number_field_count", new StringBuilder().append(phoneFieldCount).toString());
        AnalyticsParams2 params = new AnalyticsParams2(buildLogParams);
        ExperimentConfig experimentConfig = formData2.model.experimentConfig;
        // The params are logged only when config exists, is enabled and has a non-empty key.
        if (experimentConfig != null && experimentConfig.loggingEnabled && !TextUtils.isEmpty(experimentConfig.loggingKey)) {
            leadGenFormAnalytics.eventLogger.log(experimentConfig.loggingKey, params, context);
        }
    }

    @Override
    public final void onFormClosed() {
    }

    /**
     * Inflates the layout and rebuilds viewModel. When the form has a question list, it binds the
     * header, the outcome copy and the CTA button, registers the header subscribers and logs
     * "thank_you_page_shown". Every later step reads viewModel.model, so createViewModel has to
     * come first.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2132345978, viewGroup, false);
        this.rootView = inflate;
        // viewModel is rebuilt from the arguments on every view creation, replacing any earlier
        // value.
        this.viewModel = this.formManager.createViewModel(super.A0H);
        // With a null question list, only the layout listener at the end is attached, and the
        // other view fields stay null.
        if (this.viewModel.getFormModel().fields != null) {
            LogContext logContext = null;
            FormModel formModel = this.viewModel.model;
            if (formModel != null && formModel.adInfo != null) {
                // Only reached when adInfo is present; for a form without an ad, logContext stays
                // null and the CTA listener receives null.
                logContext = this.logContextProvider.get(this.adTracker).forAdId(this.viewModel.model.adInfo.getAdId());
                FormModel currentModel = this.viewModel.model;
                // -1 means no position, so the plain mark is used. A position of 3, for example,
                // leads to markAtPosition(logContext, 218, 3).
                int position = -1;
                if (!(currentModel == null || currentModel.adInfo == null)) {
                    position = currentModel.adInfo.getPosition();
                }
                if (position == -1) {
                    AdEventMarker.mark(logContext, 218);
                } else {
                    AdEventMarker.markAtPosition(logContext, 218, position);
                }
            }
            this.formComponentView = (FormComponentView) ViewFinder.requireView(this.rootView, 2131365880);
            this.contentLayout = (LinearLayout) ViewFinder.requireView(this.rootView, 2131365881);
            // The gate is checked again further down against the same model, so the background
            // color and the status-view layout switch together.
            if (this.experimentGate.isEnabled(this.viewModel.model)) {
                if (this.viewModel.model.isInlineForm()) {
                    this.contentLayout.setBackgroundColor(ResourcesHelper.getColor(getContext(), 2131100173));
                } else {
                    this.formComponentView.setBackgroundColor(ResourcesHelper.getColor(getContext(), 2131100173));
                }
            }
            this.leadGenLogger.loadFromQuestion(this.viewModel.model);
            this.linkInfo = this.viewModel.getLinkInfo();
            this.bindingExtra = this.viewModel.getBindingExtra();
            String submitKey = this.viewModel.model.formId;
            SubmittedFormCache cache = this.submittedDataCache;
            // A null or empty form id skips the lookup. With no entry, both flags keep their
            // current values, which are false on a fresh fragment.
            LeadGenFormSubmittedDataEntry leadGenFormSubmittedDataEntry = !Strings.isNullOrEmpty(submitKey) ? (LeadGenFormSubmittedDataEntry) cache.cache.get(submitKey) : null;
            if (leadGenFormSubmittedDataEntry != null) {
                this.didUserEdit = leadGenFormSubmittedDataEntry.edited;
                this.didUserTapAnyField = leadGenFormSubmittedDataEntry.fromDraft;
            }
            this.scrollContentView = (ScrollContentView) ViewFinder.requireView(this.rootView, 2131363377);
            FormFieldView formFieldView = (FormFieldView) ViewFinder.requireView(this.rootView, 2131365168);
            // Inline forms leave the field view as inflated.
            if (!this.viewModel.model.isInlineForm()) {
                formFieldView.bind(this.viewModel.getDisplayInfo(), this.viewModel.model);
            }
            this.headerView = (LeadGenFixedHeaderView) ViewFinder.requireView(this.rootView, 2131364702);
            FormData2 headerData = this.viewModel;
            this.headerView.bind(headerData.model, this.navigator, headerData.getDisplayInfo(), null, true, false, null);
            // Created here, with its two subscribers registered at the end of this branch; A16
            // unregisters the same two.
            this.formEventBinder = new FormEventBinder(getContext(), this.headerView);
            // When the gate is on, the description area and the text fields are hidden, and the
            // status view shows the outcome instead.
            if (this.experimentGate.isEnabled(this.viewModel.model)) {
                ((LinearLayout) ViewFinder.requireView(this.rootView, 2131363285)).setVisibility(View.GONE);
                ((FormTextFieldView) ViewFinder.requireView(this.rootView, 2131365164)).setVisibility(View.GONE);
                this.statusView = (FormStatusView) ViewFinder.requireView(this.rootView, 2131369918);
                String status = (String) super.A0H.getSerializable("send_info_mutation_status");
                // The hash comparison only narrows the choice and equals confirms it, so another
                // string with a matching hash still ends at -1.
                int hashCode = status.hashCode();
                // 0 for "SUCCESS", 1 for "FAILURE", -1 for anything else.
                int statusIndex = -1;
                if (hashCode != -1149187101) {
                    if (hashCode == -368591510 && status.equals("FAILURE")) {
                        statusIndex = 1;
                    }
                } else {
                    if (status.equals("SUCCESS")) {
                        statusIndex = 0;
                    }
                }
                // Failure binds title and subtitle, and success binds buttonLabel and buttonColor,
                // each with null turned into an empty string. Any other status binds nothing, but
                // the status view is still made visible below.
                if (statusIndex != 0) {
                    if (statusIndex == 1) {
                        FormStatusView formStatusView = this.statusView;
                        FormModel failureModel = this.viewModel.model;
                        FormDisplayInfo failureHandler = this.viewModel.getDisplayInfo();
                        LeadGenLinkInfo failureInfo = this.linkInfo;
                        String title = failureInfo.title;
                        if (title == null) {
                            title = "";
                        }
                        String subtitle = failureInfo.subtitle;
                        if (subtitle == null) {
                            subtitle = "";
                        }
                        formStatusView.bindStatus(failureModel, failureHandler, title, subtitle);
                    }
                } else {
                    FormStatusView formStatusView = this.statusView;
                    FormModel successModel = this.viewModel.model;
                    FormDisplayInfo successHandler = this.viewModel.getDisplayInfo();
                    LeadGenLinkInfo successInfo = this.linkInfo;
                    String title = successInfo.buttonLabel;
                    if (title == null) {
                        title = "";
                    }
                    String subtitle = successInfo.buttonColor;
                    if (subtitle == null) {
                        subtitle = "";
                    }
                    formStatusView.bindStatus(successModel, successHandler, title, subtitle);
                }
                this.statusView.setVisibility(View.VISIBLE);
            } else {
                // With the gate off, the text field view is bound and the outcome goes into the
                // two description text views instead of a status view.
                FormTextFieldView formTextFieldView = (FormTextFieldView) ViewFinder.requireView(this.rootView, 2131365164);
                formTextFieldView.bindFields(this.viewModel.getDisplayInfo(), this.viewModel.model.isInlineForm(), FormPredicates.isPreviewMode(this.viewModel.getFields()));
                String status = (String) super.A0H.getSerializable("send_info_mutation_status");
                DescriptionTextView titleTextView = (DescriptionTextView) ViewFinder.requireView(this.rootView, 2131363293);
                DescriptionTextView subtitleTextView = (DescriptionTextView) ViewFinder.requireView(this.rootView, 2131363292);
                int hashCode = status.hashCode();
                // 0 for "SUCCESS", 1 for "FAILURE", -1 for anything else.
                int statusIndex = -1;
                if (hashCode != -1149187101) {
                    if (hashCode == -368591510 && status.equals("FAILURE")) {
                        statusIndex = 1;
                    }
                } else {
                    if (status.equals("SUCCESS")) {
                        statusIndex = 0;
                    }
                }
                // Failure shows title and subtitle. Success prefers the Litho component from
                // bindingExtra and falls back to buttonLabel and buttonColor only when there is
                // none. An unknown status leaves both text views as inflated.
                if (statusIndex != 0) {
                    if (statusIndex == 1) {
                        LeadGenLinkInfo failureInfo = this.linkInfo;
                        String title = failureInfo.title;
                        if (title == null) {
                            title = "";
                        }
                        String subtitle = failureInfo.subtitle;
                        if (subtitle == null) {
                            subtitle = "";
                        }
                        titleTextView.setText(title);
                        subtitleTextView.setText(subtitle);
                        titleTextView.setVisibility(View.VISIBLE);
                        subtitleTextView.setVisibility(View.VISIBLE);
                    }
                } else {
                    FormBindingExtra formBindingExtra = this.bindingExtra;
                    if (!(formBindingExtra == null || formBindingExtra.component == null)) {
                        LithoView lithoView = (LithoView) ViewFinder.requireView(this.rootView, 2131363291);
                        FormLayoutHelper.bindComponent(lithoView, this.bindingExtra.component, getContext());
                        lithoView.setVisibility(View.VISIBLE);
                    } else {
                        LeadGenLinkInfo successInfo = this.linkInfo;
                        String title = successInfo.buttonLabel;
                        if (title == null) {
                            title = "";
                        }
                        String subtitle = successInfo.buttonColor;
                        if (subtitle == null) {
                            subtitle = "";
                        }
                        titleTextView.setText(title);
                        subtitleTextView.setText(subtitle);
                        titleTextView.setVisibility(View.VISIBLE);
                        subtitleTextView.setVisibility(View.VISIBLE);
                    }
                }
            }
            // The button label comes from linkInfo.iconUrl whatever the status is.
            ActionButton actionButton = (ActionButton) inflate.findViewById(2131369919);
            actionButton.setText(this.linkInfo.iconUrl);
            LeadGenLinkInfo ctaInfo = this.linkInfo;
            // state 0 opens url with no icon, 1 opens disclaimerText and 2 opens contextCardText,
            // each with its own icon. Any other value leaves ctaUrl empty and the icon untouched;
            // state 2, for example, hands contextCardText to the click listener.
            int state = ctaInfo.state;
            String ctaUrl = "";
            if (state != 0) {
                if (state == 1) {
                    ctaUrl = ctaInfo.disclaimerText;
                    actionButton.setIconResource(2131231334);
                } else if (state == 2) {
                    ctaUrl = ctaInfo.contextCardText;
                    actionButton.setIconResource(2131233501);
                }
            } else {
                ctaUrl = ctaInfo.url;
                actionButton.setIcon(null);
            }
            // DisqualifyFragment sets up its button with the same value and tag key, so both
            // screens mark their offsite click the same way.
            ClickUrlUtil.apply(actionButton, 86);
            actionButton.setTag(2131362845, "cta_lead_gen_visit_offsite_click");
            actionButton.setOnClickListener(new ActionClickListener(this, logContext, ctaUrl));
            // Must stay paired with the two unregister calls in A16.
            FormEventBinder binder = this.formEventBinder;
            ((EventDispatcher) binder.eventBus).register(binder.headerSubscriber);
            ((EventDispatcher) binder.eventBus).register(binder.resetSubscriber);
            this.leadGenLogger.logFormEvent("thank_you_page_shown", AnalyticsEventFactory.create("thank_you_screen", "navigate_form", "focus_check", "thank_you_screen", null, null, null));
        }
        // Attached on every path, including a form whose question list is null.
        this.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutHandler(this));
        return this.rootView;
    }

    /**
     * Undoes onCreateView: it detaches scrollListener if one is set, unregisters the two header
     * subscribers, releases formListener and drops formComponentView. formListener is nulled after
     * onDestroy, so a repeat call does not release it twice.
     */
    @Override
    public final void A16() {
        super.A16();
        ScrollVisibilityListener listener = this.scrollListener;
        if (listener != null) {
            this.viewTreeObserver.removeOnScrollChangedListener(listener);
        }
        FormEventBinder binder = this.formEventBinder;
        ((EventDispatcher) binder.eventBus).unregister(binder.headerSubscriber);
        ((EventDispatcher) binder.eventBus).unregister(binder.resetSubscriber);
        FormListener listenerToRelease = this.formListener;
        if (listenerToRelease != null) {
            listenerToRelease.onDestroy();
            this.formListener = null;
        }
        this.formComponentView = null;
    }

    /**
     * Calls the parent first and then updateLayout with true; A19 reverses this order with false,
     * so the two changes bracket the parent's handling.
     */
    @Override
    public final void A18() {
        super.A18();
        FormLayoutHelper.updateLayout(getActivity(), this.viewModel.model.isInlineForm(), true);
    }

    /**
     * Runs updateLayout with false before the parent, the reverse of A18.
     */
    @Override
    public final void A19() {
        FormLayoutHelper.updateLayout(getActivity(), this.viewModel.model.isInlineForm(), false);
        super.A19();
    }

    /**
     * Fills every injected field that onCreateView and onFormExit read. navigator is cast from
     * super.A0M, so whatever is stored there must be a ScreenNavigator.
     */
    @Override
    public final void onFragmentCreated(Bundle bundle) {
        super.onFragmentCreated(bundle);
        Injector injector = Injector.get(getContext());
        // Resolved eagerly; the results are not kept.
        new InjectorContext(1, injector);
        this.assistedProvider = new AssistedProvider(injector, 1240);
        this.leadGenLogger = LeadGenLogger.getInstance(injector);
        this.mutationHelper = ClickLogger2.get(injector);
        // These two getInstance results are not kept either.
        LeadGenModule.getInstance(injector);
        FormPredicates.getInstance(injector);
        this.secondaryAssistedProvider = new AssistedProvider(injector, 1241);
        this.submittedDataCache = ServiceLocator.getService(1, 49239, injector);
        this.formManager = new LeadGenFormManager(injector);
        this.services = LeadGenServices.getInstance(injector);
        this.formAnalytics = LeadGenFormAnalytics.getInstance(injector);
        this.experimentGate = LeadFormGate.get(injector);
        this.logContextProvider = ServiceLocator.getService(4, 25353, injector);
        this.adTracker = AdTracker.getInstance(injector);
        this.navigator = (ScreenNavigator) super.A0M;
    }
}
