package app.components;

// Empty state holder
public final class BoostUnusedStateF extends HolderBase {
}
