/*
 * Generic media type that adds one item list to the inherited links map.
 */
package com.vmware.horizon.restapi.manager.media;

import java.util.List;

/**
 * A representation that lists items.
 */
public abstract class AbstractListingMedia<T> extends AbstractMediaType {

    private List<T> items;

    public List<T> getItems() {
        return items;
    }

    /**
     * Protected, so only subclasses or package code set the list; it is stored as given and is
     * null until set.
     */
    protected void setItems(List<T> items) {
        this.items = items;
    }
}
