package com.vmware.vim.binding.vim.vslm.vcenter;

import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Specification on retrieveVStorageObject
 */
@versionClass(
   value = {version12.class }
)
@wsdlName(
   value = "RetrieveVStorageObjSpec"
)
@data
@propertyOrder(
   value = {"id", "datastore"}
)
public interface RetrieveVStorageObjSpec extends DynamicData {

   /**
    * vStorageObject ID 
    * vStorageObject ID to be retrieved.
    */
   @versionClass(
      value = {version12.class }
   )
   public ID getId();

   /**
    * vStorageObject ID 
    * vStorageObject ID to be retrieved.
    */
   @versionClass(
      value = {version12.class }
   )
   public void setId(final ID Id);

   /**
    * Datastore 
    * Datastore where a particular vStorageObject is created.
    */
   @versionClass(
      value = {version12.class }
   )
   @managedObjectType(
      value = "com.vmware.vim.binding.vim.Datastore"
   )
   public ManagedObjectReference getDatastore();

   /**
    * Datastore 
    * Datastore where a particular vStorageObject is created.
    */
   @versionClass(
      value = {version12.class }
   )
   @managedObjectType(
      value = "com.vmware.vim.binding.vim.Datastore"
   )
   public void setDatastore(final ManagedObjectReference Datastore);

}
