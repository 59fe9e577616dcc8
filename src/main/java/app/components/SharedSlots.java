/*
 * One SlotPool shared by the whole process, created when the class loads.
 */
package app.components;

public final class SharedSlots {
    public static final SlotPool sharedSlots = new SlotPool();
}
