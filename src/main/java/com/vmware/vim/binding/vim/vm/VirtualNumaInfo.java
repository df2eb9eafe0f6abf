package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.VirtualTopo;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Reported NUMA layout, available only from VirtualTopo. All three properties are optional.
 */
@versionClass(VirtualTopo.class)
@wsdlName("VirtualMachineVirtualNumaInfo")
@data
@propertyOrder({ "coresPerNumaNode", "autoCoresPerNumaNode", "memorySizeMB" })
public interface VirtualNumaInfo extends DynamicData
{
   /**
    * Number of cores per NUMA node.(virtualMachine)
    */
   @optional()
   @versionClass(VirtualTopo.class)
   public Integer               getCoresPerNumaNode();
   
   // A null value leaves the core count per node unset.
   @optional()
   @versionClass(VirtualTopo.class)
   public void setCoresPerNumaNode(final Integer coresPerNumaNode);
   
   /**
    * Determines if we compute the number of cores
    * per NUMA node to best match with the underlying host.(virtualMachine)
    * 
    * @deprecated Replaced by {@link #getAutoCoresPerNumaNode()}.
    */
   @optional()
   @versionClass(VirtualTopo.class)
   @Deprecated
   Boolean isAutoCoresPerNumaNode();
   
   /**
    * Determines if we compute the number of cores
    * per NUMA node to best match with the underlying host.(virtualMachine)
    */
   @optional()
   @versionClass(VirtualTopo.class)
   public Boolean getAutoCoresPerNumaNode();
   
   // The deprecated isAutoCoresPerNumaNode has no setter of its own; this setter is the only one.
   @optional()
   @versionClass(VirtualTopo.class)
   public void setAutoCoresPerNumaNode(final Boolean autoCoresPerNumaNode);
   
   /**
    * Memory size in MB per NUMA node.(virtualMachine)
    */
   @map()
   @optional()
   @versionClass(VirtualTopo.class)
   public int[]             getMemorySizeMB();
   
   // Holds one int per NUMA node, in MB. An int limits each entry to 2147483647 MB.
   @map()
   @optional()
   @versionClass(VirtualTopo.class)
   public void setMemorySizeMB(final int[] memorySizeMB);
   
}
