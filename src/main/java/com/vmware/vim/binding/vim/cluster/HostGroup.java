/*
 * Declares a GroupInfo subtype whose only added property, host, is an optional array of HostSystem
 * references, published as ClusterHostGroup from version6; the name and other shared fields come
 * from GroupInfo.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The HostGroup data object represents a named list of hosts.
 * 
 */
@versionClass(version6.class)
@wsdlName("ClusterHostGroup")
@data
@propertyOrder({ 
   "host",
})
public interface HostGroup extends
      GroupInfo
{
   /**
    * Elements in the host list.
    * 
    */
   @optional
   @map
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version6.class)
   ManagedObjectReference[]
   getHost();

   // Annotations match the getter's, so both accessors agree that host may be absent and is typed
   // as HostSystem references.
   @optional
   @map
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version6.class)
   public void
   setHost(ManagedObjectReference[] host);
}
