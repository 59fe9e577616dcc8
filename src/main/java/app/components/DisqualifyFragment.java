/*
 * Builds the disqualify screen from a view model supplied from outside. onFragmentCreated sets up
 * an InjectorContext, and onCreateView and A16 lazily fetch the gate, event bus, loggers, ad
 * tracker and log-context provider from it by index. onCreateView marks the ad, builds or reuses
 * the copy, fills the screen view and the CTA button, registers observer and logs the screen; A16
 * unregisters observer. When a DisqualifyEvent arrives, observer pops the back stack through
 * backHost.
 */
package app.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.inject.AssistedProvider;

/**
 * Screen that shows the copy selected by formId (the key the disqualify message carries) from a
 * DisqualifyCopy, plus a call-to-action button. viewModel must be set before onCreateView runs, because its first check reads viewModel.
 */
public final class DisqualifyFragment extends LifecycleFragment implements ScrollableHost {
    public static final String __redex_internal_original_name = "com.facebook.leadgen.fragment.LeadGenDisqualifyFragment";
    public View rootView;
    public LinearLayout contentLayout;
    /**
     * Read by observer to pop the back stack; set in onFragmentCreated.
     */
    public FragmentBackHost backHost;
    public AssistedProvider logContextProvider;
    /**
     * Indices used here: 0 gate, 1 event bus, 2 disqualify logger, 3 lead logger, 4 log-context
     * provider, 5 ad tracker.
     */
    public InjectorContext injectionContainer;
    public DisqualifyCopy disqualifyCopy;
    public FormData2 viewModel;
    public ScreenNavigator navigator;
    public ScrollContentView scrollView;
    public FormComponentView formComponentView;
    public String formId;
    /**
     * Built with the fragment, so the same subscriber instance is registered in onCreateView and
     * unregistered in A16.
     */
    public final DisqualifyObserver observer = new DisqualifyObserver(this);

    @Override
    public final ScrollView getScrollView() {
        // Null until onCreateView has run with a non-null question list.
        return this.scrollView;
    }

    @Override
    public final void onFormClosed() {
    }

    /**
     * Returns false, so a back press is left to the host instead of being handled here.
     */
    @Override
    public final boolean onBackPressed() {
        return false;
    }

    @Override
    public final void onFormExit() {
    }

