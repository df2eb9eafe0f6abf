/*
 * Serializable pair of a type id and an EndPointProtocol, and EndPoint holds one as its type. Both
 * values stay null until set, and nothing here checks or defaults them.
 */
package com.vmware.vcac.componentregistry.rest.stubs;

import java.io.Serializable;

/**
 * The type of an endpoint.
 */
public class EndPointType implements Serializable {

    private static final long serialVersionUID = 1L;

    private String typeId;
    private EndPointProtocol protocol;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public EndPointProtocol getProtocol() {
        return protocol;
    }

    public void setProtocol(EndPointProtocol protocol) {
        this.protocol = protocol;
    }
}
