package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * A change in virtual storage object
 * 
 * @vmodl.annotation 
 *    version = "v7_0_3_0"
 */
@internal @versionClass(v7_0_3_0.class)
@wsdlName("VslmVStorageObjectChange")
@data @propertyOrder({ "id", "state", "path" })
public interface VStorageObjectChange extends DynamicData {
   /**
    * Id of virtual storage object.
    * 
    * @return Id of virtual storage object.
    * @vmodl.type version = "v7_0_3_0"
    * @vmodl.annotation REQUIRED, 
    *    version = "v7_0_3_0"
    */
   @versionClass(v7_0_3_0.class)
   ID getId();

   /**
    * @see #getId()
    * @vmodl.annotation REQUIRED, 
    *    version = "v7_0_3_0"
    */
   @versionClass(v7_0_3_0.class)
   void setId(ID id);

   /**
    * State of this virtual storage object. Is represented as a string and described in {@link VStorageObjectState}.
    * 
    * @return State of this virtual storage object. Is represented as a string and
    *             described in {@link VStorageObjectState}.
    * @vmodl.type version = "v7_0_3_0"
    * @vmodl.annotation REQUIRED, 
    *    version = "v7_0_3_0"
    */
   @versionClass(v7_0_3_0.class)
   String getState();

   /**
    * @see #getState()
    * @vmodl.annotation REQUIRED, 
    *    version = "v7_0_3_0"
    */
   @versionClass(v7_0_3_0.class)
   void setState(String state);

   /**
    * Target datastore path of this change.
    * 
    * @return Target datastore path of this change.
    * @vmodl.type version = "v7_0_3_0"
    * @vmodl.annotation REQUIRED, 
    *    version = "v7_0_3_0"
    */
   @versionClass(v7_0_3_0.class)
   String getPath();

   /**
    * @see #getPath()
    * @vmodl.annotation REQUIRED, 
    *    version = "v7_0_3_0"
    */
   @versionClass(v7_0_3_0.class)
   void setPath(String path);

   /**
    * Possible state of a virtual storage object
    * 
    * @vmodl.annotation 
    *    version = "v7_0_3_0"
    */
   @internal @versionClass(v7_0_3_0.class)
   @wsdlName("VslmVStorageObjectChangeVStorageObjectState")
   public static enum VStorageObjectState {
      /**
       * VStorageObjectChange.getState carries one of these as a String, so each constant's name is
       * the value exchanged, and renaming one breaks matching against received states. A received
       * state may match no constant, and valueOf then throws IllegalArgumentException. unknown is
       * listed first, but nothing here makes it the fallback for a null or unrecognised state.
       */
      unknown,
      consumed,
      unconsumed,
      branched,
      snapshotted,
      gone,
      moved;
   }

}
