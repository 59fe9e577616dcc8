/*
 * Custom form footer view that shows one of three controls: a Next/Submit button, a privacy-policy
 * view or a progress slider. It also drives page navigation, validation and submission.
 * refreshViews picks the control from the pager's current page. handleNextClick logs which screen
 * Next was pressed on and evaluates the page through the pager, then advances, posts bus events,
 * or calls submitForm. submitForm detaches listeners and either takes a preview thank-you path or
 * hands the answers to the SubmissionManager. questionNavigator, formModel, formSession,
 * buttonLabels and the control views are assigned from outside and must be set before these paths
 * run.
 */
package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.common.collect.ImmutableMap;

public class LeadGenFormView extends BaseCustomView {

    public ButtonLabels buttonLabels;
    public FormModel formSession;
    public LeadFormFields formModel;
    public ActionButton nextButton;
    public FormListener formListener;
    public PrivacyPolicyView privacyPolicyView;
    public ProgressSliderView progressSlider;
    public LeadGenFormPager questionNavigator;
    public SubmissionManager submissionManager;
    /**
     * Provider passed to ServiceLocator.getService for the disqualify logger and the LeadFormGate
     * lookups.
     */
    public ScopedProvider serviceHolder;
    public LeadGenLogger formLogger;
    public EventDispatcher eventBus;
    /**
     * submitForm unregisters both this listener and visibilityListener from the bus.
     */
    public final ScrollListenerBase scrollStateListener = new ScrollStateListener2(this);
    public final ReviewSlideSubmitHandler visibilityListener = new ReviewSlideSubmitHandler(this);
    /**
     * Installed only by refreshViews' fallback branch. submitForm clears the button's listener, so
     * the button stops reacting once submission starts.
     */
    private final View.OnClickListener nextClickListener = new SubmitClickListener(this);

