/*
 * Keeps a call log entry's extra values in final fields assigned once by the constructor, with no
 * checks.
 */
package app.components;

import java.util.Map;

/**
 * Extra values of a call log entry. Fields are in the order of the struct's field ids.
 */
public final class CallLogExtras {
    public final Integer extrasInt1;
    public final Integer extrasInt2;
    /**
     * Keyed by Integer, so lookups with an int argument autobox; the map is the caller's own
     * instance.
     */
    public final Map<Integer, String> extrasMap3;
    public final String extrasString5;
    public final String extrasString6;
    public final Map<Integer, String> extrasMap7;
    public final String extrasString8;
    public final String extrasString9;
    /**
     * Boxed, so null is possible besides true and false.
     */
    public final Boolean extrasBool10;
    /**
     * A byte array held by reference, so whoever passed it in can still change its contents.
     */
    public final byte[] extrasBytes11;
    public final String extrasString12;

    public CallLogExtras(Integer extrasInt1, Integer extrasInt2, Map<Integer, String> extrasMap3, String extrasString5, String extrasString6, Map<Integer, String> extrasMap7, String extrasString8, String extrasString9, Boolean extrasBool10, byte[] extrasBytes11, String extrasString12) {
        this.extrasInt1 = extrasInt1;
        this.extrasInt2 = extrasInt2;
        this.extrasMap3 = extrasMap3;
        this.extrasString5 = extrasString5;
        this.extrasString6 = extrasString6;
        this.extrasMap7 = extrasMap7;
        this.extrasString8 = extrasString8;
        this.extrasString9 = extrasString9;
        this.extrasBool10 = extrasBool10;
        this.extrasBytes11 = extrasBytes11;
        this.extrasString12 = extrasString12;
    }
}
