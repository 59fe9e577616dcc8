package com.facebook.leadgen.cache;

import com.google.common.collect.ImmutableMap;

/**
 * What a lead form page sent: the form, whether the user changed a prefilled answer or tapped a
 * field, and the answers by field id.
 */
public class LeadGenFormSubmittedDataEntry {
    public final String formId;
    public final boolean didUserEdit;
    public final boolean didUserTapAnyField;
    public final ImmutableMap answers;

    public LeadGenFormSubmittedDataEntry(String formId, boolean didUserEdit, boolean didUserTapAnyField, ImmutableMap answers) {
        this.formId = formId;
        this.didUserEdit = didUserEdit;
        this.didUserTapAnyField = didUserTapAnyField;
        this.answers = answers;
    }
}
