package com.vmware.vcloud.api.presentation.entity.query;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A query: the constraints (filter expressions) the results must meet.
 */
public class QuerySpec implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<QueryConstraint> constraints = new ArrayList<>();

    public List<QueryConstraint> getConstraints() {
        return constraints;
    }

    public void setConstraints(List<QueryConstraint> constraints) {
        this.constraints = constraints;
    }
}
