/*
 * Defines the edge upgrade plugin's error identifiers, each tied to a numeric id from 30550 to
 * 30557. Every constant reports HTTP 500, belongs to the upgrade-coordinator module and prints as
 * module:id.
 */
package com.vmware.nsx.management.upgrade.plugin.edge.exceptions;

import com.vmware.nsx.management.common.exceptions.ErrorId;

import org.springframework.http.HttpStatus;

public enum ErrorCode implements ErrorId {

    EDGE_PLAN_CREATION_FAILED(30550),
    EDGE_VM_LOCATION_INVALID(30551),
    EDGE_HA_NOT_ENABLED(30552),
    EDGE_CLUSTER_MSG_BUS_NOT_GREEN(30553),
    CANNOT_RETRIEVE_EDGE_CLUSTER_FABRIC_STATUS(30554),
    HOST_UPDATE_AVAILABLE_YET(30555),
    EDGE_CLUSTER_HOST_PREP_STATUS_NOT_GREEN(30556),
    EDGE_VM_RESOURCE_RESERVATION_FAILED(30557);

    private final int id;
    private static final String FIELD_SEPARATOR = ":";

    private ErrorCode(int id) {
        this.id = id;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public HttpStatus getHttpCode() {
        // The status is the same for every constant, so callers cannot tell these errors apart by
        // HTTP code.
        return HttpStatus.INTERNAL_SERVER_ERROR;
    }

    @Override
    public String getModuleName() {
        return "upgrade-coordinator";
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        // For example, EDGE_HA_NOT_ENABLED prints as upgrade-coordinator:30552.
        str.append(getModuleName()).append(FIELD_SEPARATOR).append(getId());
        return str.toString();
    }
}
