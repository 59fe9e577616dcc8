package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The token selector's list view: its listeners hear each touch that starts on the list.
 */
public class TypeaheadListView extends PaddedListView {
    public final Listeners listeners = new Listeners();

    public TypeaheadListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            for (Listener listener : this.listeners.registered) {
                listener.onListTouched();
            }
        }
        return super.onTouchEvent(event);
    }

    /** Hears touches on the list. */
    public interface Listener {
        void onListTouched();
    }

    /** The registered listeners, in registration order. */
    public static final class Listeners {
        private final List<Listener> registered = new ArrayList<>();

        public void register(Listener listener) {
            this.registered.add(listener);
        }
    }
}
