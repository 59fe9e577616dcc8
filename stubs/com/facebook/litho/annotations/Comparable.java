// Stand-in for the maker's UI component library annotation (com.facebook.litho.annotations.Comparable),
// which no registry serves.
package com.facebook.litho.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a component field that is compared when the component is updated, with the kind of
 * comparison.
 */
@Retention(RetentionPolicy.CLASS)
public @interface Comparable {
    int type();
}
