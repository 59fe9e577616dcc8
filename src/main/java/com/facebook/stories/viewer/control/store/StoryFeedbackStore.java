package com.facebook.stories.viewer.control.store;

import app.components.InjectorContext;

import java.util.HashMap;
import java.util.Map;

/**
 * The poll results of the stories a viewer watches (binding 49191), by story id; a change
 * schedules one flush of them.
 */
public final class StoryFeedbackStore {
    public final InjectorContext injector;
    public final Map pollVoteResultsById = new HashMap<>();
    public boolean flushScheduled;
    public final Runnable flushRunnable = () -> {
        synchronized (this) {
            this.flushScheduled = false;
        }
    };

    public StoryFeedbackStore(InjectorContext injector) {
        this.injector = injector;
    }

    public static app.components.ScopeHolder instanceHolder;
}
