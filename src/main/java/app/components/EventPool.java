package app.components;

/**
 * A bounded free list of pooled objects. obtain hands out a released object when one is kept, or a
 * new one; release clears the object and keeps it for reuse while fewer than maxInstances are
 * kept. Released objects are linked through their own next link, and each release bumps the
 * object's reference count so holders of the old use can tell it was recycled. This base pool
 * makes EventMarkers; a subclass makes other objects by overriding create.
 */
public class EventPool {
    private final int maxInstances;
    private Poolable head;
    private int size;

    public EventPool(int maxInstances) {
        this.maxInstances = maxInstances;
    }

    protected Poolable create() {
        return new EventMarker();
    }

    public synchronized Object obtain() {
        Poolable item = this.head;
        if (item == null) {
            return create();
        }
        this.head = (Poolable) item.getNext();
        item.setNext(null);
        this.size--;
        item.onRecycle();
        return item;
    }

    public Object acquire() {
        return obtain();
    }

    public synchronized void release(Object object) {
        Poolable item = (Poolable) object;
        item.clear();
        item.incrementRefCount();
        if (this.size < this.maxInstances) {
            item.setNext(this.head);
            this.head = item;
            this.size++;
        }
    }
}
