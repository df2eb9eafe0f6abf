package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@code StorageDrs.ConfigSpec} data object type contains configuration
 * changes for a storage pool. These settings are applied incrementally when
 * reconfiguring the StorageDRS settings of a storage pool.
 * 
 * A null value for any of the following properties indicates that those
 * properties's values should not be applied; they should remain
 * unmodified.
 */
@data
@wsdlName("StorageDrsConfigSpec")
@versionClass(version7.class)
@propertyOrder({"podConfigSpec","vmConfigSpec"})
public interface ConfigSpec extends DynamicData {

   /** 
    * Storage pool configuration changes .
    */
   @optional
   @versionClass(version7.class)
   public PodConfigSpec getPodConfigSpec();

   /** 
    * Storage pool configuration changes .
    */
   @optional
   @versionClass(version7.class)
   public void setPodConfigSpec(PodConfigSpec podConfigSpec);

   /** 
    * Virtual machine configuration changes.
    */
   @list
   @optional
   @versionClass(version7.class)
   public VmConfigSpec[] getVmConfigSpec();

   /** 
    * Virtual machine configuration changes.
    */
   @list
   @optional
   @versionClass(version7.class)
   public void setVmConfigSpec(VmConfigSpec[] vmConfigSpec);

}
