package app.components;

// Empty state holder
public final class BoostUnusedStateL extends HolderBase {
}
