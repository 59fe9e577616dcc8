package app.components;

import com.google.common.collect.ImmutableList;

/**
 * Receives the options ChoiceLoader loaded (ChoiceItems), or why the load failed.
 */
public interface LoadCallback {
    void onChoicesLoaded(ImmutableList choiceElements);

    void onFailure(Throwable t);
}
