package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * <pre>
 * Results of pre-checking the VMCP configuration on a host.
 * </pre>
 */
@internal
@versionClass(
   version10.class
)@wsdlName(
   "ClusterDasVmcpPrecheckResult"
)@data
@propertyOrder(value = {"hostsWithIncompatibleVersion", "hostsWithApdTimeoutDisabled"}
)
public interface DasVmcpPrecheckResult extends DynamicData {

   /**
    * <pre>
    * Hosts with incompatible vSphere version which don't support VMCP.
    * </pre>
    * 
    * @returns Hosts with incompatible vSphere version which don't support VMCP.
    */
   @managedObjectType(
      value = "com.vmware.vim.binding.vim.HostSystem"
   )
   @map
   @Deprecated
   @optional
   @versionClass(
      version10.class
   )
   public ManagedObjectReference[] getHostsWithIncompatibleVersion();

   /**
    * <pre>
    * Hosts with incompatible vSphere version which don't support VMCP.
    * </pre>
    * 
    * @param hostsWithIncompatibleVersion Hosts with incompatible vSphere version
    *           which don't support VMCP.
    */
   @managedObjectType(
      value = "com.vmware.vim.binding.vim.HostSystem"
   )
   @map
   @Deprecated
   @optional
   @versionClass(
      version10.class
   )
   public void setHostsWithIncompatibleVersion(ManagedObjectReference[] hostsWithIncompatibleVersion);

   /**
    * <pre>
    * Hosts which don't have storage APD response set to Disabled when VMCP is
    * turned ON at the cluster level
    * </pre>
    * 
    * @returns Hosts which don't have storage APD response set to Disabled when
    *          VMCP is turned ON at the cluster level
    */
   @managedObjectType(
      value = "com.vmware.vim.binding.vim.HostSystem"
   )
   @map
   @optional
   @versionClass(
      version10.class
   )
   public ManagedObjectReference[] getHostsWithApdTimeoutDisabled();

   /**
    * <pre>
    * Hosts which don't have storage APD response set to Disabled when VMCP is
    * turned ON at the cluster level
    * </pre>
    * 
    * @param hostsWithApdTimeoutDisabled Hosts which don't have storage APD
    *           response set to Disabled when VMCP is turned ON at the cluster
    *           level
    */
   @managedObjectType(
      value = "com.vmware.vim.binding.vim.HostSystem"
   )
   @map
   @optional
   @versionClass(
      version10.class
   )
   public void setHostsWithApdTimeoutDisabled(ManagedObjectReference[] hostsWithApdTimeoutDisabled);
}
