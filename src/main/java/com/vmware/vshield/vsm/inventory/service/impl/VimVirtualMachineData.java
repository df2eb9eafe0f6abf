/*
 * Read-only VM snapshot consumed by VimVirtualMachine.mergeData and setRelationships; the entity
 * implements it too, so one VM object can be merged from another.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import java.util.List;
import java.util.Set;

public interface VimVirtualMachineData extends VimObjectData {

    String getUuid();

    String getInstanceUuid();

    String getResourcePoolId();

    String getVmType();

    String getVmPathName();

    String getConfigPathAtHost();

    boolean isTemplate();

    String getHostId();

    String getGuestHostName();

    String getGuestFullName();

    List<VimVnicData> getVnicData();

    boolean isPoweredOn();

    String getToolsRunningStatus();

    Set<String> getDataStoreIds();

    int getRole();
}
