package app.components;

// Empty state holder
public final class BoostUnusedStateA extends HolderBase {
}
