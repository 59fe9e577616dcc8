package app.components;

import com.facebook.leadgen.cache.LeadGenFormSubmittedDataEntry;

import java.util.HashMap;
import java.util.Map;

/**
 * The checked answers of each lead form by form id (binding 49239, one per app), kept for the
 * form's review and submit. Not the ExecutorHolder pool, whose name the pages also use.
 */
public final class SubmittedFormCache {
    public final Map<String, LeadGenFormSubmittedDataEntry> cache = new HashMap<>();
}
