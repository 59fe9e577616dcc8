package app.components;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Reads the safe-parcelable layout of Play services models from a Parcel. An object starts with a
 * header int whose low 16 bits hold the object id 20293, followed by its byte size. Each field
 * then starts with a header int: the low 16 bits are the field id and the high 16 bits the field's
 * byte size, or 0xFFFF when the size follows as a separate int. The readers check sizes and leave
 * the position right after the field.
 */
public final class ParcelReader {
    /** Field id that marks the header of a whole object. */
    public static final int OBJECT_HEADER = 20293;

    private ParcelReader() {
    }

    /**
     * Thrown when a parcel does not follow the layout: a wrong object id, a field of the wrong size
     * or a read that ends away from the object's end.
     */
    public static final class ParseException extends RuntimeException {
        public ParseException(String message, Parcel parcel) {
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }

    public static int getFieldId(int header) {
        return header & 0xFFFF;
    }

    /**
     * The byte size of the field whose header was just read; reads the separate size int when the
     * header's high bits are 0xFFFF.
     */
    public static int readSize(Parcel parcel, int header) {
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            return (header >> 16) & 0xFFFF;
        }
        return parcel.readInt();
    }

    /**
     * Reads an object header and returns the position where the object's fields end.
     */
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (getFieldId(header) != OBJECT_HEADER) {
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    /** The same as {@link #validateObjectHeader}, under the name other creators use. */
    public static int readObjectHeader(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    /** Throws unless the fields were read exactly up to end. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end, parcel);
        }
    }

    /** Throws unless a field's size is the expected one. */
    public static void ensureSize(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new ParseException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    /** The same as {@link #ensureSize}, under the name other creators use. */
    public static void checkSize(Parcel parcel, int size, int expected) {
        ensureSize(parcel, size, expected);
    }

    /** Reads the size of the field with this header and throws unless it is the expected one. */
    public static void ensureFieldSize(Parcel parcel, int header, int expected) {
        ensureSize(parcel, readSize(parcel, header), expected);
    }

    /** The same as {@link #ensureFieldSize}, under the name other creators use. */
    public static void readAndCheckSize(Parcel parcel, int header, int expected) {
        ensureFieldSize(parcel, header, expected);
    }

    /** Moves past a field this reader does not handle. */
    public static void skipUnknownField(Parcel parcel, int header) {
        parcel.setDataPosition(parcel.dataPosition() + readSize(parcel, header));
    }

    public static int readInt(Parcel parcel, int header) {
        ensureFieldSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        ensureFieldSize(parcel, header, 8);
        return parcel.readLong();
    }

    /** A boolean is stored as a 4-byte int; any nonzero value is true. */
    public static boolean readBoolean(Parcel parcel, int header) {
        ensureFieldSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    /**
     * Reads a variable-size field with read and leaves the position at the field's end; a
     * zero-size field gives null.
     */
    private static <T> T readVariableField(Parcel parcel, int header, Function<Parcel, T> read) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = read.apply(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    /** A zero-size field gives null. */
    public static String createString(Parcel parcel, int header) {
        return readVariableField(parcel, header, Parcel::readString);
    }

    /** A zero-size field gives null. */
    public static byte[] createByteArray(Parcel parcel, int header) {
        return readVariableField(parcel, header, Parcel::createByteArray);
    }

    /** A zero-size field gives null. */
    public static ArrayList createStringList(Parcel parcel, int header) {
        return readVariableField(parcel, header, Parcel::createStringArrayList);
    }

    /** Builds the nested object with creator; a zero-size field gives null. */
    public static Object createParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        return readVariableField(parcel, header, source -> creator.createFromParcel(source));
    }

    /** Builds each element with creator; a zero-size field gives null. */
    public static ArrayList createTypedList(Parcel parcel, int header, Parcelable.Creator creator) {
        return readVariableField(parcel, header, source -> source.createTypedArrayList(creator));
    }
}
