package app.components;

/**
 * A value of a Thrift enum that goes on the wire as its int value. Two values are equal when they
 * are of the same enum and hold the same int.
 */
public abstract class ThriftEnumValue {
    private final int value;

    protected ThriftEnumValue(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((ThriftEnumValue) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
