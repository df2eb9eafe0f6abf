package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.vim.version.v7_0_1_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The result data for a {@link RuntimeInfoQuerySpec} query.
 * 
 * The result is an array of VStorageObjects and its properties.
 * 
 * @vmodl.annotation 
 *    version = "v7_0_1_0"
 */
@internal @versionClass(v7_0_1_0.class)
@wsdlName("VStorageObjectRuntimeInfoResult")
@data @propertyOrder({ "entries" })
public interface RuntimeInfoResult extends DynamicData {
   /**
    * List of VStorageObject entries.
    * 
    * @return List of VStorageObject entries.
    * @vmodl.type version = "v7_0_1_0"
    * @vmodl.annotation OPTIONAL, 
    *    version = "v7_0_1_0"
    */
   @list @optional
   @versionClass(v7_0_1_0.class)
   RuntimeInfo[] getEntries();

   /**
    * @see #getEntries()
    * @vmodl.annotation OPTIONAL, 
    *    version = "v7_0_1_0"
    */
   @list @optional
   @versionClass(v7_0_1_0.class)
   void setEntries(RuntimeInfo[] entries);

   /**
    * Information of StorageObject.
    * 
    * @vmodl.annotation 
    *    version = "v7_0_1_0"
    */
   @internal @versionClass(v7_0_1_0.class)
   @data @wsdlName("VStorageObjectRuntimeInfoResultRuntimeInfo") @propertyOrder({ "id", "usedCapacityInMB", "error" })
   public interface RuntimeInfo extends DynamicData {
      /**
       * id of the RuntimeInfo.
       * 
       * @return id of the RuntimeInfo.
       * @vmodl.type version = "v7_0_1_0"
       * @vmodl.annotation REQUIRED, 
       *    version = "v7_0_1_0"
       */
      @versionClass(v7_0_1_0.class)
      ID getId();

      /**
       * @see #getId()
       * @vmodl.annotation REQUIRED, 
       *    version = "v7_0_1_0"
       */
      @versionClass(v7_0_1_0.class)
      void setId(ID id);

      /**
       * Used capacity in MB.
       * 
       * @return Used capacity in MB.
       * @vmodl.type version = "v7_0_1_0"
       * @vmodl.annotation OPTIONAL, 
       *    version = "v7_0_1_0"
       */
      @optional
      @versionClass(v7_0_1_0.class)
      Long getUsedCapacityInMB();

      /**
       * @see #getUsedCapacityInMB()
       * @vmodl.annotation OPTIONAL, 
       *    version = "v7_0_1_0"
       */
      @optional
      @versionClass(v7_0_1_0.class)
      void setUsedCapacityInMB(Long usedCapacityInMB);

      /**
       * Exception object if an error occurred.
       * 
       * @return Exception object if an error occurred.
       * @vmodl.type version = "v7_0_1_0"
       * @vmodl.annotation OPTIONAL, 
       *    version = "v7_0_1_0"
       */
      @optional
      @versionClass(v7_0_1_0.class)
      Exception getError();

      /**
       * @see #getError()
       * @vmodl.annotation OPTIONAL, 
       *    version = "v7_0_1_0"
       */
      @optional
      @versionClass(v7_0_1_0.class)
      void setError(Exception error);

   }

}
