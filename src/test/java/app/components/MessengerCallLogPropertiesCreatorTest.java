/*
 * Builds compact-protocol payloads by hand, Base64-encodes them and reads them back through
 * MessengerCallLogPropertiesCreator inside a parcel. The test checks both the plain parcel fields
 * and the decoded call log data. payload writes nested structs field by field, and read lays out
 * the parcel in the order the creator consumes it. The second test covers payloads and parcels
 * that must give no call log data, or no properties at all.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.util.Base64;

import com.facebook.messaging.model.messages.MessengerCallLogProperties;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Call log properties unparcelled with their Base64 compact Thrift payload. */
@RunWith(RobolectricTestRunner.class)
public class MessengerCallLogPropertiesCreatorTest {
    /**
     * The field name is only a label here. The compact protocol encodes the type byte and the
     * numeric id, not the name.
     */
    private static void field(CompactProtocol out, byte type, int id) {
        out.writeFieldBegin(new FieldDescriptor("f" + id, type, (short) id));
    }

    /** A payload with the metadata (a string, a flag, a message id with or without its first half), field 2, an unknown field and the sync record. */
    private static String payload(boolean withMetadata, boolean withFirstHalf) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CompactProtocol out = new CompactProtocol(bytes);
        // Each writeStructBegin is closed by writeFieldStop and then writeStructEnd. The compact
        // protocol tracks the last field id per nesting level to encode field-id deltas, so an
        // unbalanced pair would corrupt the fields that follow.
        out.writeStructBegin(null);
        if (withMetadata) {
            // Type bytes follow the Thrift type codes: 12 struct, 11 string, 2 bool, 10 i64 and 8
            // i32.
            field(out, (byte) 12, 1);
            out.writeStructBegin(null);
            field(out, (byte) 11, 2);
            out.writeString("meta");
            field(out, (byte) 2, 6);
            out.writeBool(true);
            field(out, (byte) 12, 16);
            out.writeStructBegin(null);
            // Leaving out the first half of the message id is one of the cases the second test
            // expects to leave callLogData null.
            if (withFirstHalf) {
                field(out, (byte) 10, 1);
                out.writeI64(-5L);
            }
            field(out, (byte) 10, 2);
            out.writeI64(1L << 40);
            out.writeFieldStop();
            out.writeStructEnd();
            out.writeFieldStop();
            out.writeStructEnd();
        }
        field(out, (byte) 11, 2);
        out.writeString("two");
        // The reader is expected to skip field 99, since the sync record written after it is still
        // read back.
        field(out, (byte) 10, 99);
        out.writeI64(7);
        // The sync record holds a nested call log id struct and an i32 of 1, which the test
        // expects back as ParticipantRole.CALLER.
        field(out, (byte) 12, 1003);
        out.writeStructBegin(null);
        field(out, (byte) 12, 1);
        out.writeStructBegin(null);
        field(out, (byte) 11, 1);
        out.writeString("log-1");
        out.writeFieldStop();
        out.writeStructEnd();
        field(out, (byte) 8, 2);
        out.writeI32(1);
        out.writeFieldStop();
        out.writeStructEnd();
        out.writeFieldStop();
        out.writeStructEnd();
        return Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
    }

    private static MessengerCallLogProperties read(String first, String payload) {
        Parcel parcel = Parcel.obtain();
        // Five strings come first, and the fifth is read back as fifthString. An empty first
        // string is the case where the creator returns null.
        for (String s : new String[]{first, "b", "c", "d", "e"}) {
            parcel.writeString(s);
        }
        // The flag is written as an int, then the long and then the Base64 payload, in the order
        // the creator reads them.
        parcel.writeInt(1);
        parcel.writeLong(42L);
        parcel.writeString(payload);
        parcel.writeString("after");
        // Rewinds the parcel so the creator reads from the start.
        parcel.setDataPosition(0);
        MessengerCallLogProperties properties = (MessengerCallLogProperties) new MessengerCallLogPropertiesCreator().createFromParcel(parcel);
        // Reading the trailing string proves that the creator consumed exactly its own fields,
        // neither fewer nor more.
        assertEquals("after", parcel.readString());
        return properties;
    }

    @Test
    public void readsTheParcelAndItsCompactPayload() {
        MessengerCallLogProperties properties = read("a", payload(true, true));

        assertEquals("e", properties.fifthString);
        assertTrue(properties.flag);
        assertEquals(42L, properties.longValue);
        CallLogData data = properties.callLogData;
        assertEquals("meta", data.messageMetadata.metaString2);
        assertEquals(Boolean.TRUE, data.messageMetadata.metaBool6);
        assertEquals(Long.valueOf(-5L), data.messageMetadata.messageId.first64Bits);
        assertEquals(Long.valueOf(1L << 40), data.messageMetadata.messageId.messageIdSecond);
        assertEquals("two", data.field2String);
        assertEquals("log-1", data.callLogSyncRecord.callLogId.id);
        assertEquals(ParticipantRole.CALLER, data.callLogSyncRecord.participantRole);
    }

    @Test
    public void payloadMissingARequiredFieldOrUnreadableLeavesNoData() {
        // In four cases the properties still come back but callLogData is null: without metadata,
        // without the first half of the message id, with text that is not Base64, and with a
        // one-byte payload.
        assertNull(read("a", payload(false, true)).callLogData);
        assertNull(read("a", payload(true, false)).callLogData);
        assertNull(read("a", "!!not base64!!").callLogData);
        assertNull(read("a", Base64.encodeToString(new byte[]{0x1C}, Base64.DEFAULT)).callLogData);
        assertNull(read("", payload(true, true)));
    }
}
