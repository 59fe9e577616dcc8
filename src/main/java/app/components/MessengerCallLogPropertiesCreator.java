/*
 * Rebuilds a MessengerCallLogProperties from a Parcel holding five strings, a boolean, a long and
 * a Base64 string that carries a compact-protocol Thrift struct of call-log data. The parcel
 * values are read first in a fixed order. Then the encoded string is decoded and walked field by
 * field, building nested value objects from the inside out (time range, message id, metadata,
 * attribution, extras, counters, summary, entries, sync record) before a CallLogData is assembled.
 * Caught decode and protocol errors are logged and leave the call-log data null. The whole result
 * is null when the first string is null or empty.
 */
package app.components;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.facebook.messaging.model.messages.MessengerCallLogProperties;
import com.google.common.base.Strings;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Implements the raw Parcelable.Creator interface, so both methods return plain Object and the
 * caller casts the result. The class has no fields, so calls share no state and one instance can
 * serve any number of parcels.
 */
public final class MessengerCallLogPropertiesCreator implements Parcelable.Creator {
    /**
     * Builds an array for the parcel framework to fill. Its runtime element type is
     * MessengerCallLogProperties, so a caller can cast the returned Object[] to
     * MessengerCallLogProperties[]. All i slots start null, and a negative i throws
     * NegativeArraySizeException, as any Java array allocation does.
     */
    @Override
    public final Object[] newArray(int i) {
        return new MessengerCallLogProperties[i];
    }

