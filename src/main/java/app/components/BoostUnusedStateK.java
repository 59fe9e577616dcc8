package app.components;

// Empty state holder
public final class BoostUnusedStateK extends HolderBase {
}
