package app.components;

/**
 * A boost row event that carries no data; the row actions of its class run when it is posted.
 */
public final class BoostSelectionState extends HolderBase {
}
