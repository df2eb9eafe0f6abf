package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.vim.version.v7_0_1_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The QuerySpec data object for querying the runtime info of VStorageObjects.
 * 
 * The query can cover all the VStorageObjects present on a datastore or a list of
 * VStorageObjects.
 * 
 * @vmodl.annotation 
 *    version = "v7_0_1_0"
 */
@internal @versionClass(v7_0_1_0.class)
@wsdlName("VStorageObjectRuntimeInfoQuerySpec")
@data @propertyOrder({ "id", "datastore" })
public interface RuntimeInfoQuerySpec extends DynamicData {
   /**
    * List of ID's for VStorageObject.
    * 
    * @return List of ID's for VStorageObject.
    * @vmodl.type version = "v7_0_1_0"
    * @vmodl.annotation OPTIONAL, 
    *    version = "v7_0_1_0"
    */
   @list @optional
   @versionClass(v7_0_1_0.class)
   ID[] getId();

   /**
    * @see #getId()
    * @vmodl.annotation OPTIONAL, 
    *    version = "v7_0_1_0"
    */
   @list @optional
   @versionClass(v7_0_1_0.class)
   void setId(ID[] id);

   /**
    * Datastore containing vSTorageObjects.
    * 
    * @return Datastore containing vSTorageObjects.
    * @vmodl.type version = "v7_0_1_0"
    * @vmodl.annotation REQUIRED, 
    *    version = "v7_0_1_0"
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(v7_0_1_0.class)
   ManagedObjectReference getDatastore();

   /**
    * @see #getDatastore()
    * @vmodl.annotation REQUIRED, 
    *    version = "v7_0_1_0"
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(v7_0_1_0.class)
   void setDatastore(ManagedObjectReference datastore);

}
