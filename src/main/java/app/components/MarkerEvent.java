package app.components;

/**
 * One queued logger call, replayed by the dispatch thread in sequence order. opcode names the
 * call; the other fields carry its arguments, their meaning depending on the opcode. next links
 * the pending queue, poolNext the free list of recycled events.
 */
public final class MarkerEvent {
    public int opcode;
    public int sequence;
    public int markerId;
    public int instanceId;
    public Object objA;
    public Object objB;
    public Object objC;
    public Object objD;
    public long timeValue;
    public short shortValue;
    public int extra;
    public int auxInt;
    public long longValue;
    public double intValue;
    public boolean boolValue;
    public volatile MarkerEvent next;
    public MarkerEvent poolNext;

    public MarkerEvent(int sequence) {
        this.sequence = sequence;
    }
}
