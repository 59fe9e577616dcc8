/*
 * Fixed array of four slots, initially null, with its own lock object.
 */
package app.components;

public final class SlotPool {
    public final Object lock = new Object();
    public final SlotItem[] slots = new SlotItem[4];
}