    public LeadGenFormView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflateLayout(2132345977);
        // Only the logger, bus and service provider are resolved here. Every other field starts
        // null.
        ServiceLocator service = ServiceLocator.get(getContext());
        serviceHolder = new ScopedProvider(2, service);
        formLogger = LeadGenLogger.getInstance(service);
        eventBus = EventDispatcher.getInstance(service);
    }

    /**
     * First logs which screen Next was pressed on; the first matching rule wins. It then evaluates
     * the page. Only a VALID result advances or submits; any other result reports the page
     * invalid.
     */
    public static void handleNextClick(LeadGenFormView formView) {
        // Default payload, reused only by the two click_next_to_see_review_screen branches.
        AnalyticsParams logPayload = AnalyticsEventFactory.create("questions", "navigate_form", "click", "questions", null, null, null);
        if (!formView.questionNavigator.isLastPage()) {
            // Off the last page, the first rule is this one: a high-intent form on a
            // LeadGenFormDefinition page logs the move to the review screen. Otherwise an MCQ
            // question page logs the MCQ event.
            if (FormPredicates.isHighIntent(formView.formModel) && (formView.questionNavigator.adapter.pages.get(formView.questionNavigator.currentIndex) instanceof LeadGenFormDefinition)) {
                formView.formLogger.logFormEvent("click_next_to_see_review_screen", logPayload);
            } else if (formView.questionNavigator.isCurrentQuestionPage()) {
                formView.formLogger.logFormEvent("click_next_on_mcq_screen", AnalyticsEventFactory.create("mcq_screen", "navigate_form", "autoscroll", "mcq_screen", null, null, null));
            } else if (!(formView.questionNavigator.adapter.pages.get(formView.questionNavigator.currentIndex) instanceof LinkedActionWithTreeInfo) && !(formView.questionNavigator.adapter.pages.get(formView.questionNavigator.currentIndex) instanceof LeadGenFormDefinition)) {
                if ((formView.questionNavigator.adapter.pages.get(formView.questionNavigator.currentIndex) instanceof DisqualifyScreen) || formView.questionNavigator.isCurrentMcqStylePage()) {
                    formView.formLogger.logFormEvent("click_next_on_question_screen", AnalyticsEventFactory.create("questions", "navigate_form", "autoscroll", "questions", null, null, null));
                } else if (formView.questionNavigator.adapter.pages.get(formView.questionNavigator.currentIndex) instanceof ContactFormState) {
                    formView.formLogger.logFormEvent("click_next_on_personal_info_review_screen", AnalyticsEventFactory.create("personal_info_review_screen", "navigate_form", "autoscroll", "personal_info_review_screen", null, null, null));
                }
            } else {
                // Reached for LinkedActionWithTreeInfo pages and for LeadGenFormDefinition pages
                // of non-high-intent forms.
                formView.formLogger.logFormEvent("click_next_on_question_screen", AnalyticsEventFactory.create("questions", "navigate_form", "autoscroll", "questions", null, null, null));
            }
        } else if (!FormPredicates.isHighIntent(formView.formModel)) {
            formView.formLogger.logFormEvent("click_submit_on_form", AnalyticsEventFactory.create("questions", "submit_form", null, "questions", null, null, null));
        } else {
            formView.formLogger.logFormEvent("click_next_to_see_review_screen", logPayload);
        }
        // Evaluated once. The result drives every branch below.
        FormFieldType evaluateCurrentPage = formView.questionNavigator.evaluateCurrentPage();
        // On a last LinkedActionWithTreeInfo page, a true result from autoScrollToPrivacyPolicy
        // ends the click there. The press scrolls and logs instead of validating or submitting.
        if (formView.questionNavigator.adapter.pages.get(formView.questionNavigator.currentIndex) instanceof LinkedActionWithTreeInfo) {
            LeadGenFormPager questionNavigator = formView.questionNavigator;
            if (questionNavigator.isLastPage() && autoScrollToPrivacyPolicy(formView, evaluateCurrentPage)) {
                return;
            }
        }
        LeadGenFormPager questionNavigator2 = formView.questionNavigator;
        // A legal page whose session does not require legal consent posts an AutoScrollEvent and
        // returns before any validation outcome is handled.
        if (questionNavigator2.isCurrentLegalPage() && !formView.formSession.legalRequired) {
            ((EventDispatcher) formView.eventBus).post(new AutoScrollEvent());
            return;
        }
        // A VALID page with a non-null currentPageId posts a DisqualifyMessage for that id instead
        // of advancing. onPageCompleted is not called on this path.
        if ((evaluateCurrentPage == FormFieldType.VALID) && questionNavigator2.currentPageId != null) {
            ((EventDispatcher) formView.eventBus).post(new DisqualifyMessage(questionNavigator2.currentPageId));
        } else if (evaluateCurrentPage == FormFieldType.VALID) {
            if (questionNavigator2.isLastPage()) {
                // On a high-intent last page an EmptyMessage is posted instead of submitting. A
                // non-high-intent last page submits directly.
                if (FormPredicates.isHighIntent(formView.formModel)) {
                    ((EventDispatcher) formView.eventBus).post(new EmptyMessage());
                } else {
                    submitForm(formView);
                }
            } else {
                // High-intent forms also post a snapshot of the answers when leaving a definition,
                // disqualify or MCQ-style page. The immutable copy keeps later answer edits out of
                // the posted event.
                if (FormPredicates.isHighIntent(formView.formModel) && ((formView.questionNavigator.adapter.pages.get(formView.questionNavigator.currentIndex) instanceof LeadGenFormDefinition) || ((formView.questionNavigator.adapter.pages.get(formView.questionNavigator.currentIndex) instanceof DisqualifyScreen) || questionNavigator2.isCurrentMcqStylePage()))) {
                    ImmutableMap copyOf = ImmutableMap.copyOf(questionNavigator2.answers);
                    ((EventDispatcher) formView.eventBus).post(new SubmitAnswersEvent(copyOf));
                }
                questionNavigator2.goNext();
            }
            FormListener formListener = formView.formListener;
            if (formListener != null) {
                formListener.onPageCompleted();
            }
        } else {
            // Invalid results notify the listener. A submit error is logged only on the last page
            // of a non-high-intent form, and only when a listener is set.
            FormListener formListener2 = formView.formListener;
            if (formListener2 != null) {
                formListener2.onPageInvalid();
                if (questionNavigator2.isLastPage() && !FormPredicates.isHighIntent(formView.formModel)) {
                    formView.formLogger.logSubmitError(evaluateCurrentPage);
                }
            }
        }
    }

    /**
     * Makes the progress slider visible with the form disclaimer as its label, or hides the label
     * when the disclaimer is null. It then hides the privacy view and the Next button. Each view
     * is skipped when null, and 4 (INVISIBLE) keeps its layout space.
     */
    public static void bindFormState(LeadGenFormView formView) {
        ProgressSliderView progressSliderView = formView.progressSlider;
        if (progressSliderView != null) {
            progressSliderView.setVisibility(0);
            LeadFormFields formFields = formView.formModel;
            if (formFields != null) {
                ProgressSliderView progressSliderView2 = formView.progressSlider;
                String str = formFields.disclaimer;
                if (str != null) {
                    progressSliderView2.label.setText(str);
                } else {
                    progressSliderView2.label.setVisibility(4);
                }
            }
        }
        PrivacyPolicyView privacyPolicyView = formView.privacyPolicyView;
        if (privacyPolicyView != null) {
            privacyPolicyView.setVisibility(4);
        }
        ActionButton actionButton = formView.nextButton;
        if (actionButton != null) {
            actionButton.setVisibility(4);
        }
    }

    public static void submitForm(LeadGenFormView formView) {
        // Detaching the click listener and both bus listeners first stops further Next clicks and
        // listener callbacks during submission.
        formView.nextButton.setOnClickListener(null);
        ((EventDispatcher) formView.eventBus).unregister(formView.scrollStateListener);
        ((EventDispatcher) formView.eventBus).unregister(formView.visibilityListener);
        // The disqualify logger is looked up again inside the condition. The two
        // submit_after_disqualified events fire only when its disqualify_screen_seen value is
        // Boolean.TRUE.
        DisqualifyEventLogger disqualifyEventLogger = (DisqualifyEventLogger) ServiceLocator.getService(1, 49238, formView.serviceHolder);
        if (disqualifyEventLogger != null && disqualifyEventLogger.eventLogger.getValue("disqualify_screen_seen") != null && ((Boolean) ((DisqualifyEventLogger) ServiceLocator.getService(1, 49238, formView.serviceHolder)).eventLogger.getValue("disqualify_screen_seen")) == Boolean.TRUE) {
            formView.formLogger.logQualifyQuestion("submit_after_disqualified", formView.formSession);
            LeadGenLogger leadGenLogger = formView.formLogger;
            leadGenLogger.logFormEvent("submit_after_disqualified", AnalyticsEventFactory.create("legal_content", "submit_form", null, null, "button", leadGenLogger.answerValue, null));
        }
        ((EventDispatcher) formView.eventBus).post(new ToggleLoadingEvent(true));
        SubmissionManager submissionManager = formView.submissionManager;
        FormModel form = formView.formSession;
        ImmutableMap copyOf = ImmutableMap.copyOf(formView.questionNavigator.answers);
        ImmutableMap copyOf2 = ImmutableMap.copyOf(formView.questionNavigator.extraAnswers);
        // The current page index is captured for the error callback.
        int i = formView.questionNavigator.currentIndex;
        boolean z;
        // When the config mode is not LIVE, only a stored display mode of PREVIEW takes the
        // preview path. For example, a form whose id is missing from modes gets DEFAULT and goes
        // on to the submitter. When the mode is LIVE, z is set to true.
        if (form.config.getMode() != Constants2.LIVE) {
            DisplayModeStore buttonStates = submissionManager.buttonStates;
            String formId = form.getId();
            // Forms without a stored mode fall back to the default mode
            DisplayMode displayMode = formId != null && buttonStates.modes.containsKey(formId) ? (DisplayMode) buttonStates.modes.get(formId) : DisplayMode.DEFAULT;
            z = displayMode == DisplayMode.PREVIEW;
        } else {
            z = true;
        }
        if (z) {
            // The preview path marks the fragment submitted and posts a ThankYouMessage tagged
            // PREVIEW without calling the submitter.
            LeadGenUserInputFormFragment fragment = submissionManager.controller.controller;
            fragment.submitted = true;
            ((EventDispatcher) fragment.mEventBus).post(new ThankYouMessage(null, "PREVIEW"));
        } else {
            String str = form.redirectUrl;
            // A real submission is sent only when redirectUrl is non-null. The URL and the page
            // index go to the error callback, and the answer snapshots go to the success callback.
            if (str != null) {
                submissionManager.submitter.submit(form.getId(), new LeadSubmitCallback(submissionManager, form, copyOf, copyOf2), new SubmitErrorCallback(submissionManager, i, str));
            }
        }
    }

    /**
     * Sets up the final-step control, where enabled applies to the slider or to the button. The
     * order gives the gated slider priority over the privacy view. The fallback is a Submit button
     * wired to PrivacyPolicySubmitListener.
     */
    public static void bindControls(LeadGenFormView formView, boolean enabled) {
        if (shouldShowPrivacySlider(formView)) {
            bindFormState(formView);
            formView.progressSlider.setEnabled(enabled);
            // ProgressSeekListener receives true here, while refreshViews passes false.
            formView.progressSlider.seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(formView, true));
        } else if (FormPredicates.hasPrivacyPolicy(formView.formModel)) {
            formView.privacyPolicyView.setVisibility(0);
            formView.privacyPolicyView.bindText(formView.formModel.disclaimer);
            formView.nextButton.setVisibility(4);
            formView.progressSlider.setVisibility(4);
            formView.privacyPolicyView.seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(formView, true));
        } else {
            formView.nextButton.setText(formView.buttonLabels.submitLabel);
            formView.nextButton.setEnabled(enabled);
            formView.nextButton.setOnClickListener(new PrivacyPolicySubmitListener(formView));
        }
    }

    /**
     * True only when three checks pass in order: the LeadFormGate service enables the session, the
     * form has a privacy policy, and the pager is on its last page.
     */
    public static boolean shouldShowPrivacySlider(LeadGenFormView formView) {
        return ((LeadFormGate) ServiceLocator.getService(0, 33040, formView.serviceHolder)).isEnabled(formView.formSession) && FormPredicates.hasPrivacyPolicy(formView.formModel) && formView.questionNavigator.isLastPage();
    }

    /**
     * Returns true when scrolling is needed and the host's input label is not
     * HAS_SCROLLED_TO_BOTTOM, which makes handleNextClick stop. With no host, the label is
     * UNKNOWN_SCROLL_STATE and z stays true, so it returns true.
     */
    public static boolean autoScrollToPrivacyPolicy(LeadGenFormView formView, FormFieldType formFieldType) {
        LeadGenFormPager questionNavigator = formView.questionNavigator;
        LeadGenFormHost leadGenFormHost = questionNavigator.adapter.host;
        String label = leadGenFormHost == null ? "UNKNOWN_SCROLL_STATE" : leadGenFormHost.getInputLabel(questionNavigator.currentIndex);
        // Scrolling is needed unless the content is known to fit inside the scroll view
        boolean z = true;
        if (leadGenFormHost != null) {
            ScrollContentView formState = leadGenFormHost.getFormState();
            if (formState != null) {
                z = false;
                View childAt = formState.getChildAt(0);
                // Example: a 600px-tall view whose first child is 900px tall needs scrolling,
                // while a 400px child does not. A missing child also means no scroll.
                if (childAt != null && formState.getHeight() < childAt.getHeight()) {
                    z = true;
                }
            }
        }
        if (!z) {
            formView.formLogger.logDismiss("no_privacy_scroll_needed");
        }
        if (z && label != "HAS_SCROLLED_TO_BOTTOM") {
            if (formFieldType == FormFieldType.VALID) {
                LeadGenFormPager questionNavigator2 = formView.questionNavigator;
                LeadGenFormHost leadGenFormHost2 = questionNavigator2.adapter.host;
                if (leadGenFormHost2 != null) {
                    ScrollContentView bottomScrollView = leadGenFormHost2.getFormState();
                    if (bottomScrollView != null) {
                        View childAt2 = bottomScrollView.getChildAt(bottomScrollView.getChildCount() - 1);
                        int bottom = bottomScrollView.getBottom();
                        // paddingBottom is the content still hidden below the viewport: last
                        // child's bottom plus padding, minus scrollY plus height. For example,
                        // child bottom 2000, padding 0, scrollY 500 and height 800 give 700. The
                        // target is the larger of that and the view's own bottom.
                        int paddingBottom = (childAt2.getBottom() + bottomScrollView.getPaddingBottom()) - (bottomScrollView.getScrollY() + bottomScrollView.getHeight());
                        if (paddingBottom > bottom) {
                            bottomScrollView.smoothScrollTo(0, paddingBottom);
                        } else {
                            bottomScrollView.smoothScrollTo(0, bottom);
                        }
                        // Setting the flag after logging means scroll_to_bottom_failure is logged
                        // at most once while the flag stays set.
                        if (!bottomScrollView.scrolledToBottom) {
                            questionNavigator2.logger.logStep("scroll_to_bottom_failure");
                            bottomScrollView.scrolledToBottom = true;
                        }
                    }
                }
            }
            // Logged whenever scrolling was needed, even when the field type is not VALID and no
            // scroll ran.
            formView.formLogger.logFormEvent("auto_scroll_to_privacy_policy", AnalyticsEventFactory.create("questions", "navigate_form", "autoscroll", "questions", null, null, null));
            return true;
        }
        return false;
    }

    /**
     * Chooses the control for the current page, and the first match wins. A privacy or legal page
     * gets bindControls with the controls disabled. A gated last page gets the slider, and a
     * non-high-intent last page with a privacy policy gets the privacy view. Every other page gets
     * a visible Next button, labelled Submit only on a non-high-intent last page.
     */
    public final void refreshViews() {
        if (this.questionNavigator.isCurrentPrivacyPage() || this.questionNavigator.isCurrentLegalPage()) {
            bindControls(this, false);
        } else if (shouldShowPrivacySlider(this)) {
            bindFormState(this);
            // Unlike bindControls, this branch leaves the slider's enabled state unchanged.
            this.progressSlider.seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this, false));
        } else if (FormPredicates.hasPrivacyPolicy(this.formModel) && this.questionNavigator.isLastPage() && !FormPredicates.isHighIntent(this.formModel)) {
            this.privacyPolicyView.setVisibility(0);
            this.privacyPolicyView.bindText(this.formModel.disclaimer);
            this.nextButton.setVisibility(4);
            this.progressSlider.setVisibility(4);
            this.privacyPolicyView.seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this, false));
        } else {
            this.nextButton.setEnabled(true);
            this.privacyPolicyView.setVisibility(4);
            this.progressSlider.setVisibility(4);
            this.nextButton.setVisibility(0);
            if (this.questionNavigator.isLastPage() && !FormPredicates.isHighIntent(this.formModel)) {
                this.nextButton.setText(this.buttonLabels.submitLabel);
            } else {
                this.nextButton.setText(this.buttonLabels.nextLabel);
            }
            this.nextButton.setOnClickListener(this.nextClickListener);
        }
    }
}
