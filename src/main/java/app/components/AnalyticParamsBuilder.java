/*
 * Mutable holder for the three values that AnalyticParams copies in its constructor.
 */
package app.components;

public final class AnalyticParamsBuilder {
    public int count;
    public int index;
    public int typeCode;
}
