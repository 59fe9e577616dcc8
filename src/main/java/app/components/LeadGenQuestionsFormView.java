/*
 * Shows a lead form's question page. bindField binds a nested container view to the form screen,
 * sets its title, subtitle and header button, logs prefilled questions, and adds a field view for
 * each visible question. addPendingEntry restores saved answers into those field views, including
 * per-option selections for multi-select fields. selectOption validates the fields, treats a
 * multi-select with any unselected option as failed, and counts failed submits across calls; on
 * success it caches a submitted-data entry and logs click and failure counts. getFieldViews needs
 * the container found in bindField, so bindField must run before the other methods.
 */
package app.components;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.common.locale.Country;
import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputDomain;
import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputType;
import com.facebook.leadgen.cache.LeadGenFormPendingInputEntry;
import com.facebook.leadgen.cache.LeadGenFormSubmittedDataEntry;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class LeadGenQuestionsFormView extends FormComponentView implements LeadGenFormHost {
    private Country country;
    public LeadFormFields listener;
    public LeadGenContainerView containerView;
    public int position;
    public DisqualifyScreen formState;
    public boolean fromDraft;
    private ScrollContentView scrollView;
    /**
     * Resolved once in the constructor. bindField registers the scroll listener on it and unbind
     * removes it.
     */
    public EventDispatcher formEventBus;
    public final ScrollListener scrollListener = new ScrollListener(this);

    /**
     * Reset to zero by each bindField but never by selectOption, so it accumulates across repeated
     * failed submissions on the same binding.
     */
    public int failedSubmitCount;

    public FormModel formModel;

    public SubmittedFormCache draftCache;

    public ScopedProvider injector;

    /**
     * Supplies the value check and the per-country check used by selectOption.
     */
    private FieldVisibilityChecker visibilityChecker;

    public LeadGenQuestionsFormView(final Context context) {
        super(context);
        final ServiceLocator fbInjector = ServiceLocator.get(getContext());
        injector = new ScopedProvider(3, fbInjector);
        visibilityChecker = FieldVisibilityChecker.getInstance(fbInjector);
        formEventBus = (EventDispatcher) ServiceLocator.getService(0, 32916, fbInjector);
        draftCache = (SubmittedFormCache) ServiceLocator.getService(0, 49239, fbInjector);
        setLayoutRes(2132345997);
    }

    private ImmutableList getFieldViews() {
        final ImmutableList.Builder fieldViews = new ImmutableList.Builder();
        // Looks up the question container inside containerView, which is assigned only in
        // bindField.
        final LinearLayout questionContainer = (LinearLayout) containerView.findViewById(2131368091);
        if (null != questionContainer) {
            for (int i = 0; i < questionContainer.getChildCount(); i++) {
                final View child = questionContainer.getChildAt(i);
                if ((child instanceof CountryProvider)) {
                    country = ((CountryProvider)child).getCountry();
                }

                fieldViews.add((FormFieldView2) child);
            }

        }

        return fieldViews.build();
    }

    @Override
    public void unbind() {
        formEventBus.unregister(scrollListener);
    }

    @Override
    public ImmutableList getPendingEntries() {
        final ImmutableList showedFields = getFieldViews();
        return FieldModel.toModels(showedFields);
    }

    @Override
    public String getInputLabel(final int inputValue) {
        return scrollView.scrolledToBottom ? "HAS_SCROLLED_TO_BOTTOM" : "HAS_NOT_SCROLLED_TO_BOTTOM";
    }

    @Override
    public ScrollContentView getFormState() {
        return scrollView;
    }

    @Override
    public void addPendingEntry(final LeadGenFormPendingInputEntry pendingEntry) {
        // For each field with a key, a non-null saved answer replaces the selection. A missing
        // answer leaves the field as it was.
        final ImmutableList<FormFieldView2> fieldViews = getFieldViews();
        for(FormFieldView2 field : fieldViews) {
        	if (field != null && field.getItem() != null && field.getItem().key != null) {
        		final String answer = pendingEntry.getAnswer(field.getItem().key);
        		if (null != answer) {
        			field.setSelectedKey(answer);
        		}
        	}
            // A multi-select field also gets one saved answer per option key, in option order,
            // looked up by the option key itself. Absent answers are passed on as null entries,
            // and the view then refreshes its displayed selections.
            if (field instanceof MultiSelectFieldView) {
                final MultiSelectFieldView multiSelectField = (MultiSelectFieldView) field;
                final ArrayList<String> multiplePendingEntries = new ArrayList();
                final ImmutableList<String> allKeys = ImmutableList.copyOf((multiSelectField).optionKeys);
                for(String key : allKeys) {
                    multiplePendingEntries.add(pendingEntry.getAnswer(key));
                }
                multiSelectField.setSelections(multiplePendingEntries);
                multiSelectField.refreshSelections();
            }
        }
    }

    @Override
    public void bindField(final CopyBase formState, final int pageIndex, final FormModel formModel,
                          final FormBindingExtra bindingExtra, final LeadFormFields listener,
                          final int position) {
        this.formModel = formModel;
        this.formState = (DisqualifyScreen)formState;
        this.listener = listener;
        this.position = position;
        scrollView = (ScrollContentView) ViewFinder.findView(this, 2131363377);
        final LinearLayout fieldContainer = (LinearLayout) ViewFinder.findView(this, 2131363350);
        // The first field of an inline form gets a fixed top padding of 100. Every other case uses
        // the layout helper's value.
        if (formModel.isInlineForm() && position == 0) {
            fieldContainer.setPadding(0, 100, 0, 0);
        } else {
            final FormLayoutHelper layoutHelper = (FormLayoutHelper) ServiceLocator.getService(0, 49233, injector);
            fieldContainer.setPadding(0, layoutHelper.getPaddingTop(), 0, 0);
        }

        final ActionHandler actionHandler = ((DisqualifyScreen)formState).actionHandler;
        final FormSectionView formFieldView = (FormSectionView) ViewFinder.findView(this, 2131365168);
        final FormModel model = this.formModel;
        // The section header is set up for non-inline forms, and for inline forms only when the
        // layout helper reports the position as visible.
        if (!model.isInlineForm() || (((FormLayoutHelper) ServiceLocator.getService(0, 49233, injector)).isVisible(position, model))) {
            if (position == 0) {
                formFieldView.showTopDivider = false;
            }
            formFieldView.setup(actionHandler, this.formModel);
        }

        // Starts the failed-submit tally fresh for this binding.
        failedSubmitCount = 0;
        final LeadGenContainerView container = (LeadGenContainerView) ViewFinder.findView(this, 2131365386);
        containerView = container;
        final DisqualifyScreen screen = this.formState;
        final LeadFormFields fieldListener = this.listener;
        final int fieldPosition = this.position;

        // bind the questions container to the current screen
        final ServiceLocator containerLocator = ServiceLocator.get(container.getContext());
        // The container gets its own provider from its context. Its form state is set here, before
        // the title, subtitle, button and question steps below read it.
        container.injector = new ScopedProvider(3, containerLocator);
        FormFieldViewFactory.getInstance(containerLocator);
        container.formState = screen;
        final TextView titleView = (TextView) container.findChildView(2131369980);
        final FormDefinition definition = container.formState.definition;
        final String headerText = definition == null ? null : definition.headerText;
        // When this gate flag is on, the title shows the definition's header text if it is
        // non-empty, and otherwise keeps its layout text. When the flag is off, the title always
        // shows a fixed string resource.
        if (((LeadFormGate) ServiceLocator.getService(2, 33040, container.injector)).getBoolean(289369127331397L)) {
            if (headerText != null && !headerText.isEmpty()) {
                titleView.setText(headerText);
            }
        } else {
            titleView.setText(container.getResources().getString(2131892788));
        }

        final TextView subtitleView = (TextView) container.findChildView(2131369704);
        // The subtitle appears only when both gate flags are off and header text exists. Because
        // the title uses the header text only when the first flag is on, the text never appears in
        // both places.
        if (!((LeadFormGate) ServiceLocator.getService(2, 33040, container.injector)).getBoolean(289369127462471L)
                && !((LeadFormGate) ServiceLocator.getService(2, 33040, container.injector)).getBoolean(289369127331397L)
                && headerText != null && !headerText.isEmpty()) {
            subtitleView.setText(headerText);
            subtitleView.setVisibility(View.VISIBLE);
        }

        final DisqualifyScreen boundScreen = container.formState;
        // The header button is shown and wired to the container only when the screen has both an
        // action target and a label.
        if (boundScreen.headerActionTarget != null && boundScreen.headerActionLabel != null) {
            final HeaderButton headerButton = (HeaderButton) container.findChildView(2131365392);
            headerButton.setOnClickListener(new HeaderButtonClickListener(container));
            headerButton.setVisibility(View.VISIBLE);
        }

        final LinearLayout questionContainer = (LinearLayout) container.findChildView(2131368091);
        final DisqualifyScreen currentScreen = container.formState;
        if (null != currentScreen) {
            final FormDefinition currentDefinition = currentScreen.definition;
            if (null != currentDefinition) {
                final Iterator iter = ((ImmutableCollection) currentDefinition.questions).iterator();
                while (iter.hasNext()) {
                    final FormInputField input = (FormInputField) iter.next();
                    if (input.getPrefillValue() != null && !input.getPrefillValue().isEmpty()) {
                        // The event name uses the lower-cased info field. For example, a field
                        // that prints as CITY logs question_city_prefilled, and an empty name
                        // falls back to question_prefilled.
                        final String fieldName = input.infoField.toString();
                        ((LeadGenLogger) ServiceLocator.getService(1, 49237, container.injector)).logFormEvent(
                                !TextUtils.isEmpty(fieldName) ? StringUtil2.join("question_", fieldName.toLowerCase(), "_prefilled")
                                        : "question_prefilled",
                                AnalyticsEventFactory.create("questions", "populate_form", "prefill", input.key, null, input.getPrefillValue(), null));
                    }
                    // Hidden questions get no view. A ZIPCODE-domain question is also skipped when
                    // the definition contains a STORE_LOOKUP input.
                    if (!input.hidden && (input.inputDomain != GraphQLLeadGenInfoFieldInputDomain.ZIPCODE
                            || !container.formState.definition.hasInputType(GraphQLLeadGenInfoFieldInputType.STORE_LOOKUP))) {
                        final View fieldView = FormFieldViewFactory.create(container, input);
                        ((FormFieldView2) fieldView).bind(input, fieldListener, fieldPosition);
                        questionContainer.addView(fieldView);
                    }
                }
            }
        }
        // Styling is applied after all field views have been added, so it covers every one of
        // them.
        FormLayoutHelper.applyStyle(container, container.getContext());

        final Animation fadeInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.lead_form_fade_in);
        scrollView.startAnimation(fadeInAnim);

        // This registration pairs with the unregister call in unbind.
        formEventBus.register(scrollListener);
    }

    /**
     * Returns VALID only when every field passes validation and every multi-select has all of its
     * options selected; otherwise it returns the type of the last failing field. Error text comes
     * from the form state's answers by field type, then from the UNKNOWN entry, then an empty
     * string. The first failing field also shows its hint.
     */
    @Override
    public FormFieldType selectOption(final int inputValue) {
        FormFieldType failedFieldType = FormFieldType.VALID;
        final Map currentFields = new HashMap();
        final Map originalFields = new HashMap();
        FormFieldView2 firstInvalidField = null;
        final ImmutableList<FormFieldView2> fieldViews = getFieldViews();
        int totalMultiSelectionsClicked = 0;
        for(FormFieldView2 field : fieldViews) {

            currentFields.put(field.getItem().key, field.getSelectedKey());
            originalFields.put(field.getItem().key, field.getEventTag());
            final FieldModel fieldModel = new FieldModel(field.getSelectedKey(), field.getItem());
            // Either a bad value or a failed country check makes the field invalid.
            if (!visibilityChecker.isValueValid(fieldModel.value, fieldModel.field) || !visibilityChecker.isValidForCountry(fieldModel, country)) {
                if (null == firstInvalidField) {
                    firstInvalidField = field;
                }

                if (field instanceof MultiSelectFieldView){// multi-select fields also count toward the failed submit tally
                   failedSubmitCount++;
                   // Click counts are summed from multi-select fields whether they pass or fail,
                   // giving the per-call total that is logged on success.
                   totalMultiSelectionsClicked += ((MultiSelectFieldView) field).clickCount;
                }
                failedFieldType = FormFieldType.fromInputType(fieldModel.field.inputType);
                String text;
                if (formState.answers.containsKey(failedFieldType)) {
                    text = (String) formState.answers.get(failedFieldType);
                } else if (!formState.answers.containsKey(FormFieldType.UNKNOWN)) {
                    text = "";
                } else {
                    text = (String) formState.answers.get(FormFieldType.UNKNOWN);
                }

                field.showError(text);
            } else {
                field.hideError();
                // A multi-select that passes validation still fails if any option is unselected.
                // For example, with three options where only the first two are selected, the third
                // stops the scan, the field's type becomes the failing type, and the tally rises
                // by one.
                if (field instanceof MultiSelectFieldView){
                    totalMultiSelectionsClicked += ((MultiSelectFieldView) field).clickCount;
                    final ImmutableList allKeys = ImmutableList.copyOf((((MultiSelectFieldView) field).optionKeys));
                     for(int i=0;i<allKeys.size();i++){
                        if(!((MultiSelectFieldView) field).isOptionSelected(i)){
                            // an unselected option still counts as a failed submit
                             failedFieldType = FormFieldType.fromInputType(fieldModel.field.inputType);
                             if(null == firstInvalidField){
                                 firstInvalidField = field;
                             }
                             // The break limits each such field to a single increment, however
                             // many of its options are unselected.
                             failedSubmitCount++;
                            break;
                        }
                     }
                }
            }
        }

        if (null != firstInvalidField) {
            firstInvalidField.showHint();
        }

        // Caching and logging happen only for a fully valid submission.
        if (failedFieldType == FormFieldType.VALID) {
            boolean isDirty = false;
            Iterator iter = currentFields.entrySet().iterator();

            while(iter.hasNext()) {
                Map.Entry entry = (Map.Entry)iter.next();
                // A field counts as changed only when its value is non-null and differs from the
                // field's event tag; null values never count.
                if (entry.getValue() != null && !((String)entry.getValue()).equals(originalFields.get(entry.getKey()))) {
                    isDirty = true;
                    break;
                }
            }

            // A successful submit records the data and then logs two dismiss messages: the summed
            // multi-select click count for this call and the running failed-submit tally.
            String formId = formModel.formId;
            // The entry is built even for a null or empty id, but it is stored only under a
            // non-empty one.
            final LeadGenFormSubmittedDataEntry submittedEntry = new LeadGenFormSubmittedDataEntry(formId, isDirty, fromDraft, ImmutableMap.copyOf(currentFields));
            if (!Strings.isNullOrEmpty(formId)) {
                draftCache.cache.put(formId, submittedEntry);
            }

            ((LeadGenLogger) ServiceLocator.getService(2, 49237, injector)).logDismiss(StringUtil2.concat("cq_disabled_clicks_num:", totalMultiSelectionsClicked));
            ((LeadGenLogger) ServiceLocator.getService(2, 49237, injector)).logDismiss(StringUtil2.concat("cq_failed_submit_num:", failedSubmitCount));
        }
        return failedFieldType;
    }

    /**
     * Always returns null for this page.
     */
    @Override
    public ImmutableMap getInputs() {
        return null;
    }
}
