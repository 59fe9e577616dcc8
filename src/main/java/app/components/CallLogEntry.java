/*
 * Groups one call's values, including the nested attribution, extras, counters and summary
 * structs, into final fields set once by the constructor; nothing here computes or validates them.
 */
package app.components;

import java.util.Map;
import java.util.Set;

/**
 * One call in a call log. Fields are in the order of the struct's field ids.
 */
public final class CallLogEntry {
    public final String entryString1;
    public final String entryString2;
    public final String entryString3;
    public final Long entryLong4;
    public final Long entryLong5;
    /**
     * This and the nested structs below (callLogExtras, callCounters, callSummary) are held by
     * reference and may be null.
     */
    public final AttributionInfo attributionInfo;
    public final String entryString7;
    public final String entryString8;
    public final CallLogExtras callLogExtras;
    public final CallCounters callCounters;
    public final CallSummary callSummary;
    /**
     * The maps and the set below are kept as given, not copied, so they stay shared with the
     * caller.
     */
    public final Map<String, String> entryMap13;
    public final Long entryLong14;
    public final String entryString1000;
    public final Map<String, String> entryMap1001;
    public final String entryString1002;
    public final String entryString1003;
    public final Integer entryInt1004;
    public final Set<Long> entryLongSet1005;
    public final String entryString1006;
    /**
     * Boxed, so it can be true, false or null.
     */
    public final Boolean entryBool1007;

    /**
     * Stores all twenty-one arguments in declaration order; many types repeat in the long
     * parameter list, so swapping two String or Long arguments compiles without error and puts
     * values in the wrong fields.
     */
    public CallLogEntry(String entryString1, String entryString2, String entryString3, Long entryLong4, Long entryLong5, AttributionInfo attributionInfo, String entryString7, String entryString8, CallLogExtras callLogExtras, CallCounters callCounters, CallSummary callSummary, Map<String, String> entryMap13, Long entryLong14, String entryString1000, Map<String, String> entryMap1001, String entryString1002, String entryString1003, Integer entryInt1004, Set<Long> entryLongSet1005, String entryString1006, Boolean entryBool1007) {
        this.entryString1 = entryString1;
        this.entryString2 = entryString2;
        this.entryString3 = entryString3;
        this.entryLong4 = entryLong4;
        this.entryLong5 = entryLong5;
        this.attributionInfo = attributionInfo;
        this.entryString7 = entryString7;
        this.entryString8 = entryString8;
        this.callLogExtras = callLogExtras;
        this.callCounters = callCounters;
        this.callSummary = callSummary;
        this.entryMap13 = entryMap13;
        this.entryLong14 = entryLong14;
        this.entryString1000 = entryString1000;
        this.entryMap1001 = entryMap1001;
        this.entryString1002 = entryString1002;
        this.entryString1003 = entryString1003;
        this.entryInt1004 = entryInt1004;
        this.entryLongSet1005 = entryLongSet1005;
        this.entryString1006 = entryString1006;
        this.entryBool1007 = entryBool1007;
    }
}
