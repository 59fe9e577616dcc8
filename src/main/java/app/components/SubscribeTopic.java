package app.components;

/**
 * A value of the SubscribeTopic Thrift enum; it goes on the wire as its int value.
 */
public final class SubscribeTopic {
    private final int value;

    public SubscribeTopic(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SubscribeTopic && (((SubscribeTopic) other).value == this.value);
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
