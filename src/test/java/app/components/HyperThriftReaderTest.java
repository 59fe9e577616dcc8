/*
 * Robolectric tests of HyperThriftReader, which reads a Thrift binary stream into a
 * HyperThriftBase using the StructSchema looked up by struct name. Each test writes fields with
 * BinaryProtocol into a byte buffer and registers schemas in a map; parse then reads the buffer
 * back through a reader whose schema source is that map. The tests expect each value in A03 at the
 * position of its FieldSchema within the schema, not at its field id. Fields whose type disagrees
 * with the schema, or whose id the schema lacks, are skipped.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.facebook.hyperthrift.HyperThriftBase;
import com.facebook.messenger.assistant.thrift.ImageRequest;
import com.facebook.messenger.assistant.thrift.Location;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HyperThriftReaderTest {
    private static final String IMAGE_REQUEST = "com.facebook.messenger.assistant.thrift.ImageRequest";
    private static final String LOCATION = "com.facebook.messenger.assistant.thrift.Location";

    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final BinaryProtocol out = new BinaryProtocol(this.bytes);
    private final Map<String, StructSchema> schemas = new HashMap<>();

    /**
     * The other three parts carry a struct name or an element type, as the list and struct schemas
     * below use them; here they are null.
     */
    private static TypeDesc type(int code) {
        return new TypeDesc((byte) code, null, null, null);
    }

    private void field(int type, int id) {
        // Only the type code and id vary between tests; the name is built from the id.
        this.out.writeFieldBegin(new FieldDescriptor("f" + id, (byte) type, (short) id));
    }

    private HyperThriftBase parse(String structName) {
        // toByteArray returns a copy of everything written so far, so each parse starts at the
        // first byte.
        ProtocolWriter in = new BinaryProtocol(new ByteArrayInputStream(this.bytes.toByteArray()));
        return HyperThriftReader.parseStruct(new HyperThriftReader(this.schemas::get, in), structName);
    }

    @Test
    public void readsFieldsIntoSchemaSlotsOfTheNamedStruct() {
        // Schema order differs from id order: id 2 sits at position 0 and id 1 at position 1, and
        // the results follow the schema positions.
        this.schemas.put(IMAGE_REQUEST, new StructSchema(new FieldSchema[] {
                new FieldSchema((short) 2, type(11)),
                new FieldSchema((short) 1, type(8)),
                new FieldSchema((short) 3, new TypeDesc((byte) 15, null, type(11), null)),
                new FieldSchema((short) 4, new TypeDesc((byte) 12, LOCATION, null, null))}));
        this.schemas.put(LOCATION, new StructSchema(new FieldSchema[] {new FieldSchema((short) 1, type(10))}));
        // Fields are written in id order 1 to 4, so the reader must place each one by looking up
        // its id.
        field(8, 1);
        this.out.writeI32(640);
        field(11, 2);
        this.out.writeString("cat.png");
        field(15, 3);
        // A list of two strings; the duplicate a is kept in the result.
        this.out.writeListBegin(new ListHeader((byte) 11, 2));
        this.out.writeString("a");
        this.out.writeString("a");
        field(12, 4);
        field(10, 1);
        this.out.writeI64(7L);
        // The first stop ends the nested Location and the second ends ImageRequest.
        this.out.writeFieldStop();
        this.out.writeFieldStop();

        HyperThriftBase result = parse(IMAGE_REQUEST);

        assertTrue(result instanceof ImageRequest);
        assertEquals(IMAGE_REQUEST, result.A02);
        assertEquals("cat.png", result.A03[0]);
        assertEquals(640, result.A03[1]);
        assertEquals(Arrays.asList("a", "a"), result.A03[2]);
        Location location = (Location) result.A03[3];
        assertEquals(7L, location.A03[0]);
        assertEquals(1, location.setFieldId);
    }

    @Test
    public void mismatchedAndUnknownFieldsAreSkippedAndTheRestRead() {
        // The schema has type code 11 at id 1, code 2 at id 2, and a list of code 11 at id 3.
        this.schemas.put(IMAGE_REQUEST, new StructSchema(new FieldSchema[] {
                new FieldSchema((short) 1, type(11)),
                new FieldSchema((short) 2, type(2)),
                new FieldSchema((short) 3, new TypeDesc((byte) 15, null, type(11), null))}));
        // Field 1 arrives with code 8 where the schema has 11, so its value is skipped and
        // position 0 stays null.
        field(8, 1);
        this.out.writeI32(5);
        // Id 9 is not in the schema; the bytes after its header are a hand-written map of one
        // string key to a one-number list, and all of them must be skipped to reach the next
        // field.
        field(13, 9);
        this.out.writeByte((byte) 11);
        this.out.writeByte((byte) 15);
        this.out.writeI32(1);
        this.out.writeString("k");
        this.out.writeListBegin(new ListHeader((byte) 8, 1));
        this.out.writeI32(3);
        // A list of numbers where the schema has strings: its second number is skipped too.
        field(15, 3);
        this.out.writeListBegin(new ListHeader((byte) 8, 2));
        this.out.writeI32(3);
        this.out.writeI32(4);
        // The bool at id 2 matches its schema and is the only value read.
        field(2, 2);
        this.out.writeBool(true);
        this.out.writeFieldStop();

        HyperThriftBase result = parse(IMAGE_REQUEST);

        assertNull(result.A03[0]);
        assertEquals(true, result.A03[1]);
        assertNull(result.A03[2]);
        assertEquals(0, result.setFieldId);
    }

    @Test
    public void unknownStructsAndSizedContainersFail() {
        // A schema is registered under this name, yet parsing still throws
        // IllegalArgumentException with the struct name in its message.
        this.schemas.put("com.example.Unknown", new StructSchema(new FieldSchema[0]));
        this.out.writeFieldStop();
        try {
            parse("com.example.Unknown");
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("structName=com.example.Unknown", expected.getMessage());
        }

        // The buffer is cleared so that the second case starts from an empty stream.
        this.bytes.reset();
        this.schemas.put(IMAGE_REQUEST, new StructSchema(new FieldSchema[] {
                new FieldSchema((short) 1, new TypeDesc((byte) 15, null, type(8), null))}));
        field(15, 1);
        // A list header with size -1 makes the reader throw ThriftProtocolException.
        this.out.writeListBegin(new ListHeader((byte) 8, -1));
        try {
            parse(IMAGE_REQUEST);
            fail();
        } catch (ThriftProtocolException expected) {
        }
    }
}
