package com.vmware.vcloud.api.rest.toolkit.links;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

/**
 * Ids as the API shows them: "urn:vcloud:&lt;type&gt;:&lt;uuid&gt;", where the type is the last
 * segment of the entity type (e.g. "vdc" for "com.vmware.vcloud.entity.vdc").
 */
public final class VcdIdUtils {

    private static final String URN_PREFIX = "urn:vcloud:";

    private VcdIdUtils() {
    }

    public static String buildVcdId(EntityRef entityRef) {
        String type = entityRef.getType();
        String id = entityRef.getId();
        return URN_PREFIX + type.substring(type.lastIndexOf('.') + 1) + ":" + id.substring(id.lastIndexOf(':') + 1);
    }
}
