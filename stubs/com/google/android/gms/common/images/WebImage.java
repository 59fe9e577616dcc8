// Stand-in for Google Play services' com.google.android.gms.common.images.WebImage
// (play-services-base), which no public registry serves.
package com.google.android.gms.common.images;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * An image at a URL, such as a cast device icon.
 * The project reads it only as a nested parcelable and never looks inside, so it keeps no
 * fields: it is written as an empty object, and reading skips whatever fields the object holds.
 */
public class WebImage extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new EmptyCreator<>(WebImage::new, WebImage[]::new);
}
