package app.components;

// Empty state holder
public final class BoostUnusedStateH extends HolderBase {
}
