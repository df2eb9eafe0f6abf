/*
 * Lists the container kinds a rule can refer to, each paired with the display name used as its
 * text form.
 */
package com.vmware.vshield.app.firewall.ui.facade;

import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;

public enum ContainerType {
    RESOURCE_POOL("ResourcePool"), DISTRIBUTED_VIRTUAL_PORTGROUP("DistributedVirtualPortgroup"), CLUSTER_COMPUTE_RESOURCE(
            "ClusterComputeResource"), DATACENTER("Datacenter"), VIRTUAL_APP("VirtualApp"), VIRTUAL_MACHINE(
            "VirtualMachine"), NETWORK("Network"), VNIC("Vnic"), VIRTUAL_WIRE("VirtualWire"), SECURITY_GROUP(
            "SecurityGroup"), MAC_SET("MACSet"), IP_SET("IPSet"), APPLICATION("Application"), APPLICATON_GROUP(
            "ApplicationGroup");
    private final String name;

    private ContainerType(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns the display name, so Enum.valueOf cannot parse this output; use getContainerType
     * instead.
     */
    @Override
    public String toString() {
        return this.name;
    }

    /**
     * Does a linear, case-sensitive match on the display name, not the constant name. "MACSet"
     * gives MAC_SET, while "MAC_SET", "macset" or null throw InvalidValueException with the input
     * as its parameter.
     */
    public static ContainerType getContainerType(String containerTypeString) {
        ContainerType[] values = ContainerType.values();
        for (ContainerType containerType : values) {
            if (containerType.getName().equals(containerTypeString)) {
                return containerType;
            }
        }
        throw new InvalidValueException(ErrorCode.APP_INVALID_CONTAINER_TYPE,
                containerTypeString);
    }

}
