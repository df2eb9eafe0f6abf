/*
 * Enumerates the VMODL managed object type names that the inventory sync recognizes. Each constant
 * is paired with the exact type string the server reports.
 */
package com.vmware.vshield.vsm.inventorysync;

/*
 * VMODL managed object type enum list.
 */
public enum ViManagedObjectType {
    RESOURCE_POOL("ResourcePool"),
    DISTRIBUTED_VIRTUAL_PORTGROUP("DistributedVirtualPortgroup"),
    CLUSTER_COMPUTE_RESOURCE("ClusterComputeResource"),
    COMPUTE_RESOURCE("ComputeResource"),
    DATACENTER("Datacenter"),
    DATASTORE("Datastore"),
    FOLDER("Folder"),
    HOST_SYSTEM("HostSystem"),
    UNKNOWN("Unknown"),
    VIRTUAL_APP("VirtualApp"),
    VIRTUAL_MACHINE("VirtualMachine"),
    VIRTUAL_NIC("VirtualNicInfo"),
    NETWORK("Network"),
    OPAQUE_NETWORK("OpaqueNetwork"),
    PORT_GROUP("PortGroup"),
    VIRTUAL_LAN("VirtualLan"),
    VMWARE_DISTRIBUTED_VIRTUAL_SWITCH("VmwareDistributedVirtualSwitch"),
    LICENSE_MANAGER("LicenseManager");

    private final String name;

    private ViManagedObjectType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * This overloads Object.equals rather than overriding it. DATACENTER.equals("Datacenter") is
     * true, and because the match is case-sensitive, "datacenter" gives false.
     */
    public boolean equals(String typeName) {
        return getName().equals(typeName);
    }
}
