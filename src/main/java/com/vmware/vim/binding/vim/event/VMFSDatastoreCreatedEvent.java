package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * <code>VMFSDatastoreCreatedEvent</code> This event records that a VMFS Volume
 * has been created on this host.
 */
@versionClass(version1.class)
@wsdlName("VMFSDatastoreCreatedEvent")
@data
@propertyOrder(value = { "datastore", "datastoreUrl" })
public interface VMFSDatastoreCreatedEvent extends HostEvent {

   /**
    * Returns the value associated with the property <code>datastore</code>
    * @return the <code>DatastoreEventArgument</code> property value
    */
   @versionClass(version1.class)
   public DatastoreEventArgument getDatastore();

   /**
    * Sets the value associated with the property <code>datastore</code>
    * @param datastore the property value to set
    */
   @versionClass(version1.class)
   public void setDatastore(DatastoreEventArgument datastore);

   /**
    * Returns the value associated with the property <code>datastoreUrl</code>
    * @return the <code>String</code> property value
    */
   @optional
   @versionClass(version11.class)
   public String getDatastoreUrl();

   /**
    * Sets the value associated with the property <code>datastoreUrl</code>
    * @param datastoreUrl the property value to set
    */
   @optional
   @versionClass(version11.class)
   public void setDatastoreUrl(String datastoreUrl);
}
