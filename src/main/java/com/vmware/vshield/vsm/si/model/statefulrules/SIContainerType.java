/*
 * Container types with display names, plus two lookups that report whether a display name is
 * allowed for layer-2 or for layer-3 rules.
 */
package com.vmware.vshield.vsm.si.model.statefulrules;

import java.util.HashSet;
import java.util.Set;

/**
 * SI supported container types
 */
public enum SIContainerType {

    RESOURCE_POOL("ResourcePool"), DISTRIBUTED_VIRTUAL_PORTGROUP("DistributedVirtualPortgroup"), CLUSTER_COMPUTE_RESOURCE(
            "ClusterComputeResource"), DATACENTER("Datacenter"), VIRTUAL_APP("VirtualApp"), VIRTUAL_MACHINE(
            "VirtualMachine"), NETWORK("Network"), VIRTUAL_WIRE("VirtualWire"), VNIC("Vnic"), SECURITY_GROUP(
            "SecurityGroup"), MAC_SET("MACSet"), IP_SET("IPSet");

    private final String name;
    private SIContainerType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * Filled once at class load with every display name except IPSet. This works because enum
     * constants are created before later static fields, so values() is already complete here.
     */
    private static Set<String> l2ContainerTypes = new HashSet<String>() {
        private static final long serialVersionUID = 1L;

        {
            for (SIContainerType containerType : SIContainerType.values()) {
                this.add(containerType.getName());
            }
            this.remove(IP_SET.getName());
        }
    };

    /**
     * Built the same way but drops MACSet instead, so IPSet is allowed only for layer 3 and MACSet
     * only for layer 2.
     */
    private static Set<String> l3ContainerTypes = new HashSet<String>() {
        private static final long serialVersionUID = 1L;

        {
            for (SIContainerType containerType : SIContainerType.values()) {
                this.add(containerType.getName());
            }
            this.remove(MAC_SET.getName());
        }
    };

    /**
     * Matching is exact and case-sensitive on display names: "VirtualMachine" is accepted, while
     * "VIRTUAL_MACHINE" and null are not.
     */
    public static boolean isSupportedL2ContainerType(String type) {
        return l2ContainerTypes.contains(type);
    }

    public static boolean isSupportedL3ContainerType(String type) {
        return l3ContainerTypes.contains(type);
    }
}
