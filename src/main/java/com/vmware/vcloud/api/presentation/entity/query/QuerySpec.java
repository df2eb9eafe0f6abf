package com.vmware.vcloud.api.presentation.entity.query;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A query: the constraints (filter expressions) the results must meet, the order they come in and
 * the page of them wanted (counted from 1).
 */
public class QuerySpec implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<QueryConstraint> constraints = new ArrayList<>();
    private List<QueryOrdering> orderings = new ArrayList<>();
    private int page;
    private int pageSize;

    public List<QueryConstraint> getConstraints() {
        return constraints;
    }

    public void setConstraints(List<QueryConstraint> constraints) {
        this.constraints = constraints;
    }

    public List<QueryOrdering> getOrderings() {
        return orderings;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
