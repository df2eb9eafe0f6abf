/*
 * Names the kinds of VM the sync tells apart, each with a display string. equals(String) compares
 * against that string, not the constant name, and does not override equals(Object).
 */
package com.vmware.vshield.vsm.inventorysync;

public enum ViManagedVmType {
    VSHIELD("vShield"),
    VSHIELD_MANAGER("vShieldManager"),
    VSHIELD_EDGE("vShieldEdge"),
    VSHIELD_NI("vShieldNi"),
    VSHIELD_SDD("vShieldSDD"),
    OTHER("other"),
    NOT_A_VM("not-a-vm"),
    VSHIELD_SVM("vShieldEndpointActiveSVM");

    private final String name;

    private ViManagedVmType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean equals(String str) {
        return getName().equals(str);
    }
};
