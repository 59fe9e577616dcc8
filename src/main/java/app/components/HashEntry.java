/*
 * One node of a singly linked bucket chain, holding a fixed value, hash and int key and a
 * changeable link to the next node.
 */
package app.components;

public final class HashEntry {
    public final Object value;
    public final int hash;
    public final int key;
    public HashEntry next;

    public HashEntry(Object value, int hash, int key, HashEntry hashEntry) {
        this.value = value;
        this.hash = hash;
        this.key = key;
        this.next = hashEntry;
    }
}
