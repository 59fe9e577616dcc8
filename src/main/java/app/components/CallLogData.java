/*
 * Carries one call log message in final fields that the constructor sets once; nothing here reads,
 * checks or transforms them.
 */
package app.components;

import java.util.List;
import java.util.Map;

/**
 * The call log data of a message, read from its Thrift payload; the message metadata is required. Fields are in the order of the struct's field ids.
 */
public final class CallLogData {
    public final MessageMetadata messageMetadata;
    public final String field2String;
    public final Long field4Long;
    /**
     * Stored by reference, not copied, so later changes through the caller's list show up here
     * too; the same holds for every list and map field.
     */
    public final List<CallLogEntry> entries;
    public final Map<String, String> field7Map;
    public final Long field1000Long;
    public final Long field1017Long;
    public final ThreadKey threadKey;
    public final String field1002String;
    /**
     * A nested record with its own validate method for the call log id; this constructor does not
     * call it.
     */
    public final CallLogSyncRecord callLogSyncRecord;
    /**
     * Its byte arrays are mutable and shared with whoever built the map.
     */
    public final Map<String, byte[]> binaryMap;
    public final Integer field1013Int;
    public final List<Long> longList;
    public final List<String> field1015List;
    public final List<String> field1016List;

    /**
     * Takes the fields in declaration order; a null argument leaves its field null,
     * messageMetadata included.
     */
    public CallLogData(MessageMetadata messageMetadata, String field2String, Long field4Long, List<CallLogEntry> entries, Map<String, String> field7Map, Long field1000Long, Long field1017Long, ThreadKey threadKey, String field1002String, CallLogSyncRecord callLogSyncRecord, Map<String, byte[]> binaryMap, Integer field1013Int, List<Long> longList, List<String> field1015List, List<String> field1016List) {
        this.messageMetadata = messageMetadata;
        this.field2String = field2String;
        this.field4Long = field4Long;
        this.entries = entries;
        this.field7Map = field7Map;
        this.field1000Long = field1000Long;
        this.field1017Long = field1017Long;
        this.threadKey = threadKey;
        this.field1002String = field1002String;
        this.callLogSyncRecord = callLogSyncRecord;
        this.binaryMap = binaryMap;
        this.field1013Int = field1013Int;
        this.longList = longList;
        this.field1015List = field1015List;
        this.field1016List = field1016List;
    }
}
