package app.components;

/**
 * An entry of a local cache segment: its key, hash, next entry of the bucket, value reference, and
 * its links and times in the access and write queues.
 */
public interface CacheEntry {
    CacheReference getValueReference();

    void setValueReference(CacheReference valueReference);

    CacheEntry getNext();

    int getHash();

    Object getKey();

    long getAccessTime();

    void setAccessTime(long time);

    CacheEntry getNextInAccessQueue();

    void setNextInAccessQueue(CacheEntry next);

    CacheEntry getPreviousInAccessQueue();

    void setPreviousInAccessQueue(CacheEntry previous);

    long getWriteTime();

    void setWriteTime(long time);

    CacheEntry getNextInWriteQueue();

    void setNextInWriteQueue(CacheEntry next);

    CacheEntry getPreviousInWriteQueue();

    void setPreviousInWriteQueue(CacheEntry previous);
}
