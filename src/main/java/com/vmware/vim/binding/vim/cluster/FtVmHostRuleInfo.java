package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.FT_DRS_METRO_CLUSTER;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Rule binding a group of Fault Tolerant VMs to host groups.
 * 
 */
@versionClass(FT_DRS_METRO_CLUSTER.class)
@wsdlName("ClusterFtVmHostRuleInfo")
@data
@propertyOrder({ 
   "vmGroupName",
   "hostGroupName",
})
public interface FtVmHostRuleInfo extends
      RuleInfo
{
   /**
    * For Metro Fault Tolerant Virtual Machine DRS rule. Refer to a VM group which contains
    * only Fault Tolerant VMs.
    * 
    */
   @versionClass(FT_DRS_METRO_CLUSTER.class)
   String
   getVmGroupName();

   // Required. It should name a VM group that holds only Fault Tolerant VMs; nothing here checks
   // that.
   @versionClass(FT_DRS_METRO_CLUSTER.class)
   public void
   setVmGroupName(String vmGroupName);

   /**
    * For Metro Fault Tolerant Virtual Machine DRS rule. Refer to a Host group contains hosts
    * expected to contain Fault Tolerant VMs identified in the vmGroupName of this rule.
    * 
    */
   @optional
   @map
   @versionClass(FT_DRS_METRO_CLUSTER.class)
   String[]
   getHostGroupName();

   // Optional array of host group names; null means none are given. These host groups are meant
   // for the VMs of vmGroupName.
   @optional
   @map
   @versionClass(FT_DRS_METRO_CLUSTER.class)
   public void
   setHostGroupName(String[] hostGroupName);
}
