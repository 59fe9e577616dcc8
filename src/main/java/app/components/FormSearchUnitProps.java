/*
 * Each getter reads its key again from the wrapped JSON node, and the props type comes from a
 * fixed PersistedQueryCacheConfig constant through TypeNameMapper.
 */
package app.components;

import android.net.Uri;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * Props of the travel search form, read from its JSON: "form_id", "session_id" and
 * "default_uri" (each optional).
 */
public final class FormSearchUnitProps extends SearchUnitProps {
    private final JsonNode node;

    public FormSearchUnitProps(JsonNode node) {
        this.node = node;
    }

    /**
     * hasNonNull is false for a missing key and for a JSON null, so both give null; other values,
     * numbers included, come back as their text.
     */
    private String text(String key) {
        return this.node.hasNonNull(key) ? this.node.get(key).asText() : null;
    }

    @Override
    public String getPropsType() {
        return TypeNameMapper.typeName(PersistedQueryCacheConfig.PROPS_TYPE);
    }

    @Override
    public String getFormId() {
        return text("form_id");
    }

    @Override
    public String getSessionId() {
        return text("session_id");
    }

    @Override
    public Uri getDefaultUri() {
        return UriUtil.resolve(text("default_uri"));
    }
}
