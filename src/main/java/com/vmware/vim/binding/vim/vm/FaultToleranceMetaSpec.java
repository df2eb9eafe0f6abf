package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This object holds the Fault Tolerance config files storage options.
 * 
 */
@versionClass(com.vmware.vim.binding.vim.version.version10.class)
@wsdlName("FaultToleranceMetaSpec")
@data
@propertyOrder("metaDataDatastore")
public interface FaultToleranceMetaSpec extends com.vmware.vim.binding.vmodl.DynamicData {

   /**
    * Datastore for the Fault Tolerance metadata.
    * 
    * @see com.vmware.vim.binding.vim.Datastore
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   ManagedObjectReference getMetaDataDatastore();

   /**
    * @param metaDataDatastore Datastore for the Fault Tolerance metadata.
    * @see com.vmware.vim.binding.vim.Datastore
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   void setMetaDataDatastore(
         ManagedObjectReference metaDataDatastore);
}
