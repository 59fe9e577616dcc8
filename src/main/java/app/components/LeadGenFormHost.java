/*
 * Contract for the view that shows one form page: it is bound to the page's data and the form
 * configuration and later unbound, reports its scroll view, inputs and pending entries, and checks
 * a selection, returning a FormFieldType result.
 */
package app.components;

import com.facebook.leadgen.cache.LeadGenFormPendingInputEntry;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public interface LeadGenFormHost {
    void addPendingEntry(LeadGenFormPendingInputEntry pendingInputFields);

    void bindField(CopyBase pageData, int pageIndex, FormModel formModel, FormBindingExtra bindingExtra,
                   LeadFormFields formFields, int pageCount);

    void unbind();

    ScrollContentView getFormState();

    ImmutableMap getInputs();

    String getInputLabel(int pageCount);

    ImmutableList getPendingEntries();

    FormFieldType selectOption(int pageIndex);
}
