package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records that an NAS datastore has been created.
 */
@versionClass(version1.class)
@wsdlName("NASDatastoreCreatedEvent")
@data
@propertyOrder({ "datastore", "datastoreUrl" })
public interface NASDatastoreCreatedEvent extends HostEvent
{
   /**
    * Information about the NAS datastore.
    */
   @versionClass(version1.class)
   public DatastoreEventArgument getDatastore();

   /**
    * Information about the NAS datastore.
    * @param datastore Information about the NAS datastore.
    */
   @versionClass(version1.class)
   public void setDatastore(DatastoreEventArgument datastore);

   /**
   * URL of the created datastore.
   */
   @optional
   @versionClass(version11.class)
   public String getDatastoreUrl();

   // URL of the created NAS datastore. Like the getter, it is optional and tied to version11
   // rather than version1, so callers may leave it unset. It stays second in the property order.
   @optional
   @versionClass(version11.class)
   public void setDatastoreUrl(String datastoreUrl);
}
