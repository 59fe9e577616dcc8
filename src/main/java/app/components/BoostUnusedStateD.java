package app.components;

// Empty state holder
public final class BoostUnusedStateD extends HolderBase {
}
