package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.LatencySensitivity;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * VirtualMachineVcpuConfig data object defines virtual CPU configuration.
 */
@versionClass(v7_0.class)
@wsdlName("VirtualMachineVcpuConfig")
@data
@propertyOrder({
   "latencySensitivity"
})
public interface VcpuConfig extends DynamicData {
   /**
    * CPU latency sensitivity configuration.
    */
   @optional
   @versionClass(v7_0.class)
   public LatencySensitivity getLatencySensitivity();

   /**
    * CPU latency sensitivity configuration.
    */
   @optional
   @versionClass(v7_0.class)
   public void setLatencySensitivity(LatencySensitivity latencySensitivity);

}
