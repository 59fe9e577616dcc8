package com.facebook.auth.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a field that holds the logged-in user (or its supplier).
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface LoggedInUser {
}
