// Stand-in for androidx.activity.OnBackPressedDispatcher (androidx.activity), which Maven Central
// does not serve. The app only fetches it from its activity; back presses are handled by
// FragmentActivity.onBackPressed.
package androidx.activity;

/**
 * The back-press dispatcher an activity hands out.
 */
public final class OnBackPressedDispatcher {
}
