/*
 * Enumerates the kinds of object a flow endpoint can refer to, pairs each external name with the
 * domain class that backs it, and resolves a name string back to its constant.
 */
package com.vmware.vshield.flow.appvisibility.model;

import com.vmware.vshield.app.firewall.model.Application;
import com.vmware.vshield.vsm.applicationgroup.model.ApplicationGroup;
import com.vmware.vshield.vsm.inventory.service.impl.VimVirtualMachine;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.IPSet;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;

public enum AppVisibilityFlowObjectType {
    VIRTUAL_MACHINE("VirtualMachine", VimVirtualMachine.class),
    SECURITY_GROUP("SecurityGroup", SecurityGroup.class),
    IP_SET("IPSet", IPSet.class),
    APPLICATION("Application", Application.class),
    APPLICATION_GROUP("ApplicationGroup", ApplicationGroup.class),
    ANY("ANY", DomainObject.class),
    /**
     * The address, port-protocol and unknown kinds have no backing class, so getKlass returns null
     * for them; ANY maps to the general DomainObject base.
     */
    IPV4ADDRESS("Ipv4Address", null),
    IPV6ADDRESS("Ipv6Address", null),
    PORT_PROTOCOL("PortProtocol", null),
    UNKNOWN("Unknown", null); 
    private final String name;
    private final Class<?> klass;
    private AppVisibilityFlowObjectType(String name, Class<?> klass) {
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
     * Linear scan with an exact, case-sensitive match on the name rather than the constant:
     * "IPSet" gives IP_SET, but "IP_SET", "ipset" or null give UNKNOWN.
     */
    public static AppVisibilityFlowObjectType getType(String objectTypeString) {
        for (AppVisibilityFlowObjectType objectType : values()) {
            if (objectType.getName().equals(objectTypeString)) {
                return objectType;
            }
        }
        return UNKNOWN;
    }
}
