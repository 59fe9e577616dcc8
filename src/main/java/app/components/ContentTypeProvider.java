/*
 * getViewType returns 44 whatever string is held in value.
 */
package app.components;

public final class ContentTypeProvider implements ContentTypeSource {
    public final String value;

    @Override
    public final int getViewType() {
        return 44;
    }

    public ContentTypeProvider(String str) {
        this.value = str;
    }
}
