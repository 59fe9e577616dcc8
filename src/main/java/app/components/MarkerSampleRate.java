package app.components;

import android.util.SparseIntArray;
import android.util.SparseLongArray;

import java.util.Random;

/**
 * The sampling configuration of markers: rates maps a marker id to its sample rate (1 in N; -1
 * when the id has none), metadataFlags to the metadata provider bits it collects. resolve draws
 * against a rate: it answers the rate when the marker is sampled, and Integer.MAX_VALUE when it is
 * not (always for rates below 1).
 */
public class MarkerSampleRate {
    public final SparseIntArray rates = new SparseIntArray();
    public final SparseLongArray metadataFlags = new SparseLongArray();
    private final Random random = new Random();

    public int rateFor(int markerId) {
        return this.rates.get(markerId, -1);
    }

    public long metadataFlagsFor(int markerId) {
        return this.metadataFlags.get(markerId, 0L);
    }

    public int resolve(int sampleRate) {
        if (sampleRate < 1 || sampleRate == Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        return sampleRate == 1 || this.random.nextInt(sampleRate) == 0 ? sampleRate : Integer.MAX_VALUE;
    }
}
