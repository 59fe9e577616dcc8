// Stand-in for androidx.lifecycle.ViewModelStore (androidx.lifecycle), which Maven Central does
// not serve. The app only fetches it from its activity.
package androidx.lifecycle;

/**
 * The per-activity store of view models an activity hands out.
 */
public final class ViewModelStore {
}
