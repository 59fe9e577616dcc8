/*
 * Shows one page of a lead form's questions and checks the answers before submission. bindField
 * must run first: it reads the linked action, fills the field container with one view per input
 * field, fills in the context and header areas, and builds the disclaimer either as a rendered
 * component or as text with clickable links. It also starts tracking the disclaimer's visibility
 * and registers the scroll listener, and unbind undoes that registration and tracking.
 * selectOption validates every field, shows errors, logs, and on success caches the answers under
 * the form id, while addPendingEntry restores saved answers into the same field views. Both rely
 * on getFieldViews, which also refreshes the selected country that validation reads.
 */
package app.components;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.common.locale.Country;
import com.facebook.graphql.enums.GraphQLLeadGenContextPageContentStyle;
import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputDomain;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.inject.APAProviderShape;
import com.facebook.leadgen.cache.LeadGenFormPendingInputEntry;
import com.facebook.leadgen.cache.LeadGenFormSubmittedDataEntry;
import com.facebook.litho.LithoView;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class LeadGenQuestionsView extends FormComponentView implements LeadGenFormHost, FormSectionListener2 {
    /**
     * Reset to zero by bindField and after a fully valid submission. selectOption adds one for
     * each multi-select field that fails, and the running total is logged as cq_failed_submit_num.
     */
    public int failedSubmitCount;
    public LinearLayout fieldsContainer;
    public TextView disclaimerTextView;
    public LogContext logContext;
    public LinkedActionWithTreeInfo linkedAction;
    public FormModel formModel;
    public ActionLinkData linkData;
    public FormBindingExtra formBindingExtra;
    public LeadFormFields leadFormFields;
    public VisibilityTracker visibilityTracker;
    public ScrollContentView scrollView;
    public LithoView disclaimerLithoView;
    /**
     * Only read here, when it is copied into the submitted-data entry that selectOption builds.
     */
    public boolean resumedFromCache;
    /**
     * When true, bindField hides both disclaimer views after building them, just as preview mode
     * does.
     */
    public boolean hideDisclaimer;
    /**
     * Set once per bind. It decides which disclaimer view is shown, tracked in bindField and
     * untracked in unbind, so it must not change between those two calls.
     */
    public boolean hasLithoDisclaimer;
    /**
     * Written only as a side effect of getFieldViews, from the last child that is a
     * CountryProvider. If no such child exists it keeps its previous value, which may be null.
     */
    private Country selectedCountry;
    /**
     * The same instance is registered in bindField and unregistered in unbind, so the unregister
     * call matches the registration.
     */
    public final ScrollListener scrollListener = new ScrollListener(this);
    public FeedTargetResolver feedTargetResolver;
    public LogContextModule logContextProviderFactory;
    public EventDispatcher eventBus;
    /**
     * Its cache map receives each valid submission, keyed by form id.
     */
    public SubmittedFormCache executorHolder;
    public FieldVisibilityChecker fieldVisibilityChecker;
    public APAProviderShape questionProviderFactory;
    public LeadGenLogger leadGenLogger;

    /**
     * Collaborators are looked up from the service locator tied to the view's context. The layout
     * set at the end supplies the views that bindField later fetches by id.
     */
    public LeadGenQuestionsView(Context context) {
        super(context);
        ServiceLocator fbInjector = ServiceLocator.get(getContext());
        this.feedTargetResolver = FeedTargetResolver.getInstance(fbInjector);
        this.logContextProviderFactory = LogContextModule.getProviderFactory(fbInjector);
        this.eventBus = (EventDispatcher) ServiceLocator.getService(0, 32916, fbInjector);
        this.executorHolder = (SubmittedFormCache) ServiceLocator.getService(0, 49239, fbInjector);
        this.fieldVisibilityChecker = FieldVisibilityChecker.getInstance(fbInjector);
        this.questionProviderFactory = new APAProviderShape(fbInjector, 1240);
        this.leadGenLogger = LeadGenLogger.getInstance(fbInjector);
        new APAProviderShape(fbInjector, 1239);
        FormFieldViewFactory.getInstance(fbInjector);
        FormPredicates.getInstance(fbInjector);
        setLayoutRes(2132345980);
    }

    /**
     * Walks the container's direct children in layout order and keeps only the field views,
     * returning a new immutable snapshot each call. For example, children [field, divider, field]
     * give a list of two. It needs fieldsContainer, so it can only run after bindField.
     */
    private ImmutableList<FormFieldView2> getFieldViews() {
        ImmutableList.Builder<FormFieldView2> builder = new ImmutableList.Builder<>();
        for (int i = 0; i < this.fieldsContainer.getChildCount(); i++) {
            View childAt = this.fieldsContainer.getChildAt(i);
            if (childAt instanceof FormFieldView2) {
                // Each call overwrites selectedCountry, so after a full scan it holds the country
                // from the last country-aware field.
                if (childAt instanceof CountryProvider) {
                    this.selectedCountry = ((CountryProvider) childAt).getCountry();
                }
                builder.add((FormFieldView2) childAt);
            }
        }
        return builder.build();
    }

    /**
     * All four spans cover the whole string: clickable, bold, underlined and
     * link-colored. An empty string gets zero-length spans.
     */
    private void applyLinkStyle(SpannableString spannableString, ClickableSpan clickableSpan) {
        spannableString.setSpan(clickableSpan, 0, spannableString.length(), 0);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), 0);
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        spannableString.setSpan(new ForegroundColorSpan(ColorResolver.resolve(getContext(), ColorToken.LINK)), 0, spannableString.length(), 0);
    }

    /**
     * Undoes bindField's setup in turn: each field view is unbound, the scroll listener is
     * removed, the disclaimer view that was tracked is untracked and the scroll view's touch
     * listener is cleared.
     */
    @Override
    public final void unbind() {
        for (FormFieldView2 formFieldView : getFieldViews()) {
            formFieldView.unbind();
        }
        this.eventBus.unregister(this.scrollListener);
        if (this.hasLithoDisclaimer) {
            this.visibilityTracker.untrack(this.disclaimerLithoView);
        } else {
            this.visibilityTracker.untrack(this.disclaimerTextView);
        }
        this.scrollView.setOnTouchListener(null);
    }

    /**
     * Converts the current field views, in layout order, into pending-entry models.
     */
    @Override
    public final ImmutableList getPendingEntries() {
        return FieldModel.toModels(getFieldViews());
    }

    /**
     * The argument is ignored. The label only reports whether the scroll view has reached the
     * bottom.
     */
    @Override
    public final String getInputLabel(int i) {
        if (this.scrollView.scrolledToBottom) {
            return "HAS_SCROLLED_TO_BOTTOM";
        }
        return "HAS_NOT_SCROLLED_TO_BOTTOM";
    }

    @Override
    public final ScrollContentView getFormState() {
        return this.scrollView;
    }

    /**
     * bindField resets this flag to false on every bind, so it records only whether the policy was
     * fully seen since the last bind.
     */
    @Override
    public final void onPrivacyPolicyCompletelySeen() {
        this.formModel.privacyPolicySeen = true;
        this.leadGenLogger.logFormEvent("privacy_policy_completely_seen", AnalyticsEventFactory.create("questions", "navigate_form", "focus_check", "questions", null, null, null));
    }

    /**
     * Restores saved answers, looking each one up by the field's key. A multi-select field with a
     * saved answer is unbound before its selected key is set.
     */
    @Override
    public final void addPendingEntry(LeadGenFormPendingInputEntry leadGenFormPendingInputEntry) {
        for (FormFieldView2 formFieldView : getFieldViews()) {
            String value = leadGenFormPendingInputEntry.getAnswer(formFieldView.getItem().key);
            if (value != null) {
                if (formFieldView instanceof MultiSelectFieldView) {
                    formFieldView.unbind();
                }
                formFieldView.setSelectedKey(value);
            }
            if (formFieldView instanceof MultiSelectFieldView) {
                MultiSelectFieldView multiSelectFieldView = (MultiSelectFieldView) formFieldView;
                // One entry per option key, in option order, with null kept where nothing was
                // saved. Options [a, b, c] with only b saved give [null, answer, null], so
                // positions stay aligned with optionKeys.
                ArrayList selections = new ArrayList();
                Iterator it = ImmutableList.copyOf(multiSelectFieldView.optionKeys).iterator();
                while (it.hasNext()) {
                    selections.add(leadGenFormPendingInputEntry.getAnswer((String) it.next()));
                }
                multiSelectFieldView.setSelections(selections);
                multiSelectFieldView.refreshSelections();
            }
            if (formFieldView instanceof MultiValueFieldView) {
                MultiValueFieldView multiValueFieldView = (MultiValueFieldView) formFieldView;
                // Unlike the multi-select list, only keys that have a saved answer are added, so
                // missing keys are simply absent from the map.
                HashMap values = new HashMap();
                Iterator it2 = multiValueFieldView.getValueKeys().iterator();
                while (it2.hasNext()) {
                    String key = (String) it2.next();
                    String keyValue = leadGenFormPendingInputEntry.getAnswer(key);
                    if (keyValue != null) {
                        values.put(key, keyValue);
                    }
                }
                multiValueFieldView.setValues(values);
            }
        }
    }

    /**
     * copyBase is cast to LinkedActionWithTreeInfo without a check, so any other type throws
     * ClassCastException. Every field that the other methods read is assigned here.
     */
    @Override
    public final void bindField(CopyBase copyBase, int position, FormModel formModel, FormBindingExtra formBindingExtra, LeadFormFields leadFormFields, int linkIndex) {
        LinkedActionWithTreeInfo linkedActionWithTreeInfo = (LinkedActionWithTreeInfo) copyBase;
        this.linkedAction = linkedActionWithTreeInfo;
        this.formModel = formModel;
        this.linkData = linkedActionWithTreeInfo.actionLinkData;
        this.formBindingExtra = formBindingExtra;
        this.leadFormFields = leadFormFields;
        this.scrollView = (ScrollContentView) ViewFinder.requireView(this, 2131363377);
        this.fieldsContainer = (LinearLayout) ViewFinder.requireView(this, 2131364797);
        this.visibilityTracker = new VisibilityTracker(this, this.scrollView);
        this.disclaimerTextView = (TextView) ViewFinder.requireView(this, 2131369413);
        this.disclaimerLithoView = (LithoView) ViewFinder.requireView(this, 2131369414);
        // A disclaimer model in the extra selects the rendered disclaimer, and otherwise the plain
        // text view is used.
        this.hasLithoDisclaimer = this.formBindingExtra != null && this.formBindingExtra.disclaimerModel != null;
        FormLoggingInfo loggingInfo = this.formModel.loggingInfo;
        // A log context is created and marked only when the logging info carries tracking data.
        // Otherwise logContext keeps its earlier value.
        if (loggingInfo != null && loggingInfo.getTrackingData() != null) {
            this.logContext = this.logContextProviderFactory.get(this.feedTargetResolver).createLogContext(this.formModel.loggingInfo.getTrackingData());
            LogContextMarkers.mark(this.logContext, 217);
        }
        ActionHandler formHostHelper = this.linkedAction.context;
        FormTextFieldView formTextFieldView = (FormTextFieldView) ViewFinder.requireView(this, 2131365164);
        FormSectionView formSectionView = (FormSectionView) ViewFinder.requireView(this, 2131365168);
        formTextFieldView.bind(formHostHelper, this.formModel.isInlineForm(), FormPredicates.isPreviewMode(this.leadFormFields));
        FormModel boundFormModel = this.formModel;
        // Inline forms skip setting up the section view.
        if (!boundFormModel.isInlineForm()) {
            formSectionView.setup(formHostHelper, boundFormModel);
        }
        GQLTypeModelWTreeShape1S0000000 contextCardModel;
        // A context card model takes priority, and the page content is used only when there is no
        // card.
        if (this.formBindingExtra != null && (contextCardModel = this.formBindingExtra.contextCardModel) != null) {
            Context context = getContext();
            LithoView lithoView = (LithoView) ViewFinder.requireView(this, 2131363364);
            FormLayoutHelper.render(lithoView, contextCardModel, context);
            lithoView.setVisibility(View.VISIBLE);
        } else if (this.linkedAction.pageContent.hasContent) {
            TextView textView = (TextView) ViewFinder.requireView(this, 2131366613);
            textView.setText(this.linkedAction.pageContent.contentTitle);
            textView.setVisibility(View.VISIBLE);
            LinearLayout linearLayout = (LinearLayout) ViewFinder.requireView(this, 2131366612);
            ImmutableList contentItems = this.linkedAction.pageContent.contentItems;
            // Items are added, and their container made visible, only when the list is non-empty.
            // A title with no items shows the title alone.
            if (contentItems != null && !contentItems.isEmpty()) {
                GraphQLLeadGenContextPageContentStyle style = this.linkedAction.pageContent.contentStyle;
                Iterator iterator = contentItems.iterator();
                while (iterator.hasNext()) {
                    String item = (String) iterator.next();
                    TextView itemTextView = new TextView(getContext());
                    itemTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2132148249));
                    itemTextView.setTextColor(ColorResolver.resolve(getContext(), ColorToken.SECONDARY));
                    // Bullet-list items get an indent span over the whole text and a bottom
                    // margin. Every other style is plain text with no margin.
                    if (style == GraphQLLeadGenContextPageContentStyle.BULLET_LIST) {
                        SpannableString spannableString = new SpannableString(item);
                        spannableString.setSpan(new IndentSpan((int) itemTextView.getResources().getDimension(2132148257)), 0, SpanLengthUtil.length(item), 0);
                        itemTextView.setText(spannableString);
                        int dimension = (int) itemTextView.getResources().getDimension(2132148280);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, 0, 0, dimension);
                        itemTextView.setLayoutParams(layoutParams);
                    } else {
                        itemTextView.setText(item);
                    }
                    linearLayout.addView(itemTextView);
                }
                linearLayout.setVisibility(View.VISIBLE);
            }
        }
        ((TextView) ViewFinder.requireView(this, 2131365180)).setText(this.linkedAction.headerText);
        // The three counters count fields by input domain. Fields in other domains are not
        // counted, and the totals are logged after the loop.
        int phoneFieldCount = 0;
        this.failedSubmitCount = 0;
        // Clearing the container first keeps a rebind from adding a second copy of every field.
        this.fieldsContainer.removeAllViews();
        HashMap prefills = new HashMap();
        Iterator it = this.linkedAction.fields.iterator();
        int emailFieldCount = 0;
        int governmentIdFieldCount = 0;
        while (it.hasNext()) {
            FormInputField formInputField = (FormInputField) it.next();
            View view = FormFieldViewFactory.create(this, formInputField);
            GraphQLLeadGenInfoFieldInputDomain domain = formInputField.inputDomain;
            if (domain == GraphQLLeadGenInfoFieldInputDomain.PHONE) {
                phoneFieldCount++;
            } else if (domain == GraphQLLeadGenInfoFieldInputDomain.EMAIL) {
                emailFieldCount++;
            } else if (domain == GraphQLLeadGenInfoFieldInputDomain.ID_CPF) {
                governmentIdFieldCount++;
            }
            // The factory's view is cast without a check, so it must return a FormFieldView2.
            FormFieldView2 formFieldView = (FormFieldView2) view;
            formFieldView.bind(formInputField, this.leadFormFields, position);
            formFieldView.clearState();
            if (view instanceof MultiValueFieldView) {
                ((MultiValueFieldView) view).setFieldSource(this.formModel.fieldSource);
            }
            this.fieldsContainer.addView(view);
            // Records each field's event tag under its key. The second pass reads these tags to
            // give multi-value fields their prefilled values.
            prefills.put(formInputField.key, formFieldView.getEventTag());
            if (formInputField.getPrefillValue() != null && !formInputField.getPrefillValue().isEmpty()) {
                String questionType = formInputField.infoField.toString();
                // The event name comes from the info field's text in lower case. An info field
                // EMAIL gives question_email_prefilled, and an empty one gives question_prefilled.
                this.leadGenLogger.logFormEvent(!TextUtils.isEmpty(questionType) ? StringUtil2.concat("question_", questionType.toLowerCase(), "_prefilled") : "question_prefilled", AnalyticsEventFactory.create("questions", "populate_form", "prefill", formInputField.key, null, formInputField.getPrefillValue(), null));
            }
        }
        // This runs after every field is added because a multi-value field's keys can name fields
        // that come later in the list. Only non-empty tags are passed on.
        for (FormFieldView2 fieldView : getFieldViews()) {
            if (fieldView instanceof MultiValueFieldView) {
                MultiValueFieldView multiValueFieldView = (MultiValueFieldView) fieldView;
                HashMap prefilledValues = new HashMap();
                Iterator it2 = multiValueFieldView.getValueKeys().iterator();
                while (it2.hasNext()) {
                    String key = (String) it2.next();
                    if (prefills.get(key) != null && !((String) prefills.get(key)).isEmpty()) {
                        prefilledValues.put(key, prefills.get(key));
                    }
                }
                multiValueFieldView.setPrefilledValues(prefilledValues);
            }
        }
        this.leadGenLogger.logDismiss(StringConcat.concat("phone_number_field_count:", phoneFieldCount));
        this.leadGenLogger.logDismiss(StringConcat.concat("email_field_count:", emailFieldCount));
        this.leadGenLogger.logDismiss(StringConcat.concat("government_id_field_count:", governmentIdFieldCount));
        LinearLayout container = this.fieldsContainer;
        // With no fields, getChildAt returns null, the instanceof test fails and no IME option is
        // set.
        FormFieldView2 lastFieldView = (FormFieldView2) container.getChildAt(container.getChildCount() - 1);
        // Only the last editable field gets the "done" IME action, so the keyboard on the
        // final question closes instead of moving on.
        if (lastFieldView instanceof EditableFieldView) {
            ((EditableFieldView) lastFieldView).editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }
        if (this.hasLithoDisclaimer) {
            this.disclaimerTextView.setVisibility(View.GONE);
            LithoView lithoView = this.disclaimerLithoView;
            FormLayoutHelper.render(lithoView, this.formBindingExtra.disclaimerModel, getContext());
            lithoView.setVisibility(View.VISIBLE);
        } else {
            this.disclaimerLithoView.setVisibility(View.GONE);
            DisclaimerHolder disclaimerHolder = new DisclaimerHolder(this.disclaimerTextView);
            ActionLinkData actionLinkData = this.linkData;
            // The body text of the plain disclaimer comes from the link data's targetUrl.
            String disclaimerText = actionLinkData.targetUrl;
            String secondaryText = actionLinkData.secondaryText;
            SpannableString secondaryLink;
            if (secondaryText == null) {
                secondaryLink = null;
            } else {
                secondaryLink = new SpannableString(secondaryText);
                applyLinkStyle(secondaryLink, new PrivacyPolicyLinkSpan(this, actionLinkData));
            }
            String fallbackText = this.linkData.fallbackText;
            String buttonLabel = this.linkData.buttonLabel;
            SpannableString fallbackLink;
            // The fallback link and the icon link below are built only when both of their strings
            // are present, while the secondary link needs only its text.
            if (fallbackText != null && buttonLabel != null) {
                fallbackLink = new SpannableString(fallbackText);
                applyLinkStyle(fallbackLink, new DisclaimerLinkSpan(this, linkIndex, buttonLabel));
            } else {
                fallbackLink = null;
            }
            String iconAltText = this.linkData.iconAltText;
            String iconUrl = this.linkData.iconUrl;
            SpannableString iconLink;
            if (iconAltText != null && iconUrl != null) {
                iconLink = new SpannableString(iconAltText);
                applyLinkStyle(iconLink, new SecondaryLinkSpan(this, iconUrl));
            } else {
                iconLink = null;
            }
            // Hidden first, so a null body leaves the text disclaimer hidden and none of the links
            // are appended.
            disclaimerHolder.textView.setVisibility(View.GONE);
            if (disclaimerText != null) {
                disclaimerHolder.textView.setText(disclaimerText);
                // Without the link movement method, the clickable spans in the appended links
                // would not respond to taps.
                disclaimerHolder.textView.setMovementMethod(LinkMovementMethod.getInstance());
                disclaimerHolder.textView.setVisibility(View.VISIBLE);
                // The parts are added in a fixed order: body, then the secondary link with no
                // space before it, then the fallback and icon links, each after a single space.
                if (secondaryLink != null) {
                    disclaimerHolder.textView.append(secondaryLink);
                }
                if (fallbackLink != null) {
                    disclaimerHolder.textView.append(" ");
                    disclaimerHolder.textView.append(fallbackLink);
                }
                if (iconLink != null) {
                    disclaimerHolder.textView.append(" ");
                    disclaimerHolder.textView.append(iconLink);
                }
            }
        }
        // Preview mode or hideDisclaimer hides both disclaimer views, whichever one was just
        // built.
        if (FormPredicates.isPreviewMode(this.leadFormFields) || this.hideDisclaimer) {
            this.disclaimerTextView.setVisibility(View.GONE);
            this.disclaimerLithoView.setVisibility(View.GONE);
        }
        // Reset before tracking starts, so only a sighting after this bind can set it back to
        // true.
        this.formModel.privacyPolicySeen = false;
        if (this.hasLithoDisclaimer) {
            this.visibilityTracker.track(this.disclaimerLithoView);
        } else {
            this.visibilityTracker.track(this.disclaimerTextView);
        }
        this.eventBus.register(this.scrollListener);
        this.scrollView.setOnTouchListener(new ScrollTouchListener(this));
    }

    /**
     * Checks every field in layout order. The result is VALID or, after a failure, the type from
     * the last field that failed. With A failing as email, B valid and C failing as phone, it
     * returns C's type while A, the first failure, gets the hint. The argument is passed only into
     * the validation-error event.
     */
    @Override
    public final FormFieldType selectOption(int i) {
        FormFieldType formFieldType = FormFieldType.VALID;
        HashMap answers = new HashMap();
        HashMap prefills = new HashMap();
        FormFieldView2 firstInvalidField = null;
        int disabledClicks = 0;
        boolean hasMultiValueError = false;
        // This value is replaced below before use whenever the result is VALID.
        boolean valuesChanged = true;
        for (FormFieldView2 formFieldView : getFieldViews()) {
            answers.put(formFieldView.getItem().key, formFieldView.getSelectedKey());
            prefills.put(formFieldView.getItem().key, formFieldView.getEventTag());
            FieldModel fieldModel = new FieldModel(formFieldView.getSelectedKey(), formFieldView.getItem());
            // A field passes only if its value is valid and also valid for the country picked up
            // by getFieldViews at the start of the loop.
            if (this.fieldVisibilityChecker.isValueValid(fieldModel.value, fieldModel.field) && this.fieldVisibilityChecker.isValidForCountry(fieldModel, this.selectedCountry)) {
                formFieldView.hideError();
                if (formFieldView instanceof MultiSelectFieldView) {
                    MultiSelectFieldView multiSelectFieldView = (MultiSelectFieldView) formFieldView;
                    disabledClicks += multiSelectFieldView.clickCount;
                    ImmutableList optionKeys = ImmutableList.copyOf(multiSelectFieldView.optionKeys);
                    // The break stops at the first unselected option, so a passing multi-select
                    // field adds at most one failed submit. Its error stays hidden because
                    // hideError has already run.
                    for (int optionIndex = 0; optionIndex < optionKeys.size(); optionIndex++) {
                        if (!multiSelectFieldView.isOptionSelected(optionIndex)) {
                            formFieldType = FormFieldType.fromInputType(fieldModel.field.inputType);
                            if (firstInvalidField == null) {
                                firstInvalidField = formFieldView;
                            }
                            this.failedSubmitCount++;
                            break;
                        }
                    }
                }
                // Passing fields skip the error path below.
                continue;
            }
            if (firstInvalidField == null) {
                firstInvalidField = formFieldView;
            }
            // A failing multi-select field adds to the failed count and its clicks, and a failing
            // multi-value field sets the flag logged after the loop.
            if (formFieldView instanceof MultiSelectFieldView) {
                this.failedSubmitCount++;
                disabledClicks += ((MultiSelectFieldView) formFieldView).clickCount;
            } else if (formFieldView instanceof MultiValueFieldView) {
                hasMultiValueError = true;
            }
            formFieldType = FormFieldType.fromInputType(fieldModel.field.inputType);
            formFieldView.showError(this.linkedAction.getErrorMessage(formFieldType));
            LeadGenLogger leadGenLogger = this.leadGenLogger;
            String questionKey = fieldModel.field.key;
            AnalyticsEvent honeyClientEvent = LeadGenLogger.buildEvent(leadGenLogger, "cta_lead_gen_user_info_validation_error", i);
            // Without an event, the error is reported and only this field's logging is skipped.
            // The loop goes on with the next field.
            if (honeyClientEvent == null) {
                leadGenLogger.errorLogger.report("LeadGenLogger", StringUtil2.concat("Honey Client Event is null as there are no Tracking codes in source: ", "cta_lead_gen_user_info_validation_error"));
                continue;
            }
            honeyClientEvent.setParam(StringConstants.getConstString(147), questionKey);
            AnalyticsLoggerProvider analyticsLogger = leadGenLogger.honeyClient;
            // The shared client is created on the first use and reused after that.
            if (LeadGenEventClient.instance == null) {
                LeadGenEventClient.instance = new LeadGenEventClient(analyticsLogger);
            }
            ((AnalyticsLogger) LeadGenEventClient.instance).log(honeyClientEvent);
        }
        if (firstInvalidField != null) {
            firstInvalidField.showHint();
            this.leadGenLogger.logFormEvent("auto_scroll_to_question_with_error", AnalyticsEventFactory.create("questions", "navigate_form", "autoscroll", "questions", null, null, null));
        }
        // Caching and the counter logs happen only when every field passed.
        if (formFieldType == FormFieldType.VALID) {
            // Whether any answer differs from its prefilled value.
            valuesChanged = false;
            Iterator it = answers.keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                // A null answer never counts as a change. An answer equal to its field's event
                // tag, such as "a" against "a", is not a change either.
                if (answers.get(key) != null && !((String) answers.get(key)).equals(prefills.get(key))) {
                    valuesChanged = true;
                    break;
                }
            }
            String formId = this.formModel.formId;
            LeadGenFormSubmittedDataEntry leadGenFormSubmittedDataEntry = new LeadGenFormSubmittedDataEntry(formId, valuesChanged, this.resumedFromCache, ImmutableMap.copyOf(answers));
            SubmittedFormCache executorHolder = this.executorHolder;
            // A null or empty form id skips the cache write, but the counters are still logged and
            // reset.
            if (!Strings.isNullOrEmpty(formId)) {
                executorHolder.cache.put(formId, leadGenFormSubmittedDataEntry);
            }
            this.leadGenLogger.logDismiss(StringConcat.concat("cq_disabled_clicks_num:", disabledClicks));
            this.leadGenLogger.logDismiss(StringConcat.concat("cq_failed_submit_num:", this.failedSubmitCount));
            this.failedSubmitCount = 0;
        }
        // Logged whenever a multi-value field failed, whatever result is returned.
        if (hasMultiValueError) {
            this.leadGenLogger.logStep("ndl_failed_submit");
        }
        return formFieldType;
    }

    /**
     * Always returns null. This view supplies no input map.
     */
    @Override
    public final ImmutableMap getInputs() {
        return null;
    }
}
