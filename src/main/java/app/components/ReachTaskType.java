/*
 * Single-constant enum; REACH_TASK is its only value.
 */
package app.components;

public enum ReachTaskType {
    REACH_TASK
}
