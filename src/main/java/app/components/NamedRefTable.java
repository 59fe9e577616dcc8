/*
 * Pairs a NamedRef array with a ListHolder array. count is taken from refs alone, so the lengths
 * of the two arrays are never compared, and a null refs throws in the constructor.
 */
package app.components;

public final class NamedRefTable {
    public final NamedRef[] refs;
    public final ListHolder[] values;
    public final int count;

    public NamedRefTable(NamedRef[] refs, ListHolder[] values) {
        this.refs = refs;
        this.values = values;
        this.count = refs.length;
    }
}
