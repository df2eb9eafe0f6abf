/*
 * Gathers a host's storage view into one record: host bus adapters, SCSI LUNs, SCSI and NVMe
 * topologies, multipath info, the pluggable storage topology and a software iSCSI flag. Only the
 * flag is a primitive boolean. Every other property is object-typed and marked @optional, so a
 * reader must allow null for each one.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.linkable;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("HostStorageDeviceInfo")
@data
@propertyOrder({
   "hostBusAdapter",
   "scsiLun",
   "scsiTopology",
   "nvmeTopology",
   "multipathInfo",
   "plugStoreTopology",
   "softwareInternetScsiEnabled",
})
public interface StorageDeviceInfo extends DynamicData {

   // Adapters and LUNs are the only properties marked @linkable. They also carry @map and
   // @optional, while the single topology objects carry only @optional.
   @linkable @map @optional @versionClass(version1.class)
   public HostBusAdapter[] getHostBusAdapter();

   @linkable @map @optional @versionClass(version1.class)
   public void setHostBusAdapter(HostBusAdapter[] val);

   @linkable @map @optional @versionClass(version1.class)
   public ScsiLun[] getScsiLun();

   @linkable @map @optional @versionClass(version1.class)
   public void setScsiLun(ScsiLun[] val);

   @optional @versionClass(version1.class)
   public ScsiTopology getScsiTopology();

   @optional @versionClass(version1.class)
   public void setScsiTopology(ScsiTopology val);

   // nvmeTopology is tagged v7_0 and plugStoreTopology version5, while the type and the rest of
   // its properties are tagged version1.
   @optional @versionClass(v7_0.class)
   public NvmeTopology getNvmeTopology();
   @optional @versionClass(v7_0.class)
   public void setNvmeTopology(NvmeTopology val);

   @optional @versionClass(version1.class)
   public MultipathInfo getMultipathInfo();

   @optional @versionClass(version1.class)
   public void setMultipathInfo(MultipathInfo val);

   @optional @versionClass(version5.class)
   public PlugStoreTopology getPlugStoreTopology();

   @optional @versionClass(version5.class)
   public void setPlugStoreTopology(PlugStoreTopology val);

   // This is a primitive boolean, so unlike every other property in this record it can never be
   // null.
   @versionClass(version1.class)
   public boolean isSoftwareInternetScsiEnabled();

   @versionClass(version1.class)
   public void setSoftwareInternetScsiEnabled(boolean val);
}
