/*
 * Maps each key to a set of values, creating the set on the first add for that key. A value added
 * twice under one key is kept once.
 */
package com.vmware.vshield.vsm.utils;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MultiDictionary<T, U> {
    private Map<T, Set<U>> matrix = null;

    public MultiDictionary() {
        matrix = new HashMap<T, Set<U>>();
    }

    public void add(T key, U value) {
        Set<U> valueSet = matrix.get(key);
        if (valueSet == null) {
            valueSet = new HashSet<U>();
            matrix.put(key, valueSet);
        }
        valueSet.add(value);
    }

    /**
     * Returns null for a key never added; otherwise returns the stored set itself, so changes made
     * to it show up in the dictionary.
     */
    public Set<U> get(T key) {
        return matrix.get(key);
    }

    public boolean containsKey(T key) {
        return matrix.containsKey(key);
    }

    /**
     * Returns views of the backing map, not copies.
     */
    public Collection<T> keys() {
        return matrix.keySet();
    }

    public Collection<Set<U>> values() {
        return matrix.values();
    }

    public Set<Map.Entry<T, Set<U>>> entrySet() {
        return matrix.entrySet();
    }
}
