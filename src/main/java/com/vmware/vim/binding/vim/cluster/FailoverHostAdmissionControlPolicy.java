package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Specifies the hosts to use for failover when strict admissions control is
 * enabled.
 * 
 */
@versionClass(version5.class)
@wsdlName("ClusterFailoverHostAdmissionControlPolicy")
@data
@propertyOrder({ 
   "failoverHosts",
   "failoverLevel",
})
public interface FailoverHostAdmissionControlPolicy extends
      DasAdmissionControlPolicy
{
   /**
    * The hosts to use for failover.
    * 
    */
   @optional
   @map
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version5.class)
   ManagedObjectReference[]
   getFailoverHosts();

   // Optional, so null means no failover hosts are named. Each reference must be a HostSystem, and
   // the tags must match getFailoverHosts.
   @optional
   @map
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version5.class)
   public void
   setFailoverHosts(ManagedObjectReference[] failoverHosts);

   /**
    * Number of host failures that should be tolerated, still guaranteeing
    * sufficient resources to restart virtual machines on available hosts in the
    * cluster.
    * 
    */
   @optional
   @versionClass(version11.class)
   Integer
   getFailoverLevel();

   // Added at version11, later than the rest of this type (version5). That is why it is a boxed,
   // optional Integer: null leaves the level unset.
   @optional
   @versionClass(version11.class)
   public void
   setFailoverLevel(Integer failoverLevel);
}
