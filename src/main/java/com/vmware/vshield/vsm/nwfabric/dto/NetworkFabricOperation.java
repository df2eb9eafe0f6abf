/*
 * Lists the network fabric operations, each with a lowercase text form that toString returns
 * instead of the constant name.
 */
package com.vmware.vshield.vsm.nwfabric.dto;

public enum NetworkFabricOperation {

    Add("add"),
    Synchronize("synchronize"),
    Modify("modify"),
    Delete("delete"),
    Unknown("unknown");

    private String value;

    private NetworkFabricOperation(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    /**
     * Case-insensitive lookup by text form, so "ADD" gives Add; null or an unmatched string gives
     * Unknown, since equalsIgnoreCase(null) is false.
     */
    public static NetworkFabricOperation parse(String value) {
        for (NetworkFabricOperation x : NetworkFabricOperation.values()) {
            if (x.value.equalsIgnoreCase(value)) {
                return x;
            }
        }

        return NetworkFabricOperation.Unknown;
    }
}
