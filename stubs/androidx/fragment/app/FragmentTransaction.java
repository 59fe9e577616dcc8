// Stand-in for androidx.fragment.app.FragmentTransaction (androidx.fragment), which Maven Central
// does not serve.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of fragment operations (add, replace, remove) run together by the manager it came from, on
 * the main looper after commit. One added to the back stack is undone, in reverse order, by the
 * manager's popBackStack.
 */
public class FragmentTransaction {
    private static final int ADD = 1;
    private static final int REPLACE = 2;
    private static final int REMOVE = 3;

    /** One operation; replaced holds the fragments a replace took out, for undoing it. */
    private static final class Op {
        final int command;
        final Fragment fragment;
        final List<Fragment> replaced = new ArrayList<>();

        Op(int command, Fragment fragment) {
            this.command = command;
            this.fragment = fragment;
        }
    }

    private final FragmentManager manager;
    private final ArrayList<Op> ops = new ArrayList<>();
    boolean addToBackStack;
    private boolean committed;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return add(0, fragment, tag);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return add(containerViewId, fragment, null);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        place(ADD, containerViewId, fragment, tag);
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        place(REPLACE, containerViewId, fragment, null);
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        ops.add(new Op(REMOVE, fragment));
        return this;
    }

    /** Enter, exit, pop-enter and pop-exit animations; the views appear and go without them. */
    public FragmentTransaction setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        addToBackStack = true;
        return this;
    }

    private void place(int command, int containerViewId, Fragment fragment, String tag) {
        if (tag != null) {
            fragment.tag = tag;
        }
        if (containerViewId != 0) {
            fragment.setContainerId(containerViewId);
        }
        ops.add(new Op(command, fragment));
    }

    /** Runs on the main looper, after the code that commits has returned. */
    public int commit() {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        manager.enqueue(() -> manager.execute(this));
        return -1;
    }

    void apply() {
        for (Op op : ops) {
            switch (op.command) {
                case ADD:
                    manager.addFragment(op.fragment);
                    break;
                case REPLACE:
                    for (Fragment old : manager.addedIn(op.fragment.A0E)) {
                        if (old != op.fragment) {
                            op.replaced.add(old);
                            manager.removeFragment(old);
                        }
                    }
                    manager.addFragment(op.fragment);
                    break;
                case REMOVE:
                    manager.removeFragment(op.fragment);
                    break;
                default:
                    break;
            }
            if (addToBackStack) {
                op.fragment.backStackNesting++;
                for (Fragment old : op.replaced) {
                    old.backStackNesting++;
                }
            }
        }
    }

    void undo() {
        for (int i = ops.size() - 1; i >= 0; i--) {
            Op op = ops.get(i);
            op.fragment.backStackNesting--;
            for (Fragment old : op.replaced) {
                old.backStackNesting--;
            }
            switch (op.command) {
                case ADD:
                    manager.removeFragment(op.fragment);
                    break;
                case REPLACE:
                    manager.removeFragment(op.fragment);
                    for (Fragment old : op.replaced) {
                        manager.addFragment(old);
                    }
                    break;
                case REMOVE:
                    manager.addFragment(op.fragment);
                    break;
                default:
                    break;
            }
        }
    }
}
