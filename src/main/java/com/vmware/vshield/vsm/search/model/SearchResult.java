/*
 * Mutable serializable holder for a count and a list of SearchObject entities. The count is a
 * boxed Long that may be null, and nothing ties it to the size of the list.
 */
package com.vmware.vshield.vsm.search.model;

import java.io.Serializable;
import java.util.List;

/**
 * A page of search results and the number of objects matching in all.
 */
public class SearchResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long count;
    private List<SearchObject> searchObjects;

    public SearchResult() {
    }

    public Long getCount() {
        return count;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public List<SearchObject> getSearchObjects() {
        return searchObjects;
    }

    public void setSearchObjects(List<SearchObject> searchObjects) {
        this.searchObjects = searchObjects;
    }
}
