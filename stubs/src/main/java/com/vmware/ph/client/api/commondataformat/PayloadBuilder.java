/*
 * Stands in for the phone-home client library (outside code, not served by any registry): collects
 * resources into a payload.
 */
package com.vmware.ph.client.api.commondataformat;

import com.vmware.ph.client.api.commondataformat.types.Resource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PayloadBuilder {

    private final List<Resource> resources = new ArrayList<Resource>();

    public PayloadBuilder add(Resource... added) {
        resources.addAll(Arrays.asList(added));
        return this;
    }

    public Payload build() {
        return new Payload(new ArrayList<Resource>(resources));
    }
}
