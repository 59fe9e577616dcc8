// Stand-in for androidx media's RatingCompat (android.support.v4.media), which no Maven registry
// the build reaches serves: a rating's style and value, as the app's parcel creator reads them.
package android.support.v4.media;

public final class RatingCompat {
    public final int ratingStyle;
    public final float ratingValue;

    public RatingCompat(int ratingStyle, float ratingValue) {
        this.ratingStyle = ratingStyle;
        this.ratingValue = ratingValue;
    }
}
