/*
 * Keeps two bucket arrays of HashEntry chains, each starting with four buckets, plus a mask
 * derived from a power-of-two maxSize. entries walks every chain in both arrays into key-to-value
 * maps. It returns the primary map only when the two maps are equal and throws
 * IllegalStateException otherwise.
 */
package app.components;

import java.util.HashMap;
import java.util.Map;

public final class ReferenceHashTable {
    public HashEntry[] primaryTable = new HashEntry[4];
    public HashEntry[] oldTable = new HashEntry[4];
    public final int mask;
    public int size;


    public ReferenceHashTable(int maxSize) {
        // n & (n - 1) clears the lowest set bit, so it is 0 only for powers of two: 8 & 7 = 0 is
        // accepted, while 6 & 5 = 4 is rejected, as are 0 and negative sizes.
        if (maxSize <= 0 || (maxSize & (maxSize - 1)) != 0) {
            throw new IllegalArgumentException("maxSize should be power of 2");
        }
        this.mask = maxSize - 1;
    }


    public Map entries() {
        Map primaryEntries = new HashMap();
        for (HashEntry hashEntry : this.primaryTable) {
            while (hashEntry != null) {
                // Keys are boxed ints; when a key appears more than once, the value found last in
                // the walk wins.
                primaryEntries.put(hashEntry.key, hashEntry.value);
                hashEntry = hashEntry.next;
            }
        }
        Map oldEntries = new HashMap();
        for (HashEntry hashEntry : this.oldTable) {
            while (hashEntry != null) {
                oldEntries.put(hashEntry.key, hashEntry.value);
                hashEntry = hashEntry.next;
            }
        }
        if (primaryEntries.equals(oldEntries)) {
            return primaryEntries;
        }
        throw new IllegalStateException("hash tables are inconsistent");
    }
}
