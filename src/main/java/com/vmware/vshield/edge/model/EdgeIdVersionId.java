/*
 * Key value that pairs an edge object id with an edge version; two keys are equal when both parts
 * match, and two null ids count as equal.
 */
package com.vmware.vshield.edge.model;

import java.io.Serializable;

/**
 * The key of EdgePublishState: the edge (by its object id) and the edge version.
 */
public class EdgeIdVersionId implements Serializable {

    private static final long serialVersionUID = 1L;

    private String edge;

    private long edgeVersion;

    public EdgeIdVersionId() {
    }

    public EdgeIdVersionId(String edge, long edgeVersion) {
        this.edge = edge;
        this.edgeVersion = edgeVersion;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EdgeIdVersionId)) {
            return false;
        }
        EdgeIdVersionId that = (EdgeIdVersionId) o;
        return edgeVersion == that.edgeVersion && (edge == null ? that.edge == null : edge.equals(that.edge));
    }

    @Override
    public int hashCode() {
        // Combines the id's hash with the same high-low fold that Long.hashCode uses on the
        // version. For example, version 5 with a null id hashes to 31*0 + 5 = 5.
        return 31 * (edge == null ? 0 : edge.hashCode()) + (int) (edgeVersion ^ (edgeVersion >>> 32));
    }
}
