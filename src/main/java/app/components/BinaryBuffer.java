package app.components;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Typed annotation storage: one key and one type code per entry, with the value in the store of
 * its type. Ints, longs and booleans (1 or 0) go to longValues, doubles to doubleValues, strings
 * and arrays (copied) to objects. Type codes: 1 string, 2 int, 3 long, 4 string[], 5 int[], 6
 * double, 7 double[], 8 boolean, 9 boolean[], 10 long[]. cachedIndex and cachedValue remember
 * the last entry already turned into text.
 */
public final class BinaryBuffer {
    public final ArrayList<String> keys = new ArrayList<>();
    public final ArrayList<Object> objects = new ArrayList<>();
    public byte[] types = new byte[16];
    public int count;
    public long[] longValues = new long[8];
    public int longCount;
    public double[] doubleValues = new double[8];
    public int doubleCount;
    public int cachedIndex = -1;
    public String cachedValue;

    public static void addType(BinaryBuffer buffer, byte type) {
        if (buffer.count == buffer.types.length) {
            buffer.types = Arrays.copyOf(buffer.types, buffer.types.length * 2);
        }
        buffer.types[buffer.count++] = type;
    }

    public static void addLong(BinaryBuffer buffer, long value) {
        if (buffer.longCount == buffer.longValues.length) {
            buffer.longValues = Arrays.copyOf(buffer.longValues, buffer.longValues.length * 2);
        }
        buffer.longValues[buffer.longCount++] = value;
    }

    public void reset() {
        this.keys.clear();
        this.objects.clear();
        this.count = 0;
        this.longCount = 0;
        this.doubleCount = 0;
        this.cachedIndex = -1;
        this.cachedValue = null;
    }

    /**
     * The entries as alternating key and value text, arrays joined with ",,,".
     */
    public List<String> toPairs() {
        ArrayList<String> pairs = new ArrayList<>(this.count * 2);
        int longIndex = 0;
        int doubleIndex = 0;
        int objectIndex = 0;
        for (int i = 0; i < this.count; i++) {
            pairs.add(this.keys.get(i));
            String value;
            switch (this.types[i]) {
                case 1:
                    value = (String) this.objects.get(objectIndex++);
                    break;
                case 2:
                    value = Integer.toString((int) this.longValues[longIndex++]);
                    break;
                case 3:
                    value = Long.toString(this.longValues[longIndex++]);
                    break;
                case 4:
                    value = ArrayStrings.join((String[]) this.objects.get(objectIndex++));
                    break;
                case 5:
                    value = ArrayStrings.join((int[]) this.objects.get(objectIndex++));
                    break;
                case 6:
                    value = Double.toString(this.doubleValues[doubleIndex++]);
                    break;
                case 7:
                    value = ArrayStrings.join((double[]) this.objects.get(objectIndex++));
                    break;
                case 8:
                    value = Boolean.toString(this.longValues[longIndex++] != 0L);
                    break;
                case 9:
                    value = ArrayStrings.join((boolean[]) this.objects.get(objectIndex++));
                    break;
                case 10:
                    value = ArrayStrings.join((long[]) this.objects.get(objectIndex++));
                    break;
                default:
                    throw new UnsupportedOperationException("Type " + this.types[i] + " is not supported yet");
            }
            pairs.add(value);
        }
        return pairs;
    }

    /**
     * The type of each entry in the text form's codes: 1 string, 2 int or long, 3 string[], 4 int[]
     * or long[], 5 double, 6 double[], 7 boolean, 8 boolean[].
     */
    public List<Integer> getValueTypes() {
        ArrayList<Integer> result = new ArrayList<>(this.count);
        for (int i = 0; i < this.count; i++) {
            switch (this.types[i]) {
                case 1:
                    result.add(1);
                    break;
                case 2:
                case 3:
                    result.add(2);
                    break;
                case 4:
                    result.add(3);
                    break;
                case 5:
                case 10:
                    result.add(4);
                    break;
                case 6:
                    result.add(5);
                    break;
                case 7:
                    result.add(6);
                    break;
                case 8:
                    result.add(7);
                    break;
                case 9:
                    result.add(8);
                    break;
                default:
                    throw new UnsupportedOperationException("Type " + this.types[i] + " is not supported yet");
            }
        }
        return result;
    }
}
