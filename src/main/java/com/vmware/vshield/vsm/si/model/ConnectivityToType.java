/*
 * Maps LAN, WAN and UNKNOWN to names spelled the same, and parses any unmatched or null string to
 * UNKNOWN instead of throwing.
 */
package com.vmware.vshield.vsm.si.model;

public enum ConnectivityToType {
    
    LAN("LAN"), WAN("WAN"), UNKNOWN("UNKNOWN");

    private String name;

    private ConnectivityToType(String name) { this.name = name; }
        
    public static ConnectivityToType fromString(String name) {
        if(name != null) {
            for(ConnectivityToType vnicType : ConnectivityToType.values()) {
                // Matching is exact and case-sensitive, so "lan" yields UNKNOWN.
                if (vnicType.getName().equals(name)) {
                    return vnicType;
                }
            }
        }
        return UNKNOWN;
    }

    public String getName() { return this.name; }

    /**
     * The name belongs to a shared constant, so a change here is seen by every user and also
     * changes what fromString matches.
     */
    public void setName(String name) { this.name = name; }
    
    @Override
    public String toString() { return name; }
    
}
