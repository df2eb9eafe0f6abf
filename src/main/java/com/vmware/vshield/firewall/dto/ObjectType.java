/*
 * Lists the kinds of objects a firewall rule or container can refer to. Each constant pairs a
 * display name with the model or inventory class for that kind, or with null where no class
 * applies. getContainerType maps a name string back to its constant by a linear scan and falls
 * back to UNKNOWN. toString returns that same name, and every name is distinct, so a printed
 * constant looks up to itself again.
 */
package com.vmware.vshield.firewall.dto;

import com.vmware.vshield.app.firewall.model.Application;
import com.vmware.vshield.vsm.applicationgroup.model.ApplicationGroup;
import com.vmware.vshield.vsm.inventory.service.impl.VimClusterComputeResource;
import com.vmware.vshield.vsm.inventory.service.impl.VimDatacenter;
import com.vmware.vshield.vsm.inventory.service.impl.VimDistributedVirtualPortgroup;
import com.vmware.vshield.vsm.inventory.service.impl.VimHostSystem;
import com.vmware.vshield.vsm.inventory.service.impl.VimNetwork;
import com.vmware.vshield.vsm.inventory.service.impl.VimResourcePool;
import com.vmware.vshield.vsm.inventory.service.impl.VimVirtualApp;
import com.vmware.vshield.vsm.inventory.service.impl.VimVirtualMachine;
import com.vmware.vshield.vsm.inventory.service.impl.VimVnic;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.IPSet;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.si.model.statefulrules.MacSet;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;

public enum ObjectType {
    /**
     * Display names do not always match the identifiers: MAC_SET uses "MACSet", DFW_ONLY uses
     * "DISTRIBUTED_FIREWALL", and the case differs too. Lookups must therefore use getName values,
     * not Enum.name() or valueOf.
     */
    GLOBAL_ROOT("GlobalRoot", null),
    UNIVERSAL("Universal", null),
    RESOURCE_POOL("ResourcePool", VimResourcePool.class),
    DISTRIBUTED_VIRTUAL_PORTGROUP("DistributedVirtualPortgroup",
            VimDistributedVirtualPortgroup.class),
    CLUSTER_COMPUTE_RESOURCE("ClusterComputeResource", VimClusterComputeResource.class),
    DATACENTER("Datacenter", VimDatacenter.class),
    VIRTUAL_APP("VirtualApp", VimVirtualApp.class), VIRTUAL_MACHINE("VirtualMachine", VimVirtualMachine.class),
    VNIC("Vnic", VimVnic.class), NETWORK("Network", VimNetwork.class),
    VIRTUAL_WIRE("VirtualWire", VirtualWire.class), SECURITY_GROUP("SecurityGroup", SecurityGroup.class),
    MAC_SET("MACSet", MacSet.class), IP_SET("IPSet", IPSet.class), APPLICATION("Application", Application.class),
    APPLICATON_GROUP("ApplicationGroup", ApplicationGroup.class), IPV4ADDRESS("Ipv4Address", null),
    IPV6ADDRESS("Ipv6Address", null), EDGE("Edge", null), ALL_EDGES("ALL_EDGES", null),
    /**
     * ANY is the only entry whose class is DomainObject.
     */
    DFW_ONLY("DISTRIBUTED_FIREWALL", null), ANY("ANY", DomainObject.class),
    HOST_SYSTEM("HostSystem", VimHostSystem.class), ALL_PROFILE_BINDINGS("ALL_PROFILE_BINDINGS", null),
    UNKNOWN("Unknown", null);

    /**
     * Enum.name() still returns the identifier, such as MAC_SET, while this field holds the
     * display name.
     */
    private final String name;
    /**
     * Null for GLOBAL_ROOT, UNIVERSAL, IPV4ADDRESS, IPV6ADDRESS, EDGE, ALL_EDGES, DFW_ONLY,
     * ALL_PROFILE_BINDINGS and UNKNOWN, so callers of getKlass must handle null.
     */
    private final Class<?> klass;

    private ObjectType(String name, Class<?> klass) {
        this.name = name;
        this.klass = klass;
    }

    public String getName() {
        return name;
    }

    public Class<?> getKlass() {
        return klass;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * Matching is exact and case-sensitive against getName. For example, "MACSet" returns MAC_SET,
     * but "MAC_SET" or "macset" returns UNKNOWN. A null name also returns UNKNOWN, because
     * equals(null) is false.
     */
    public static ObjectType getContainerType(String name) {

        for (ObjectType objectType : ObjectType.values()) {
            if (objectType.getName().equals(name)) {
                return objectType;
            }
        }

        return UNKNOWN;
    }
}
