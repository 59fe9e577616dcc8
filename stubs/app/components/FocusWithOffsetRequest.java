/* Stand-in for the maker's UI component library (list sections): moves the tree's focus to an item
 * of the keyed section, at an offset. */
package app.components;

public class FocusWithOffsetRequest implements Runnable {
    public final SectionTree tree;
    public final String key;
    public final int index;
    public final int offset;

    public FocusWithOffsetRequest(SectionTree tree, String key, int index, int offset) {
        this.tree = tree;
        this.key = key;
        this.index = index;
        this.offset = offset;
    }

    @Override
    public void run() {
        this.tree.focus(this.key, this.index, this.offset);
    }
}
