package app.components;

import com.google.common.collect.ImmutableSet;

import java.util.Map;

/**
 * A row whose options depend on the answers of other questions: the keys of those questions and
 * the answers given to them so far.
 */
public interface FieldStateView {
    ImmutableSet getChoiceKeys();

    void setAnswers(Map answers);

    void addAnswers(Map answers);

    void setQuery(String query);
}
