/*
 * Empty abstract base with no members that DisqualifyCopy extends.
 */
package app.components;

public abstract class CopyBase {
}
