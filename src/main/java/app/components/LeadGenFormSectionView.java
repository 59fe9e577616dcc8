/*
 * Builds one lead-form section page whose disclaimer, privacy line and consent checkboxes live in
 * a LeadGenLinkBlockView; that view's leftItems hold every checkbox and its rightItems only the
 * required ones. bindField sets padding by page index, may show the section header and an inline
 * review banner, fills the block view, then tracks the privacy layout's visibility and registers
 * the subscribers and scroll listeners that unbind removes. getInputs and selectOption read the
 * block view's two lists, and selectOption scrolls down when a required box is unchecked.
 * formModel.privacyPolicySeen is reset in bindField and set, with an event, when the policy is
 * fully seen.
 */
package app.components;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.leadgen.cache.LeadGenFormPendingInputEntry;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class LeadGenFormSectionView extends FormComponentView implements LeadGenFormHost, FormSectionListener2 {
    public View privacyPolicyView;
    public FormModel formModel;
    public LeadFormFields formFields;
    public LeadGenLinkBlockModel linkBlockModel;
    public PrivacyPolicyBinder privacyPolicyBinder;
    public InlineBannerView inlineBanner;
    public ScrollContentView scrollView;
    public LeadGenLinkBlockView linkBlockView;
    /**
     * Passed to the inline review banner in bindField; null means the banner binds without
     * answers.
     */
    public ImmutableMap answers;
    private VisibilityTracker visibilityTracker;
    /**
     * Same instance registered in bindField and unregistered in unbind, as is formEventListener.
     */
    public final ScrollToBottomSubscriber scrollToBottomSubscriber = new ScrollToBottomSubscriber(this);
    public final EventSubscriber formEventListener = new FormSectionListener(this);
    public ScopedProvider scopedProvider;
    public EventDispatcher eventBus;
    public LeadGenLogger logger;
    /**
     * Both listeners are created and stored in bindField so unbind can remove the same instances.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private ViewTreeObserver.OnScrollChangedListener scrollListener;

    /**
     * Resolves the services the other methods use from the context's service locator.
     */
    public LeadGenFormSectionView(Context context) {
        super(context);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        scopedProvider = new ScopedProvider(2, serviceLocator);
        eventBus = (EventDispatcher) ServiceLocator.getService(0, 32916, serviceLocator);
        logger = LeadGenLogger.getInstance(serviceLocator);
    }

    @Override
    public final void unbind() {
        // Untracks the privacy layout found by the same id that bindField tracked at its end.
        visibilityTracker.untrack(linkBlockView.findViewById(2131367954));
        scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        eventBus.unregister(scrollToBottomSubscriber);
        PrivacyPolicyBinder binder = privacyPolicyBinder;
        if (binder != null) {
            binder.dismissButton.setOnClickListener(null);
            binder.dispatcher.unregister(binder.subscriber);
        }
        eventBus.unregister(formEventListener);
    }

    @Override
    public final ImmutableMap getInputs() {
        HashMap map = new HashMap<>();
        List list = linkBlockView.leftItems;
        // A null or empty leftItems list gives an empty map; with duplicate keys the later
        // checkbox wins.
        if (list != null && !list.isEmpty()) {
            for (LeadGenCheckboxView checkboxView : (List<LeadGenCheckboxView>) linkBlockView.leftItems) {
                map.put(checkboxView.key, checkboxView.getSelectedKey());
            }
        }
        return ImmutableMap.copyOf(map);
    }

    @Override
    public final String getInputLabel(int i) {
        // The argument is not used; both the scroll flag and the privacy-policy flag must be true.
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
        // Besides setting the flag getInputLabel reads, the view posts an event so other
        // subscribers learn the policy was seen.
        formModel.privacyPolicySeen = true;
        eventBus.post(new PrivacyPolicySeenEvent(true));
        logger.logFormEvent("new_design_privacy_policy_completely_seen",
                AnalyticsEventFactory.create("legal_content", "navigate_form", "focus_check", "legal_content", null, null, null));
    }

    @Override
    public final void addPendingEntry(LeadGenFormPendingInputEntry entry) {
        HashMap map = new HashMap<>();
        // A null entry posts nothing; otherwise its answers are copied into an immutable map and
        // posted.
        if (entry != null) {
            map.putAll(entry.answers);
            ImmutableMap answerMap = ImmutableMap.copyOf(map);
            eventBus.post(new SubmitAnswersEvent(answerMap));
        }
    }

    @Override
    public final void bindField(CopyBase page, int position, FormModel model, FormBindingExtra extra, LeadFormFields fields, int pageIndex) {
        setLayoutRes(2132345999);
        formModel = model;
        // The page must be a LeadGenLinkBlockModel, or this cast throws ClassCastException.
        linkBlockModel = (LeadGenLinkBlockModel) page;
        formFields = fields;
        scrollView = (ScrollContentView) ViewFinder.requireView(this, 2131363377);
        LinearLayout contentLayout = (LinearLayout) ViewFinder.requireView(this, 2131363350);
        // The first page of an inline form gets a fixed top padding of 100 px; every other page
        // takes its padding from FormLayoutHelper.
        if (model.isInlineForm() && pageIndex == 0) {
            contentLayout.setPadding(0, 100, 0, 0);
        } else {
            contentLayout.setPadding(0, ((FormLayoutHelper) ServiceLocator.resolve(0, 49233, scopedProvider)).getPaddingTop(), 0, 0);
        }
        ActionHandler header = linkBlockModel.actionHandler;
        FormSectionView fieldView = (FormSectionView) ViewFinder.requireView(this, 2131365168);
        FormModel currentModel = formModel;
        // The header is set up for non-inline forms, or for inline forms where FormLayoutHelper
        // reports the page visible; on the first page the top divider is turned off.
        if (!currentModel.isInlineForm() || ((FormLayoutHelper) ServiceLocator.resolve(0, 49233, scopedProvider)).isVisible(pageIndex, currentModel)) {
            if (pageIndex == 0) {
                fieldView.showTopDivider = false;
            }
            fieldView.setup(header, formModel);
        }
        if (FormPredicates.shouldShowReview(formFields)) {
            FormReviewConfig reviewConfig = linkBlockModel.reviewConfig;
            // A null review config counts as enabled, so the banner shows whenever review is on
            // and no config disables it.
            if (reviewConfig == null || reviewConfig.isEnabled()) {
                (inlineBanner = (InlineBannerView) ViewFinder.requireView(this, 2131368406)).bind(linkBlockModel, formFields, answers);
                inlineBanner.setVisibility(View.VISIBLE);
            }
        }
        LeadGenLinkBlockModel blockModel = linkBlockModel;
        LeadGenLinkBlockView blockView = (LeadGenLinkBlockView) ViewFinder.requireView(this, 2131365930);
        linkBlockView = blockView;
        FormModel blockFormModel = formModel;
        blockView.leadGenContext = blockFormModel;
        // Fresh lists on each bind, so checkboxes from an earlier bind are neither read nor
        // validated.
        blockView.leftItems = new ArrayList<>();
        blockView.rightItems = new ArrayList<>();
        FormLayoutHelper.applyStyle(blockView, blockView.getContext());
        LinearLayout privacyLayout = (LinearLayout) blockView.findView(2131367954);
        // With no content, the title shows a default string and the disclaimer container is hidden
        // further down; otherwise a divider is inserted at the top of the privacy layout.
        if (blockModel.hasNoContent()) {
            TextView titleView = (TextView) blockView.findView(2131367956);
            titleView.setText(blockView.getResources().getString(2131892798));
            titleView.setVisibility(View.VISIBLE);
        } else {
            View divider = new View(blockView.getContext());
            // The divider spans the full width at 6 px high, with equal top and bottom margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 6);
            params.setMargins(0, (int) blockView.getResources().getDimension(2132148257), 0,
                    (int) blockView.getResources().getDimension(2132148257));
            divider.setLayoutParams(params);
            divider.setBackgroundColor(ColorResolver.resolve(blockView.getContext(), ColorToken.SECONDARY));
            privacyLayout.addView(divider, 0);
        }
        TextView privacyTextView = (TextView) blockView.findView(2131367955);
        ActionLinkData linkData = blockModel.styleConfig;
        String privacyLinkText = linkData.secondaryText;
        SpannableString privacyText;
        // The text is targetUrl, secondaryText, a space, then fallbackText; with lengths 12, 14
        // and 10 the links cover 12 to 26 and 27 to 37.
        if (privacyLinkText == null) {
            privacyText = null;
        } else {
            privacyText = new SpannableString(StringUtil.concat4(linkData.targetUrl, privacyLinkText, " ", linkData.fallbackText));
            PrimaryTextLinkSpan privacySpan = new PrimaryTextLinkSpan(blockView, linkData, blockFormModel);
            int privacyStart = ((FormPredicates) ServiceLocator.resolve(0, 49234, blockView.dataProvider)).lengthOf(linkData.targetUrl);
            int privacyEnd = ((FormPredicates) ServiceLocator.resolve(0, 49234, blockView.dataProvider)).lengthOf(linkData.secondaryText) + privacyStart;
            privacyText.setSpan(privacySpan, privacyStart, privacyEnd, 0);
            SecondaryTextLinkSpan secondSpan = new SecondaryTextLinkSpan(blockView, linkData, blockFormModel);
            // Skip the separating space
            int secondStart = privacyEnd + 1;
            String secondLinkText = linkData.fallbackText;
            // The second link span is set only when fallbackText is non-null.
            if (secondLinkText != null) {
                privacyText.setSpan(secondSpan, secondStart, ((FormPredicates) ServiceLocator.resolve(0, 49234, blockView.dataProvider)).lengthOf(secondLinkText) + secondStart, 0);
            }
            // The body color covers the whole text.
            privacyText.setSpan(new ForegroundColorSpan(ColorResolver.resolve(blockView.getContext(), ColorToken.PRIMARY)), 0, privacyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        privacyTextView.setText(privacyText);
        privacyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        privacyLayout.setVisibility(View.VISIBLE);
        blockView.container = (LinearLayout) blockView.findView(2131363528);
        if (blockModel.hasNoContent()) {
            blockView.container.setVisibility(View.GONE);
        } else {
            ((TextView) blockView.findView(2131363532)).setText(blockModel.url);
            TextView disclaimerBodyView = (TextView) blockView.findView(2131363529);
            Context context = blockView.getContext();
            ImmutableList disclaimerTexts = blockModel.entities;
            SpannableString disclaimerText;
            if (disclaimerTexts != null && !disclaimerTexts.isEmpty()) {
                disclaimerText = new SpannableString(((TextWithEntitiesModel) disclaimerTexts.get(0)).text);
                // The secondary color covers the whole text before the link spans are added over
                // their ranges.
                disclaimerText.setSpan(new ForegroundColorSpan(ColorResolver.resolve(context, ColorToken.SECONDARY)), 0, disclaimerText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ImmutableList ranges = ((TextWithEntitiesModel) disclaimerTexts.get(0)).entities;
                if (ranges != null) {
                    for (int index = 0; index < ranges.size(); index++) {
                        TextEntityModel range = (TextEntityModel) ranges.get(index);
                        String url = range.type;
                        ModelUrlLinkSpan linkSpan = new ModelUrlLinkSpan(blockModel, url);
                        // Clamp the entity range to the text bounds
                        int end = range.offset + range.length;
                        if (end > disclaimerText.length()) {
                            end = disclaimerText.length();
                        }
                        // Example: offset 10 and length 20 over a 25-character text give a link
                        // span from 10 to 25.
                        int start = range.offset;
                        // A negative offset is clamped to 0: offset -3 and length 5 give a span
                        // from 0 to 2.
                        if (start < 0) {
                            start = 0;
                        }
                        disclaimerText.setSpan(linkSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
            } else {
                // Without entity text the body is set to null and shows nothing, while the title
                // and checkboxes are still bound.
                disclaimerText = null;
            }
            disclaimerBodyView.setText(disclaimerText);
            disclaimerBodyView.setMovementMethod(LinkMovementMethod.getInstance());
            LinearLayout checkboxContainer = (LinearLayout) blockView.findView(2131363530);
            checkboxContainer.removeAllViews();
            ImmutableList checkboxFields = blockModel.checkboxFields;
            if (checkboxFields != null && !checkboxFields.isEmpty()) {
                Iterator iterator = ((ImmutableCollection) checkboxFields).iterator();
                while (iterator.hasNext()) {
                    FormInputField inputField = (FormInputField) iterator.next();
                    LeadGenCheckboxView checkboxView = new LeadGenCheckboxView(blockView.getContext(), blockView.leadGenContext);
                    String label = inputField.label;
                    String suffix;
                    // Optional fields get a " (...)" suffix from resources; required ones get
                    // none, so both spans then cover only the label.
                    if (!inputField.isRequired) {
                        suffix = StringUtil.concat3(" (", blockView.getResources().getString(2131892787), ")");
                    } else {
                        suffix = "";
                    }
                    SpannableString labelText = new SpannableString(StringUtil.concat2(label, suffix));
                    int labelLength = ((FormPredicates) ServiceLocator.resolve(0, 49234, blockView.dataProvider)).lengthOf(label);
                    labelText.setSpan(new ForegroundColorSpan(ColorResolver.resolve(blockView.getContext(), ColorToken.SECONDARY)), 0, labelLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    labelText.setSpan(new ForegroundColorSpan(ColorResolver.resolve(blockView.getContext(), ColorToken.SECONDARY)), labelLength,
                            ((FormPredicates) ServiceLocator.resolve(0, 49234, blockView.dataProvider)).lengthOf(suffix) + labelLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    checkboxView.checkBox.setText(labelText);
                    // The listener is attached before setChecked, so applying the default state
                    // goes through the listener whenever it changes the box.
                    checkboxView.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(checkboxView));
                    boolean checkedByDefault = inputField.isCheckedByDefault;
                    checkboxView.checkBox.setChecked(checkedByDefault);
                    checkboxView.isRequired = inputField.isRequired;
                    checkboxView.key = inputField.key;
                    // leftItems gets every checkbox and rightItems only required ones; getInputs
                    // and selectOption read these lists.
                    blockView.leftItems.add(checkboxView);
                    if (inputField.isRequired) {
                        blockView.rightItems.add(checkboxView);
                    }
                    checkboxContainer.addView(checkboxView);
                }
            } else {
                // With no checkbox fields the container is hidden rather than left empty.
                checkboxContainer.setVisibility(View.GONE);
            }
        }
        (visibilityTracker = new VisibilityTracker(this, scrollView)).track(linkBlockView.findViewById(2131367954));
        // The privacy-policy stub is inflated after the tracker is set up; the binder wraps it
        // together with the scroll view.
        privacyPolicyView = ((ViewStub) ViewFinder.requireView(this, 2131368329)).inflate();
        privacyPolicyBinder = new PrivacyPolicyBinder(getContext(), privacyPolicyView, scrollView);
        eventBus.register(scrollToBottomSubscriber);
        eventBus.register(formEventListener);
        PrivacyPolicyBinder binder = privacyPolicyBinder;
        binder.dispatcher.register(binder.subscriber);
        binder.dismissButton.setOnClickListener(new PrivacyClickListener(binder));
        // Reset on each bind so the page counts as not scrolled until the policy is seen again.
        formModel.privacyPolicySeen = false;
        // The assignment inside the call stores each listener for unbind to remove.
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener = new SecondaryLayoutListener(this));
        scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener = new SecondaryScrollListener(this));
    }

    @Override
    public final FormFieldType selectOption(int i) {
        FormFieldType result = FormFieldType.VALID;
        List list = linkBlockView.rightItems;
        // A null or empty list returns VALID without scrolling; otherwise every required box is
        // checked so all errors show at once, and a selected key other than "true" (case ignored)
        // fails.
        if (list != null && !list.isEmpty()) {
            for (int index = 0; index < list.size(); index++) {
                LeadGenCheckboxView checkboxView = (LeadGenCheckboxView) list.get(index);
                if (!Boolean.valueOf(checkboxView.getSelectedKey())) {
                    checkboxView.showError(checkboxView.getResources().getString(2131892783));
                    result = FormFieldType.REQUIRED_CHECKBOX;
                } else {
                    checkboxView.hideError();
                }
            }
            // Scroll down to the unchecked required checkboxes
            if (result != FormFieldType.VALID) {
                scrollView.fullScroll(View.FOCUS_DOWN);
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
