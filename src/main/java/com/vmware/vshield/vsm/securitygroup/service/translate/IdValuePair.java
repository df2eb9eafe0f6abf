package com.vmware.vshield.vsm.securitygroup.service.translate;

/**
 * An object id with one value read for it (an operator, a rank, a port group id).
 */
public class IdValuePair {

    private final String id;

    private final String value;

    public IdValuePair(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
