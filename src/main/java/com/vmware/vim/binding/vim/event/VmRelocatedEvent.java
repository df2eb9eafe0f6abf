/*
 * Declares the data contract for an event that records a completed virtual machine relocation. It
 * is a sibling of VmRelocateFailedEvent under VmRelocateSpecEvent, but it records where the
 * machine came from, not where it went. Only the source host is required; the datacenter and
 * datastore properties are optional and tagged version7.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records the successful completion of a migration or relocation of a
 * virtual machine.
 */
@data
@wsdlName("VmRelocatedEvent")
@versionClass(version1.class)
@propertyOrder(value = {
    "sourceHost","sourceDatacenter","sourceDatastore"
})
public interface VmRelocatedEvent
  extends VmRelocateSpecEvent {
   // Host the virtual machine was moved away from; required, and present since version1.
   @versionClass(version1.class)
   HostEventArgument getSourceHost();

   @versionClass(version1.class)
   void setSourceHost(HostEventArgument sourceHost);

   // Optional source datacenter, tagged version7; readers should expect it to be absent.
   @optional
   @versionClass(version7.class)
   DatacenterEventArgument getSourceDatacenter();

   @optional
   @versionClass(version7.class)
   void setSourceDatacenter(DatacenterEventArgument sourceDatacenter);

   // Optional source datastore, added with the same version7 tag as the datacenter.
   @optional
   @versionClass(version7.class)
   DatastoreEventArgument getSourceDatastore();

   @optional
   @versionClass(version7.class)
   void setSourceDatastore(DatastoreEventArgument sourceDatastore);
} /* end of interface VmRelocatedEvent */
