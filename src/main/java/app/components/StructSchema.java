package app.components;

import android.util.SparseIntArray;

/**
 * The fields a struct keeps, in slot order. fieldIndexById maps a field id to its slot; readers
 * build it on first use.
 */
public final class StructSchema {
    public final FieldSchema[] fields;
    public SparseIntArray fieldIndexById;

    public StructSchema(FieldSchema[] fields) {
        this.fields = fields;
    }
}
