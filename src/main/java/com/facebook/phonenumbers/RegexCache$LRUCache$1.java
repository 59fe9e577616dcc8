/*
 * LinkedHashMap subclass that caps its size at the owning RegexCache$LRUCache's size field,
 * dropping the eldest entry after each insert that goes over it.
 */
package com.facebook.phonenumbers;

import java.util.LinkedHashMap;
import java.util.Map;

public class RegexCache$LRUCache$1 extends LinkedHashMap
{
    // Evicts the eldest entry once the owning cache's size limit is exceeded
    @Override
    public boolean removeEldestEntry(Map.Entry entry)
    {
        RegexCache$LRUCache lruCache = this.lruCache;
        // With size 2, the third distinct put makes size() 3, which is greater than 2, so the
        // eldest entry is removed.
        return size() > lruCache.size;
    }

    public final RegexCache$LRUCache lruCache;

    public RegexCache$LRUCache$1(RegexCache$LRUCache lruCache,
                                  final int initialCapacity,
                                  final float loadFactor,
                                  final boolean accessOrder)
    {
        super(initialCapacity, loadFactor, accessOrder);
        this.lruCache = lruCache;
    }

}
