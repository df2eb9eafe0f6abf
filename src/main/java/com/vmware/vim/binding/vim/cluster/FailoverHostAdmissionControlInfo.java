package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Admission control information for the dedicated failover hosts policy.
 * 
 */
@versionClass(version5.class)
@wsdlName("ClusterFailoverHostAdmissionControlInfo")
@data
@propertyOrder({ 
   "hostStatus",
})
public interface FailoverHostAdmissionControlInfo extends
      DasAdmissionControlInfo
{
   /**
    * Status of each host reserved as a failover host.
    * 
    */
   @optional
   @list
   @versionClass(version5.class)
   HostStatus[]
   getHostStatus();

   // Mirrors the @optional, @list and version tags on getHostStatus; change both together. Because
   // the property is optional, null is allowed and leaves the status list unset.
   @optional
   @list
   @versionClass(version5.class)
   public void
   setHostStatus(HostStatus[] hostStatus);

   /**
    * ClusterFailoverHostAdmissionControlInfo.HostStatus data object contains a
    * host and its current status.
    * 
    */
   @versionClass(version5.class)
   @wsdlName("ClusterFailoverHostAdmissionControlInfoHostStatus")
   @data
   @propertyOrder({ 
      "host",
      "status",
   })
   public static interface HostStatus extends 
         DynamicData
   {
      /**
       * Host that is a dedicated failover host.
       * 
       */
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @versionClass(version5.class)
      ManagedObjectReference
      getHost();

      // Required: unlike the outer hostStatus list, this carries no @optional. The reference must
      // point at a HostSystem, as the @managedObjectType tag states.
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @versionClass(version5.class)
      public void
      setHost(ManagedObjectReference host);

      /**
       * Current HA status of this host.
       * 
       */
      @versionClass(version5.class)
      ManagedEntity.Status
      getStatus();

      // Required, with no @optional, so every HostStatus entry pairs a host with a status.
      @versionClass(version5.class)
      public void
      setStatus(ManagedEntity.Status status);
   }
}
