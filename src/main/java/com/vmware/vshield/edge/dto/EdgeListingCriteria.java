/*
 * Carries edge listing criteria, an edge type and a name string, both null until set.
 */
package com.vmware.vshield.edge.dto;

import com.vmware.vshield.edge.enums.EdgeType;

import java.io.Serializable;

public class EdgeListingCriteria implements Serializable {

    private static final long serialVersionUID = 1L;

    private EdgeType edgeType;

    private String LDRname;

    public EdgeType getEdgeType() {
        return edgeType;
    }

    public void setEdgeType(EdgeType edgeType) {
        this.edgeType = edgeType;
    }

    public String getLDRname() {
        return LDRname;
    }

    public void setLDRname(String lDRname) {
        // The parameter differs from the field only in letter case, so this plain assignment
        // reaches the field.
        LDRname = lDRname;
    }
}
