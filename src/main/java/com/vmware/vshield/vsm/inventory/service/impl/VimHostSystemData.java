/*
 * Defines the host data that VimHostSystem.mergeData reads from a source, which VimHostSystem also
 * exposes itself, on top of the common object data.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.vshield.vsm.inventory.model.HostVirtualNicInfo;

import java.util.Map;
import java.util.Set;

public interface VimHostSystemData extends VimObjectData {
    String getHardwareUuid();

    String getHostVersion();

    String getApiVersion();

    Set<String> getDatastoreIds();

    Set<String> getNetworkIds();

    Set<String> getVmIds();

    String getSslThumbprint();

    int getNumberOfCpuCores();

    int getNumberOfCpuPackages();
    
    /**
     * Maps each vmknic device key to its details; mergeData makes the stored map match this one.
     */
    Map<String, HostVirtualNicInfo> getHostVirtualNics();
    
    String getRuntimeConnectionState();
    
    String getRuntimePowerState();
    
    String getRuntimeStandbyMode();

    boolean isRuntimeInMaintenanceMode();

    Set<String> getPNicIds();

    Map<String, Integer> getPNicToLinkSpeedMap();
}
