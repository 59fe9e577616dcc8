package app.components;

// Empty state holder
public final class BoostUnusedStateJ extends HolderBase {
}
