/*
 * Holds one BoostEditor reference, which is final once the constructor sets it.
 */
package app.components;

public final class BoostEditorHolderA {

    public final BoostEditor editor;

    public BoostEditorHolderA(BoostEditor editor) {
        this.editor = editor;
    }
}
