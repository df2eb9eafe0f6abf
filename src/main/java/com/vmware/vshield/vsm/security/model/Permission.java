package com.vmware.vshield.vsm.security.model;

/**
 * Access asked for or granted on a feature or a domain object. A role grants a feature a text such
 * as "read" or "read,write", and a request is allowed when that text contains the text of the
 * permission asked for, so READ_WRITE implies READ.
 */
public enum Permission {

    READ("read"),

    READ_WRITE("read,write");

    private final String value;

    private Permission(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
