/*
 * Read-only view of vNIC values that VimVnic copies from, including a portgroup id or key and
 * whether a distributed port backs it.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import java.util.Set;

public interface VimVnicData extends VimObjectData {

    public String getDeviceKey();

    public String getLabel();

    public String getPortKey();

    public String getVnicUuid();

    public String getPortgroupId();

    String getMacAddress();

    public Set<String> getIpAddress();

    public boolean isDistributedVirtualPortBacking();
}
