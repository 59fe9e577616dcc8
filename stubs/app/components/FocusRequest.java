/* Stand-in for the maker's UI component library (list sections): moves the tree's focus to an item
 * of the keyed section. */
package app.components;

public class FocusRequest implements Runnable {
    public final SectionTree tree;
    public final String key;
    public final int index;

    public FocusRequest(SectionTree tree, String key, int index) {
        this.tree = tree;
        this.key = key;
        this.index = index;
    }

    @Override
    public void run() {
        this.tree.focus(this.key, this.index, 0);
    }
}
