package app.components;

/**
 * An item that names its view type; the page creation steps also receive the created page's id
 * as one (ContentTypeProvider, type 44).
 */
public interface ContentTypeSource {
    int getViewType();
}
