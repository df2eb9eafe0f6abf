package com.vmware.vshield.edge.groupingobjects;

import java.io.Serializable;

import javax.persistence.Embeddable;

/**
 * A grouping object the edge makes for its auto plumbing rules. Only the container name, the
 * object's name and its values are persisted, in the edge's edge_internal_grouping_objects rows.
 */
@Embeddable
public class InternalObjectForAutoPlumbing implements Serializable {

    private static final long serialVersionUID = 1L;

    private String containerName;

    private String name;

    private String value;

}
