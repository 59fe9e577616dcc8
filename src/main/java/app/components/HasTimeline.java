package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * A part of a tree-backed story model: the fields it reads.
 */
public interface HasTimeline {
    GSTModelShape1S0000000 getTimelineShape();
}
