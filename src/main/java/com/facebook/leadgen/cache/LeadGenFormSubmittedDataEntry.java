package com.facebook.leadgen.cache;

import com.google.common.collect.ImmutableMap;

/**
 * The answers of a form page that passed its checks, kept by form id: whether any answer differs
 * from its prefill and whether the page started from saved answers.
 */
public final class LeadGenFormSubmittedDataEntry {
    public final String formId;
    public final boolean edited;
    public final boolean fromDraft;
    public final ImmutableMap answers;

    public LeadGenFormSubmittedDataEntry(String formId, boolean edited, boolean fromDraft, ImmutableMap answers) {
        this.formId = formId;
        this.edited = edited;
        this.fromDraft = fromDraft;
        this.answers = answers;
    }
}
