package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records that a local datastore has been created.
 */
@versionClass(version1.class)
@wsdlName("LocalDatastoreCreatedEvent")
@data
@propertyOrder({ "datastore", "datastoreUrl" })
public interface LocalDatastoreCreatedEvent extends HostEvent
{
   /**
    * Information about the local datastore.
    */
   @versionClass(version1.class)
   public DatastoreEventArgument getDatastore();

   /**
    * Information about the local datastore.
    * @param datastore Information about the local datastore.
    */
   @versionClass(version1.class)
   public void setDatastore(DatastoreEventArgument datastore);

   /**
   * URL of the created datastore.
   */
   @optional
   @versionClass(version11.class)
   public String getDatastoreUrl();

   // URL of the created datastore. It is optional and belongs to version11, while the rest of this
   // event belongs to version1, so it may be left unset. The property order lists it after
   // datastore.
   @optional
   @versionClass(version11.class)
   public void setDatastoreUrl(String datastoreUrl);
}
