/*
 * Bean-validated, XStream-mapped pairing of an edge id with a dvs backing id and a bridge count,
 * serialized as "vxlanBridge".
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.NotBlank;

/**
 * Represents an edge id and a dvs backing id that the service profile deployed
 */
@XStreamAlias("vxlanBridge")
public class BridgedEdgeDto implements Serializable {
    private static final long serialVersionUID = 1L;
    
    private long id;

    /**
     * Under bean validation the edge id must be non-null, contain non-whitespace text, and be at
     * most 255 characters long.
     */
    @NotNull
    @NotBlank
    @Size(max = 255)
    String edgeId;

    /**
     * The same rules apply as for edgeId: non-null, not blank, at most 255 characters.
     */
    @NotNull
    @NotBlank
    @Size(max = 255)
    String dvsId;

    /**
     * Unconstrained int that defaults to 0 until it is set.
     */
    int bridgeCount;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getEdgeId() {
        return edgeId;
    }

    public void setEdgeId(String edgeId) {
        this.edgeId = edgeId;
    }

    public String getDvsId() {
        return dvsId;
    }

    public void setDvsId(String dvsId) {
        this.dvsId = dvsId;
    }

    public int getBridgeCount() {
        return bridgeCount;
    }

    public void setBridgeCount(int bridgeCount) {
        this.bridgeCount = bridgeCount;
    }
}
