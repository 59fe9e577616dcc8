package app.components;

/**
 * One entry of a SlotPool.
 */
public final class SlotItem {
}
