/*
 * Five client kinds, each carrying a REST type name identical to its constant's name.
 */
package com.vmware.nsx.management.upgrade.rpcframework;

public enum ClientType {
    CCP_MPA("CCP_MPA"),
    EDGE("EDGE"),
    MP("MP"),
    PCG("PCG"),
    NSX_AGENT("NSX_AGENT");

    public final String restTypeName;

    private ClientType(String typeName) {
        this.restTypeName = typeName;
    }
}
