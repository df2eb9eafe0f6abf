package com.vmware.vshield.vsm.tags.utils;

/**
 * Enum to identify all unique fields of VM used for assigning universal tag
 */
public enum UniversalTagParamsEnum {
    /**
     * getName gives the lower-case key; ParamSelectorHelper parses values by constant name instead
     * of this key.
     */
    INSTANCE_UUID("instance_uuid"),
    BIOS_UUID("bios_uuid"),
    VMNAME("vmname");

    private String name;

    private UniversalTagParamsEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
