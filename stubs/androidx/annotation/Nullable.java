// Stand-in for androidx.annotation.Nullable (androidx.annotation), which Maven Central does not
// serve: marks a value that may be null. Kept in class files only, as the real one.
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a parameter, field, method result or local that may be null.
 */
@Retention(RetentionPolicy.CLASS)
public @interface Nullable {
}
