package com.facebook.phonenumbers;

/**
 * The bounded store of RegexCache: at most size patterns, the least recently used one evicted first.
 */
public class RegexCache$LRUCache {
    public final int size;
    public final RegexCache$LRUCache$1 map;

    public RegexCache$LRUCache(int size) {
        this.size = size;
        this.map = new RegexCache$LRUCache$1(this, ((size * 4) / 3) + 1, 0.75f, true);
    }
}
