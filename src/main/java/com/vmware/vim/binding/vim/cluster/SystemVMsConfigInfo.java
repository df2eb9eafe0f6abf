package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The SystemVMsConfigInfo data object defines constraints for Systems VMs placement.
 */
@versionClass(v7_0_3_0.class) @wsdlName("ClusterSystemVMsConfigInfo")
@data @propertyOrder({ "allowedDatastores",
   "notAllowedDatastores",
   "dsTagCategoriesToExclude" })
public interface SystemVMsConfigInfo extends DynamicData {
   /**
    * The allowedDatastores property.
    * @return List of datastores allowed for the placement of System VMs.
    * <p>
    * Those datastores having one of the Tags listed in
    * the dsTagCategoriesToExclude filter
    * will be ignored, and not considered for the placement.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore") @map @optional @versionClass(v7_0_3_0.class) ManagedObjectReference[] getAllowedDatastores();
   /**
    * The allowedDatastores property.
    * @param allowedDatastores the new value for this property
    * List of datastores allowed for the placement of System VMs.
    * <p>
    * Those datastores having one of the Tags listed in
    * the dsTagCategoriesToExclude filter
    * will be ignored, and not considered for the placement.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore") @map @optional @versionClass(v7_0_3_0.class) void setAllowedDatastores(ManagedObjectReference[] allowedDatastores);

   /**
    * The notAllowedDatastores property.
    * @return List of datastores denied for the placement of System VMs.
    * <p>
    * Those datastores having one of the Tags listed in
    * the dsTagCategoriesToExclude filter
    * will be ignored, and not considered for the placement.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore") @map @optional @versionClass(v7_0_3_0.class) ManagedObjectReference[] getNotAllowedDatastores();
   /**
    * The notAllowedDatastores property.
    * @param notAllowedDatastores the new value for this property
    * List of datastores denied for the placement of System VMs.
    * <p>
    * Those datastores having one of the Tags listed in
    * the dsTagCategoriesToExclude filter
    * will be ignored, and not considered for the placement.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore") @map @optional @versionClass(v7_0_3_0.class) void setNotAllowedDatastores(ManagedObjectReference[] notAllowedDatastores);

   /**
    * The dsTagCategoriesToExclude property.
    * @return List of Datastore Tag Categories to filter out for System VMs placement decisions.
    */
   @map @optional @versionClass(v7_0_3_0.class) String[] getDsTagCategoriesToExclude();
   /**
    * The dsTagCategoriesToExclude property.
    * @param dsTagCategoriesToExclude the new value for this property
    * List of Datastore Tag Categories to filter out for System VMs placement decisions.
    */
   @map @optional @versionClass(v7_0_3_0.class) void setDsTagCategoriesToExclude(String[] dsTagCategoriesToExclude);

}
