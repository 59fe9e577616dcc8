package app.components;

// Empty state holder
public final class BoostUnusedStateB extends HolderBase {
}
