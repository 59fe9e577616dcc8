package app.components;

/**
 * An editor of a boost row that BoostEditorHolderA keeps; the code gives it no members.
 */
public class BoostEditor {
}
