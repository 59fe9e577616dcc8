package app.components;

/**
 * A value of the NetworkTypeInfo Thrift enum; it goes on the wire as its int value.
 */
public final class NetworkTypeInfo {
    private final int value;

    public NetworkTypeInfo(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NetworkTypeInfo && (((NetworkTypeInfo) other).value == this.value);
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
