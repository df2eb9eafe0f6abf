/*
 * Holds the inventory object type names as string constants, one for each managed object kind,
 * from resource pools and switches to virtual machines, vnics and virtual wires.
 */
package com.vmware.vshield.vsm.inventory.util;

public class ObjectTypeNameConstants {

    public static final String RESOURCE_POOL = "ResourcePool";
    public static final String DISTRIBUTED_VIRTUAL_PORTGROUP = "DistributedVirtualPortgroup";
    public static final String DISTRIBUTED_VIRTUAL_SWITCH = "DistributedVirtualSwitch";
    public static final String CLUSTER_COMPUTE_RESOURCE = "ClusterComputeResource";
    public static final String COMPUTE_RESOURCE = "ComputeResource";
    public static final String DATACENTER = "Datacenter";
    public static final String DATASTORE = "Datastore";
    public static final String FOLDER = "Folder";
    public static final String GLOBAL_ROOT = "GlobalRoot";
    public static final String HOST_SYSTEM = "HostSystem";
    public static final String VIRTUAL_APP = "VirtualApp";
    /**
     * This text matches the one VirtualMachineDataChangeHandler compares object type names
     * against, though that class keeps its own copy rather than using this constant.
     */
    public static final String VIRTUAL_MACHINE = "VirtualMachine";
    public static final String VNIC = "Vnic";
    public static final String NETWORK = "Network";
    public static final String OPAQUE_NETWORK = "OpaqueNetwork";
    public static final String VMWARE_DISTRIBUTED_VIRTUAL_SWITCH = "VmwareDistributedVirtualSwitch";
    public static final String MANAGED_ENTITY = "ManagedEntity";
    public static final String VIRTUAL_WIRE = "VirtualWire";
}
