package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Map;

/**
 * A poll's model as the server answers it: its "question" and its "options" (a list of texts).
 * A story's viewer sheet status is read as one too: its "sections", "prefetch_target" and
 * "cache_key".
 */
public class ModelStatus extends GSTModelShape1S0000000 {
    public ModelStatus(Map<Object, Object> fields) {
        super(fields);
    }

    public ImmutableList getSections() {
        Object sections = this.fields.get("sections");
        return sections instanceof List ? ImmutableList.copyOf((List) sections) : ImmutableList.of();
    }

    public Object getPrefetchTarget() {
        return this.fields.get("prefetch_target");
    }

    public String getCacheKey() {
        return (String) this.fields.get("cache_key");
    }
}
