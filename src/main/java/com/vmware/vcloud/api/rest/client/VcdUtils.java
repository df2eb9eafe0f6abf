package com.vmware.vcloud.api.rest.client;

import com.vmware.vcloud.api.rest.schema_v1_5.ReferenceType;

/**
 * Helpers for the documents of the cloud's REST API.
 */
public final class VcdUtils {

    private VcdUtils() {
    }

    /**
     * @return a reference to the resource at the address
     */
    public static ReferenceType makeRef(String href) {
        final ReferenceType ref = new ReferenceType();
        ref.setHref(href);
        return ref;
    }
}
