package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The SystemVMsConfigSpec data object defines constraints changes for Systems VMs placement.
 */
@versionClass(v7_0_3_0.class) @wsdlName("ClusterSystemVMsConfigSpec")
@data @propertyOrder({ "allowedDatastores",
   "notAllowedDatastores",
   "dsTagCategoriesToExclude" })
public interface SystemVMsConfigSpec extends DynamicData {
   /**
    * The allowedDatastores property.
    * @return List of datastores allowed for the placement of System VMs.
    * <p>
    * If a datastore is listed both in allowed and notAllowed lists, the setting in notAllowedDatastores wins.
    * Those datastores having one of the Tags listed in
    * the dsTagCategoriesToExclude filter
    * will be ignored, and not considered for the placement.
    */
   @list @optional @versionClass(v7_0_3_0.class) DatastoreUpdateSpec[] getAllowedDatastores();
   /**
    * The allowedDatastores property.
    * @param allowedDatastores the new value for this property
    * List of datastores allowed for the placement of System VMs.
    * <p>
    * If a datastore is listed both in allowed and notAllowed lists, the setting in notAllowedDatastores wins.
    * Those datastores having one of the Tags listed in
    * the dsTagCategoriesToExclude filter
    * will be ignored, and not considered for the placement.
    */
   @list @optional @versionClass(v7_0_3_0.class) void setAllowedDatastores(DatastoreUpdateSpec[] allowedDatastores);

   /**
    * The notAllowedDatastores property.
    * @return List of datastores denied for the placement of System VMs.
    * <p>
    * If a datastore is listed both in allowed and notAllowed lists, the setting in notAllowedDatastores wins.
    * Those datastores having one of the Tags listed in
    * the dsTagCategoriesToExclude filter
    * will be ignored, and not considered for the placement.
    */
   @list @optional @versionClass(v7_0_3_0.class) DatastoreUpdateSpec[] getNotAllowedDatastores();
   /**
    * The notAllowedDatastores property.
    * @param notAllowedDatastores the new value for this property
    * List of datastores denied for the placement of System VMs.
    * <p>
    * If a datastore is listed both in allowed and notAllowed lists, the setting in notAllowedDatastores wins.
    * Those datastores having one of the Tags listed in
    * the dsTagCategoriesToExclude filter
    * will be ignored, and not considered for the placement.
    */
   @list @optional @versionClass(v7_0_3_0.class) void setNotAllowedDatastores(DatastoreUpdateSpec[] notAllowedDatastores);

   /**
    * The dsTagCategoriesToExclude property.
    * @return List of Datastore Tag Categories to filter out for System VMs placement decisions.
    */
   @list @optional @versionClass(v7_0_3_0.class) TagCategoryUpdateSpec[] getDsTagCategoriesToExclude();
   /**
    * The dsTagCategoriesToExclude property.
    * @param dsTagCategoriesToExclude the new value for this property
    * List of Datastore Tag Categories to filter out for System VMs placement decisions.
    */
   @list @optional @versionClass(v7_0_3_0.class) void setDsTagCategoriesToExclude(TagCategoryUpdateSpec[] dsTagCategoriesToExclude);

}
