package com.vmware.vshield.vsm.common;

import java.util.HashMap;
import java.util.Map;

/**
 * A one-to-one map that can be read in both directions: get gives the value of a key, getKey the
 * key of a value. Putting a key or a value again replaces its earlier pairing.
 */
public class BiDirectionalMap<K, V> {

    private final Map<K, V> forward = new HashMap<K, V>();

    private final Map<V, K> backward = new HashMap<V, K>();

    public synchronized void put(K key, V value) {
        V oldValue = forward.remove(key);
        if (oldValue != null) {
            backward.remove(oldValue);
        }
        K oldKey = backward.remove(value);
        if (oldKey != null) {
            forward.remove(oldKey);
        }
        forward.put(key, value);
        backward.put(value, key);
    }

    public synchronized V get(K key) {
        return forward.get(key);
    }

    public synchronized K getKey(V value) {
        return backward.get(value);
    }
}
