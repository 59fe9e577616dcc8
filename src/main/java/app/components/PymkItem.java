package app.components;

/**
 * A people-you-may-know entry in the notifications list; it goes to the PYMK bucket.
 */
public final class PymkItem {
}
