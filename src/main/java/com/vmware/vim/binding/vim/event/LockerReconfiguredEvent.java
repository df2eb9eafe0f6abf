package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The event records that the locker datastore for the installed VMs has been
 * moved to a new location and configured to the new location.
 */
@versionClass(version2.class)
@wsdlName("LockerReconfiguredEvent")
@data
@propertyOrder({ "oldDatastore", "newDatastore" })
public interface LockerReconfiguredEvent extends Event
{
   /**
    * The previously configured locker datastore
    */
   @optional
   @versionClass(version2.class)
   public DatastoreEventArgument getOldDatastore();

   /**
    * The previously configured locker datastore
    * @param oldDatastore previously configured locker datastore
    */
   @optional
   @versionClass(version2.class)
   public void setOldDatastore(DatastoreEventArgument oldDatastore);

   /**
    * The new locker datastore where locker is moved to.
    */
   @optional
   @versionClass(version2.class)
   public DatastoreEventArgument getNewDatastore();

   /**
    * The new locker datastore where locker is moved to.
    * @param newDatastore new locker datastore where locker is moved to.
    */
   @optional
   @versionClass(version2.class)
   public void setNewDatastore(DatastoreEventArgument newDatastore);
}
