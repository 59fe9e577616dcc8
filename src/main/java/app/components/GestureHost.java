/*
 * Joins TouchTarget with lifecycle callbacks and scene reading in one interface.
 */
package app.components;

public interface GestureHost extends TouchTarget, LifecycleCallbacks, SceneReader {}
