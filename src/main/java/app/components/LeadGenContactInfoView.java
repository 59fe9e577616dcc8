/*
 * Shows a lead form's contact page. bindField builds a field view for each question that is
 * neither a select-type input nor a phone or email info field. addPendingEntry fills separate
 * read-only phone and email text views from a saved pending entry. selectOption validates the
 * built field views, shows per-field errors, and on success caches a submitted-data entry keyed by
 * form id. The form state, form model and scroll view stored in bindField must exist before the
 * other methods run, and the scroll listener registered there is removed by unbind.
 */
package app.components;

import android.content.Context;
import android.os.Build;
import android.telephony.PhoneNumberUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.facebook.common.locale.Country;
import com.facebook.graphql.enums.GraphQLLeadGenInfoField;
import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputDomain;
import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputType;
import com.facebook.leadgen.cache.LeadGenFormPendingInputEntry;
import com.facebook.leadgen.cache.LeadGenFormSubmittedDataEntry;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class LeadGenContactInfoView extends FormComponentView implements LeadGenFormHost {
    /**
     * Country taken from the last country-providing field view seen by getFieldViews. It keeps its
     * earlier value when no such view exists, and selectOption passes it to the per-country
     * validation.
     */
    private Country country;
    public LeadFormFields listener;
    public int position;
    public ContactFormState formState;
    private ScrollContentView scrollView;
    /**
     * Registered with the event dispatcher at the end of bindField and unregistered in unbind, so
     * the two calls are meant to pair up.
     */
    public final ScrollListener scrollListener = new ScrollListener(this);

    public FormModel formModel;

    public ScopedProvider injector;

    /**
     * Copied into every submitted-data entry built by selectOption. Nothing in this class assigns
     * it, so it stays false unless set from outside.
     */
    public boolean fromDraft;

    public LeadGenContactInfoView(final Context context) {
        super(context);
        final ServiceLocator fbInjector = ServiceLocator.get(getContext());
        // Per-view provider through which every later service lookup in this class goes:
        // dispatcher, phone formatter, locale provider, layout helper, validation checker and
        // submitted-form cache.
        injector = new ScopedProvider(7, fbInjector);
        setLayoutRes(2131558443);
    }

    /**
     * Collects every child of the question container in order. Each child is cast to
     * FormFieldView2, so the container must hold only field views. Returns an empty list when the
     * container is absent.
     */
    private ImmutableList getFieldViews() {
        final ImmutableList.Builder fieldViews = new ImmutableList.Builder();
        final LinearLayout fieldContainer = (LinearLayout) ViewFinder.findView(this, 2131368091);
        if (null != fieldContainer) {
            for (int i = 0; i < fieldContainer.getChildCount(); i++) {
                final View child = fieldContainer.getChildAt(i);
                if ((child instanceof CountryProvider)) {
                    // Overwrites the stored country each time, so with two country-providing
                    // fields the later one wins.
                    country = ((CountryProvider)child).getCountry();
                }

                fieldViews.add((FormFieldView2) child);
            }

        }

        return fieldViews.build();
    }

    @Override
    public void unbind() {
        ((EventDispatcher) ServiceLocator.getService(1, 32916, injector)).unregister(scrollListener);
    }

    /**
     * Converts the field views shown at call time into field models, so the result reflects
     * whatever the user has entered so far.
     */
    @Override
    public ImmutableList getPendingEntries() {
        final ImmutableList showedFields = getFieldViews();
        return FieldModel.toModels(showedFields);
    }

    @Override
    public String getInputLabel(final int inputValue) {
        // Reads the scroll state of the view found in bindField, so bindField must have run first.
        // The integer argument does not affect the result.
        return scrollView.scrolledToBottom ? "HAS_SCROLLED_TO_BOTTOM" : "HAS_NOT_SCROLLED_TO_BOTTOM";
    }

    @Override
    public ScrollContentView getFormState() {
        return scrollView;
    }

    @Override
    public void addPendingEntry(final LeadGenFormPendingInputEntry pendingEntry) {
        // Without a form definition nothing is filled in.
        if (null != formState.definition) {
            final Iterator iter = ((ImmutableCollection)formState.definition.questions).iterator();

            while(true) {
                FormInputField input;
                boolean isPhoneInput;
                // Inputs that are neither phone nor email jump to the do-while test, which is true
                // for any non-email domain, so the loop resumes with the next question. The method
                // returns only once the iterator is exhausted.
                nextInput:
                do {
                    while(iter.hasNext()) {
                        input = (FormInputField)iter.next();
                        isPhoneInput = false;
                        if (input.inputDomain == GraphQLLeadGenInfoFieldInputDomain.PHONE) {
                            isPhoneInput = true;
                        }

                        if (!isPhoneInput) {
                            boolean isEmailInput = false;
                            if (input.inputDomain == GraphQLLeadGenInfoFieldInputDomain.EMAIL) {
                                isEmailInput = true;
                            }

                            if (!isEmailInput) {
                                continue nextInput;
                            }

                            if (input.key != null) {
                                final String answer = pendingEntry.getAnswer(input.key);
                                // Email answers go into a dedicated text view that is made visible
                                // here rather than into an editable field view.
                                final FormTextView emailTextView = (FormTextView) ViewFinder.findView(this, 2131363875);
                                emailTextView.setText(answer);
                                emailTextView.setVisibility(View.VISIBLE);
                            }
                            continue;
                        }

                        if (input.key != null) {
                            String value = pendingEntry.getAnswer(input.key);
                            // Normalizing may return null. Formatting is then skipped, and the
                            // phone view is shown with null text.
                            value = ((PhoneNumberFormatter) ServiceLocator.getService(3, 34046, injector)).normalize(value);
                            if (null != value) {
                                // From API 21 the number is formatted for the locale provider's
                                // country. Older versions use the platform's single-argument
                                // formatting.
                                if (Build.VERSION.SDK_INT >= 21) {
                                    value = PhoneNumberUtils.formatNumber(value, ((CountryLocaleProvider) ServiceLocator.getService(4, 9857, injector)).getLocale().getCountry());
                                } else {
                                    value = PhoneNumberUtils.formatNumber(value);
                                }
                            }

                            final FormTextView phoneTextView = (FormTextView) ViewFinder.findView(this, 2131367621);
                            phoneTextView.setText(value);
                            phoneTextView.setVisibility(View.VISIBLE);
                            continue;
                        }
                    }

                    return;
                } while(input.inputDomain != GraphQLLeadGenInfoFieldInputDomain.EMAIL);
            }
        }
    }

    @Override
    public void bindField(final CopyBase formState, final int pageIndex, final FormModel formModel, final FormBindingExtra bindingExtra, final LeadFormFields listener, final int position) {
        this.formModel = formModel;
        this.formState = (ContactFormState)formState;
        this.listener = listener;
        this.position = position;
        // Stored for getInputLabel and getFormState, and animated at the end of this method.
        this.scrollView = (ScrollContentView) ViewFinder.findView(this, 2131363377);
        final LinearLayout fieldContainer = (LinearLayout) ViewFinder.findView(this, 2131363350);
        fieldContainer.setPadding(0, ((FormLayoutHelper) ServiceLocator.getService(0, 49233, injector)).getPaddingTop(), 0, 0);
        final ActionHandler actionHandler = ((ContactFormState)formState).actionHandler;
        final FormSectionView formFieldView = (FormSectionView) ViewFinder.findView(this, 2131365168);
        final FormModel model = this.formModel;
        // Inline forms skip the section header setup entirely. Otherwise the header at position
        // zero hides its top divider.
        if (!model.isInlineForm()) {
            if (position == 0) {
                formFieldView.showTopDivider = false;
            }

            formFieldView.setup(actionHandler, model);
        }

        final LinearLayout questionContainer = (LinearLayout) ViewFinder.findView(this, 2131368091);
        // Questions whose input type is SELECT or INLINE_SELECT, or whose info field is PHONE or
        // EMAIL, get no field view on this page.
        final Set skippedTypes = new HashSet();
        skippedTypes.add(GraphQLLeadGenInfoFieldInputType.SELECT);
        skippedTypes.add(GraphQLLeadGenInfoFieldInputType.INLINE_SELECT);
        final Set skippedFields = new HashSet();
        skippedFields.add(GraphQLLeadGenInfoField.PHONE);
        skippedFields.add(GraphQLLeadGenInfoField.EMAIL);
        if (null != this.formState && null != this.formState.definition) {
            final Iterator iter = ((ImmutableCollection)this.formState.definition.questions).iterator();

            while(iter.hasNext()) {
                final FormInputField input = (FormInputField)iter.next();
                if (!skippedTypes.contains(input.inputType) && !skippedFields.contains(input.infoField)) {
                    final View view = FormFieldViewFactory.create(this, input);
                    ((FormFieldView2) view).bind(input, this.listener, this.position);
                    questionContainer.addView(view);
                }
            }

            // The container becomes visible only when at least one field view was added. A form
            // made only of skipped questions leaves it in its layout state.
            if (questionContainer.getChildCount() > 0) {
                questionContainer.setVisibility(View.VISIBLE);
            }

        }
        // The fade-in runs on the scroll view, and then the scroll listener is registered on the
        // dispatcher; unbind later removes it.
        final Animation fadeInAnim = AnimationUtils.loadAnimation(this.getContext(), R.anim.lead_form_fade_in);
        scrollView.startAnimation(fadeInAnim);
        ((EventDispatcher) ServiceLocator.getService(1, 32916, injector)).register(scrollListener);
    }

    /**
     * Validates every shown field. Valid fields have their errors hidden; invalid ones show an
     * error text looked up in the form state's answers by field type, falling back to the UNKNOWN
     * entry and then to an empty string. The result is the type of the last invalid field, or
     * VALID. For example, with three fields where the second and third fail, both show errors, the
     * second gets the hint, and the third's type is returned.
     */
    @Override
    public FormFieldType selectOption(final int inputValue) {
        FormFieldType failedFieldType = FormFieldType.VALID;
        final Map currentFields = new HashMap();
        final Map originalFields = new HashMap();
        FormFieldView2 firstInvalidField = null;
        ImmutableList fieldViews = getFieldViews();
        final Iterator iter = ((ImmutableCollection)fieldViews).iterator();

        while(iter.hasNext()) {
            final FormFieldView2 view = (FormFieldView2)iter.next();
            currentFields.put(view.getItem().key, view.getSelectedKey());
            originalFields.put(view.getItem().key, view.getEventTag());
            final FieldModel fieldModel = new FieldModel(view.getSelectedKey(), view.getItem());
            // A field passes only if both its value check and its country check succeed.
            if (((FieldVisibilityChecker) ServiceLocator.getService(5, 49241, injector)).isValueValid(fieldModel.value, fieldModel.field)
                    && ((FieldVisibilityChecker) ServiceLocator.getService(5, 49241, injector)).isValidForCountry(fieldModel, this.country)) {
                view.hideError();
                continue;
            }

            if (null == firstInvalidField) {
                firstInvalidField = view;
            }

            failedFieldType = FormFieldType.fromInputType(fieldModel.field.inputType);
            String toValue;
            if (formState.answers.containsKey(failedFieldType)) {
                toValue = (String)formState.answers.get(failedFieldType);
            } else if (!formState.answers.containsKey(FormFieldType.UNKNOWN)) {
                toValue = "";
            } else {
                toValue = (String)formState.answers.get(FormFieldType.UNKNOWN);
            }

            view.showError(toValue);
        }

        if (null != firstInvalidField) {
            firstInvalidField.showHint();
        }

        // Only a fully valid submission is recorded in the cache.
        if (failedFieldType == FormFieldType.VALID) {
            boolean isDirty = false;
            Iterator entryIter = currentFields.entrySet().iterator();

            while(entryIter.hasNext()) {
                Map.Entry entry = (Map.Entry)entryIter.next();
                // A field counts as changed when its selected value is non-null and differs from
                // its event tag. For example, a value "Lyon" against tag "Paris" marks the entry
                // dirty, while a null value never does.
                if (entry.getValue() != null && !((String)entry.getValue()).equals(originalFields.get(entry.getKey()))) {
                    isDirty = true;
                    break;
                }
            }

            String formId = formModel.formId;
            // A null id skips the cache entirely. An empty id still builds the entry but does not
            // store it.
            if (null != formId) {
                final LeadGenFormSubmittedDataEntry submittedEntry = new LeadGenFormSubmittedDataEntry(formId, isDirty, fromDraft, ImmutableMap.copyOf(currentFields));
                final SubmittedFormCache draftCache = (SubmittedFormCache) ServiceLocator.getService(6, 49239, injector);
                if (!Strings.isNullOrEmpty(formId)) {
                    draftCache.cache.put(formId, submittedEntry);
                }
            }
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
