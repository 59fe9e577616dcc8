package app.components;

// Empty state holder
public final class BoostUnusedStateG extends HolderBase {
}
