/*
 * Stands in for the phone-home client library (outside code, not served by any registry): a
 * reference from one resource to another, by type and id.
 */
package com.vmware.ph.client.api.commondataformat.types.nontoplevel;

public class RelatedResource {

    private final String type;
    private final String id;

    public RelatedResource(String type, String id) {
        this.type = type;
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return type + ":" + id;
    }
}
