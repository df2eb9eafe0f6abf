package com.vmware.vshield.vsm.vdn.utils;

import com.vmware.vim.binding.eam.EamObject;

/**
 * Tracks per-host EAM runtime status; a cluster counts as affected when any of its hosts is not
 * green.
 */
public interface HostStatusContainer {
   /**
    * Update the status of a host
    * @param host
    * @param status
    */
   void updateHostStatus(String host, EamObject.RuntimeInfo.Status status);

   /**
    * Checks if the specified cluster has any hosts in a non-green status
    * @param cluster
    * @return true if at least one host is in a non-green status
    */
   boolean hasHostsWithNonGreenStatus(String cluster);
}
