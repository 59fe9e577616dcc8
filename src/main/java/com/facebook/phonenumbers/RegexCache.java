/*
 * Caches compiled regex patterns in an LRU map, locking on the cache object for each read and each
 * write.
 */
package com.facebook.phonenumbers;

import java.util.regex.Pattern;

public class RegexCache {
    private RegexCache$LRUCache cache;

    public RegexCache(int size) {
        this.cache = new RegexCache$LRUCache(size);
    }

    public Pattern getPatternForRegex(String regex) 
    {
        Pattern pattern;
        synchronized(this.cache)
         {
            pattern = (Pattern) this.cache.map.get(regex);
        }

        // Lookup and insert are separately locked, so two threads missing the same regex may each
        // compile it, and the later put replaces the earlier entry.
        if (pattern == null) 
        {
            // An invalid regex throws PatternSyntaxException here, and nothing is cached.
            pattern = Pattern.compile(regex);
            RegexCache$LRUCache lruCache = this.cache;
            synchronized(lruCache) 
            {
                lruCache.map.put(regex, pattern);
            }
        }
        return pattern;
    }
}
