// Stand-in for Fresco's memory cache: a synchronised map with removeAll(predicate).
package com.facebook.imagepipeline.cache;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

public class MemoryCache<K, V> {

    private final Map<K, V> entries = new HashMap<>();

    /** Removes every entry whose key the predicate accepts; returns how many. */
    public synchronized int removeAll(Predicate<? super K> predicate) {
        int before = entries.size();
        entries.keySet().removeIf(predicate);
        return before - entries.size();
    }

    /** Caches a value. */
    public synchronized void cache(K key, V value) {
        entries.put(key, value);
    }

    /** The cached value, or null. */
    public synchronized V get(K key) {
        return entries.get(key);
    }
}