    /**
     * Reads one record from the parcel and turns it into a MessengerCallLogProperties or null. The
     * eight parcel reads come first, in a fixed order. The optional call-log payload is decoded
     * next, and the null decision on the first string is made last. Every parcel read comes before
     * both returns, so the parcel cursor ends past this whole record whichever result is produced.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Parcel stores values by position with no field names, so these reads must follow the
        // exact order the writer used. Swapping two string reads would not fail; it would pass
        // each value to the wrong constructor slot. Any of the five may come back null.
        String firstString = parcel.readString();
        String secondString = parcel.readString();
        String thirdString = parcel.readString();
        String fourthString = parcel.readString();
        String fifthString = parcel.readString();
        // The boolean goes through ParcelUtil.readBool, so the writer must have encoded it in the
        // form that helper expects. A mismatch in width would shift the long and the encoded
        // string that follow it.
        boolean flag = ParcelUtil.readBool(parcel);
        long longValue = parcel.readLong();
        // Read even when it will never be decoded, so nothing written after this record is
        // misread. A null value and an empty string both mean there is no call-log payload.
        String encodedCallLogData = parcel.readString();
        // Assigned only at the end of the try block, after the whole struct has been read and its
        // required field checked. A failure partway through therefore never leaves a partly
        // decoded CallLogData here, and the constructor receives null instead.
        CallLogData callLogData = null;
        // The call log data is a Base64-encoded Thrift struct.
        // Thrift type codes: 2 bool, 8 i32, 10 i64, 11 string/binary, 12 struct, 13 map, 14 set, 15 list.
        if (!StringUtil.isNullOrEmpty(encodedCallLogData)) {
            // Reached only for a non-empty payload; both null and empty skip decoding entirely. A
            // new compact-protocol factory is made per call, and the protocol below reads from an
            // in-memory stream over the decoded bytes, so decoding depends on no state outside
            // this method.
            ThriftProtocolFactory protocolFactory = new CompactProtocolFactory();
            try {
                // Flag 0 is Base64.DEFAULT. Text that is not valid Base64, for example with bad
                // padding, makes decode throw IllegalArgumentException. That lands in the first
                // catch and is logged as a decode failure.
                byte[] bytes = Base64.decode(encodedCallLogData, 0);
                // Every read below consumes these bytes strictly in order. Each readStructBegin,
                // readListBegin, readMapBegin or readSetBegin has to be paired with its end call,
                // and every field header with readFieldEnd, to keep the protocol's position and
                // nesting in step.
                ProtocolWriter protocol = protocolFactory.getProtocol(new StreamTransport(new ByteArrayInputStream(bytes)));
                // Opens the top-level struct. Its closing readStructEnd is the one after the loop.
                // The stop case inside this loop only breaks and does not close the struct, unlike
                // the nested structs, which close inside their own stop case.
                protocol.readStructBegin();
                // One nullable local per kept top-level field. A field absent from the payload
                // reaches the CallLogData constructor as null, not as 0 or false. That is why
                // boxed types such as Long and Integer are used even for numbers.
                MessageMetadata messageMetadata = null;
                String field2String = null;
                Long field4Long = null;
                ArrayList<CallLogEntry> entries = null;
                HashMap<String, String> field7Map = null;
                Long field1000Long = null;
                Long field1017Long = null;
                ThreadKey threadKey = null;
                String field1002String = null;
                CallLogSyncRecord callLogSyncRecord = null;
                HashMap<String, byte[]> binaryMap = null;
                Integer field1013Int = null;
                ArrayList<Long> longList = null;
                ArrayList<String> field1015List = null;
                ArrayList<String> field1016List = null;
                // Field dispatch: read a header and act on its id only if the wire type is the one
                // that id expects; otherwise skip the value; then close the field. Fields may come
                // in any order, and a repeated id overwrites the earlier value. Ids with no case,
                // such as 3 or 1004 through 1011, fall to the default skip.
                while (true) {
                    FieldDesc field = protocol.readFieldBegin();
                    byte type = field.type;
                    // Type 0 is the stop marker that ends a struct. It has no payload, so the loop
                    // leaves without calling readFieldEnd, and the struct is closed after the
                    // loop.
                    if (type == 0) {
                        break;
                    }
                    switch (field.id) {
                        // Field 1 is the message metadata, the only top-level field that is
                        // checked as required after the loop. All its sub-field locals are scoped
                        // to this case, so a second field 1 would start again from nulls and
                        // replace the first result entirely.
                        case 1:
                            if (type == 12) {
                                protocol.readStructBegin();
                                TimeRange timeRange = null;
                                String metaString2 = null;
                                Long metaLong3 = null;
                                Long metaLong4 = null;
                                Long metaLong5 = null;
                                Boolean metaBool6 = null;
                                String metaString7 = null;
                                ArrayList<String> metaStringList8 = null;
                                Boolean metaBool10 = null;
                                Boolean metaBool11 = null;
                                String metaString12 = null;
                                String metaString13 = null;
                                Integer metaInt14 = null;
                                MessageId messageId = null;
                                ThreadKey metaThreadKey1001 = null;
                                MetadataUnion metaUnion = null;
                                ThreadKey metaThreadKey1003 = null;
                                // The same dispatch shape, one level down. The MessageMetadata is
                                // built only on this struct's stop marker, after readStructEnd, so
                                // if reading throws inside this struct, messageMetadata is never
                                // assigned.
                                while (true) {
                                    FieldDesc metaField = protocol.readFieldBegin();
                                    byte metaType = metaField.type;
                                    if (metaType == 0) {
                                        protocol.readStructEnd();
                                        // Arguments follow field id order. Field 9 has no slot
                                        // because its value is read and dropped below, and ids
                                        // with no case, such as 15, are skipped. Adding a kept
                                        // field means adding both a case and the matching
                                        // constructor position.
                                        messageMetadata = new MessageMetadata(timeRange, metaString2, metaLong3, metaLong4,
                                                metaLong5, metaBool6, metaString7, metaStringList8, metaBool10, metaBool11,
                                                metaString12, metaString13, metaInt14, messageId, metaThreadKey1001, metaUnion,
                                                metaThreadKey1003);
                                        break;
                                    }
                                    switch (metaField.id) {
                                        case 1:
                                            // Metadata field 1 is a two-long struct read inline.
                                            // Neither half is required, so TimeRange may be built
                                            // with either or both null, for example when only its
                                            // field 2 is present.
                                            if (metaType == 12) {
                                                protocol.readStructBegin();
                                                Long rangeFirst = null;
                                                Long rangeSecond = null;
                                                while (true) {
                                                    FieldDesc rangeField = protocol.readFieldBegin();
                                                    byte rangeType = rangeField.type;
                                                    if (rangeType == 0) {
                                                        protocol.readStructEnd();
                                                        // The TimeRange is built only after its struct is
                                                        // closed. If metadata field 1 appears twice, the
                                                        // later TimeRange replaces the earlier one.
                                                        timeRange = new TimeRange(rangeFirst, rangeSecond);
                                                        break;
                                                    }
                                                    // With only two known fields, an if chain takes the
                                                    // place of a switch. A field counts only when both
                                                    // its id and the i64 type match, so an id 1 sent as
                                                    // a string is skipped, not misread.
                                                    if (rangeField.id == 1 && rangeType == 10) {
                                                        rangeFirst = protocol.readI64();
                                                    } else if (rangeField.id == 2 && rangeType == 10) {
                                                        rangeSecond = protocol.readI64();
                                                    } else {
                                                        // The skipper has to consume the entire value of the
                                                        // given type, nested containers included. If it read
                                                        // too few bytes, the next readFieldBegin would treat
                                                        // payload bytes as a field header.
                                                        ThriftSkipper.skip(protocol, rangeType);
                                                    }
                                                    // Closes every non-stop field, skipped ones
                                                    // included, so field begins and ends stay paired.
                                                    protocol.readFieldEnd();
                                                }
                                            } else {
                                                ThriftSkipper.skip(protocol, metaType);
                                            }
                                            break;
                                        case 2:
                                            // The string-typed metadata fields (2, 7, 12, 13)
                                            // follow the same rule. Only a matching wire type is
                                            // read; anything else is skipped, and the local stays
                                            // null or keeps a value read earlier.
                                            if (metaType == 11) {
                                                metaString2 = protocol.readString();
                                            } else {
                                                ThriftSkipper.skip(protocol, metaType);
                                            }
                                            break;
                                        case 3:
                                            // Fields 3, 4 and 5 are three independent optional
                                            // longs. Each is boxed so an absent value stays
                                            // distinguishable from 0.
                                            if (metaType == 10) {
                                                metaLong3 = protocol.readI64();
                                            } else {
                                                ThriftSkipper.skip(protocol, metaType);
                                            }
                                            break;
                                        case 4:
                                            if (metaType == 10) {
                                                metaLong4 = protocol.readI64();
                                            } else {
                                                ThriftSkipper.skip(protocol, metaType);
                                            }
                                            break;
                                        case 5:
                                            if (metaType == 10) {
                                                metaLong5 = protocol.readI64();
                                            } else {
                                                ThriftSkipper.skip(protocol, metaType);
                                            }
                                            break;
                                        case 6:
                                            // The booleans (fields 6, 10, 11) are boxed as well,
                                            // so the constructor can tell a missing flag from
                                            // false.
                                            if (metaType == 2) {
                                                metaBool6 = protocol.readBool();
                                            } else {
                                                ThriftSkipper.skip(protocol, metaType);
                                            }
                                            break;
                                        case 7:
                                            if (metaType == 11) {
                                                metaString7 = protocol.readString();
                                            } else {
                                                ThriftSkipper.skip(protocol, metaType);
                                            }
                                            break;
                                        case 8:
                                            if (metaType == 15) {
                                                // A string list. The capacity hint uses Math.max(0,
                                                // size) because an ArrayList with a negative
                                                // capacity throws IllegalArgumentException, which
                                                // the outer catch would log as a decode failure.
                                                // With the clamp, a negative size reaches the
                                                // explicit check below and is reported as a
                                                // ThriftProtocolException instead.
                                                ListHeader listHeader = protocol.readListBegin();
                                                int listIndex = 0;
                                                metaStringList8 = new ArrayList<>(Math.max(0, listHeader.size));
                                                while (true) {
                                                    // The header size is not changed inside the loop.
                                                    // With size 3, the loop reads strings at indexes 0,
                                                    // 1 and 2 and leaves when 3 >= 3. With size 0, it
                                                    // reads nothing, leaves an empty list rather than
                                                    // null, and still calls readListEnd.
                                                    int listSize = listHeader.size;
                                                    // A negative size is rejected before any element is
                                                    // read. The exception ends the decode of the whole
                                                    // payload, and callLogData stays null.
                                                    if (listSize < 0) {
                                                        throw new ThriftProtocolException("Peeking into a list not supported, likely because it's sized");
                                                    }
                                                    if (listIndex >= listSize) {
                                                        break;
                                                    }
                                                    metaStringList8.add(protocol.readString());
                                                    listIndex++;
                                                }
                                                protocol.readListEnd();
                                            } else {
                                                ThriftSkipper.skip(protocol, metaType);
                                            }
                                            break;
                                        case 9:
                                            if (metaType == 8) {
                                                // Metadata field 9 is read only to move past its i32
                                                // value. The result is not stored and does not reach
                                                // MessageMetadata.
                                                protocol.readI32();
                                            } else {
                                                ThriftSkipper.skip(protocol, metaType);
                                            }
                                            break;
                                        case 10:
                                            if (metaType == 2) {
                                                metaBool10 = protocol.readBool();
                                            } else {
                                                ThriftSkipper.skip(protocol, metaType);
                                            }
                                            break;
                                        case 11:
                                            if (metaType == 2) {
                                                metaBool11 = protocol.readBool();
                                            } else {
                                                ThriftSkipper.skip(protocol, metaType);
                                            }
                                            break;
                                        case 12:
                                            if (metaType == 11) {
                                                metaString12 = protocol.readString();
                                            } else {
                                                ThriftSkipper.skip(protocol, metaType);
                                            }
                                            break;
                                        case 13:
                                            if (metaType == 11) {
                                                metaString13 = protocol.readString();
                                            } else {
                                                ThriftSkipper.skip(protocol, metaType);
                                            }
                                            break;
                                        case 14:
                                            if (metaType == 8) {
                                                // Field 14 is the only i32 that the metadata keeps;
                                                // a type mismatch leaves it null.
                                                metaInt14 = protocol.readI32();
                                            } else {
                                                ThriftSkipper.skip(protocol, metaType);
                                            }
                                            break;
                                        case 16:
                                            // Field 16 holds the message id as a two-long struct.
                                            // Id 15 has no case above, so it falls through to the
                                            // default skip.
                                            if (metaType == 12) {
                                                protocol.readStructBegin();
                                                Long messageIdFirst = null;
                                                Long messageIdSecond = null;
                                                while (true) {
                                                    FieldDesc idField = protocol.readFieldBegin();
                                                    byte idType = idField.type;
                                                    if (idType == 0) {
                                                        protocol.readStructEnd();
                                                        // The MessageId is constructed first and checked
                                                        // afterwards, so the error text can include the
                                                        // struct's own string form. Only the first half is
                                                        // required; the second may stay null.
                                                        messageId = new MessageId(messageIdFirst, messageIdSecond);
                                                        // The test reads first64Bits from the built object
                                                        // rather than from the local, so it depends on the
                                                        // constructor storing its first argument in that
                                                        // field.
                                                        if (messageId.first64Bits == null) {
                                                            throw new ThriftException(6, StringUtil2.format("Required field 'first64Bits' was not present! Struct: ", messageId.toString()));
                                                        }
                                                        break;
                                                    }
                                                    if (idField.id == 1 && idType == 10) {
                                                        messageIdFirst = protocol.readI64();
                                                    } else if (idField.id == 2 && idType == 10) {
                                                        messageIdSecond = protocol.readI64();
                                                    } else {
                                                        ThriftSkipper.skip(protocol, idType);
                                                    }
                                                    protocol.readFieldEnd();
                                                }
                                            } else {
                                                ThriftSkipper.skip(protocol, metaType);
                                            }
                                            break;
                                        case 1001:
                                            if (metaType == 12) {
                                                // No readStructBegin is issued here, so
                                                // ThreadKey.read has to consume the nested struct
                                                // from its begin through its stop marker and end.
                                                // Fields 1001 and 1003 both use it, each filling its
                                                // own local.
                                                metaThreadKey1001 = ThreadKey.read(protocol);
                                            } else {
                                                ThriftSkipper.skip(protocol, metaType);
                                            }
                                            break;
                                        case 1002:
                                            if (metaType == 12) {
                                                // The union is created empty and filled through its
                                                // ThriftUnion read method. Like ThreadKey.read, that
                                                // method must take the whole nested struct from
                                                // begin to end.
                                                metaUnion = new MetadataUnion();
                                                ((ThriftUnion) metaUnion).read(protocol);
                                            } else {
                                                ThriftSkipper.skip(protocol, metaType);
                                            }
                                            break;
                                        case 1003:
                                            if (metaType == 12) {
                                                metaThreadKey1003 = ThreadKey.read(protocol);
                                            } else {
                                                ThriftSkipper.skip(protocol, metaType);
                                            }
                                            break;
                                        default:
                                            // Metadata ids with no case are skipped by their type,
                                            // so they do not break decoding; their values are
                                            // dropped.
                                            ThriftSkipper.skip(protocol, metaType);
                                            break;
                                    }
                                    protocol.readFieldEnd();
                                }
                            } else {
                                // Field 1 with a non-struct type is skipped, leaving
                                // messageMetadata null, which then fails the required check after
                                // the loop.
                                ThriftSkipper.skip(protocol, type);
                            }
                            break;
                        case 2:
                            if (type == 11) {
                                // The top-level scalars below follow the same match-or-skip rule.
                                // A value arriving with the wrong type is skipped rather than
                                // converted.
                                field2String = protocol.readString();
                            } else {
                                ThriftSkipper.skip(protocol, type);
                            }
                            break;
                        case 4:
                            if (type == 10) {
                                field4Long = protocol.readI64();
                            } else {
                                ThriftSkipper.skip(protocol, type);
                            }
                            break;
                        case 5:
                            if (type == 15) {
                                // Field 5 is the list of call-log entries, each a struct decoded
                                // inline. The list is created as soon as the header is read, so a
                                // zero-size list yields an empty list, while a missing field 5
                                // leaves entries null.
                                ListHeader entryHeader = protocol.readListBegin();
                                int entryIndex = 0;
                                entries = new ArrayList<>(Math.max(0, entryHeader.size));
                                while (true) {
                                    int entryCount = entryHeader.size;
                                    if (entryCount < 0) {
                                        throw new ThriftProtocolException("Peeking into a list not supported, likely because it's sized");
                                    }
                                    if (entryIndex >= entryCount) {
                                        break;
                                    }
                                    // Each element opens its own struct. The twenty-one locals
                                    // below are declared inside the element loop, so nothing from
                                    // the previous entry carries into the next.
                                    protocol.readStructBegin();
                                    String entryString1 = null;
                                    String entryString2 = null;
                                    String entryString3 = null;
                                    Long entryLong4 = null;
                                    Long entryLong5 = null;
                                    AttributionInfo attributionInfo = null;
                                    String entryString7 = null;
                                    String entryString8 = null;
                                    CallLogExtras callLogExtras = null;
                                    CallCounters callCounters = null;
                                    CallSummary callSummary = null;
                                    HashMap<String, String> entryMap13 = null;
                                    Long entryLong14 = null;
                                    String entryString1000 = null;
                                    HashMap<String, String> entryMap1001 = null;
                                    String entryString1002 = null;
                                    String entryString1003 = null;
                                    Integer entryInt1004 = null;
                                    HashSet<Long> entryLongSet1005 = null;
                                    String entryString1006 = null;
                                    Boolean entryBool1007 = null;
                                    while (true) {
                                        FieldDesc entryField = protocol.readFieldBegin();
                                        byte entryType = entryField.type;
                                        if (entryType == 0) {
                                            protocol.readStructEnd();
                                            // The entry is appended only when its stop marker
                                            // arrives, after readStructEnd, so the list holds only
                                            // complete entries, in wire order.
                                            entries.add(new CallLogEntry(entryString1, entryString2, entryString3, entryLong4,
                                                    entryLong5, attributionInfo, entryString7, entryString8, callLogExtras,
                                                    callCounters, callSummary, entryMap13, entryLong14, entryString1000,
                                                    entryMap1001, entryString1002, entryString1003, entryInt1004,
                                                    entryLongSet1005, entryString1006, entryBool1007));
                                            // entryIndex advances only here, once per finished
                                            // entry. With a header size of 2, two structs are read
                                            // and the element loop exits when entryIndex reaches
                                            // 2. This break leaves only the field loop of the
                                            // current entry, not the element loop.
                                            entryIndex++;
                                            break;
                                        }
                                        // The entry ids with cases are 1 to 8, 10 to 14 and 1000
                                        // to 1007. Id 9 has no case and is skipped like any other
                                        // unknown id.
                                        switch (entryField.id) {
                                            case 1:
                                                if (entryType == 11) {
                                                    entryString1 = protocol.readString();
                                                } else {
                                                    ThriftSkipper.skip(protocol, entryType);
                                                }
                                                break;
                                            case 2:
                                                if (entryType == 11) {
                                                    entryString2 = protocol.readString();
                                                } else {
                                                    ThriftSkipper.skip(protocol, entryType);
                                                }
                                                break;
                                            case 3:
                                                if (entryType == 11) {
                                                    entryString3 = protocol.readString();
                                                } else {
                                                    ThriftSkipper.skip(protocol, entryType);
                                                }
                                                break;
                                            case 4:
                                                if (entryType == 10) {
                                                    entryLong4 = protocol.readI64();
                                                } else {
                                                    ThriftSkipper.skip(protocol, entryType);
                                                }
                                                break;
                                            case 5:
                                                if (entryType == 10) {
                                                    entryLong5 = protocol.readI64();
                                                } else {
                                                    ThriftSkipper.skip(protocol, entryType);
                                                }
                                                break;
                                            case 6:
                                                // Field 6 of an entry is the attribution struct,
                                                // read inline with ten kept fields. Field 9 inside
                                                // it is read and dropped.
                                                if (entryType == 12) {
                                                    protocol.readStructBegin();
                                                    Long attrLong1 = null;
                                                    String attrString2 = null;
                                                    String attrString3 = null;
                                                    String attrString4 = null;
                                                    String attrString5 = null;
                                                    Long attrLong6 = null;
                                                    HashMap<Long, Long> attrMap7 = null;
                                                    AttributionFlags attributionFlags = null;
                                                    String attrString10 = null;
                                                    Long attrLong11 = null;
                                                    while (true) {
                                                        FieldDesc attrField = protocol.readFieldBegin();
                                                        byte attrType = attrField.type;
                                                        if (attrType == 0) {
                                                            protocol.readStructEnd();
                                                            attributionInfo = new AttributionInfo(attrLong1, attrString2, attrString3,
                                                                    attrString4, attrString5, attrLong6, attrMap7, attributionFlags,
                                                                    attrString10, attrLong11);
                                                            // attributionAppId is required. The object is built
                                                            // first so its string form can go into the error;
                                                            // then a null id throws ThriftException, which ends
                                                            // the decode of the whole payload.
                                                            if (attributionInfo.attributionAppId == null) {
                                                                throw new ThriftException(6, StringUtil2.format("Required field 'attributionAppId' was not present! Struct: ", attributionInfo.toString()));
                                                            }
                                                            break;
                                                        }
                                                        switch (attrField.id) {
                                                            case 1:
                                                                if (attrType == 10) {
                                                                    attrLong1 = protocol.readI64();
                                                                } else {
                                                                    ThriftSkipper.skip(protocol, attrType);
                                                                }
                                                                break;
                                                            case 2:
                                                                if (attrType == 11) {
                                                                    attrString2 = protocol.readString();
                                                                } else {
                                                                    ThriftSkipper.skip(protocol, attrType);
                                                                }
                                                                break;
                                                            case 3:
                                                                if (attrType == 11) {
                                                                    attrString3 = protocol.readString();
                                                                } else {
                                                                    ThriftSkipper.skip(protocol, attrType);
                                                                }
                                                                break;
                                                            case 4:
                                                                if (attrType == 11) {
                                                                    attrString4 = protocol.readString();
                                                                } else {
                                                                    ThriftSkipper.skip(protocol, attrType);
                                                                }
                                                                break;
                                                            case 5:
                                                                if (attrType == 11) {
                                                                    attrString5 = protocol.readString();
                                                                } else {
                                                                    ThriftSkipper.skip(protocol, attrType);
                                                                }
                                                                break;
                                                            case 6:
                                                                if (attrType == 10) {
                                                                    attrLong6 = protocol.readI64();
                                                                } else {
                                                                    ThriftSkipper.skip(protocol, attrType);
                                                                }
                                                                break;
                                                            case 7:
                                                                // A map of longs to longs. put evaluates its
                                                                // arguments left to right, so the key is read before
                                                                // the value, matching the order of each pair on the
                                                                // wire. A repeated key keeps the value read last.
                                                                if (attrType == 13) {
                                                                    ThriftMapHeader attrMapHeader = protocol.readMapBegin();
                                                                    int attrMapIndex = 0;
                                                                    // Capacity is twice the entry count, so the map
                                                                    // holds every entry under HashMap's default 0.75
                                                                    // load factor without resizing. For example, 6
                                                                    // entries give 12, which HashMap rounds up to 16 and
                                                                    // which resizes only past 12. The shift can
                                                                    // overflow: 1073741824 << 1 is Integer.MIN_VALUE,
                                                                    // which Math.max turns into 0 so the constructor
                                                                    // does not throw.
                                                                    attrMap7 = new HashMap<>(Math.max(0, attrMapHeader.size << 1));
                                                                    while (true) {
                                                                        int attrMapSize = attrMapHeader.size;
                                                                        // As with lists, a negative map size is refused
                                                                        // before any pair is read.
                                                                        if (attrMapSize < 0) {
                                                                            throw new ThriftProtocolException("Peeking into a map not supported, likely because it's sized");
                                                                        }
                                                                        if (attrMapIndex >= attrMapSize) {
                                                                            break;
                                                                        }
                                                                        attrMap7.put(protocol.readI64(), protocol.readI64());
                                                                        attrMapIndex++;
                                                                    }
                                                                    protocol.readMapEnd();
                                                                } else {
                                                                    ThriftSkipper.skip(protocol, attrType);
                                                                }
                                                                break;
                                                            case 8:
                                                                // Field 8 is a flags struct of five optional
                                                                // booleans. Each is boxed so an absent flag differs
                                                                // from false, and unknown flag ids are skipped.
                                                                if (attrType == 12) {
                                                                    protocol.readStructBegin();
                                                                    Boolean attrFlag1 = null;
                                                                    Boolean attrFlag2 = null;
                                                                    Boolean attrFlag3 = null;
                                                                    Boolean attrFlag4 = null;
                                                                    Boolean attrFlag5 = null;
                                                                    while (true) {
                                                                        FieldDesc flagField = protocol.readFieldBegin();
                                                                        byte flagType = flagField.type;
                                                                        if (flagType == 0) {
                                                                            protocol.readStructEnd();
                                                                            attributionFlags = new AttributionFlags(attrFlag1, attrFlag2,
                                                                                    attrFlag3, attrFlag4, attrFlag5);
                                                                            break;
                                                                        }
                                                                        switch (flagField.id) {
                                                                            case 1:
                                                                                if (flagType == 2) {
                                                                                    attrFlag1 = protocol.readBool();
                                                                                } else {
                                                                                    ThriftSkipper.skip(protocol, flagType);
                                                                                }
                                                                                break;
                                                                            case 2:
                                                                                if (flagType == 2) {
                                                                                    attrFlag2 = protocol.readBool();
                                                                                } else {
                                                                                    ThriftSkipper.skip(protocol, flagType);
                                                                                }
                                                                                break;
                                                                            case 3:
                                                                                if (flagType == 2) {
                                                                                    attrFlag3 = protocol.readBool();
                                                                                } else {
                                                                                    ThriftSkipper.skip(protocol, flagType);
                                                                                }
                                                                                break;
                                                                            case 4:
                                                                                if (flagType == 2) {
                                                                                    attrFlag4 = protocol.readBool();
                                                                                } else {
                                                                                    ThriftSkipper.skip(protocol, flagType);
                                                                                }
                                                                                break;
                                                                            case 5:
                                                                                if (flagType == 2) {
                                                                                    attrFlag5 = protocol.readBool();
                                                                                } else {
                                                                                    ThriftSkipper.skip(protocol, flagType);
                                                                                }
                                                                                break;
                                                                            default:
                                                                                ThriftSkipper.skip(protocol, flagType);
                                                                                break;
                                                                        }
                                                                        protocol.readFieldEnd();
                                                                    }
                                                                } else {
                                                                    ThriftSkipper.skip(protocol, attrType);
                                                                }
                                                                break;
                                                            case 9:
                                                                if (attrType == 8) {
                                                                    // Attribution field 9 is read to step past its i32
                                                                    // and is not stored.
                                                                    protocol.readI32();
                                                                } else {
                                                                    ThriftSkipper.skip(protocol, attrType);
                                                                }
                                                                break;
                                                            case 10:
                                                                if (attrType == 11) {
                                                                    attrString10 = protocol.readString();
                                                                } else {
                                                                    ThriftSkipper.skip(protocol, attrType);
                                                                }
                                                                break;
                                                            case 11:
                                                                if (attrType == 10) {
                                                                    attrLong11 = protocol.readI64();
                                                                } else {
                                                                    ThriftSkipper.skip(protocol, attrType);
                                                                }
                                                                break;
                                                            default:
                                                                ThriftSkipper.skip(protocol, attrType);
                                                                break;
                                                        }
                                                        protocol.readFieldEnd();
                                                    }
                                                } else {
                                                    ThriftSkipper.skip(protocol, entryType);
                                                }
                                                break;
                                            case 7:
                                                if (entryType == 11) {
                                                    entryString7 = protocol.readString();
                                                } else {
                                                    ThriftSkipper.skip(protocol, entryType);
                                                }
                                                break;
                                            case 8:
                                                if (entryType == 11) {
                                                    entryString8 = protocol.readString();
                                                } else {
                                                    ThriftSkipper.skip(protocol, entryType);
                                                }
                                                break;
                                            case 10:
                                                // Field 10 is an extras struct: two optional ints,
                                                // two int-to-string maps, several strings, a boolean
                                                // and one binary value. Field 4 inside it is read
                                                // and dropped.
                                                if (entryType == 12) {
                                                    protocol.readStructBegin();
                                                    Integer extrasInt1 = null;
                                                    Integer extrasInt2 = null;
                                                    HashMap<Integer, String> extrasMap3 = null;
                                                    String extrasString5 = null;
                                                    String extrasString6 = null;
                                                    HashMap<Integer, String> extrasMap7 = null;
                                                    String extrasString8 = null;
                                                    String extrasString9 = null;
                                                    Boolean extrasBool10 = null;
                                                    byte[] extrasBytes11 = null;
                                                    String extrasString12 = null;
                                                    while (true) {
                                                        FieldDesc extrasField = protocol.readFieldBegin();
                                                        byte extrasType = extrasField.type;
                                                        if (extrasType == 0) {
                                                            protocol.readStructEnd();
                                                            callLogExtras = new CallLogExtras(extrasInt1, extrasInt2, extrasMap3,
                                                                    extrasString5, extrasString6, extrasMap7, extrasString8,
                                                                    extrasString9, extrasBool10, extrasBytes11, extrasString12);
                                                            break;
                                                        }
                                                        switch (extrasField.id) {
                                                            case 1:
                                                                if (extrasType == 8) {
                                                                    extrasInt1 = protocol.readI32();
                                                                } else {
                                                                    ThriftSkipper.skip(protocol, extrasType);
                                                                }
                                                                break;
                                                            case 2:
                                                                if (extrasType == 8) {
                                                                    extrasInt2 = protocol.readI32();
                                                                } else {
                                                                    ThriftSkipper.skip(protocol, extrasType);
                                                                }
                                                                break;
                                                            case 3:
                                                                if (extrasType == 13) {
                                                                    ThriftMapHeader extrasMapHeader = protocol.readMapBegin();
                                                                    int extrasMapIndex = 0;
                                                                    extrasMap3 = new HashMap<>(Math.max(0, extrasMapHeader.size << 1));
                                                                    while (true) {
                                                                        int extrasMapSize = extrasMapHeader.size;
                                                                        if (extrasMapSize < 0) {
                                                                            throw new ThriftProtocolException("Peeking into a map not supported, likely because it's sized");
                                                                        }
                                                                        if (extrasMapIndex >= extrasMapSize) {
                                                                            break;
                                                                        }
                                                                        // Each pair is read left to right: an i32 key, then
                                                                        // a string value. A duplicate key keeps the later
                                                                        // string.
                                                                        extrasMap3.put(protocol.readI32(), protocol.readString());
                                                                        extrasMapIndex++;
                                                                    }
                                                                    protocol.readMapEnd();
                                                                } else {
                                                                    ThriftSkipper.skip(protocol, extrasType);
                                                                }
                                                                break;
                                                            case 4:
                                                                if (extrasType == 8) {
                                                                    protocol.readI32();
                                                                } else {
                                                                    ThriftSkipper.skip(protocol, extrasType);
                                                                }
                                                                break;
                                                            case 5:
                                                                if (extrasType == 11) {
                                                                    extrasString5 = protocol.readString();
                                                                } else {
                                                                    ThriftSkipper.skip(protocol, extrasType);
                                                                }
                                                                break;
                                                            case 6:
                                                                if (extrasType == 11) {
                                                                    extrasString6 = protocol.readString();
                                                                } else {
                                                                    ThriftSkipper.skip(protocol, extrasType);
                                                                }
                                                                break;
                                                            case 7:
                                                                if (extrasType == 13) {
                                                                    ThriftMapHeader extrasMapHeader = protocol.readMapBegin();
                                                                    // Field 7 repeats field 3's map shape. Only the
                                                                    // capacity line and the index declaration swap
                                                                    // places, which changes nothing, since the index is
                                                                    // not used before the loop.
                                                                    extrasMap7 = new HashMap<>(Math.max(0, extrasMapHeader.size << 1));
                                                                    int extrasMapIndex = 0;
                                                                    while (true) {
                                                                        int extrasMapSize = extrasMapHeader.size;
                                                                        if (extrasMapSize < 0) {
                                                                            throw new ThriftProtocolException("Peeking into a map not supported, likely because it's sized");
                                                                        }
                                                                        if (extrasMapIndex >= extrasMapSize) {
                                                                            break;
                                                                        }
                                                                        extrasMap7.put(protocol.readI32(), protocol.readString());
                                                                        extrasMapIndex++;
                                                                    }
                                                                    protocol.readMapEnd();
                                                                } else {
                                                                    ThriftSkipper.skip(protocol, extrasType);
                                                                }
                                                                break;
                                                            case 8:
                                                                if (extrasType == 11) {
                                                                    extrasString8 = protocol.readString();
                                                                } else {
                                                                    ThriftSkipper.skip(protocol, extrasType);
                                                                }
                                                                break;
                                                            case 9:
                                                                if (extrasType == 11) {
                                                                    extrasString9 = protocol.readString();
                                                                } else {
                                                                    ThriftSkipper.skip(protocol, extrasType);
                                                                }
                                                                break;
                                                            case 10:
                                                                if (extrasType == 2) {
                                                                    extrasBool10 = protocol.readBool();
                                                                } else {
                                                                    ThriftSkipper.skip(protocol, extrasType);
                                                                }
                                                                break;
                                                            case 11:
                                                                if (extrasType == 11) {
                                                                    // Field 11 shares the string wire type but is taken
                                                                    // with readBinary and kept as a byte array rather
                                                                    // than a String.
                                                                    extrasBytes11 = protocol.readBinary();
                                                                } else {
                                                                    ThriftSkipper.skip(protocol, extrasType);
                                                                }
                                                                break;
                                                            case 12:
                                                                if (extrasType == 11) {
                                                                    extrasString12 = protocol.readString();
                                                                } else {
                                                                    ThriftSkipper.skip(protocol, extrasType);
                                                                }
                                                                break;
                                                            default:
                                                                ThriftSkipper.skip(protocol, extrasType);
                                                                break;
                                                        }
                                                        protocol.readFieldEnd();
                                                    }
                                                } else {
                                                    ThriftSkipper.skip(protocol, entryType);
                                                }
                                                break;
                                            case 11:
                                                // Field 11 is a counters struct of mostly i32 values
                                                // plus two strings. Field 6 inside it is read and
                                                // dropped, which is why CallCounters receives seven
                                                // values for eight known ids.
                                                if (entryType == 12) {
                                                    protocol.readStructBegin();
                                                    Integer countersInt1 = null;
                                                    Integer countersInt2 = null;
                                                    Integer countersInt3 = null;
                                                    String countersString4 = null;
                                                    String countersString5 = null;
                                                    Integer countersInt7 = null;
                                                    Integer countersInt8 = null;
                                                    while (true) {
                                                        FieldDesc countersField = protocol.readFieldBegin();
                                                        byte countersType = countersField.type;
                                                        if (countersType == 0) {
                                                            protocol.readStructEnd();
                                                            callCounters = new CallCounters(countersInt1, countersInt2, countersInt3,
                                                                    countersString4, countersString5, countersInt7, countersInt8);
                                                            break;
                                                        }
                                                        switch (countersField.id) {
                                                            case 1:
                                                                if (countersType == 8) {
                                                                    countersInt1 = protocol.readI32();
                                                                } else {
                                                                    ThriftSkipper.skip(protocol, countersType);
                                                                }
                                                                break;
                                                            case 2:
                                                                if (countersType == 8) {
                                                                    countersInt2 = protocol.readI32();
                                                                } else {
                                                                    ThriftSkipper.skip(protocol, countersType);
                                                                }
                                                                break;
                                                            case 3:
                                                                if (countersType == 8) {
                                                                    countersInt3 = protocol.readI32();
                                                                } else {
                                                                    ThriftSkipper.skip(protocol, countersType);
                                                                }
                                                                break;
                                                            case 4:
                                                                if (countersType == 11) {
                                                                    countersString4 = protocol.readString();
                                                                } else {
                                                                    ThriftSkipper.skip(protocol, countersType);
                                                                }
                                                                break;
                                                            case 5:
                                                                if (countersType == 11) {
                                                                    countersString5 = protocol.readString();
                                                                } else {
                                                                    ThriftSkipper.skip(protocol, countersType);
                                                                }
                                                                break;
                                                            case 6:
                                                                if (countersType == 8) {
                                                                    protocol.readI32();
                                                                } else {
                                                                    ThriftSkipper.skip(protocol, countersType);
                                                                }
                                                                break;
                                                            case 7:
                                                                if (countersType == 8) {
                                                                    countersInt7 = protocol.readI32();
                                                                } else {
                                                                    ThriftSkipper.skip(protocol, countersType);
                                                                }
                                                                break;
                                                            case 8:
                                                                if (countersType == 8) {
                                                                    countersInt8 = protocol.readI32();
                                                                } else {
                                                                    ThriftSkipper.skip(protocol, countersType);
                                                                }
                                                                break;
                                                            default:
                                                                ThriftSkipper.skip(protocol, countersType);
                                                                break;
                                                        }
                                                        protocol.readFieldEnd();
                                                    }
                                                } else {
                                                    ThriftSkipper.skip(protocol, entryType);
                                                }
                                                break;
                                            case 12:
                                                // Field 12 is a small summary struct of one boolean,
                                                // two strings and one int, all optional.
                                                if (entryType == 12) {
                                                    protocol.readStructBegin();
                                                    Boolean summaryBool1 = null;
                                                    String summaryString2 = null;
                                                    String summaryString3 = null;
                                                    Integer summaryInt4 = null;
                                                    while (true) {
                                                        FieldDesc summaryField = protocol.readFieldBegin();
                                                        byte summaryType = summaryField.type;
                                                        if (summaryType == 0) {
                                                            protocol.readStructEnd();
                                                            callSummary = new CallSummary(summaryBool1, summaryString2, summaryString3,
                                                                    summaryInt4);
                                                            break;
                                                        }
                                                        switch (summaryField.id) {
                                                            case 1:
                                                                if (summaryType == 2) {
                                                                    summaryBool1 = protocol.readBool();
                                                                } else {
                                                                    ThriftSkipper.skip(protocol, summaryType);
                                                                }
                                                                break;
                                                            case 2:
                                                                if (summaryType == 11) {
                                                                    summaryString2 = protocol.readString();
                                                                } else {
                                                                    ThriftSkipper.skip(protocol, summaryType);
                                                                }
                                                                break;
                                                            case 3:
                                                                if (summaryType == 11) {
                                                                    summaryString3 = protocol.readString();
                                                                } else {
                                                                    ThriftSkipper.skip(protocol, summaryType);
                                                                }
                                                                break;
                                                            case 4:
                                                                if (summaryType == 8) {
                                                                    summaryInt4 = protocol.readI32();
                                                                } else {
                                                                    ThriftSkipper.skip(protocol, summaryType);
                                                                }
                                                                break;
                                                            default:
                                                                ThriftSkipper.skip(protocol, summaryType);
                                                                break;
                                                        }
                                                        protocol.readFieldEnd();
                                                    }
                                                } else {
                                                    ThriftSkipper.skip(protocol, entryType);
                                                }
                                                break;
                                            case 13:
                                                if (entryType == 13) {
                                                    // Entry field 13 is a string-to-string map. The same
                                                    // shape is used again for entry field 1001 and for
                                                    // top-level field 7.
                                                    ThriftMapHeader entryMapHeader = protocol.readMapBegin();
                                                    int entryMapIndex = 0;
                                                    entryMap13 = new HashMap<>(Math.max(0, entryMapHeader.size << 1));
                                                    while (true) {
                                                        int entryMapSize = entryMapHeader.size;
                                                        if (entryMapSize < 0) {
                                                            throw new ThriftProtocolException("Peeking into a map not supported, likely because it's sized");
                                                        }
                                                        if (entryMapIndex >= entryMapSize) {
                                                            break;
                                                        }
                                                        // Key first, then value. A key repeated within one
                                                        // map keeps the last value read.
                                                        entryMap13.put(protocol.readString(), protocol.readString());
                                                        entryMapIndex++;
                                                    }
                                                    protocol.readMapEnd();
                                                } else {
                                                    ThriftSkipper.skip(protocol, entryType);
                                                }
                                                break;
                                            case 14:
                                                if (entryType == 10) {
                                                    entryLong14 = protocol.readI64();
                                                } else {
                                                    ThriftSkipper.skip(protocol, entryType);
                                                }
                                                break;
                                            case 1000:
                                                if (entryType == 11) {
                                                    entryString1000 = protocol.readString();
                                                } else {
                                                    ThriftSkipper.skip(protocol, entryType);
                                                }
                                                break;
                                            case 1001:
                                                if (entryType == 13) {
                                                    ThriftMapHeader entryMapHeader = protocol.readMapBegin();
                                                    entryMap1001 = new HashMap<>(Math.max(0, entryMapHeader.size << 1));
                                                    int entryMapIndex = 0;
                                                    while (true) {
                                                        int entryMapSize = entryMapHeader.size;
                                                        if (entryMapSize < 0) {
                                                            throw new ThriftProtocolException("Peeking into a map not supported, likely because it's sized");
                                                        }
                                                        if (entryMapIndex >= entryMapSize) {
                                                            break;
                                                        }
                                                        entryMap1001.put(protocol.readString(), protocol.readString());
                                                        entryMapIndex++;
                                                    }
                                                    protocol.readMapEnd();
                                                } else {
                                                    ThriftSkipper.skip(protocol, entryType);
                                                }
                                                break;
                                            case 1002:
                                                if (entryType == 11) {
                                                    entryString1002 = protocol.readString();
                                                } else {
                                                    ThriftSkipper.skip(protocol, entryType);
                                                }
                                                break;
                                            case 1003:
                                                if (entryType == 11) {
                                                    entryString1003 = protocol.readString();
                                                } else {
                                                    ThriftSkipper.skip(protocol, entryType);
                                                }
                                                break;
                                            case 1004:
                                                if (entryType == 8) {
                                                    entryInt1004 = protocol.readI32();
                                                } else {
                                                    ThriftSkipper.skip(protocol, entryType);
                                                }
                                                break;
                                            case 1005:
                                                if (entryType == 14) {
                                                    // Field 1005 is a set of longs. Duplicates collapse:
                                                    // a header size of 3 with values 5, 5, 9 reads three
                                                    // longs but leaves a set of two. The capacity still
                                                    // uses the header count.
                                                    ThriftSetHeader setHeader = protocol.readSetBegin();
                                                    entryLongSet1005 = new HashSet<>(Math.max(0, setHeader.size << 1));
                                                    int setIndex = 0;
                                                    while (true) {
                                                        int setSize = setHeader.size;
                                                        if (setSize < 0) {
                                                            throw new ThriftProtocolException("Peeking into a set not supported, likely because it's sized");
                                                        }
                                                        if (setIndex >= setSize) {
                                                            break;
                                                        }
                                                        entryLongSet1005.add(protocol.readI64());
                                                        setIndex++;
                                                    }
                                                    protocol.readSetEnd();
                                                } else {
                                                    ThriftSkipper.skip(protocol, entryType);
                                                }
                                                break;
                                            case 1006:
                                                if (entryType == 11) {
                                                    entryString1006 = protocol.readString();
                                                } else {
                                                    ThriftSkipper.skip(protocol, entryType);
                                                }
                                                break;
                                            case 1007:
                                                if (entryType == 2) {
                                                    entryBool1007 = protocol.readBool();
                                                } else {
                                                    ThriftSkipper.skip(protocol, entryType);
                                                }
                                                break;
                                            default:
                                                ThriftSkipper.skip(protocol, entryType);
                                                break;
                                        }
                                        protocol.readFieldEnd();
                                    }
                                }
                                // Closes the entries list after exactly the header's count of
                                // entries has been read.
                                protocol.readListEnd();
                            } else {
                                ThriftSkipper.skip(protocol, type);
                            }
                            break;
                        case 6:
                            if (type == 8) {
                                // Top-level field 6 is read only to step over its i32; it is not
                                // passed to CallLogData.
                                protocol.readI32();
                            } else {
                                ThriftSkipper.skip(protocol, type);
                            }
                            break;
                        case 7:
                            if (type == 13) {
                                ThriftMapHeader mapHeader = protocol.readMapBegin();
                                // Field 7 builds a string-to-string map with the same doubled
                                // capacity and the same negative-size check as the maps inside
                                // entries.
                                field7Map = new HashMap<>(Math.max(0, mapHeader.size << 1));
                                int mapIndex = 0;
                                while (true) {
                                    int mapSize = mapHeader.size;
                                    if (mapSize < 0) {
                                        throw new ThriftProtocolException("Peeking into a map not supported, likely because it's sized");
                                    }
                                    if (mapIndex >= mapSize) {
                                        break;
                                    }
                                    field7Map.put(protocol.readString(), protocol.readString());
                                    mapIndex++;
                                }
                                protocol.readMapEnd();
                            } else {
                                ThriftSkipper.skip(protocol, type);
                            }
                            break;
                        case 1000:
                            // Field 1000 is a standalone long. In the constructor, it is followed
                            // by field1017Long, not by the field with the next id.
                            if (type == 10) {
                                field1000Long = protocol.readI64();
                            } else {
                                ThriftSkipper.skip(protocol, type);
                            }
                            break;
                        case 1001:
                            if (type == 12) {
                                // Delegates the whole nested struct to ThreadKey.read, as the
                                // metadata does for its own thread keys.
                                threadKey = ThreadKey.read(protocol);
                            } else {
                                ThriftSkipper.skip(protocol, type);
                            }
                            break;
                        case 1002:
                            if (type == 11) {
                                field1002String = protocol.readString();
                            } else {
                                ThriftSkipper.skip(protocol, type);
                            }
                            break;
                        case 1003:
                            if (type == 12) {
                                // Field 1003 is a sync record with two parts: a nested id struct
                                // and an i32 role code. Both are optional while reading.
                                // CallLogSyncRecord.validate runs on the finished record before
                                // the loop exits.
                                protocol.readStructBegin();
                                CallLogId callLogId = null;
                                ParticipantRole participantRole = null;
                                while (true) {
                                    FieldDesc syncField = protocol.readFieldBegin();
                                    byte syncType = syncField.type;
                                    if (syncType == 0) {
                                        protocol.readStructEnd();
                                        callLogSyncRecord = new CallLogSyncRecord(callLogId, participantRole);
                                        // validate receives the record right after construction
                                        // and before the stop case breaks, so its checks apply
                                        // before callLogSyncRecord reaches CallLogData.
                                        CallLogSyncRecord.validate(callLogSyncRecord);
                                        break;
                                    }
                                    if (syncField.id == 1 && syncType == 12) {
                                        // The call-log id is a struct with a single string field.
                                        // A missing or non-string field 1 leaves the value null
                                        // and triggers the ThriftException below.
                                        protocol.readStructBegin();
                                        String callLogIdValue = null;
                                        while (true) {
                                            FieldDesc idField = protocol.readFieldBegin();
                                            byte idType = idField.type;
                                            if (idType == 0) {
                                                protocol.readStructEnd();
                                                // The CallLogId is built before the check so its
                                                // string form can appear in the error message,
                                                // following the same pattern as MessageId and
                                                // AttributionInfo.
                                                callLogId = new CallLogId(callLogIdValue);
                                                if (callLogId.id == null) {
                                                    throw new ThriftException(6, StringUtil2.format("Required field 'id' was not present! Struct: ", callLogId.toString()));
                                                }
                                                break;
                                            }
                                            if (idField.id == 1 && idType == 11) {
                                                callLogIdValue = protocol.readString();
                                            } else {
                                                ThriftSkipper.skip(protocol, idType);
                                            }
                                            protocol.readFieldEnd();
                                        }
                                    } else if (syncField.id == 2 && syncType == 8) {
                                        // The role travels as an i32 code that is mapped case by
                                        // case: 0 gives NONE, 1 gives CALLER, 2 gives CALLEE.
                                        switch (protocol.readI32()) {
                                            case 0:
                                                participantRole = ParticipantRole.NONE;
                                                break;
                                            case 1:
                                                participantRole = ParticipantRole.CALLER;
                                                break;
                                            case 2:
                                                participantRole = ParticipantRole.CALLEE;
                                                break;
                                            default:
                                                // Any other code, say 7, gives a null role rather
                                                // than an exception, so an unknown code alone does
                                                // not stop decoding here. What follows is left to
                                                // validate.
                                                participantRole = null;
                                                break;
                                        }
                                    } else {
                                        ThriftSkipper.skip(protocol, syncType);
                                    }
                                    protocol.readFieldEnd();
                                }
                            } else {
                                ThriftSkipper.skip(protocol, type);
                            }
                            break;
                        case 1012:
                            // Field 1012 maps string keys to raw byte arrays. Each pair is read
                            // key first, then the binary value.
                            if (type == 13) {
                                ThriftMapHeader mapHeader = protocol.readMapBegin();
                                binaryMap = new HashMap<>(Math.max(0, mapHeader.size << 1));
                                int mapIndex = 0;
                                while (true) {
                                    int mapSize = mapHeader.size;
                                    if (mapSize < 0) {
                                        throw new ThriftProtocolException("Peeking into a map not supported, likely because it's sized");
                                    }
                                    if (mapIndex >= mapSize) {
                                        break;
                                    }
                                    binaryMap.put(protocol.readString(), protocol.readBinary());
                                    mapIndex++;
                                }
                                protocol.readMapEnd();
                            } else {
                                ThriftSkipper.skip(protocol, type);
                            }
                            break;
                        case 1013:
                            if (type == 8) {
                                field1013Int = protocol.readI32();
                            } else {
                                ThriftSkipper.skip(protocol, type);
                            }
                            break;
                        case 1014:
                            if (type == 15) {
                                ListHeader listHeader = protocol.readListBegin();
                                // Field 1014 is a list of longs. Like every list here, its
                                // capacity is clamped and a negative size is rejected.
                                longList = new ArrayList<>(Math.max(0, listHeader.size));
                                int listIndex = 0;
                                while (true) {
                                    int listSize = listHeader.size;
                                    if (listSize < 0) {
                                        throw new ThriftProtocolException("Peeking into a list not supported, likely because it's sized");
                                    }
                                    if (listIndex >= listSize) {
                                        break;
                                    }
                                    // Long.valueOf boxes each value. Unlike the set inside
                                    // entries, this list keeps duplicates and wire order.
                                    longList.add(Long.valueOf(protocol.readI64()));
                                    listIndex++;
                                }
                                protocol.readListEnd();
                            } else {
                                ThriftSkipper.skip(protocol, type);
                            }
                            break;
                        case 1015:
                            if (type == 15) {
                                ListHeader listHeader = protocol.readListBegin();
                                // Fields 1015 and 1016 are both string lists, read the same way
                                // into separate locals. A repeated id replaces that list rather
                                // than appending to it.
                                field1015List = new ArrayList<>(Math.max(0, listHeader.size));
                                int listIndex = 0;
                                while (true) {
                                    int listSize = listHeader.size;
                                    if (listSize < 0) {
                                        throw new ThriftProtocolException("Peeking into a list not supported, likely because it's sized");
                                    }
                                    if (listIndex >= listSize) {
                                        break;
                                    }
                                    field1015List.add(protocol.readString());
                                    listIndex++;
                                }
                                protocol.readListEnd();
                            } else {
                                ThriftSkipper.skip(protocol, type);
                            }
                            break;
                        case 1016:
                            if (type == 15) {
                                ListHeader listHeader = protocol.readListBegin();
                                field1016List = new ArrayList<>(Math.max(0, listHeader.size));
                                int listIndex = 0;
                                while (true) {
                                    int listSize = listHeader.size;
                                    if (listSize < 0) {
                                        throw new ThriftProtocolException("Peeking into a list not supported, likely because it's sized");
                                    }
                                    if (listIndex >= listSize) {
                                        break;
                                    }
                                    field1016List.add(protocol.readString());
                                    listIndex++;
                                }
                                protocol.readListEnd();
                            } else {
                                ThriftSkipper.skip(protocol, type);
                            }
                            break;
                        case 1017:
                            if (type == 10) {
                                // Field 1017 is an optional long, placed beside field1000Long in
                                // the constructor call.
                                field1017Long = protocol.readI64();
                            } else {
                                ThriftSkipper.skip(protocol, type);
                            }
                            break;
                        default:
                            // Top-level ids with no case are skipped whole, whatever their type.
                            ThriftSkipper.skip(protocol, type);
                            break;
                    }
                    protocol.readFieldEnd();
                }
                // Closes the top-level struct opened before the loop, since the loop's stop case
                // breaks without closing it.
                protocol.readStructEnd();
                // Constructor order differs from id order: field1017Long sits right after
                // field1000Long, and threadKey (1001) follows it. A new field has to be placed by
                // the constructor's parameter positions, not by its id.
                CallLogData parsed = new CallLogData(messageMetadata, field2String, field4Long, entries, field7Map,
                        field1000Long, field1017Long, threadKey, field1002String, callLogSyncRecord, binaryMap,
                        field1013Int, longList, field1015List, field1016List);
                // messageMetadata is the one required top-level field. Without it, a
                // ThriftException is thrown and callLogData is not assigned.
                if (parsed.messageMetadata == null) {
                    throw new ThriftException(6, StringUtil2.format("Required field 'messageMetadata' was not present! Struct: ", parsed.toString()));
                }
                // Reached only after the full struct was read and the required field was found.
                callLogData = parsed;
            } catch (IllegalArgumentException e) {
                // Catches the Base64 failure and any other IllegalArgumentException raised while
                // reading. The error is logged against MessengerCallLogProperties with no format
                // arguments, and decoding ends with callLogData still null.
                Logger3.logError(MessengerCallLogProperties.class, e, "failed to decode", new Object[0]);
            } catch (ThriftProtocolException e2) {
                // Protocol errors, including the negative-size checks above, are logged the same
                // way. The parcel values read earlier are unaffected, so an object can still be
                // returned without call-log data.
                Logger3.logError(MessengerCallLogProperties.class, e2, "failed to deserialize", new Object[0]);
            }
        }
        // Guava's check treats null and the empty string alike, and either one makes the whole
        // result null, discarding the other parcel values and any decoded call-log data. The check
        // comes after the parcel reads, so the cursor has already moved past this record.
        if (Strings.isNullOrEmpty(firstString)) {
            return null;
        }
        // The first string is non-empty here. The other four strings and callLogData may still be
        // null.
        return new MessengerCallLogProperties(firstString, secondString, thirdString, fourthString, fifthString, flag,
                longValue, callLogData);
    }
}
