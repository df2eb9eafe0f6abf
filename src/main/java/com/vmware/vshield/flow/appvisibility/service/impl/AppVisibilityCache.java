/*
 * Bounded map from container id to its domain objects that drops the least recently used entry
 * once full, using LinkedHashMap access order plus the eviction hook below.
 */
package com.vmware.vshield.flow.appvisibility.service.impl;

import com.vmware.vshield.vsm.model.DomainObject;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * contains implementation of appvisibility cache as a LRU cache of container id and its objects
 *
 */
public class AppVisibilityCache<T extends DomainObject> extends LinkedHashMap<String, Collection<T>> {

    private static final long serialVersionUID = 1L;
    private static final int DEFAULT_SIZE = 500;
    private final int maxEntries;

    public AppVisibilityCache() {
        super(DEFAULT_SIZE + 1, 1f, true);
        this.maxEntries = DEFAULT_SIZE;
    }

    public AppVisibilityCache(int size) {
        super(size + 1, 1f, true);
        this.maxEntries = size;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<String, Collection<T>> eldest) {
        // Runs after each insert. With maxEntries 500, the 501st put makes size 501, so the entry
        // least recently read or written is removed and size goes back to 500.
        if (super.size() > maxEntries) {
            return true;
        }
        return false;
    }

}
