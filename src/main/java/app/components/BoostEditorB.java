package app.components;

/**
 * An editor of a boost row that BoostEditorHolderB keeps; the code gives it no members.
 */
public class BoostEditorB {
}
