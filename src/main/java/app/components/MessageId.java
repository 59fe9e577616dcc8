package app.components;

/**
 * A message id in two i64 halves; the first is required. Fields are in the order of the struct's field ids.
 */
public final class MessageId {
    public final Long first64Bits;
    public final Long messageIdSecond;

    public MessageId(Long first64Bits, Long messageIdSecond) {
        this.first64Bits = first64Bits;
        this.messageIdSecond = messageIdSecond;
    }
}
