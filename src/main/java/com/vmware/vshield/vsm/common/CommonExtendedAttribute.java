package com.vmware.vshield.vsm.common;

/**
 * Extended attributes the manager itself sets on domain objects, with the value that marks them.
 * HIDDEN marks objects kept out of listings (isHidden = true).
 */
public enum CommonExtendedAttribute {

    HIDDEN("isHidden", "true");

    private final String name;

    private final String value;

    private CommonExtendedAttribute(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
