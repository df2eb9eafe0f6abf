package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Specifies the number of host failures to tolerate when strict admissions
 * control is enabled.
 * 
 */
@versionClass(version5.class)
@wsdlName("ClusterFailoverLevelAdmissionControlPolicy")
@data
@propertyOrder({ 
   "failoverLevel",
   "slotPolicy",
})
public interface FailoverLevelAdmissionControlPolicy extends
      DasAdmissionControlPolicy
{
   /**
    * Number of vSphere HA host failures that should be tolerated, still guaranteeing
    * sufficient resources to restart virtual machines on available hosts in the
    * cluster.
    * 
    */
   @versionClass(version5.class)
   int
   getFailoverLevel();

   // Required int since version5, unlike the optional Integer failoverLevel later added to the
   // host and resources policies.
   @versionClass(version5.class)
   public void
   setFailoverLevel(int failoverLevel);

   /**
    * The vSphere HA admission control slot policy allows user to override the default slot policy
    * calculations.
    * 
    */
   @optional
   @versionClass(version8.class)
   SlotPolicy
   getSlotPolicy();

   // Optional and added at version8. Null keeps the default slot calculations. A value such as a
   // FixedSizeSlotPolicy overrides them.
   @optional
   @versionClass(version8.class)
   public void
   setSlotPolicy(SlotPolicy slotPolicy);
}
