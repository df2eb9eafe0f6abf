package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Configuration information used by HA to orchestrate restart.
 * 
 **/
@versionClass(version11.class)
@wsdlName("ClusterOrchestrationInfo")
@data
@propertyOrder("defaultVmReadiness")
public interface OrchestrationInfo extends DynamicData {
   /**
    * Describe when an already restarted virtual machine on one host is
    * considered ready to allow another dependent virtual machine to be powered
    * on.
    *
    * @return ClusterVmReadiness
    * @see com.vmware.vim.binding.vim.cluster.VmReadiness
    **/
   @optional
   @versionClass(version11.class)
   VmReadiness getDefaultVmReadiness();

   /**
    * Sets value of defaultVmReadiness for OrchestrationInfo. 
    *
    * @param ClusterVmReadiness
    * @see com.vmware.vim.binding.vim.cluster.VmReadiness
    **/
   @optional
   @versionClass(version11.class)
   void setDefaultVmReadiness(VmReadiness value);

}
