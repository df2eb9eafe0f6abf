package com.vmware.vcloud.api.presentation.id;

import java.io.Serializable;
import java.util.Objects;

/**
 * The id of an entity of the cloud as the API shows it, a URN such as
 * "urn:vcloud:vm:4e8a...".
 */
public class VcloudId implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String urn;

    public VcloudId(String urn) {
        this.urn = Objects.requireNonNull(urn, "urn");
    }

    public String getUrn() {
        return urn;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof VcloudId && urn.equals(((VcloudId) obj).urn);
    }

    @Override
    public int hashCode() {
        return urn.hashCode();
    }

    @Override
    public String toString() {
        return urn;
    }
}
