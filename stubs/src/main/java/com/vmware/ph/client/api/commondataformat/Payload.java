/*
 * Stands in for the phone-home client library (outside code, not served by any registry): the data
 * sent in one upload: its resources.
 */
package com.vmware.ph.client.api.commondataformat;

import com.vmware.ph.client.api.commondataformat.types.Resource;

import java.util.List;

public class Payload {

    private final List<Resource> resources;

    Payload(List<Resource> resources) {
        this.resources = resources;
    }

    public List<Resource> getResources() {
        return resources;
    }
}
