/*
 * Carries one optional setting, the number of cores per NUMA node, as a data interface with a
 * single getter and setter pair.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.VirtualTopo;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(VirtualTopo.class)
@wsdlName("VirtualMachineVirtualNuma")
@data
@propertyOrder("coresPerNumaNode")
public interface VirtualNuma extends DynamicData
{
   /**
    * Number of cores per NUMA node.(virtualMachine)
    */
   @optional()
   @versionClass(VirtualTopo.class)
   public Integer                getCoresPerNumaNode();
   
   /**
    * The boxed Integer admits null, unlike the primitive properties of VirtualHardwareOption.
    */
   @optional()
   @versionClass(VirtualTopo.class)
   public void setCoresPerNumaNode(final Integer coresPerNumaNode);
   
}
