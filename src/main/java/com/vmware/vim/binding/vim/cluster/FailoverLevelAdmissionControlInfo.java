package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The FailoverLevelAdmissionControlInfo data 
 * object contains information about the current failover level for the
 * failover level admission control policy.
 * 
 */
@versionClass(version5.class)
@wsdlName("ClusterFailoverLevelAdmissionControlInfo")
@data
@propertyOrder({ 
   "currentFailoverLevel",
})
public interface FailoverLevelAdmissionControlInfo extends
      DasAdmissionControlInfo
{
   /**
    * Number of host failures that can currently be tolerated by the
    * system.
    * 
    */
   @versionClass(version5.class)
   int
   getCurrentFailoverLevel();

   // A primitive int, so the level is always present and cannot be null. Contrast the optional
   // Integer failoverLevel on the newer policy types.
   @versionClass(version5.class)
   public void
   setCurrentFailoverLevel(int currentFailoverLevel);
}
