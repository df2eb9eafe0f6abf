package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.vim.version.FCD_VRA_SUPPORT;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 * VStorageObject snapshot info
 * 
 * @vmodl.annotation 
 *    version = "version12"
 */
@versionClass(version12.class)
@wsdlName("VStorageObjectSnapshotInfo")
@data @propertyOrder({ "snapshots" })
public interface VStorageObjectSnapshotInfo extends DynamicData {
   /**
    * Snapshot info for a VStorage Object
    * 
    * @return Snapshot info for a VStorage Object
    * @vmodl.type version = "version12"
    * @vmodl.annotation OPTIONAL, 
    *    version = "version12"
    */
   @list @optional
   @versionClass(version12.class)
   VStorageObjectSnapshot[] getSnapshots();

   /**
    * @see #getSnapshots()
    * @vmodl.annotation OPTIONAL, 
    *    version = "version12"
    */
   @list @optional
   @versionClass(version12.class)
   void setSnapshots(VStorageObjectSnapshot[] snapshots);

   /**
    * Snapshot Info for a VStorageObject
    * 
    * @vmodl.annotation 
    *    version = "version12"
    */
   @versionClass(version12.class)
   @data @wsdlName("VStorageObjectSnapshotInfoVStorageObjectSnapshot") @propertyOrder({ "id", "parentId", "backingObjectId", "createTime", "description" })
   public interface VStorageObjectSnapshot extends DynamicData {
      /**
       * Snapshot's id
       * 
       * @return Snapshot's id
       * @vmodl.type version = "version12"
       * @vmodl.annotation OPTIONAL, 
       *    version = "version12"
       */
      @optional
      @versionClass(version12.class)
      ID getId();

      /**
       * @see #getId()
       * @vmodl.annotation OPTIONAL, 
       *    version = "version12"
       */
      @optional
      @versionClass(version12.class)
      void setId(ID id);

      /**
       * Parent Snapshot's id.
       * 
       * @return Parent Snapshot's id.
       * @vmodl.type version = "FCD_VRA_SUPPORT"
       * @vmodl.annotation OPTIONAL, 
       *    version = "FCD_VRA_SUPPORT"
       */
      @optional
      @versionClass(FCD_VRA_SUPPORT.class)
      ID getParentId();

      /**
       * @see #getParentId()
       * @vmodl.annotation OPTIONAL, 
       *    version = "FCD_VRA_SUPPORT"
       */
      @optional
      @versionClass(FCD_VRA_SUPPORT.class)
      void setParentId(ID parentId);

      /**
       * Unique identifier of the corresponding backing object.
       * 
       * @return Unique identifier of the corresponding backing object.
       * @vmodl.type version = "version12"
       * @vmodl.annotation OPTIONAL, 
       *    version = "version12"
       */
      @optional
      @versionClass(version12.class)
      String getBackingObjectId();

      /**
       * @see #getBackingObjectId()
       * @vmodl.annotation OPTIONAL, 
       *    version = "version12"
       */
      @optional
      @versionClass(version12.class)
      void setBackingObjectId(String backingObjectId);

      /**
       * Create time of VStorageObject
       * 
       * @return Create time of VStorageObject
       * @vmodl.type version = "version12"
       * @vmodl.annotation REQUIRED, 
       *    version = "version12"
       */
      @versionClass(version12.class)
      Calendar getCreateTime();

      /**
       * @see #getCreateTime()
       * @vmodl.annotation REQUIRED, 
       *    version = "version12"
       */
      @versionClass(version12.class)
      void setCreateTime(Calendar createTime);

      /**
       * The description of VStorageObject.
       * 
       * @return The description of VStorageObject.
       * @vmodl.type version = "version12"
       * @vmodl.annotation REQUIRED, 
       *    version = "version12"
       */
      @versionClass(version12.class)
      String getDescription();

      /**
       * @see #getDescription()
       * @vmodl.annotation REQUIRED, 
       *    version = "version12"
       */
      @versionClass(version12.class)
      void setDescription(String description);

   }

}
