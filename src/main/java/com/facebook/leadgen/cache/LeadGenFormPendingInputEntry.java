package com.facebook.leadgen.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * The unfinished answers of a lead form kept per form key: the page the user was on and the
 * answers given so far, keyed by field id. The form pager restores both from it.
 */
public class LeadGenFormPendingInputEntry {
    public int pageIndex;
    public final Map answers = new HashMap();

    public LeadGenFormPendingInputEntry(int pageIndex, Map answers) {
        this.pageIndex = pageIndex;
        this.answers.putAll(answers);
    }

    /** The saved answer of a question, or null. */
    public String getAnswer(String key) {
        return (String) this.answers.get(key);
    }
}
