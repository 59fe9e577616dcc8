package com.facebook.hyperthrift;

/**
 * A struct read by HyperThriftReader: its name (A02), its field values in schema slot order
 * (A03), and, for a struct read with a single field, that field's id (set through A01).
 */
public abstract class HyperThriftBase {
    public String A02;
    public Object[] A03;
    public short setFieldId;

    public final void A01(short fieldId) {
        this.setFieldId = fieldId;
    }
}
