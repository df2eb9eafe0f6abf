package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.LiveUpdate;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Both properties are optional, so either array may be absent, and code reading this result should
 * handle null as well as an empty array. Recommendations holds HostSystem references, while
 * hostFaults holds FaultsByHost entries for hosts whose management VMs could not be migrated off.
 * The names in propertyOrder match the accessor names, so renaming an accessor means updating that
 * list too.
 */
@internal
@versionClass(LiveUpdate.class)
@wsdlName("ClusterPartialMaintenanceModeRecommendationsResult")
@data
@propertyOrder({"recommendations", "hostFaults"})
public interface PartialMaintenanceModeRecommendationsResult extends DynamicData {
   /**
    *
    * @return ManagedObjectReference
    * @see com.vmware.vim.binding.vim.HostSystem
    **/
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(LiveUpdate.class)
   ManagedObjectReference[] getRecommendations();

   /**
    * Sets value of recommendations for PartialMaintenanceModeRecommendationsResult. 
    *
    * @param ManagedObjectReference
    * @see com.vmware.vim.binding.vim.HostSystem
    **/
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(LiveUpdate.class)
   void setRecommendations(ManagedObjectReference[] value);

   /**
    * Set of faults when management VMs cannot be migrated off any of the hosts
    *
    * @return FaultsByHost
    * @see com.vmware.vim.binding.vim.FaultsByHost
    **/
   @list
   @optional
   @versionClass(LiveUpdate.class)
   com.vmware.vim.binding.vim.FaultsByHost[] getHostFaults();

   /**
    * Sets value of hostFaults for PartialMaintenanceModeRecommendationsResult. 
    *
    * @param FaultsByHost
    * @see com.vmware.vim.binding.vim.FaultsByHost
    **/
   @list
   @optional
   @versionClass(LiveUpdate.class)
   void setHostFaults(com.vmware.vim.binding.vim.FaultsByHost[] value);

}
