/*
 * Mutable fields set one by one, then copied by ThreadDetails' constructor.
 */
package app.components;

public final class ThreadDetailsBuilder {
    public String fullUri;
    public String iconUri;
    public String previewUri;
    public String thumbnailUri;
}
