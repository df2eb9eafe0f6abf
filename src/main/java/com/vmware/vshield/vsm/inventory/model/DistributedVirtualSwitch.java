/*
 * Read-only contract for a distributed switch, made up only of getters: ids of its portgroups and
 * uplink portgroups, product name, vendor, version and forwarding class, a uuid, host member ids
 * and uplink names.
 */
package com.vmware.vshield.vsm.inventory.model;

import java.util.Set;

/**
 * A DistributedVirtualSwitch.
 */
public interface DistributedVirtualSwitch extends ManagedEntity {
    public Set<String> getDvportgroupIds();
    public Set<String> getUplinkPgIds();
    
    public String getProductName();
    public String getProductVendor();
    public String getProductVersion();
    
    public String getProductForwardingClass();
    
    public String getUuid();
    
    public Set<String> getHostMemberIds();
    
    public Set<String> getUplinkNames();
}
