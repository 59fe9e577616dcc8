/*
 * Holds the counters of one call log entry as final references; nothing is computed or checked,
 * and each value is stored exactly as passed.
 */
package app.components;

/**
 * Counts of a call log entry. Fields are in the order of the struct's field ids.
 */
public final class CallCounters {
    public final Integer countersInt1;
    public final Integer countersInt2;
    public final Integer countersInt3;
    public final String countersString4;
    public final String countersString5;
    public final Integer countersInt7;
    public final Integer countersInt8;

    /**
     * Every parameter may be null, since all are boxed or String types, and the parameter order
     * matches the field order.
     */
    public CallCounters(Integer countersInt1, Integer countersInt2, Integer countersInt3, String countersString4, String countersString5, Integer countersInt7, Integer countersInt8) {
        this.countersInt1 = countersInt1;
        this.countersInt2 = countersInt2;
        this.countersInt3 = countersInt3;
        this.countersString4 = countersString4;
        this.countersString5 = countersString5;
        this.countersInt7 = countersInt7;
        this.countersInt8 = countersInt8;
    }
}
