/*
 * Runs a paged lead form. onCreateView turns the arguments into form data and logs a set of labels
 * that describe the form's shape. It then restores pending answers, first from the shared cache,
 * then from saved state or arguments, and otherwise from each question's prefilled value. With
 * those answers it builds the pager that tracks the current page and its answers, binds the form
 * and header views, and registers seven subscribers on the shared event bus. onFragmentCreated
 * must run first, because it fills the collaborators onCreateView uses, such as sectionFactory and
 * pendingManagerStore. A16 reverses the registrations and saves the answers, and onPause and
 * onResume keep the running time that back-press and exit logging read.
 */
package app.components;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewpager.widget.ViewPager;

import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputType;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.leadgen.cache.LeadGenFormPendingInputEntry;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

public final class LeadGenUserInputFormFragment extends LifecycleFragment implements ScrollableHost {
    public static final String __redex_internal_original_name = "com.facebook.leadgen.fragment.LeadGenUserInputFormFragment";
    /**
     * Saved state handed to onCreateView; it is read when restoring answers and written by A16
     * through savePendingInput, so it may be null and then only the cache is updated.
     */
    public Bundle bundle;
    public View rootView;
    public ViewTreeObserver viewTreeObserver;
    public LinearLayout contentContainer;
    public LinearLayout footerViewContainer;
    public ViewPager screenPager;
    public APAProviderShape0S0000000 pendingManagerUtilProvider;
    public APAProviderShape0S0000000 pendingManagerProvider;
    public ScopedProvider provider;
    public PendingInputStore pendingManagerStore;
    public FormData2 parsed;
    public LeadGenFormManager sectionFactory;
    public EventDispatcher mEventBus;
    public ScreenNavigator presenter;
    public LeadGenLogger analyticsLogger;
    public SessionStore pageTracker;
    public LeadFormGate pendingManagerUtil;
    public FormEventBinder cardHelper;
    public SubmissionManager submissionManager;
    public ScrollVisibilityListener scrollVisibilityListener;
    /**
     * Pager wrapper holding currentIndex and the answers map; nearly every helper here reads it,
     * so it must exist before they run.
     */
    public LeadGenFormPager pendingFormManager;
    public FormCache pageAdapter;
    public LeadGenFormAnalytics analytics;
    public LeadGenFormView formView;
    public FormListener listener;
    public LeadGenFixedHeaderView footerView;
    public FormAnimatedView disclaimerView;
    public IconView viewToggle;
    /**
     * Maps each question key to its position in the definition's question list, built in
     * onCreateView.
     */
    public ImmutableMap keyForIndexMap;
    /**
     * Both sets are joined in insertion order by onFormClosed, so their order is the order answers
     * were recorded.
     */
    public LinkedHashSet loggedModelQuestionIndices;
    public LinkedHashSet loggedModelQuestionKeys;
    /**
     * Despite the name, holds each question key mapped to its prefilled value or an empty string;
     * it seeds a fresh pending entry.
     */
    public Map keyToLabelMap;
    /**
     * Reset to false in onCreateView; while false, onFormClosed logs a quit-without-submission
     * event.
     */
    public boolean submitted;
    /**
     * The seven subscribers are final so that A16 unregisters the very instances onCreateView
     * registered.
     */
    public final ReviewScreenDescriptor starSubscriber = new ReviewScreenDescriptor(this);
    public final ViewCallback viewLockSubscriber = new ViewCallbackImpl(this);
    public final ContentPaddingHandler keyboardSubscriber = new ContentPaddingHandler(this);
    public final DisqualifyScreenDescriptor qualifySubscriber = new DisqualifyScreenDescriptor(this);
    public final FormScreenDescriptor formSubscriber = new FormScreenDescriptor(this);
    public final SubmitStateSubscriber submitSubscriber = new SubmitStateSubscriber(this);
    public final FieldCallback fieldSubscriber = new FieldCallback(this);

    /**
     * When a pending entry is given, the caller's bundle is copied before the entry is added under
     * the key onCreateView reads back, so the caller's bundle stays unchanged. A null listener
     * leaves the field as it was.
     */
    public static LeadGenUserInputFormFragment newInstance(Bundle bundle, LeadGenFormPendingInputEntry pendingEntry, FormListener listener) {
        LeadGenUserInputFormFragment fragment = new LeadGenUserInputFormFragment();
        if (pendingEntry == null) {
            fragment.setArguments(bundle);
        } else {
            Bundle arguments = new Bundle(bundle);
            arguments.putParcelable("LEADGEN_FORM_PENDING_INPUT", pendingEntry);
            fragment.setArguments(arguments);
        }
        if (listener != null) {
            fragment.listener = listener;
        }
        return fragment;
    }

    /**
     * Snapshots the pager's current page and a copy of its answers. The snapshot goes into the
     * shared cache under the form's pending key, skipped when that key is null or empty, and into
     * the given bundle when there is one. Nothing happens until onCreateView has built both parsed
     * and the pager. ImmutableMap.copyOf rejects null keys or values in the answers.
     */
    private void savePendingInput(Bundle bundle) {
        FormData2 formData2 = this.parsed;
        if (formData2 != null) {
            LeadGenFormPager leadGenFormPager = this.pendingFormManager;
            if (leadGenFormPager != null) {
                String pendingKey = formData2.model.getPendingKey();
                LeadGenFormPendingInputEntry leadGenFormPendingInputEntry = new LeadGenFormPendingInputEntry(pendingKey, leadGenFormPager.currentIndex,
                        ImmutableMap.copyOf(leadGenFormPager.answers));
                PendingInputStore pendingInputStore = this.pendingManagerStore;
                if (!Strings.isNullOrEmpty(pendingKey)) {
                    pendingInputStore.cache.put(pendingKey, leadGenFormPendingInputEntry);
                }
                if (bundle != null) {
                    bundle.putParcelable("LEADGEN_FORM_PENDING_INPUT", leadGenFormPendingInputEntry);
                }
            }
        }
    }

