package app.components;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Helpers for Thrift structs: text form of a struct, and field comparisons that take each side's
 * presence flag (two absent fields are equal, one absent and one present are not, two present
 * fields compare by value).
 */
public final class ThriftUtil {
    private ThriftUtil() {
    }

    /**
     * Writes the struct's class name and its public instance fields in declaration order, null
     * fields left out. Pretty printing puts each field on its own line, indented by indent levels
     * of two spaces: {@code ClientInfo(\n  userId: 1\n)}; otherwise {@code ClientInfo(userId: 1)}.
     */
    public static String formatStruct(ThriftStruct struct, int indent, boolean prettyPrint) {
        StringBuilder sb = new StringBuilder(struct.getClass().getSimpleName()).append('(');
        String pad = prettyPrint ? "  ".repeat(Math.max(indent, 0)) : "";
        boolean first = true;
        for (Field field : struct.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            Object value;
            try {
                value = field.get(struct);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
            if (value == null) {
                continue;
            }
            if (prettyPrint) {
                sb.append('\n').append(pad);
            } else if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append(field.getName()).append(": ");
            if (value instanceof ThriftStruct) {
                sb.append(((ThriftStruct) value).toFormattedString(indent + 1, prettyPrint));
            } else if (value instanceof byte[]) {
                sb.append(Arrays.toString((byte[]) value));
            } else {
                sb.append(value);
            }
        }
        if (prettyPrint && !first) {
            sb.append('\n').append("  ".repeat(Math.max(indent - 1, 0)));
        }
        return sb.append(')').toString();
    }

    private static boolean equalsPresent(boolean hasThis, boolean hasThat, Object thisValue, Object thatValue) {
        if (hasThis != hasThat) {
            return false;
        }
        return !hasThis || Objects.equals(thisValue, thatValue);
    }

    public static boolean equalsLong(boolean hasThis, boolean hasThat, Long thisValue, Long thatValue) {
        return equalsPresent(hasThis, hasThat, thisValue, thatValue);
    }

    public static boolean equalsInteger(boolean hasThis, boolean hasThat, Integer thisValue, Integer thatValue) {
        return equalsPresent(hasThis, hasThat, thisValue, thatValue);
    }

    public static boolean equalsBoolean(boolean hasThis, boolean hasThat, Boolean thisValue, Boolean thatValue) {
        return equalsPresent(hasThis, hasThat, thisValue, thatValue);
    }

    public static boolean equalsString(boolean hasThis, boolean hasThat, String thisValue, String thatValue) {
        return equalsPresent(hasThis, hasThat, thisValue, thatValue);
    }

    public static boolean equalsEnum(boolean hasThis, boolean hasThat, Object thisValue, Object thatValue) {
        return equalsPresent(hasThis, hasThat, thisValue, thatValue);
    }

    public static boolean equalsList(boolean hasThis, boolean hasThat, List thisValue, List thatValue) {
        return equalsPresent(hasThis, hasThat, thisValue, thatValue);
    }
}
