/*
 * Builds one lead-form page as a card: a disclaimer with linked ranges, consent checkboxes, either
 * a privacy-policy line or a custom Litho disclaimer, and, when review is on, a summary of earlier
 * answers. bindField must run first: it fills the view fields, builds the checkbox lists and
 * registers the event, privacy-policy and scroll listeners that unbind later removes. getInputs
 * and selectOption read and check those checkbox lists. getInputLabel combines the scroll view's
 * bottom flag with formModel.privacyPolicySeen, which bindField resets to false and
 * onPrivacyPolicyCompletelySeen sets to true.
 */
package app.components;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.leadgen.cache.LeadGenFormPendingInputEntry;
import com.facebook.litho.LithoView;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class LeadGenFormCardView extends FormComponentView implements LeadGenFormHost, FormSectionListener2 {
    public LinearLayout answerSummaryContainer;
    public TextView privacyTextView;
    public LogContext session;
    public FormModel formModel;
    public LeadFormFields formFields;
    public LeadGenLinkBlockModelAlt linkBlockModel;
    public VisibilityTracker visibilityTracker;
    public PrivacyPolicyBinder privacyPolicyBinder;
    public ScrollContentView scrollView;
    public LithoView customDisclaimerView;
    /**
     * Answers keyed by question key, read only by bindAnswerSummary; while null, the summary stays
     * empty.
     */
    public ImmutableMap answers;
    /**
     * Every checkbox built by bindField, in field order; getInputs reads all of them.
     */
    public List checkboxViews;
    /**
     * The subset of checkboxViews whose field is required; selectOption validates only these.
     */
    public List requiredCheckboxViews;
    /**
     * Records which of the two disclaimer views bindField tracked, so unbind untracks the same
     * one.
     */
    public boolean hasCustomDisclaimer;
    private View privacyPolicyView;
    /**
     * Non-null only between bindField and unbind; unbind treats it as the marker for both
     * scroll-view listeners.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private ViewTreeObserver.OnScrollChangedListener scrollListener;
    /**
     * A single instance per view, so the object unbind unregisters is the same one bindField
     * registered.
     */
    public final EventSubscriber formEventListener = new CardFormListener(this);
    public ScopedProvider scopedProvider;
    public EventDispatcher eventBus;
    public LeadGenLogger logger;
    public APAProviderShape0S0000000 formProvider;
    public LogContextModule sessionProvider;
    public FeedTargetResolver sessionEnvironment;

    /**
     * Resolves every service from the context's service locator up front; bindField and the other
     * methods use these fields without checking them for null.
     */
    public LeadGenFormCardView(Context context) {
        super(context);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        scopedProvider = new ScopedProvider(1, serviceLocator);
        eventBus = (EventDispatcher) ServiceLocator.getService(0, 32916, serviceLocator);
        logger = LeadGenLogger.getInstance(serviceLocator);
        formProvider = new APAProviderShape0S0000000(serviceLocator, 1240);
        sessionProvider = LogContextModule.getProviderFactory(serviceLocator);
        sessionEnvironment = FeedTargetResolver.getInstance(serviceLocator);
    }

    /**
     * Rebuilds the review rows from scratch, clearing the container first so repeated calls don't
     * stack duplicate rows.
     */
    public static void bindAnswerSummary(LeadGenFormCardView cardView) {
        cardView.answerSummaryContainer.removeAllViews();
        if (cardView.answers != null) {
            ImmutableCollection questions = cardView.linkBlockModel.questionPage.questions;
            if (questions != null) {
                Iterator iterator = questions.iterator();
                while (iterator.hasNext()) {
                    FormInputField question = (FormInputField) iterator.next();
                    // Inflated with no parent; the row gets its layout params only when addView
                    // attaches it below.
                    View row = LayoutInflater.from(cardView.getContext()).inflate(2132411076, null);
                    FormTextView labelView = (FormTextView) row.findViewById(2131368090);
                    FormTextView answerView = (FormTextView) row.findViewById(2131362244);
                    // Only questions not marked hidden get a row, and the row's label is hidden so
                    // it shows just the answer; a question with a null key inflates a row that is
                    // never added.
                    if (!question.hidden) {
                        labelView.setVisibility(View.GONE);
                        String key = question.key;
                        if (key != null) {
                            // An answer missing from the map gives null text, so the row is still
                            // added but shows nothing.
                            answerView.setText((CharSequence) cardView.answers.get(key));
                            cardView.answerSummaryContainer.addView(row);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void unbind() {
        // Undoes the registrations bindField makes; the null check lets unbind run even if
        // bindField never created the binder.
        PrivacyPolicyBinder binder = privacyPolicyBinder;
        if (binder != null) {
            binder.dismissButton.setOnClickListener(null);
            binder.dispatcher.unregister(binder.subscriber);
        }
        eventBus.unregister(formEventListener);
        // Clearing both listener fields after removal makes a second unbind skip this block.
        if (layoutListener != null) {
            scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
            layoutListener = null;
            scrollListener = null;
        }
        // Only one disclaimer view was tracked in bindField, so only that one is untracked.
        if (hasCustomDisclaimer) {
            visibilityTracker.untrack(customDisclaimerView);
            return;
        }
        visibilityTracker.untrack(privacyTextView);
    }

    @Override
    public final ImmutableMap getInputs() {
        // Each checkbox adds its key with its selected key as value; with duplicate keys the later
        // checkbox wins, and no checkboxes give an empty map.
        HashMap map = new HashMap<>();
        for (LeadGenCheckboxView checkboxView : (List<LeadGenCheckboxView>) checkboxViews) {
            map.put(checkboxView.key, checkboxView.getSelectedKey());
        }
        return ImmutableMap.copyOf(map);
    }

    @Override
    public final String getInputLabel(int i) {
        // The argument is not used; the page counts as scrolled only if the scroll view reached
        // the bottom and the privacy policy was fully seen.
        if (scrollView.scrolledToBottom && formModel.privacyPolicySeen) {
            return "HAS_SCROLLED_TO_BOTTOM";
        }
        return "HAS_NOT_SCROLLED_TO_BOTTOM";
    }

    @Override
    public final ScrollContentView getFormState() {
        return scrollView;
    }

    @Override
    public final void onPrivacyPolicyCompletelySeen() {
        // Sets the flag getInputLabel reads; bindField resets it to false on every bind.
        formModel.privacyPolicySeen = true;
        logger.logFormEvent("privacy_policy_completely_seen",
                AnalyticsEventFactory.create("legal_content", "navigate_form", "focus_check", "legal_content", null, null, null));
    }

    @Override
    public final void addPendingEntry(LeadGenFormPendingInputEntry entry) {
        // A null entry posts nothing; otherwise the entry's answers are copied into an immutable
        // map and posted on the event bus.
        HashMap map = new HashMap<>();
        if (entry != null) {
            map.putAll(entry.answers);
            ImmutableMap answerMap = ImmutableMap.copyOf(map);
            eventBus.post(new SubmitAnswersEvent(answerMap));
        }
    }

    @Override
    public final void bindField(CopyBase page, int position, FormModel model, FormBindingExtra extra, LeadFormFields fields, int pageIndex) {
        // The page must be a LeadGenLinkBlockModelAlt, or this cast throws ClassCastException.
        linkBlockModel = (LeadGenLinkBlockModelAlt) page;
        formModel = model;
        formFields = fields;
        setLayoutRes(2132410826);
        // The lists are recreated on each bind so checkboxes from an earlier bind are not kept or
        // validated.
        checkboxViews = new ArrayList<>();
        ScrollContentView bottomScrollView = scrollView = (ScrollContentView) ViewFinder.requireView(this, 2131363531);
        visibilityTracker = new VisibilityTracker(this, bottomScrollView);
        answerSummaryContainer = (LinearLayout) ViewFinder.requireView(this, 2131368430);
        privacyPolicyView = ((ViewStub) ViewFinder.requireView(this, 2131368329)).inflate();
        privacyPolicyBinder = new PrivacyPolicyBinder(getContext(), privacyPolicyView, scrollView);
        requiredCheckboxViews = new ArrayList<>();
        privacyTextView = (TextView) ViewFinder.requireView(this, 2131369412);
        customDisclaimerView = (LithoView) ViewFinder.requireView(this, 2131369414);
        LinearLayout checkboxContainer = (LinearLayout) ViewFinder.requireView(this, 2131363530);
        TextView disclaimerBodyView = (TextView) ViewFinder.requireView(this, 2131363529);
        TextView disclaimerTitleView = (TextView) ViewFinder.requireView(this, 2131363532);
        LeadGenLinkBlockModelAlt blockModel = linkBlockModel;
        Context context = getContext();
        ImmutableList disclaimerTexts = blockModel.entities;
        SpannableString disclaimerText;
        // Only the first text of the entities list is used; a null or empty list leaves
        // disclaimerText null, which later hides the body, checkbox container and divider.
        if (disclaimerTexts != null && !disclaimerTexts.isEmpty()) {
            disclaimerText = new SpannableString(((TextWithEntitiesModel) disclaimerTexts.get(0)).text);
            ImmutableList ranges = ((TextWithEntitiesModel) disclaimerTexts.get(0)).entities;
            if (ranges != null) {
                for (int index = 0; index < ranges.size(); index++) {
                    TextEntityModel range = (TextEntityModel) ranges.get(index);
                    // The entity's type string is what the link span receives as its target.
                    String url = range.type;
                    ModelUrlLinkSpanAlt linkSpan = new ModelUrlLinkSpanAlt(blockModel, url);
                    // Clamp the entity range to the text bounds
                    int end = range.offset + range.length;
                    if (end > disclaimerText.length()) {
                        end = disclaimerText.length();
                    }
                    // Example: offset 10 and length 20 over a 25-character text give a link span
                    // from 10 to 25.
                    int start = range.offset;
                    // A negative offset is clamped to 0: offset -3 and length 5 give end 2, so the
                    // span covers 0 to 2.
                    if (start < 0) {
                        start = 0;
                    }
                    disclaimerText.setSpan(linkSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // The link color covers the whole text with SPAN_EXCLUSIVE_EXCLUSIVE, not just
                    // the range, and is applied only when there is at least one range.
                    disclaimerText.setSpan(new ForegroundColorSpan(ColorResolver.resolve(context, ColorToken.LINK)), 0, disclaimerText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } else {
            disclaimerText = null;
        }
        FormModel currentModel = formModel;
        // A log context is created only when the model carries logging info; otherwise session
        // keeps its earlier value.
        if (currentModel != null && currentModel.loggingInfo != null) {
            LogContextMarkers.mark(session = sessionProvider.get(sessionEnvironment).createLogContext(formModel.loggingInfo.getTrackingData()), 217);
        }
        FormTextFieldView headerView = (FormTextFieldView) ViewFinder.requireView(this, 2131365164);
        FormSectionView fieldView = (FormSectionView) ViewFinder.requireView(this, 2131365168);
        ActionHandler header = linkBlockModel.actionHandler;
        boolean showHeader;
        // The header is shown for inline forms, and for other forms only when the review step is
        // shown.
        if (!formModel.isInlineForm()) {
            boolean showReview = FormPredicates.shouldShowReview(formFields);
            showHeader = false;
            if (showReview) {
                showHeader = true;
            }
        } else {
            showHeader = true;
        }
        headerView.bind(header, showHeader, FormPredicates.shouldShowReview(formFields));
        FormModel bindModel = formModel;
        // Only non-inline forms set up the section view with the page's action handler.
        if (!bindModel.isInlineForm()) {
            fieldView.setup(linkBlockModel.actionHandler, bindModel);
        }
        // Without disclaimer text, a default title from resources replaces the model's title, and
        // the body, checkbox container and divider are hidden.
        if (disclaimerText == null) {
            disclaimerTitleView.setText(getResources().getString(2131892798));
        } else {
            disclaimerTitleView.setText(linkBlockModel.url);
        }
        if (disclaimerText == null) {
            View divider = ViewFinder.requireView(this, 2131364776);
            checkboxContainer.setVisibility(View.GONE);
            disclaimerBodyView.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        } else {
            disclaimerBodyView.setText(disclaimerText);
            disclaimerBodyView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Cleared before adding so a rebind replaces, rather than appends to, the checkboxes.
        checkboxContainer.removeAllViews();
        ImmutableList checkboxFields = linkBlockModel.checkboxFields;
        if (checkboxFields != null && !checkboxFields.isEmpty()) {
            Iterator iterator = ((ImmutableCollection) checkboxFields).iterator();
            while (iterator.hasNext()) {
                FormInputField inputField = (FormInputField) iterator.next();
                LeadGenCheckboxView checkboxView = new LeadGenCheckboxView(getContext(), formModel);
                String label = inputField.label;
                String suffix;
                // Optional fields get a " (...)" suffix from resources and required ones get none.
                // Example: a 13-character label with a 4-character suffix gets color spans over 0
                // to 13 and 13 to 17, both SPAN_INCLUSIVE_INCLUSIVE.
                if (!inputField.isRequired) {
                    suffix = StringUtil.concat3(" (", getResources().getString(2131892787), ")");
                } else {
                    suffix = "";
                }
                SpannableString labelText = new SpannableString(StringUtil.concat2(label, suffix));
                int labelLength = ((FormPredicates) ServiceLocator.resolve(0, 49234, scopedProvider)).lengthOf(label);
                labelText.setSpan(new ForegroundColorSpan(ColorResolver.resolve(getContext(), ColorToken.PRIMARY)), 0, labelLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                labelText.setSpan(new ForegroundColorSpan(ColorResolver.resolve(getContext(), ColorToken.PRIMARY)), labelLength,
                        ((FormPredicates) ServiceLocator.resolve(0, 49234, scopedProvider)).lengthOf(suffix) + labelLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                checkboxView.checkBox.setText(labelText);
                // The listener is attached before setChecked, so applying the default state goes
                // through the listener whenever it changes the box.
                checkboxView.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(checkboxView));
                boolean checkedByDefault = inputField.isCheckedByDefault;
                checkboxView.checkBox.setChecked(checkedByDefault);
                checkboxView.isRequired = inputField.isRequired;
                checkboxView.key = inputField.key;
                checkboxViews.add(checkboxView);
                // Required fields also go to requiredCheckboxViews, the list selectOption checks.
                if (inputField.isRequired) {
                    requiredCheckboxViews.add(checkboxView);
                }
                checkboxContainer.addView(checkboxView);
            }
        }
        boolean customDisclaimer;
        // A custom disclaimer is used only when extra and its disclaimerModel are both non-null.
        if (extra != null) {
            GQLTypeModelWTreeShape1S0000000 disclaimerModel = extra.disclaimerModel;
            customDisclaimer = true;
            if (disclaimerModel == null) {
                customDisclaimer = false;
            }
        } else {
            customDisclaimer = false;
        }
        hasCustomDisclaimer = customDisclaimer;
        // Exactly one disclaimer view is shown and tracked, and hasCustomDisclaimer tells unbind
        // which one.
        if (customDisclaimer) {
            LithoView lithoView = customDisclaimerView;
            FormLayoutHelper.render(lithoView, extra.disclaimerModel, getContext());
            lithoView.setVisibility(View.VISIBLE);
            visibilityTracker.track(customDisclaimerView);
        } else {
            TextView textView = privacyTextView;
            ActionLinkData linkData = linkBlockModel.styleConfig;
            String privacyLinkText = linkData.secondaryText;
            SpannableString privacyText;
            // Without secondaryText the privacy text is null, so setText below leaves the view
            // empty.
            if (privacyLinkText == null) {
                privacyText = null;
            } else {
                // The text is targetUrl, secondaryText, a space, then fallbackText; with lengths
                // 12, 14 and 10 the first link covers 12 to 26, the second 27 to 37, over a
                // 37-character text.
                privacyText = new SpannableString(StringUtil.concat4(linkData.targetUrl, privacyLinkText, " ", linkData.fallbackText));
                PrivacyLinkSpan privacySpan = new PrivacyLinkSpan(this, linkData);
                int privacyStart = ((FormPredicates) ServiceLocator.resolve(0, 49234, scopedProvider)).lengthOf(linkData.targetUrl);
                int privacyEnd = ((FormPredicates) ServiceLocator.resolve(0, 49234, scopedProvider)).lengthOf(linkData.secondaryText) + privacyStart;
                privacyText.setSpan(privacySpan, privacyStart, privacyEnd, 0);
                SecondaryPrivacyLinkSpan secondSpan = new SecondaryPrivacyLinkSpan(this, linkData);
                // Skip the separating space
                int secondStart = privacyEnd + 1;
                privacyText.setSpan(secondSpan, secondStart, ((FormPredicates) ServiceLocator.resolve(0, 49234, scopedProvider)).lengthOf(linkData.fallbackText) + secondStart, 0);
                // The link color covers the whole text, including the parts outside both link
                // spans.
                privacyText.setSpan(new ForegroundColorSpan(ColorResolver.resolve(getContext(), ColorToken.LINK)), 0, privacyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(privacyText);
            privacyTextView.setMovementMethod(LinkMovementMethod.getInstance());
            privacyTextView.setVisibility(View.VISIBLE);
            visibilityTracker.track(privacyTextView);
        }
        // The review title keeps the layout's text when reviewTitle is null; the summary rows are
        // then built from answers.
        if (FormPredicates.shouldShowReview(formFields)) {
            FormTextView reviewTitleView = (FormTextView) ViewFinder.requireView(this, 2131367618);
            reviewTitleView.setVisibility(View.VISIBLE);
            String reviewTitle = formFields.reviewTitle;
            if (reviewTitle != null) {
                reviewTitleView.setText(reviewTitle);
            }
            answerSummaryContainer.setVisibility(View.VISIBLE);
            ViewFinder.requireView(this, 2131368413).setVisibility(View.VISIBLE);
            bindAnswerSummary(this);
        }
        // Each registration here is undone in unbind, so the two methods must stay paired.
        eventBus.register(formEventListener);
        PrivacyPolicyBinder binder = privacyPolicyBinder;
        binder.dispatcher.register(binder.subscriber);
        binder.dismissButton.setOnClickListener(new PrivacyClickListener(binder));
        // Reset on each bind so getInputLabel reports not scrolled until the privacy policy is
        // seen again.
        formModel.privacyPolicySeen = false;
        // Kept in fields so unbind can remove these exact listener instances.
        layoutListener = new PrimaryLayoutListener(this);
        scrollListener = new PrimaryScrollListener(this);
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    public final FormFieldType selectOption(int i) {
        FormFieldType result = FormFieldType.VALID;
        // Every required checkbox is checked without stopping at the first failure, so all errors
        // show at once; a selected key other than "true" (case ignored, null included) is a
        // failure, and an empty list gives VALID.
        for (int index = 0; index < requiredCheckboxViews.size(); index++) {
            LeadGenCheckboxView checkboxView = (LeadGenCheckboxView) requiredCheckboxViews.get(index);
            if (!Boolean.valueOf(checkboxView.getSelectedKey())) {
                checkboxView.showError(checkboxView.getResources().getString(2131892783));
                result = FormFieldType.REQUIRED_CHECKBOX;
            } else {
                checkboxView.hideError();
            }
        }
        return result;
    }

    @Override
    public final ImmutableList getPendingEntries() {
        // Returns null, not an empty list.
        return null;
    }
}
