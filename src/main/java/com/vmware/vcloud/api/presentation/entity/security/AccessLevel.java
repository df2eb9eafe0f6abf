package com.vmware.vcloud.api.presentation.entity.security;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Access a member of an organization has to an object, each known by a fixed id.
 */
public enum AccessLevel {
    READ_ONLY,
    CHANGE,
    FULL_CONTROL;

    /**
     * The id of the access level, the same in every installation.
     */
    public String getValue() {
        return UUID.nameUUIDFromBytes(("accessLevel:" + name()).getBytes(StandardCharsets.UTF_8)).toString();
    }
}
