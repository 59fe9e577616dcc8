package app.components;

import androidx.fragment.app.Fragment;

/**
 * Holds the app's session stack and whether it is kept (state). Activities record themselves on
 * it directly; fragments go through track, when their view is created, and resume, when they
 * become visible.
 */
public class ActivityStackProvider {
    public final SessionStackState state = SessionStackState.ENABLED;
    public final ActivityStack stack = new ActivityStack();

    /**
     * Records the fragment's session unless it is already on the stack.
     */
    public void track(Fragment fragment) {
        ActivityStack stack = this.stack;
        synchronized (stack) {
            if (!stack.sessionsByHash.containsKey(fragment.hashCode())) {
                ActivityStack.pushSession(stack, newEntry(fragment));
            }
        }
    }

    /**
     * Brings the fragment's session to the top, recording it first if needed.
     */
    public void resume(Fragment fragment) {
        ActivityStack stack = this.stack;
        synchronized (stack) {
            ActivitySessionEntry entry = stack.sessionsByHash.get(fragment.hashCode());
            if (entry == null) {
                entry = newEntry(fragment);
            } else if (stack.sessions.peek() == entry) {
                return;
            } else {
                stack.sessions.remove(entry);
            }
            ActivityStack.pushSession(stack, entry);
        }
    }

    private static ActivitySessionEntry newEntry(Fragment fragment) {
        String name = fragment instanceof SessionNamed ? ((SessionNamed) fragment).getSessionName() : null;
        return new ActivitySessionEntry(fragment, name);
    }
}
