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
 * The {@code StorageDrs.ConfigInfo} data object type contains configuration
 * settings for a StorageDRS cluster. Each storage pool has at most
 * one ConfigInfo object defining the StorageDRS configuration for
 * that storage pool.
 */
@data
@wsdlName("StorageDrsConfigInfo")
@versionClass(version7.class)
@propertyOrder({"podConfig","vmConfig"})
public interface ConfigInfo extends DynamicData {

   /** 
    * StorageDrs settable configuration parameters for a storage pool.
    */
   @versionClass(version7.class)
   public PodConfigInfo getPodConfig();

   /** 
    * StorageDrs settable configuration parameters for a storage pool.
    */
   @versionClass(version7.class)
   public void setPodConfig(PodConfigInfo podConfig);

   /** 
    * StorageDrs automation configuration settings for virtual machines
    * running in this storage pool.
    */
   @list
   @optional
   @versionClass(version7.class)
   public VmConfigInfo[] getVmConfig();

   /** 
    * StorageDrs automation configuration settings for virtual machines
    * running in this storage pool.
    */
   @list
   @optional
   @versionClass(version7.class)
   public void setVmConfig(VmConfigInfo[] vmConfig);

}
