/*
 * Calls RegexCache and RatingCompatCreator directly, to check least-recently-used eviction in the
 * cache and the read order of the creator.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.os.Parcel;
import android.support.v4.media.RatingCompat;

import com.facebook.phonenumbers.RegexCache;

import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Messenger's small shared pieces with no caller in the app, called through their public entries. */
@RunWith(RobolectricTestRunner.class)
public class MessengerPiecesTest {
    @Test
    public void regexCacheKeepsRecentPatternsAndEvictsTheLeastRecentlyUsed() {
        // With a capacity of two, digits and letters fill the cache. The repeat lookup of digits
        // makes letters the least recently used, so adding the whitespace pattern evicts letters.
        // Digits then comes back as the same object and letters as a newly compiled one.
        RegexCache cache = new RegexCache(2);
        Pattern digits = cache.getPatternForRegex("\\d+");
        Pattern letters = cache.getPatternForRegex("[a-z]+");
        // Without this lookup, digits would be the oldest entry and would be the one evicted.
        assertSame(digits, cache.getPatternForRegex("\\d+"));

        cache.getPatternForRegex("\\s+");

        assertSame(digits, cache.getPatternForRegex("\\d+"));
        assertNotSame(letters, cache.getPatternForRegex("[a-z]+"));
    }

    @Test
    public void ratingCreatorReadsStyleThenValue() {
        Parcel parcel = Parcel.obtain();
        // The creator reads the style int before the value float, so writing them in the other
        // order would swap the two fields.
        parcel.writeInt(4);
        parcel.writeFloat(3.5f);
        parcel.setDataPosition(0);

        RatingCompat rating = (RatingCompat) new RatingCompatCreator().createFromParcel(parcel);

        assertEquals(4, rating.ratingStyle);
        assertEquals(3.5f, rating.ratingValue, 0f);
    }
}
