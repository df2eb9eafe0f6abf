/*
 * Lists the link relations the API writes on its resources. Each constant carries the exact text
 * of the rel attribute, and value returns that text.
 */
package com.vmware.vcloud.api.rest.constants;

import com.vmware.vcloud.api.rest.links.LinkRelation;

/**
 * Relations of the links the API puts on its resources.
 */
public enum RelationType implements LinkRelation {
    ADD("add"),
    ALTERNATE("alternate"),
    DOWN("down"),
    EDIT("edit"),
    REMOVE("remove"),
    /**
     * Rels with a prefix and a colon, such as "edgeGateway:convertToAdvancedGateway", are kept
     * exactly as written, including case.
     */
    EDGEGATEWAY_CONVERT_TO_ADVANCED_GATEWAY("edgeGateway:convertToAdvancedGateway"),
    FANOUT_FAILED("fanout:failed"),
    FANOUT_SKIPPED("fanout:skipped"),
    HYBRID_ACQUIRE_CONTROL_TICKET("hybrid:acquireControlTicket"),
    HYBRID_ACQUIRE_TICKET("hybrid:acquireTicket"),
    HYBRID_REFRESH_TUNNEL("hybrid:refreshTunnel");

    private final String value;

    RelationType(String value) {
        this.value = value;
    }

    @Override
    public String value() {
        return value;
    }
}
