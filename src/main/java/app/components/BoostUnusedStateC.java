package app.components;

// Empty state holder
public final class BoostUnusedStateC extends HolderBase {
}
