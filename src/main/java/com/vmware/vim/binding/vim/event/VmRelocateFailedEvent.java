/*
 * Declares the data contract for an event that records a failed virtual machine relocation. It
 * extends VmRelocateSpecEvent with the intended destination host and the fault that ended the
 * move. From version7 it also has an optional destination datacenter and datastore. The
 * propertyOrder annotation fixes the order of these four properties, with the version7 pair last.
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
 * This event records a failure to migrate or relocate a virtual machine.
 */
@data
@wsdlName("VmRelocateFailedEvent")
@versionClass(version1.class)
@propertyOrder(value = {
    "destHost","reason","destDatacenter","destDatastore"
})
public interface VmRelocateFailedEvent
  extends VmRelocateSpecEvent {
   // Destination host the relocation was aiming for; unlike the datacenter and datastore below, it
   // is not marked optional.
   @versionClass(version1.class)
   HostEventArgument getDestHost();

   @versionClass(version1.class)
   void setDestHost(HostEventArgument destHost);

   /**
    * Fault describing why the relocate failed
    */
   @versionClass(version1.class)
   Exception getReason();

   /**
    * Fault describing why the relocate failed
    */
   @versionClass(version1.class)
   void setReason(Exception reason);

   // Marked optional and tagged version7, so callers must handle a missing value.
   @optional
   @versionClass(version7.class)
   DatacenterEventArgument getDestDatacenter();

   @optional
   @versionClass(version7.class)
   void setDestDatacenter(DatacenterEventArgument destDatacenter);

   // Optional datastore target, tagged version7 like the datacenter; the getter may return
   // nothing.
   @optional
   @versionClass(version7.class)
   DatastoreEventArgument getDestDatastore();

   @optional
   @versionClass(version7.class)
   void setDestDatastore(DatastoreEventArgument destDatastore);
} /* end of interface VmRelocateFailedEvent */
