package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * <code>VMFSDatastoreExtendedEvent</code> This event records that a new extent
 * in an existing VMFS volume has been expanded. after expanding a new extent of
 * a VMFS volume, the volume has free space available.
 */
@versionClass(version5.class)
@wsdlName("VMFSDatastoreExtendedEvent")
@data
@propertyOrder(value = { "datastore" })
public interface VMFSDatastoreExtendedEvent extends HostEvent {

   /**
    * Returns the value associated with the property <code>datastore</code>
    * @return the <code>DatastoreEventArgument</code> property value
    */
   @versionClass(version5.class)
   public DatastoreEventArgument getDatastore();

   /**
    * Sets the value associated with the property <code>datastore</code>
    * @param datastore the property value to set
    */
   @versionClass(version5.class)
   public void setDatastore(DatastoreEventArgument datastore);
}
