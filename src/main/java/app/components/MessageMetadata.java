/*
 * Holds the metadata a call log carries for its message in final fields: a time range, a message
 * id, two thread keys, a union and twelve strings, numbers, flags and a string list. Every field
 * has a boxed or reference type, so any of them may be null.
 */
package app.components;

import java.util.List;

/**
 * The metadata of the message a call log is attached to (field 1 of the call log data). Fields are in the order of the struct's field ids.
 */
public final class MessageMetadata {
    public final TimeRange timeRange;
    public final String metaString2;
    public final Long metaLong3;
    public final Long metaLong4;
    public final Long metaLong5;
    public final Boolean metaBool6;
    public final String metaString7;
    public final List<String> metaStringList8;
    public final Boolean metaBool10;
    public final Boolean metaBool11;
    public final String metaString12;
    public final String metaString13;
    public final Integer metaInt14;
    /**
     * The first of its two halves is the required one, but nothing here checks that this object or
     * that half is present.
     */
    public final MessageId messageId;
    public final ThreadKey metaThreadKey1001;
    public final MetadataUnion metaUnion;
    public final ThreadKey metaThreadKey1003;

    /**
     * Takes all seventeen fields by position in the order they are declared. There are no defaults
     * and no checks, so a null argument leaves its field null. The list is stored by reference, so
     * later changes to the caller's list show through metaStringList8.
     */
    public MessageMetadata(TimeRange timeRange, String metaString2, Long metaLong3, Long metaLong4, Long metaLong5, Boolean metaBool6, String metaString7, List<String> metaStringList8, Boolean metaBool10, Boolean metaBool11, String metaString12, String metaString13, Integer metaInt14, MessageId messageId, ThreadKey metaThreadKey1001, MetadataUnion metaUnion, ThreadKey metaThreadKey1003) {
        this.timeRange = timeRange;
        this.metaString2 = metaString2;
        this.metaLong3 = metaLong3;
        this.metaLong4 = metaLong4;
        this.metaLong5 = metaLong5;
        this.metaBool6 = metaBool6;
        this.metaString7 = metaString7;
        this.metaStringList8 = metaStringList8;
        this.metaBool10 = metaBool10;
        this.metaBool11 = metaBool11;
        this.metaString12 = metaString12;
        this.metaString13 = metaString13;
        this.metaInt14 = metaInt14;
        this.messageId = messageId;
        this.metaThreadKey1001 = metaThreadKey1001;
        this.metaUnion = metaUnion;
        this.metaThreadKey1003 = metaThreadKey1003;
    }
}