    /**
     * With a null question list, only the inflated layout is returned: no observer is registered
     * and nothing is logged.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(2132345983, viewGroup, false);
        if (this.viewModel.getFormModel().fields != null) {
            this.formComponentView = (FormComponentView) ViewFinder.requireView(this.rootView, 2131365883);
            this.contentLayout = (LinearLayout) ViewFinder.requireView(this.rootView, 2131365882);
            this.scrollView = (ScrollContentView) ViewFinder.requireView(this.rootView, 2131363377);
            if (((LeadFormGate) Injector.getLazy(0, 33040, this.injectionContainer)).isEnabled(this.viewModel.model)) {
                if (this.viewModel.model.isInlineForm()) {
                    this.contentLayout.setBackgroundColor(ResourcesHelper.getColor(getContext(), 2131100173));
                } else {
                    this.formComponentView.setBackgroundColor(ResourcesHelper.getColor(getContext(), 2131100173));
                }
            }
            LogContext logContext = null;
            FormModel formModel = this.viewModel.model;
            // Same ad marking as the confirmation screen: -1 uses the plain mark, and without
            // adInfo logContext stays null and the button listener receives null.
            if (formModel != null && formModel.adInfo != null) {
                InjectorContext container = this.injectionContainer;
                logContext = ((AssistedProvider) Injector.getLazy(4, 25353, container)).get((AdTracker) Injector.getLazy(5, 10949, container)).forAdId(this.viewModel.model.adInfo.getAdId());
                FormModel currentModel = this.viewModel.model;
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
            FormData2 formData2 = this.viewModel;
            // The copy is built once and cached on viewModel, so later views reuse it.
            // usePrimarySource only matters on that first build.
            if (formData2.disqualifyCopy == null) {
                if (formData2.usePrimarySource) {
                    formData2.disqualifyCopy = new DisqualifyCopy(formData2.actionLink);
                } else {
                    formData2.disqualifyCopy = new DisqualifyCopy(formData2.fallbackSource);
                }
            }
            this.disqualifyCopy = formData2.disqualifyCopy;
            FormFieldView formFieldView = (FormFieldView) ViewFinder.requireView(this.rootView, 2131363693);
            if (!this.viewModel.model.isInlineForm()) {
                formFieldView.bind(this.viewModel.getDisplayInfo(), this.viewModel.model);
            }
            LeadGenFixedHeaderView leadGenFixedHeaderView = (LeadGenFixedHeaderView) ViewFinder.requireView(this.rootView, 2131363695);
            FormData2 headerData = this.viewModel;
            // The two flags here are the reverse of the confirmation screen's true, false.
            leadGenFixedHeaderView.bind(headerData.model, this.navigator, headerData.getDisplayInfo(), null, false, true, null);
            DisqualifyScreenView disqualifyScreenView = (DisqualifyScreenView) ViewFinder.requireView(this.rootView, 2131363696);
            DisqualifyCopy disqualifyCopy = this.disqualifyCopy;
            if (disqualifyCopy != null) {
                FormData2 screenData = this.viewModel;
                FormModel screenModel = screenData.model;
                FormDisplayInfo displayInfo = screenData.getDisplayInfo();
                // formId selects the entry in all four maps. An absent or null key yields null
                // text and a null URL.
                String key = this.formId;
                disqualifyScreenView.contentBlock = (BaseBlockView) disqualifyScreenView.findView(2131363350);
                // Full-width block whose left, right and bottom margins come from one dimension
                // resource. The top margin is 100 px for inline forms and the helper's top padding
                // otherwise; an inline form with a 16 px dimension gets margins 16, 100, 16, 16.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                int margin = (int) disqualifyScreenView.getResources().getDimension(2132148257);
                layoutParams.setMargins(margin, screenModel.isInlineForm() ? 100 : ((FormLayoutHelper) Injector.getLazy(0, 49233, disqualifyScreenView.injectionContainer)).getPaddingTop(), margin, margin);
                disqualifyScreenView.contentBlock.setLayoutParams(layoutParams);
                disqualifyScreenView.avatarView = (AvatarView) disqualifyScreenView.findView(2131368017);
                disqualifyScreenView.messageView = (TextView) disqualifyScreenView.findView(2131368010);
                // Without displayInfo, the avatar and message keep their inflated content.
                if (displayInfo != null) {
                    disqualifyScreenView.avatarView.setImageUri(displayInfo.getImageUri(), DisqualifyScreenView.CALLER_CONTEXT);
                    disqualifyScreenView.messageView.setText(displayInfo.getMessage());
                }
                // Title and subtitle are set only as a pair, from the same key.
                if (disqualifyCopy != null && disqualifyCopy.titles != null && disqualifyCopy.subtitles != null) {
                    TextView titleView = (TextView) disqualifyScreenView.findView(2131363698);
                    TextView subtitleView = (TextView) disqualifyScreenView.findView(2131363697);
                    titleView.setText((CharSequence) disqualifyCopy.titles.get(key));
                    subtitleView.setText((CharSequence) disqualifyCopy.subtitles.get(key));
                }
            }
            ActionButton actionButton = (ActionButton) this.rootView.findViewById(2131363694);
            // The button is set up only when it exists in the layout and both button maps exist.
            // Otherwise it keeps its inflated label and gets no click listener here.
            if (!(actionButton == null || this.disqualifyCopy == null || this.disqualifyCopy.buttonTexts == null || this.disqualifyCopy.buttonUrls == null)) {
                ClickUrlUtil.apply(actionButton, 86);
                actionButton.setTag(2131362845, "cta_lead_gen_visit_offsite_click");
                actionButton.setText((CharSequence) this.disqualifyCopy.buttonTexts.get(this.formId));
                actionButton.setOnClickListener(new WebsiteClickListener(this, logContext, (String) this.disqualifyCopy.buttonUrls.get(this.formId)));
            }
            ((EventDispatcher) Injector.getLazy(1, 32916, this.injectionContainer)).register(this.observer);
            DisqualifyEventLogger disqualifyEventLogger = (DisqualifyEventLogger) Injector.getLazy(2, 49238, this.injectionContainer);
            // Set on the shared singleton, so the flag outlives this fragment.
            disqualifyEventLogger.eventLogger.setFlag("disqualify_screen_seen", true);
            LeadGenLogger leadGenLogger = (LeadGenLogger) Injector.getLazy(3, 49237, this.injectionContainer);
            // Both events carry the same name: a qualify-question record for the model, and a form
            // event whose params include the logger's current answerValue.
            leadGenLogger.logQualifyQuestion("disqualify_screen_shown", this.viewModel.model);
            LeadGenLogger screenLogger = (LeadGenLogger) Injector.getLazy(3, 49237, this.injectionContainer);
            screenLogger.logFormEvent("disqualify_screen_shown", AnalyticsEventFactory.create("disqualify_screen", "navigate_form", "focus_check", "disqualify_screen", null, screenLogger.answerValue, null));
        }
        return this.rootView;
    }

    /**
     * Only undoes the observer registration, after the parent runs.
     */
    @Override
    public final void A16() {
        super.A16();
        ((EventDispatcher) Injector.getLazy(1, 32916, this.injectionContainer)).unregister(this.observer);
    }

    /**
     * Same layout toggling as the confirmation screen: true after the parent here, and false
     * before it in A19.
     */
    @Override
    public final void A18() {
        super.A18();
        FormLayoutHelper.updateLayout(getActivity(), this.viewModel.model.isInlineForm(), true);
    }

    @Override
    public final void A19() {
        FormLayoutHelper.updateLayout(getActivity(), this.viewModel.model.isInlineForm(), false);
        super.A19();
    }

    /**
     * Must run before onCreateView, which uses the container built here for every lazy lookup and
     * relies on navigator and backHost being set.
     */
    @Override
    public final void onFragmentCreated(Bundle bundle) {
        super.onFragmentCreated(bundle);
        Injector injector = Injector.get(getContext());
        this.injectionContainer = new InjectorContext(7, injector);
        this.logContextProvider = new AssistedProvider(injector, 1240);
        this.navigator = (ScreenNavigator) this.A0M;
        this.backHost = getFragmentManager();
    }
}
