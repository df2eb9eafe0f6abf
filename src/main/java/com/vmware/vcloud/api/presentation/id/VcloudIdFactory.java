package com.vmware.vcloud.api.presentation.id;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

/**
 * Makes references from entity ids of the URN form ({@code urn:vcloud:<type>:<id>}).
 */
public final class VcloudIdFactory {

    private static final String URN_PREFIX = "urn:vcloud:";

    private VcloudIdFactory() {
    }

    /**
     * The reference keeps the whole URN as its id; its type is the URN between the prefix and the
     * last segment.
     */
    public static EntityRef createEntityRef(String urn) {
        if (!urn.startsWith(URN_PREFIX) || urn.lastIndexOf(':') < URN_PREFIX.length()) {
            throw new IllegalArgumentException("Not an entity URN: " + urn);
        }
        String type = urn.substring(URN_PREFIX.length(), urn.lastIndexOf(':'));
        return new EntityRef(urn, type, null);
    }
}
