package app.components;

/**
 * The time window of the objective screen's load, in the times its budget window event gives.
 */
public final class LoadTimer {
    public long startTime;
    public long endTime;
}
