package com.vmware.vshield.vsm.replicator.configuration.service.impl;

/**
 * The universal sync role of this manager. A manager starts standalone; TRANSIT is the role it
 * holds while leaving primary or secondary with universal objects still present. NONE names no
 * role, for annotations that deny access on no node type.
 */
public enum ReplicationRole {

    NONE,

    STANDALONE,

    PRIMARY,

    SECONDARY,

    TRANSIT;

    /**
     * The role stored under the given name; STANDALONE when none is stored.
     *
     * @throws IllegalArgumentException for a name that is not a role
     */
    public static ReplicationRole fromString(String role) {
        if (role == null || role.trim().isEmpty()) {
            return STANDALONE;
        }
        return valueOf(role.trim().toUpperCase());
    }
}
