package app.components;

// Empty state holder
public final class BoostUnusedStateE extends HolderBase {
}
