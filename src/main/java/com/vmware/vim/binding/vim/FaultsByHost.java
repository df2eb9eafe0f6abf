/*
 * Pairs one host with the faults that block an operation on it, as two properties whose wire order
 * the propertyOrder annotation fixes as host, then faults.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version12;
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
 * A class that wrap an array of faults.
 */
@data
@wsdlName("FaultsByHost")
@versionClass(version12.class)
@propertyOrder({ "host", "faults" })
public interface FaultsByHost extends DynamicData {

   // Annotated as a HostSystem reference, so it names the host rather than holding its data.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version12.class)
   ManagedObjectReference getHost();

   // Keeps the getter's HostSystem type so both sides of the property agree.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version12.class)
   void setHost(
      ManagedObjectReference host
   );

   /**
    * An array of faults preventing the operation for that host.
    */
   @list
   @optional
   @versionClass(version12.class)
   Exception[] getFaults();

   // Marked optional and list like its getter, so an entry need not carry a faults array.
   @list
   @optional
   @versionClass(version12.class)
   void setFaults(Exception[] faults);

}
