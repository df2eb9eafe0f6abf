package com.vmware.vshield.flow.collection.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * The one-number result of the flow functions and count queries (a column aliased COUNT), read
 * through native queries with resultClass RowCount.
 */
@Entity
public class RowCount {

    @Id
    @Column(name = "COUNT")
    private Long count;

    public long longValue() {
        return count == null ? 0L : count;
    }
}
