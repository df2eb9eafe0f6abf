package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * <pre>
 * This data object type describes a change to a datastore in a cluster.
 * </pre>
 */
@versionClass(
   v7_0_3_0.class
)@wsdlName(
   "ClusterDatastoreUpdateSpec"
)@data
@propertyOrder(value = {"datastore"}
)
public interface DatastoreUpdateSpec extends ArrayUpdateSpec {

   /**
    * <pre>
    * The datastore this change applies to.
    * </pre>
    * 
    * @returns The datastore this change applies to.
    */
   @managedObjectType(
      value = "com.vmware.vim.binding.vim.Datastore"
   )
   @optional
   @versionClass(
      v7_0_3_0.class
   )
   public ManagedObjectReference getDatastore();

   /**
    * <pre>
    * The datastore this change applies to.
    * </pre>
    * 
    * @param datastore The datastore this change applies to.
    */
   @managedObjectType(
      value = "com.vmware.vim.binding.vim.Datastore"
   )
   @optional
   @versionClass(
      v7_0_3_0.class
   )
   public void setDatastore(ManagedObjectReference datastore);
}
