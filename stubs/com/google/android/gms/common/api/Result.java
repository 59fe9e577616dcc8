// Stand-in for Google Play services' com.google.android.gms.common.api.Result (play-services-base),
// which no public registry serves.
package com.google.android.gms.common.api;

/**
 * The outcome of a call to a Play services API: its status and whatever the API adds.
 */
public interface Result {
    Status getStatus();
}
