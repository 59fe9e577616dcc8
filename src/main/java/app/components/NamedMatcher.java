/*
 * Contract for a named predicate: matches tests one ResourceHandle and getName gives its label.
 */
package app.components;

public interface NamedMatcher {
    boolean matches(ResourceHandle ref);

    String getName();
}
