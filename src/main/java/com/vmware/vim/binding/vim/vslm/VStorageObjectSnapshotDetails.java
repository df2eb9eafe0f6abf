package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Per-snapshot information
 * 
 * @vmodl.annotation 
 *    version = "version12"
 */
@versionClass(version12.class)
@wsdlName("VStorageObjectSnapshotDetails")
@data @propertyOrder({ "path", "changedBlockTrackingId" })
public interface VStorageObjectSnapshotDetails extends DynamicData {
   /**
    * Path to this particular snapshot's disk descriptor.
    * 
    * @return Path to this particular snapshot's disk descriptor.
    * @vmodl.type version = "version12"
    * @vmodl.annotation OPTIONAL, 
    *    version = "version12"
    */
   @optional
   @versionClass(version12.class)
   String getPath();

   /**
    * @see #getPath()
    * @vmodl.annotation OPTIONAL, 
    *    version = "version12"
    */
   @optional
   @versionClass(version12.class)
   void setPath(String path);

   /**
    * Change block tracking id for this snapshot.
    * 
    * @return Change block tracking id for this snapshot.
    * @vmodl.type version = "version12"
    * @vmodl.annotation OPTIONAL, 
    *    version = "version12"
    */
   @optional
   @versionClass(version12.class)
   String getChangedBlockTrackingId();

   /**
    * @see #getChangedBlockTrackingId()
    * @vmodl.annotation OPTIONAL, 
    *    version = "version12"
    */
   @optional
   @versionClass(version12.class)
   void setChangedBlockTrackingId(String changedBlockTrackingId);

}
