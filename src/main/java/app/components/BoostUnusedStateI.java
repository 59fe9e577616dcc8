package app.components;

// Empty state holder
public final class BoostUnusedStateI extends HolderBase {
}
