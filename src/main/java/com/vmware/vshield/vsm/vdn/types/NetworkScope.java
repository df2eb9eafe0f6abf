/*
 * Identifies a network by its backing kind and backing id. Both constructors reject null for
 * either part, and nothing changes the fields afterwards. That lets instances act as value keys,
 * since equals and hashCode both use the same two fields.
 */
package com.vmware.vshield.vsm.vdn.types;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class NetworkScope {

    private LifType backingType;
    private String backingId;

    public NetworkScope(LifType backingType, String backingId) {

        if (backingType == null || backingId == null) {
            throw new IllegalArgumentException();
        }
        this.backingType = backingType;
        this.backingId = backingId;
    }

    /**
     * Parses the kind by constant name, ignoring case, so "vlan" and "VLAN" both give
     * LifType.VLAN; an unknown name throws IllegalArgumentException from LifType.from.
     */
    public NetworkScope(String backingType, String backingId) {
        if (backingType == null || backingId == null) {
            throw new IllegalArgumentException();
        }
        this.backingType = LifType.from(backingType);
        this.backingId = backingId;
    }

    public LifType getBackingType() {
        return backingType;
    }

    public boolean isVxlan() {
        if (backingType == LifType.VXLAN) {
            return true;
        }
        return false;
    }

    public String getBackingId() {
        return backingId;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(backingType).append(backingId)
                .toHashCode();
    }

    @Override
    public boolean equals(Object obj) {

        // Check for invalid obj.
        if (!(obj instanceof NetworkScope)) {
            return false;
        }
        // Check for each attribute.
        NetworkScope that = (NetworkScope) obj;
        // Neither field can be null here because both constructors reject null, so these direct
        // equals calls can't throw.
        if (this.backingType.equals(that.backingType)
                && this.backingId.equals(that.backingId)) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return String.format("{ backingType: %s, backingId: %s }", backingType,
                backingId);
    }
}
