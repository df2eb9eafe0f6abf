/*
 * Defines a runtime-info data type with three optional parts: a DasHostInfo, a VmcpCapabilityInfo,
 * and an array of HeartbeatDatastoreInfo entries. VmcpCapabilityInfo is nested here and holds two
 * required boolean flags. HeartbeatDatastoreInfo, also nested, pairs one Datastore reference with
 * an array of HostSystem references. DasAdmissionResult holds one of these as its advancedInfo.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("ClusterDasAdvancedRuntimeInfo")
@data
@propertyOrder({
    "dasHostInfo",
    "vmcpSupported",
    "heartbeatDatastoreInfo",
})
public
interface DasAdvancedRuntimeInfo extends DynamicData {
   // The property is typed as DasHostInfo, so any subtype, such as the deprecated DasAamHostInfo,
   // can be stored here.
   @optional
   @versionClass(version5.class)
   DasHostInfo getDasHostInfo();

   @optional
   @versionClass(version5.class)
   void setDasHostInfo(DasHostInfo dasHostInfo);

   @optional
   @versionClass(version10.class)
   VmcpCapabilityInfo getVmcpSupported();

   @optional
   @versionClass(version10.class)
   void setVmcpSupported(VmcpCapabilityInfo vmcpSupported);

   @list
   @optional
   @versionClass(version7.class)
   HeartbeatDatastoreInfo[] getHeartbeatDatastoreInfo();

   @list
   @optional
   @versionClass(version7.class)
   void setHeartbeatDatastoreInfo(HeartbeatDatastoreInfo[] heartbeatDatastoreInfo);


// Both flags are primitive booleans with no @optional tag, so each always holds true or false
// rather than null.
public
   @versionClass(version10.class)
   @data
   @wsdlName("ClusterDasAdvancedRuntimeInfoVmcpCapabilityInfo")
   @propertyOrder({
       "storageAPDSupported",
       "storagePDLSupported",
   })
   interface VmcpCapabilityInfo extends DynamicData {
      @versionClass(version10.class)
      boolean isStorageAPDSupported();

      @versionClass(version10.class)
      void setStorageAPDSupported(boolean storageAPDSupported);

      @versionClass(version10.class)
      boolean isStoragePDLSupported();

      @versionClass(version10.class)
      void setStoragePDLSupported(boolean storagePDLSupported);

   }

// Its wsdlName is DasHeartbeatDatastoreInfo. It lacks the Cluster prefix, and it also lacks the
// enclosing type's name, which VmcpCapabilityInfo's wire name includes.
public
   @versionClass(version7.class)
   @wsdlName("DasHeartbeatDatastoreInfo")
   @data
   @propertyOrder({
       "datastore",
       "hosts",
   })
   interface HeartbeatDatastoreInfo extends DynamicData {
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version7.class)
      ManagedObjectReference getDatastore();

      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version7.class)
      void setDatastore(ManagedObjectReference datastore);

      // Each array element is a ManagedObjectReference that the tag marks as a HostSystem. The
      // array is tagged @map, and neither this property nor datastore is optional.
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @map
      @versionClass(version7.class)
      ManagedObjectReference[] getHosts();

      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @map
      @versionClass(version7.class)
      void setHosts(ManagedObjectReference[] hosts);

   }
}
