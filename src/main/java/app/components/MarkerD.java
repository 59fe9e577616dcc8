/*
 * Empty class with no fields or methods; only its type carries meaning.
 */
package app.components;

public final class MarkerD {
}
