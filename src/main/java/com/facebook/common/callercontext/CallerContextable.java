package com.facebook.common.callercontext;

/**
 * Marks a class that names itself in a CallerContext for the requests it makes.
 */
public interface CallerContextable {
}
