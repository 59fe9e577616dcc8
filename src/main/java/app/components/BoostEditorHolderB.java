/*
 * Holds one BoostEditorB reference, which is final once the constructor sets it.
 */
package app.components;

public final class BoostEditorHolderB {

    public final BoostEditorB editor;

    public BoostEditorHolderB(BoostEditorB editor) {
        this.editor = editor;
    }
}
