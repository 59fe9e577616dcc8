package app.components;

/**
 * An object kept by an EventPool. The pool links free objects through the next link (which some
 * pooled classes call their parent), clears them on release, bumps their reference count, and
 * tells them when they are handed out again. Each pooled class overrides one name of the link.
 */
public interface Poolable {
    void clear();

    default Object getNext() {
        return getParent();
    }

    default void setNext(Object next) {
        setParent(next);
    }

    default Object getParent() {
        return getNext();
    }

    default void setParent(Object parent) {
        setNext(parent);
    }

    default void incrementRefCount() {
    }

    default void onRecycle() {
    }
}
