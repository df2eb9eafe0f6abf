package com.vmware.vshield.vsm.vdn.cli.service;

import com.vmware.vshield.vsm.vdn.cli.model.CompoundDataObject;

public interface VxlanNsxMgrCommandService {

    /**
     * Run a command on nsx manager
     * 
     * @param String targetId -- targeted controller id; null means any controller
     * 
     * @return CompoundDataObject
     */
    CompoundDataObject getAllLogicalSwitches(String targetId);
    
    /**
     * Run a command on nsx manager
     * 
     * @param String targetId -- targeted controller id; null means any controller
     * 
     * @return CompoundDataObject
     */
    CompoundDataObject getAllLogicalSwitchesByHost(String hostId, String targetId);
    
    /**
     * Run a command on nsx manager
     * 
     * @param String targetId -- targeted controller id; null means any controller
     * 
     * @return CompoundDataObject
     */
    CompoundDataObject getAllHostsByVNI(int vni, String targetId);
}
