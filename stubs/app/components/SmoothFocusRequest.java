/* Stand-in for the maker's UI component library (list sections): scrolls the tree's focus to an
 * item of the keyed section, at an offset; nothing is drawn here, so it lands at once. */
package app.components;

public class SmoothFocusRequest extends FocusWithOffsetRequest {
    public final Integer mode;

    public SmoothFocusRequest(SectionTree tree, String key, int index, int offset, Integer mode) {
        super(tree, key, index, offset);
        this.mode = mode;
    }
}
