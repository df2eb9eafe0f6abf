package com.vmware.vcloud.api.presentation.entity.query;

import java.io.Serializable;

/**
 * One sort key of a query: the property sorted on, ascending or descending.
 */
public class QueryOrdering implements Serializable {

    private String property;
    private boolean descending;

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public boolean isDescending() {
        return descending;
    }

    public void setDescending(boolean descending) {
        this.descending = descending;
    }
}