    /**
     * Posts the current page index on the bus, but only for a completed form model.
     */
    public static void postCurrentPageIfCompleted(LeadGenUserInputFormFragment fragment) {
        FormModel formModel = fragment.parsed.model;
        if (formModel != null && formModel.isCompleted()) {
            ((EventDispatcher) fragment.mEventBus).post(new IntMessage(fragment.pendingFormManager.currentIndex));
        }
    }

    /**
     * Picks one of three states. MCQ-style pages hide the disclaimer. Non-question pages hide it
     * and show the footer with the standard bottom padding. Question pages show it only if no
     * question in the whole definition is required and the form has a context card or the
     * gatekeeper check passes. Otherwise the earlier visibility is left as it was.
     */
    public static void updateDisclaimerVisibility(LeadGenUserInputFormFragment fragment) {
        if (fragment.pendingFormManager.isCurrentMcqStylePage()) {
            fragment.disclaimerView.setVisibility(View.GONE);
            return;
        }
        if (!fragment.pendingFormManager.isCurrentQuestionPage()) {
            fragment.disclaimerView.setVisibility(View.GONE);
            fragment.contentContainer.setPadding(0, 0, 0, (int) fragment.getResources().getDimension(2132148244));
            fragment.footerViewContainer.setVisibility(View.VISIBLE);
            return;
        }
        LeadGenFormDefinition definition = fragment.parsed.getDefinition();
        // The disclaimer is shown only when no question on the page is required.
        boolean showDisclaimer = false;
        if (fragment.pendingFormManager.isCurrentQuestionPage()) {
            boolean hasRequiredQuestion = false;
            // Scans every question in the definition, stopping at the first required one.
            Iterator it = definition.questions.iterator();
            while (it.hasNext()) {
                if (((FormInputField) it.next()).isRequired) {
                    hasRequiredQuestion = true;
                    break;
                }
            }
            if (!hasRequiredQuestion) {
                FormData2 formData2 = fragment.parsed;
                showDisclaimer = formData2 != null && (formData2.hasContextCard()
                        || ((GatekeeperReader) fragment.pendingManagerUtil.gatekeeper).isEnabled(289369127462471L));
            }
        }
        // Showing the disclaimer rebinds its page renderer, click listener and entry animation on
        // each call, then hides the footer and drops the padding that the footer needed.
        if (showDisclaimer) {
            FormAnimatedView formAnimatedView = fragment.disclaimerView;
            formAnimatedView.pageRenderer = fragment.pendingFormManager;
            formAnimatedView.pageView = (TextView2) ViewFinder3.find(formAnimatedView, 2131366705);
            formAnimatedView.pageView.setOnClickListener(new McqNextClickListener(formAnimatedView));
            formAnimatedView.imageLoader = (ClickableIconView) ViewFinder3.find(formAnimatedView, 2131362298);
            Animation loadAnimation = AnimationUtils.loadAnimation(formAnimatedView.getContext(), 2130772095);
            loadAnimation.setAnimationListener(new AnimationEndListener2(formAnimatedView, loadAnimation));
            formAnimatedView.imageLoader.startAnimation(loadAnimation);
            fragment.disclaimerView.setVisibility(View.VISIBLE);
            fragment.footerViewContainer.setVisibility(View.GONE);
            fragment.contentContainer.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * On an MCQ-style page the footer appears only when the adapter host has no items. For
     * example, if the dimension resolves to 48 px, the bottom padding becomes 68. Any items hide
     * the footer, and a null host leaves everything unchanged. Every other page shows the footer
     * with the plain dimension padding.
     */
    public static void updateFooterVisibility(LeadGenUserInputFormFragment fragment) {
        if (fragment.pendingFormManager.isCurrentMcqStylePage()) {
            QuestionViewModel questionViewModel = (QuestionViewModel) fragment.pendingFormManager.adapter.host;
            if (questionViewModel != null) {
                if (questionViewModel.getItemCount() == 0) {
                    fragment.footerViewContainer.setVisibility(View.VISIBLE);
                    fragment.contentContainer.setPadding(0, 0, 0, ((int) fragment.getResources().getDimension(2132148244)) + 20);
                    return;
                }
                fragment.footerViewContainer.setVisibility(View.GONE);
                fragment.contentContainer.setPadding(0, 0, 0, 0);
            }
            return;
        }
        fragment.footerViewContainer.setVisibility(View.VISIBLE);
        fragment.contentContainer.setPadding(0, 0, 0, (int) fragment.getResources().getDimension(2132148244));
    }

    public static void resetHeaderIfNeeded(LeadGenUserInputFormFragment fragment) {
        // The header is reset only while the MCQ flow is on and the form is not yet completed.
        if (fragment.pendingManagerUtil.isMcqFlowEnabled(fragment.parsed.model) && !fragment.parsed.model.isCompleted()) {
            ((EventDispatcher) fragment.mEventBus).post(new ResetHeaderEvent());
        }
    }

    /**
     * Past the first page, the current host's pending entries are merged into the pager's answers
     * before stepping back, so edits on the page being left are kept. The result of goBack is
     * returned. On the first page the logger reloads the form and false is returned, which
     * onBackPressed passes on unchanged.
     */
    public static boolean navigateBack(LeadGenUserInputFormFragment fragment) {
        LeadGenFormPager leadGenFormPager = fragment.pendingFormManager;
        if (leadGenFormPager.currentIndex > 0) {
            LeadGenFormHost leadGenFormHost = leadGenFormPager.adapter.host;
            if (leadGenFormHost != null) {
                LeadGenFormPager.addAnswers(leadGenFormPager, leadGenFormHost.getPendingEntries());
            }
            return fragment.pendingFormManager.goBack();
        }
        fragment.analyticsLogger.reloadForm();
        return false;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2132346001, viewGroup, false);
        this.rootView = inflate;
        this.bundle = bundle;
        this.parsed = this.sectionFactory.createViewModel(getArguments());
        // With no question list, the bare inflated layout is returned with no pager, views or
        // subscribers bound.
        if (this.parsed.getDefinition().questions == null) {
            return this.rootView;
        }
        LeadGenLogger leadGenLogger = this.analyticsLogger;
        FormData2 formData2 = this.parsed;
        FormModel formModel = formData2.model;
        leadGenLogger.loadFromQuestion(formModel);
        AdInfo adInfo = formModel.adInfo;
        // A non-empty ad id is logged with its value; otherwise the form is labelled organic.
        if (adInfo.getAdId() != null && !adInfo.getAdId().isEmpty()) {
            leadGenLogger.logDismiss(StringUtil2.concat("ad_id:", adInfo.getAdId()));
        } else {
            leadGenLogger.logDismiss("organic:");
        }
        leadGenLogger.logDismiss(AdInfo.getSourceLabel(formModel.adInfo));
        if (formData2.hasContextCard()) {
            leadGenLogger.logDismiss("has_context_card");
        } else {
            leadGenLogger.logDismiss("no_context_card");
        }
        if (formData2.hasCustomDisclaimer()) {
            leadGenLogger.logDismiss("has_disclaimer");
        } else {
            leadGenLogger.logDismiss("no_disclaimer");
        }
        ContextCard contextCard = FormData2.getContextCard(formData2);
        leadGenLogger.logDismiss(contextCard != null && contextCard.photoUri != null ? "has_context_custom_photo" : "no_context_custom_photo");
        if (formData2.getDefinition() != null && formData2.getDefinition().hasNameField()) {
            leadGenLogger.logDismiss("has_name_field");
        } else {
            leadGenLogger.logDismiss("no_name_field");
        }
        String dynamicItemId = formModel.getDynamicItemId();
        if (!StringUtil.isEmpty(dynamicItemId)) {
            leadGenLogger.logDismiss(StringUtil2.concat("dynamic_item_id:", dynamicItemId));
        }
        LeadFormFields fields = formData2.getFields();
        if (fields != null) {
            String experimentName = fields.experimentName;
            leadGenLogger.logDismiss(StringUtil2.concat("qau experiment name: ", experimentName == null ? "none" : experimentName));
            String experimentGroup = fields.experimentGroup;
            leadGenLogger.logDismiss(StringUtil2.concat("qau experiment group: ", experimentGroup == null ? "none" : experimentGroup));
            ImmutableList qualityFeatures = fields.qualityFeatures;
            leadGenLogger.logDismiss(StringUtil2.concat("quality features: ", qualityFeatures != null ? qualityFeatures.toString() : "none"));
        }
        LeadGenFormDefinition definition = formData2.getDefinition();
        // Counts only SELECT and INLINE_SELECT questions. For example, two selects and one text
        // field log "mcq_question_number:2".
        int mcqQuestionCount = 0;
        if (definition != null) {
            Iterator it = definition.questions.iterator();
            while (it.hasNext()) {
                GraphQLLeadGenInfoFieldInputType inputType = ((FormInputField) it.next()).inputType;
                if (inputType == GraphQLLeadGenInfoFieldInputType.SELECT || inputType == GraphQLLeadGenInfoFieldInputType.INLINE_SELECT) {
                    mcqQuestionCount++;
                }
            }
        }
        leadGenLogger.logDismiss(StringUtil2.concat("mcq_question_number:", mcqQuestionCount));
        LeadGenFormDefinition definition2 = formData2.getDefinition();
        if (definition2 != null) {
            leadGenLogger.logDismiss(definition2.hasMcqQuestion() ? "has_custom_question" : "no_custom_question");
            leadGenLogger.logDismiss(definition2.hasFieldType(GraphQLLeadGenInfoFieldInputType.STORE_LOOKUP_WITH_TYPEAHEAD)
                    ? "has_store_lookup_with_typeahead" : "no_store_lookup_with_typeahead");
            leadGenLogger.logDismiss(definition2.hasFieldType(GraphQLLeadGenInfoFieldInputType.STORE_LOOKUP) ? "has_store_lookup" : "no_store_lookup");
            leadGenLogger.logDismiss(definition2.hasFieldType(GraphQLLeadGenInfoFieldInputType.CONDITIONAL_ANSWER) ? "has_conditional_question"
                    : "no_conditional_question");
            leadGenLogger.logDismiss(definition2.hasFieldType(GraphQLLeadGenInfoFieldInputType.DATE_TIME_PICKER) ? "has_date_time_picker"
                    : "no_date_time_picker");
            // Only a required TEXT field counts, so a form whose text fields are all optional logs
            // no_short_answer.
            boolean hasShortAnswer = false;
            Iterator it2 = definition2.questions.iterator();
            while (it2.hasNext()) {
                FormInputField formInputField = (FormInputField) it2.next();
                if (formInputField.inputType == GraphQLLeadGenInfoFieldInputType.TEXT && formInputField.isRequired) {
                    hasShortAnswer = true;
                    break;
                }
            }
            if (hasShortAnswer) {
                leadGenLogger.logDismiss("has_short_answer");
            } else {
                leadGenLogger.logDismiss("no_short_answer");
            }
        }
        if (FormPredicates.isHighIntent(formData2.getFields())) {
            leadGenLogger.logDismiss("is_high_intent_form");
        } else {
            leadGenLogger.logDismiss("is_not_high_intent_form");
        }
        // Link types 0, 1 and 2 each log a label; any other type logs nothing.
        switch (formData2.getLinkTarget().type) {
            case 0:
                leadGenLogger.logDismiss("website_link");
                break;
            case 1:
                leadGenLogger.logDismiss("messenger_link");
                break;
            case 2:
                leadGenLogger.logDismiss("phone_link");
                break;
            default:
                break;
        }
        if (formData2.getBindingExtra() != null) {
            FormBindingExtra bindingExtra = formData2.getBindingExtra();
            if (bindingExtra.contextCardModel != null || bindingExtra.disclaimerModel != null) {
                leadGenLogger.logDismiss("nt_refactor_experiment");
            }
        }
        // Section order depends on the flow. In the MCQ flow with MCQ and plain questions and no
        // high intent, the log is
        // "form_sections:mcq_screen,questions,legal_content,thank_you_screen,submitting". In the
        // other flow with high intent, it is
        // "form_sections:questions,thank_you_screen,submitting,review_screen".
        ArrayList sections = new ArrayList<>();
        if (leadGenLogger.formConfig.isMcqFlowEnabled(formData2.model)) {
            if (formData2.getDefinition() != null) {
                LeadGenFormDefinition definition3 = formData2.getDefinition();
                if (definition3.hasMcqQuestion()) {
                    sections.add("mcq_screen");
                }
                if (definition3.hasQuestions()) {
                    sections.add("questions");
                }
            }
            if (FormPredicates.isHighIntent(formData2.getFields())) {
                sections.add("review_screen");
            }
            sections.add("legal_content");
            sections.add("thank_you_screen");
            sections.add("submitting");
        } else {
            sections.add("questions");
            sections.add("thank_you_screen");
            sections.add("submitting");
            if (FormPredicates.isHighIntent(formData2.getFields())) {
                sections.add("review_screen");
            } else {
                boolean hasLegalContent = FormPredicates.hasLegalContent(formData2);
                if (formData2.hasCustomDisclaimer() || hasLegalContent) {
                    sections.add("legal_content");
                }
            }
        }
        // Commas go between items only, never after the last; the list always holds at least three
        // sections, so it is never empty here.
        StringBuilder sb = new StringBuilder("form_sections:");
        for (int i = 0; i <= sections.size() - 1; i++) {
            if (i == sections.size() - 1) {
                sb.append((String) sections.get(i));
            } else {
                sb.append((String) sections.get(i));
                sb.append(",");
            }
        }
        leadGenLogger.logDismiss(sb.toString());
        boolean newDesignEligible = false;
        if (formModel != null) {
            ExperimentConfig experimentConfig = formModel.experimentConfig;
            if (experimentConfig != null) {
                newDesignEligible = experimentConfig.newDesignEligible;
            }
        }
        if (newDesignEligible) {
            leadGenLogger.logDismiss("eligible_for_new_design_mcq_test");
        }
        leadGenLogger.logDismiss("scrollable_design");
        if (((GatekeeperReader) leadGenLogger.formConfig.gatekeeper).isEnabled(282789236705046L)) {
            leadGenLogger.logDismiss("has_deeplinking_from_newsfeed");
        } else {
            leadGenLogger.logDismiss("no_deeplinking_from_newsfeed");
        }
        // Per-view state is reset each time the view is created.
        this.submitted = false;
        this.loggedModelQuestionKeys = new LinkedHashSet<>();
        this.loggedModelQuestionIndices = new LinkedHashSet<>();
        // Keys [email, phone] give {email=0, phone=1}; two questions sharing a key make build()
        // throw.
        ImmutableMap.Builder builder = ImmutableMap.builder();
        ImmutableList questions = this.parsed.getDefinition().questions;
        for (int i = 0; i < questions.size(); i++) {
            builder.put(((FormInputField) questions.get(i)).key, i);
        }
        this.keyForIndexMap = builder.build();
        // Every question key gets an entry, an empty string when there is no prefill, so a fresh
        // entry names every question; a repeated key keeps its last value.
        HashMap prefills = new HashMap<>();
        for (int i = 0; i < questions.size(); i++) {
            if (!TextUtils.isEmpty(((FormInputField) questions.get(i)).getPrefillValue())) {
                prefills.put(((FormInputField) questions.get(i)).key, ((FormInputField) questions.get(i)).getPrefillValue());
            } else {
                prefills.put(((FormInputField) questions.get(i)).key, "");
            }
        }
        this.keyToLabelMap = prefills;
        this.screenPager = (ViewPager) ViewFinder3.find(inflate, 2131365878);
        this.footerViewContainer = (LinearLayout) ViewFinder3.find(inflate, 2131365884);
        this.contentContainer = (LinearLayout) ViewFinder3.find(inflate, 2131365881);
        // Restore pending answers from the cache first, then from the saved state.
        PendingInputStore pendingInputStore = this.pendingManagerStore;
        String pendingKey = this.parsed.model.getPendingKey();
        LeadGenFormPendingInputEntry pendingEntry;
        if (Strings.isNullOrEmpty(pendingKey)) {
            pendingEntry = null;
        } else {
            // The store is a process-wide singleton, so an entry cached by an earlier fragment's
            // A16 or onSaveInstanceState is found here and takes priority over saved state.
            pendingEntry = (LeadGenFormPendingInputEntry) pendingInputStore.cache.get(pendingKey);
        }
        if (pendingEntry == null) {
            // On a first creation there is no saved state: the entry newInstance put in the arguments is read.
            Bundle savedState = this.bundle != null ? this.bundle : getArguments();
            if (savedState != null) {
                pendingEntry = (LeadGenFormPendingInputEntry) savedState.getParcelable("LEADGEN_FORM_PENDING_INPUT");
            }
        }
        // With no answers kept, the form starts from its questions' prefilled answers.
        if (pendingEntry == null) {
            // A fresh entry starts at page 0 with only prefilled answers.
            pendingEntry = new LeadGenFormPendingInputEntry(pendingKey, 0, this.keyToLabelMap);
        }
        APAProviderShape0S0000000 injector = this.pendingManagerProvider;
        ViewPager viewPager = this.screenPager;
        APAProviderShape0S0000000 pagerProvider = new APAProviderShape0S0000000(injector, 1237);
        ClockProvider.init(injector);
        EventDispatcher eventBus = EventDispatcher.getInstance(injector);
        LeadGenLogger pagerLogger = LeadGenLogger.getInstance(injector);
        // The pager takes the restored entry, so the page index and answers resume where they were
        // left.
        this.pendingFormManager = new LeadGenFormPager(pagerProvider, eventBus, viewPager, this.parsed, pendingEntry, pagerLogger);
        this.formView = (LeadGenFormView) ViewFinder3.find(inflate, 2131364770);
        this.disclaimerView = (FormAnimatedView) ViewFinder3.find(inflate, 2131366666);
        this.viewToggle = (IconView) ViewFinder3.find(inflate, 2131369686);
        this.footerView = (LeadGenFixedHeaderView) ViewFinder3.find(inflate, 2131365870);
        // Binds the form view to the button labels, fields, model and pager before its child views
        // are looked up, since the visibility checks below read those fields.
        LeadGenFormView leadGenFormView = this.formView;
        ButtonLabels buttonLabels = this.parsed.getButtonLabels();
        LeadGenFormPager leadGenFormPager = this.pendingFormManager;
        FormListener formListener = this.listener;
        leadGenFormView.buttonLabels = buttonLabels;
        leadGenFormView.formModel = this.parsed.getFields();
        leadGenFormView.formSession = this.parsed.model;
        leadGenFormView.questionNavigator = leadGenFormPager;
        leadGenFormView.nextButton = (ActionButton) ViewFinder3.find(leadGenFormView, 2131366935);
        leadGenFormView.privacyPolicyView = (PrivacyPolicyView) ViewFinder3.find(leadGenFormView, 2131369227);
        leadGenFormView.progressSlider = (ProgressSliderView) ViewFinder3.find(leadGenFormView, 2131366667);
        if (LeadGenFormView.shouldShowPrivacySlider(leadGenFormView)) {
            LeadGenFormView.bindFormState(leadGenFormView);
        } else {
            // INVISIBLE keeps the hidden view's layout space. Exactly one
            // of the next button or the privacy view is hidden, and the slider is always hidden.
            if (FormPredicates.hasPrivacyPolicy(leadGenFormView.formModel) && leadGenFormView.questionNavigator.isCurrentPrivacyPage() && !FormPredicates.isHighIntent(leadGenFormView.formModel)) {
                leadGenFormView.nextButton.setVisibility(View.INVISIBLE);
            } else {
                leadGenFormView.privacyPolicyView.setVisibility(View.INVISIBLE);
            }
            leadGenFormView.progressSlider.setVisibility(View.INVISIBLE);
        }
        ((EventDispatcher) leadGenFormView.eventBus).register(leadGenFormView.scrollStateListener);
        ((EventDispatcher) leadGenFormView.eventBus).register(leadGenFormView.visibilityListener);
        // The listener is attached after the view-bus registrations; it is null when newInstance
        // was given none.
        leadGenFormView.formListener = formListener;
        LeadGenFixedHeaderView leadGenFixedHeaderView = this.footerView;
        // Binds the header to the model, navigator, display info and pager, with the fragment's
        // listener.
        leadGenFixedHeaderView.bind(this.parsed.model, this.presenter, this.parsed.getDisplayInfo(), this.pendingFormManager, false, false, this.listener);
        this.formView.refreshViews();
        // Order matters: updateDisclaimerVisibility runs after updateFooterVisibility so that,
        // when the disclaimer shows, its footer hiding and zero padding win.
        resetHeaderIfNeeded(this);
        updateFooterVisibility(this);
        updateDisclaimerVisibility(this);
        postCurrentPageIfCompleted(this);
        Context context = getContext();
        // The card helper wraps the header view; its two subscribers are registered below and
        // unregistered in A16.
        this.cardHelper = new FormEventBinder(context, this.footerView);
        this.formView.setVisibility(View.VISIBLE);
        this.footerView.setVisibility(View.VISIBLE);
        ((EventDispatcher) this.mEventBus).register(this.fieldSubscriber);
        ((EventDispatcher) this.mEventBus).register(this.starSubscriber);
        ((EventDispatcher) this.mEventBus).register(this.viewLockSubscriber);
        ((EventDispatcher) this.mEventBus).register(this.submitSubscriber);
        ((EventDispatcher) this.mEventBus).register(this.keyboardSubscriber);
        ((EventDispatcher) this.mEventBus).register(this.qualifySubscriber);
        ((EventDispatcher) this.mEventBus).register(this.formSubscriber);
        // A re-entry is logged twice, to the analytics logger and as a form event, only when the
        // scoped logger has recorded disqualify_screen_seen as TRUE.
        DisqualifyEventLogger disqualifyEventLogger = (DisqualifyEventLogger) ServiceLocator.getScoped(1, 49238, this.provider);
        if (disqualifyEventLogger != null && (Boolean) disqualifyEventLogger.eventLogger.get("disqualify_screen_seen") != null
                && (Boolean) ((DisqualifyEventLogger) ServiceLocator.getScoped(1, 49238, this.provider)).eventLogger.get("disqualify_screen_seen") == Boolean.TRUE) {
            this.analyticsLogger.logQualifyQuestion("reenter_after_disqualified", this.parsed.model);
            leadGenLogger.logFormEvent("reenter_after_disqualified", AnalyticsEventFactory.create(null, null, null, null, null, leadGenLogger.answerValue, null));
        }
        // Page changes are observed through a listener built with this fragment.
        FormPageListener formPageListener = new FormPageListener(this);
        this.screenPager.addOnPageChangeListener(formPageListener);
        SubmissionManager submissionManager = this.submissionManager;
        // The submission manager calls back through a holder of this fragment; A16 clears it to
        // null.
        submissionManager.controller = new ControllerHolder(this);
        this.formView.submissionManager = submissionManager;
        FormEventBinder formEventBinder = this.cardHelper;
        ((EventDispatcher) formEventBinder.eventBus).register(formEventBinder.headerSubscriber);
        ((EventDispatcher) formEventBinder.eventBus).register(formEventBinder.resetSubscriber);
        // A global layout listener built with this fragment is attached to the root view.
        this.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));
        return this.rootView;
    }

    /**
     * A16 merges the visible host's entries into the answers before savePendingInput runs, so the
     * last page's edits are saved. It then clears click listeners, unregisters what onCreateView
     * registered, unbinds each pager child that is a form host, saves the answers, drops the
     * listener and disclaimer view and zeroes the timing.
     */
    @Override
    public final void A16() {
        super.A16();
        LeadGenFormPager leadGenFormPager = this.pendingFormManager;
        LeadGenFormHost leadGenFormHost = leadGenFormPager.adapter.host;
        if (leadGenFormHost != null) {
            LeadGenFormPager.addAnswers(leadGenFormPager, leadGenFormHost.getPendingEntries());
        }
        LeadGenFormView leadGenFormView = this.formView;
        leadGenFormView.nextButton.setOnClickListener(null);
        ((EventDispatcher) leadGenFormView.eventBus).unregister(leadGenFormView.scrollStateListener);
        ((EventDispatcher) leadGenFormView.eventBus).unregister(leadGenFormView.visibilityListener);
        LeadGenFixedHeaderView leadGenFixedHeaderView = this.footerView;
        leadGenFixedHeaderView.closeButton.setOnClickListener(null);
        leadGenFixedHeaderView.nextButton.setOnClickListener(null);
        leadGenFixedHeaderView.backButton.setOnClickListener(null);
        FormEventBinder formEventBinder = this.cardHelper;
        ((EventDispatcher) formEventBinder.eventBus).unregister(formEventBinder.headerSubscriber);
        ((EventDispatcher) formEventBinder.eventBus).unregister(formEventBinder.resetSubscriber);
        for (int i = 0; i < leadGenFormPager.pager.getChildCount(); i++) {
            View childAt = leadGenFormPager.pager.getChildAt(i);
            if (childAt instanceof LeadGenFormHost) {
                ((LeadGenFormHost) childAt).unbind();
            }
        }
        this.submissionManager.controller = null;
        ((EventDispatcher) this.mEventBus).unregister(this.fieldSubscriber);
        ((EventDispatcher) this.mEventBus).unregister(this.starSubscriber);
        ((EventDispatcher) this.mEventBus).unregister(this.viewLockSubscriber);
        ((EventDispatcher) this.mEventBus).unregister(this.submitSubscriber);
        ((EventDispatcher) this.mEventBus).unregister(this.keyboardSubscriber);
        ((EventDispatcher) this.mEventBus).unregister(this.qualifySubscriber);
        ((EventDispatcher) this.mEventBus).unregister(this.formSubscriber);
        ScrollVisibilityListener scrollVisibilityListener = this.scrollVisibilityListener;
        if (scrollVisibilityListener != null) {
            this.viewTreeObserver.removeOnScrollChangedListener(scrollVisibilityListener);
        }
        // Written into the onCreateView saved-state bundle and the shared cache.
        savePendingInput(this.bundle);
        this.listener = null;
        this.disclaimerView = null;
        SessionStore sessionStore = this.pageTracker;
        // All three timing fields are cleared, so time spent restarts at the next resume.
        sessionStore.totalTime = 0L;
        sessionStore.startTime = 0L;
        sessionStore.paused = false;
    }

    @Override
    public final void A18() {
        super.A18();
        // Reports the form as shown, with its completion state, after the superclass call; A19
        // reports it hidden before its superclass call.
        FormDisplayHelper.setFormShown(getActivity(), this.parsed.model.isCompleted(), true);
    }

    @Override
    public final void A19() {
        FormDisplayHelper.setFormShown(getActivity(), this.parsed.model.isCompleted(), false);
        super.A19();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 1 is the only one handled; -1 is RESULT_OK. Any other result logs an exit
        // without a location, and OK posts the chosen address and its text on the bus.
        if (requestCode == 1) {
            if (resultCode != -1) {
                this.analyticsLogger.logStep("exit_from_typeahead_without_location");
                return;
            }
            ((EventDispatcher) this.mEventBus).post(new LocationSelectedEvent((Address) intent.getParcelableExtra("extra_typeahead_selected_address"),
                    intent.getStringExtra("extra_location_text")));
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        savePendingInput(bundle);
    }

    @Override
    public final void onFragmentCreated(Bundle bundle) {
        super.onFragmentCreated(bundle);
        this.presenter = (ScreenNavigator) getParentFragment();
        Injector injector = ServiceLocator.get(getContext());
        this.provider = new ScopedProvider(2, injector);
        this.pendingManagerProvider = new APAProviderShape0S0000000(injector, 1242);
        this.pendingManagerUtil = LeadFormGate.get(injector);
        FormPredicates.getInstance(injector);
        this.pageTracker = SessionStore.getInstance(injector);
        ClockProvider.init(injector);
        this.submissionManager = new SubmissionManager(injector);
        // The shared store is created under the class lock when no instance exists; the scope exit
        // runs in finally even if creation throws.
        if (PendingInputStore.instance == null) {
            synchronized (PendingInputStore.class) {
                SingletonScope injectorScope = SingletonScope.enter(PendingInputStore.instance, injector);
                if (injectorScope != null) {
                    try {
                        injector.getApplicationInjector();
                        PendingInputStore.instance = new PendingInputStore();
                    } finally {
                        injectorScope.exit();
                    }
                }
            }
        }
        // Every fragment shares this store, which is what lets cached answers outlive a single
        // fragment.
        this.pendingManagerStore = PendingInputStore.instance;
        this.analyticsLogger = LeadGenLogger.getInstance(injector);
        this.pageAdapter = FormCache.getInstance(injector);
        this.mEventBus = EventDispatcher.getInstance(injector);
        this.pendingManagerUtilProvider = new APAProviderShape0S0000000(injector, 1241);
        this.analytics = LeadGenFormAnalytics.getInstance(injector);
        this.sectionFactory = new LeadGenFormManager(injector);
        ComposerLauncher2.init(injector);
    }

    @Override
    public final ScrollView getScrollView() {
        LeadGenPagerAdapter formPagerAdapter = this.pendingFormManager.adapter;
        if (formPagerAdapter != null) {
            LeadGenFormHost leadGenFormHost = formPagerAdapter.host;
            if (leadGenFormHost != null) {
                return leadGenFormHost.getFormState();
            }
        }
        return null;
    }

    @Override
    public final void onFormClosed() {
        // Keys {email, phone} log "answered_question_keys:email,phone"; empty sets log the bare
        // prefix.
        String separator = String.valueOf(',');
        this.analyticsLogger.logDismiss(StringUtil2.concat("answered_question_keys:", Joiner.on(separator).join(this.loggedModelQuestionKeys)));
        this.analyticsLogger.logDismiss(StringUtil2.concat("answered_question_indexes:", Joiner.on(separator).join(this.loggedModelQuestionIndices)));
        // The quit event carries the page index at which the form was closed.
        if (!this.submitted) {
            this.analyticsLogger.logClientEventAtIndex("cta_lead_gen_quit_form_without_submission", this.pendingFormManager.currentIndex);
        }
    }

    @Override
    public final boolean onBackPressed() {
        // A visible view toggle means a submission is still spinning, so that case is logged
        // separately.
        if (this.viewToggle.getVisibility() == View.VISIBLE) {
            this.analyticsLogger.logStep("back_while_spinning_on_submit");
        }
        LeadGenFormPager leadGenFormPager = this.pendingFormManager;
        // The back press is logged per screen first: legal, review for high-intent forms, or
        // questions. On the first page it is logged as an abandon.
        if (leadGenFormPager.currentIndex > 0) {
            if (leadGenFormPager.isCurrentLegalPage()) {
                this.analyticsLogger.logFormEvent("click_back_on_privacy_policy_screen",
                        AnalyticsEventFactory.create("legal_content", "navigate_form", "click", "legal_content", null, null, null));
            } else if (FormPredicates.isHighIntent(this.parsed.getFields())) {
                this.analyticsLogger.logFormEvent("click_back_on_review_screen",
                        AnalyticsEventFactory.create("review_screen", "navigate_form", "click", "review_screen", null, null, null));
            } else {
                this.analyticsLogger.logFormEvent("cta_lead_gen_back_to_prev_page_click",
                        AnalyticsEventFactory.create("questions", "navigate_form", "click", "questions", null, null, null));
            }
        } else {
            this.analyticsLogger.logFormEvent("cta_lead_gen_back_button_click",
                    AnalyticsEventFactory.create("questions", "abandon_form", "back_button", null, null, null, null));
        }
        if (getContext() != null) {
            LeadGenFormPager leadGenFormPager2 = this.pendingFormManager;
            // Confirm leaving the first page once enough time was spent and enough questions were answered.
            boolean showConfirmation = false;
            // Time is the banked total plus the time since the last resume. For example, 20 s
            // banked plus 7 s gives 27 s, which passes the 26 s bar. With five questions, min(5,
            // 2) = 2 non-empty answers are needed; with one question, one answer is enough.
            if (leadGenFormPager2.currentIndex <= 0) {
                SessionStore sessionStore = this.pageTracker;
                long timeSpent = sessionStore.totalTime + SystemClock.uptimeMillis() - sessionStore.startTime;
                LeadGenFormHost leadGenFormHost = leadGenFormPager2.adapter.host;
                int answeredCount = 0;
                if (leadGenFormHost != null && leadGenFormHost.getPendingEntries() != null && !leadGenFormHost.getPendingEntries().isEmpty()) {
                    Iterator it = ((ImmutableCollection) leadGenFormHost.getPendingEntries()).iterator();
                    while (it.hasNext()) {
                        if (!TextUtils.isEmpty(((FieldModel) it.next()).value)) {
                            answeredCount++;
                        }
                    }
                }
                if (timeSpent >= 26000L) {
                    int minAnswered = Math.min(this.parsed.getDefinition().questions.size(), 2);
                    showConfirmation = answeredCount >= minAnswered;
                }
            }
            // The dialog consumes the press by returning true without navigating; its actions
            // decide what happens next.
            if (showConfirmation) {
                ImmutableList.Builder builder = new ImmutableList.Builder();
                DialogActionBuilder backOption = DialogActionFactory.create(getContext().getString(2131892775), new ExitDialogBackListener(this));
                ButtonIcon backIcon = ButtonIcon.CHEVRON_LEFT;
                IconStyle iconStyle = IconStyle.DEFAULT;
                backOption.icon = backIcon;
                backOption.style = iconStyle;
                builder.add(backOption.build());
                DialogActionBuilder toggleOption = DialogActionFactory.create(getContext().getString(2131892774), new ExitDialogToggleListener(this));
                toggleOption.icon = ButtonIcon.CALENDAR_VIEW_TOGGLE;
                toggleOption.style = iconStyle;
                builder.add(toggleOption.build());
                ActionSheetBuilder dialogBuilder = DialogFactory.create(getContext(), builder.build());
                dialogBuilder.title = TitleBuilder.of(getContext().getString(2131892776)).build();
                dialogBuilder.listener = new ExitDialogDismissListener(this);
                dialogBuilder.build().show(true);
                this.analyticsLogger.logStep("confirmation_dialog_shown");
                return true;
            }
        }
        // When no dialog is shown, or there is no context, the press falls through to
        // navigateBack.
        return navigateBack(this);
    }

    @Override
    public final void onFormExit() {
        // Only exits from the first page are logged, with the session id and time spent in
        // milliseconds as strings. The event is sent only when the experiment config enables
        // logging with a non-empty key.
        if (this.pendingFormManager.currentIndex == 0) {
            LeadGenFormAnalytics leadGenFormAnalytics = this.analytics;
            Context context = getContext();
            FormData2 formData2 = this.parsed;
            long sessionId = this.analyticsLogger.sessionId;
            Map logParamsMap = LeadGenFormAnalytics.buildLogParams(formData2);
            String sessionIdText = StringUtil2.concat("", sessionId);
            logParamsMap.put(ExtraObjectsMethodsForWeb.$const$string(798), sessionIdText);
            SessionStore sessionStore = leadGenFormAnalytics.sessionStore;
            logParamsMap.put("time_spent", StringUtil2.concat("", sessionStore.totalTime + SystemClock.uptimeMillis() - sessionStore.startTime));
            AnalyticsParams2 logParams = new AnalyticsParams2(logParamsMap);
            ExperimentConfig experimentConfig = formData2.model.experimentConfig;
            if (experimentConfig != null && experimentConfig.loggingEnabled && !TextUtils.isEmpty(experimentConfig.loggingKey)) {
                leadGenFormAnalytics.eventLogger.log(experimentConfig.loggingKey, logParams, context);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        SessionStore sessionStore = this.pageTracker;
        // The paused flag stops a second pause from banking the same interval twice. For example,
        // resuming at 1000 ms of uptime and pausing at 8000 ms adds 7000.
        if (!sessionStore.paused) {
            sessionStore.paused = true;
            sessionStore.totalTime += SystemClock.uptimeMillis() - sessionStore.startTime;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        SessionStore sessionStore = this.pageTracker;
        // Resuming restarts the clock but keeps the banked total; only A16 zeroes it.
        sessionStore.paused = false;
        sessionStore.startTime = SystemClock.uptimeMillis();
    }
}
