/*
 * Read-only contract for a host: identity and version strings, ids of its VMs, networks and
 * datastores, CPU core and package counts, runtime connection, power, standby and maintenance
 * state, and virtual and physical NIC details. Virtual NIC details come back as HostVirtualNicInfo
 * values, either one at a time by device key or as a map keyed by string. Physical NICs appear
 * both as an id set and as a map from string to integer link speed.
 */
package com.vmware.vshield.vsm.inventory.model;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public interface HostSystem extends ManagedEntity {
	public String getHardwareUuid();
    public String getHostVersion();
    public String getApiVersion();
	public Collection<String> getVmIds();
    public Collection<String> getNetworkIds();
    public Collection<String> getDatastoreIds();
    public String getSslThumbprint();

    public int getNumberOfCpuCores(); 
    public int getNumberOfCpuPackages();

    public HostVirtualNicInfo getHostVirtualNicInfo(String deviceKey);

    public Map<String, HostVirtualNicInfo> getHostVirtualNics();
    
    public String getRuntimeConnectionState();
    public String getRuntimePowerState();
    public String getRuntimeStandbyMode();
    public boolean isRuntimeInMaintenanceMode();
    
    public Set<String> getHostVmknics();
    public Set<String> getPNicIds();
    
    public Map<String, Integer> getPNicToLinkSpeedMap();
    
}
