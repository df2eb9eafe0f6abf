package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * CPU Affinity attributes of the virtual machine.
 */
@versionClass(version1.class)
@wsdlName("VirtualMachineAffinityInfo")
@data
@propertyOrder({ "affinitySet" })
public interface AffinityInfo extends DynamicData {

   /**
    * The processor number affinity of the virtual machine.
    */
   @versionClass(version1.class)
   @optional
   @map
   int[] getAffinitySet();

   /**
    * The processor number affinity of the virtual machine.
    */
   @versionClass(version1.class)
   @optional
   @map
   void setAffinitySet(int[] value);
}
