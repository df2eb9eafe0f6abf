package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.VmcExternalStorageSupport;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Holds Nas Datastore configuration information for Vmc cluster,
 * included in a list of ClusterDatastoreConfigInfo
 * 
 **/
@internal
@versionClass(VmcExternalStorageSupport.class)
@wsdlName("ClusterNasDatastoreConfigInfo")
@data
@propertyOrder({"currentVersion", "nasVolSpec", "canConfigChange"})
public interface NasDatastoreConfigInfo extends DynamicData {
   /**
    * This is used to suggest to user that it may be necessary
    * to call vim.host.DatastoreSystem.queryAvailableDisksForVmfs()
    * and probably recreate the datastore to incorporate new LUNs
    *
    * @return int
    **/
   @optional
   @versionClass(VmcExternalStorageSupport.class)
   Integer getCurrentVersion();

   /**
    * Sets value of currentVersion for NasDatastoreConfigInfo. 
    *
    * @param int
    **/
   @optional
   @versionClass(VmcExternalStorageSupport.class)
   void setCurrentVersion(Integer value);

   /**
    * List of Nas volumes.
    *
    * @return NasVolume.Specification[]
    * @see com.vmware.vim.binding.vim.host.NasVolume.Specification
    **/
   @list
   @optional
   @versionClass(VmcExternalStorageSupport.class)
   com.vmware.vim.binding.vim.host.NasVolume.Specification[] getNasVolSpec();

   /**
    * Sets value of nasVolSpec for NasDatastoreConfigInfo. 
    *
    * @param NasVolume.Specification
    * @see com.vmware.vim.binding.vim.host.NasVolume.Specification
    **/
   @list
   @optional
   @versionClass(VmcExternalStorageSupport.class)
   void setNasVolSpec(com.vmware.vim.binding.vim.host.NasVolume.Specification[] value);

   /**
    * Can user perform any configuration changes to storage devices on the
    * cluster. If false, this limits the ability to call
    * vim.host.StorageSystem.updateDiskPartitions() [or cluster level
    * wrapper aggregation method] to just the
    * disk.resignature.removeInaccessible option, hosts in cluster locked
    * down, cannot run script or modify firewall etc.
    *
    * @return Boolean
    **/
   @optional
   @versionClass(VmcExternalStorageSupport.class)
   Boolean getCanConfigChange();

   /**
    * Sets value of canConfigChange for NasDatastoreConfigInfo. 
    *
    * @param Boolean
    **/
   @optional
   @versionClass(VmcExternalStorageSupport.class)
   void setCanConfigChange(Boolean value);

   /**
    * Can user perform any configuration changes to storage devices on the
    * cluster. If false, this limits the ability to call
    * vim.host.StorageSystem.updateDiskPartitions() [or cluster level
    * wrapper aggregation method] to just the
    * disk.resignature.removeInaccessible option, hosts in cluster locked
    * down, cannot run script or modify firewall etc.
    *
    * @return Boolean
    **/
   @optional
   @versionClass(VmcExternalStorageSupport.class)
   @Deprecated
   Boolean isCanConfigChange();

}
