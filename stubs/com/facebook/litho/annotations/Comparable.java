// Stands in for litho's Comparable annotation (the maker's published UI library): marks a
// component's prop that is compared, by the kind given in type, to tell whether it must re-render.
package com.facebook.litho.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Comparable {
    int type();
}
