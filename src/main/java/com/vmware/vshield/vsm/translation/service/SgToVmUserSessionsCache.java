package com.vmware.vshield.vsm.translation.service;

import com.vmware.vshield.vsm.common.VmToUserSessionMap;
import com.vmware.vshield.vsm.utils.IdfwDataCache;

/**
 * Cache for security group to vNic and User Session mappings.
 */
public interface SgToVmUserSessionsCache extends IdfwDataCache<String, VmToUserSessionMap> {

    /**
     * Add user session entry for CV user accessed via Console and mark as active
     * 
     * @param sgId
     * @param datacenterId
     * @param vmId
     */
    boolean loginConsoleSession(String sgId, String datacenterId, String vmId);

    /**
     * Delete user session entry for CV user accessed via Console
     * 
     * @param sgId
     * @param datacenterId
     * @param vmId
     */
    boolean logoutConsoleSession(String sgId, String datacenterId, String vmId);

    /**
     * Add user session entry for CV user accessed via RDSH and mark as active
     * 
     * @param sgId
     * @param userName
     * @param vmMORef
     */
    boolean loginRdshSession(String sgId, String userName, String vmMORef);

    /**
     * Delete user session entry for CV user accessed via RDSH
     * 
     * @param sgId
     * @param userName
     * @param vmId
     */
    boolean logoutRdshSession(String sgId, String userName, String vmId);

    /**
     * Update the user session entry for the discovered user
     * 
     * @return boolean
     */
    boolean updateUserSession(String sgId,String userName,String vmId, boolean isActive,boolean isConsoleSession ); 
}
