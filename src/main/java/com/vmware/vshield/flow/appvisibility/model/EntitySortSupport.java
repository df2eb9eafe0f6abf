package com.vmware.vshield.flow.appvisibility.model;

import java.util.Map;

/**
 * This provides info that is essential to sort entities. Each bean should provide
 * it to ensure getting the right sort model
 */
public class EntitySortSupport {

    /**
     * Stores true column value map.
     */
    private Map<SortBy, String> sortableColumnsMap = null;

    /**
     * Stores default sort column.
     */
    private SortBy defaultSortColumn = null;

    /**
     * Constructor.
     * 
     * @param sortableColumnsMap
     * @param defaultSortColumn
     */
    public EntitySortSupport(Map<SortBy, String> sortableColumnsMap, SortBy defaultSortColumn) {
        // Keeps the caller's map by reference, so later changes to it show here. defaultSortColumn
        // is not checked against the map keys.
        this.sortableColumnsMap = sortableColumnsMap;
        this.defaultSortColumn = defaultSortColumn;
    }

    public Map<SortBy, String> getSortableColumns() {
        return sortableColumnsMap;
    }

    public SortBy getDefaultSortColumn() {
        return defaultSortColumn;
    }
}
