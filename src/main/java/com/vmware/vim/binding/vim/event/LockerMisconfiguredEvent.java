package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The event records that the datastore specified for the locker of the
 * installed VMs does not fulfill the requirements for locker.
 */
@versionClass(version2.class)
@wsdlName("LockerMisconfiguredEvent")
@data
@propertyOrder({ "datastore" })
public interface LockerMisconfiguredEvent extends Event
{
   /**
    * The datastore that does not fulfill the requirements for locker.
    */
   @versionClass(version2.class)
   public DatastoreEventArgument getDatastore();

   /**
    * The datastore that does not fulfill the requirements for locker.
    * @param datastore datastore that does not fulfill the requirements for
    * locker.
    */
   @versionClass(version2.class)
   public void setDatastore(DatastoreEventArgument datastore);
}
