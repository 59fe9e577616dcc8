package app.components;

/**
 * Held by PackageIssues; nothing reads it.
 */
public final class PackageScanner {
}
