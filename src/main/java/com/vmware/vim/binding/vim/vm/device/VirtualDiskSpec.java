package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The type is version9 but diskMoveType only appears from version10, so a version9 binding offers
 * migrateCache alone.
 */
@versionClass(version9.class)
@wsdlName("VirtualDiskConfigSpec")
@data
@propertyOrder({"diskMoveType",
    "migrateCache",
})
public interface VirtualDiskSpec extends
      VirtualDeviceSpec {

   /**
    * Indicates how the disk should be moved or copied to the destination
    * datastore.
    * <p>
    * The value can be one of:
    * <ul>
    * <li><code>moveAllDiskBackingsAndAllowSharing</code> - move physical disk
    * files, allows sharing</li>
    * <li><code>createNewChildDiskBacking</code> - don't move, but create a
    * new child disk backing</li>
    * <li><code>moveAllDiskBackingsAndConsolidate</code> - move and consolidate
    * disk backing chains</li>
    * </ul>
    * <p>
    * One can look at "FileBackingInfo.deltaDiskFormat" to determine which
    * disks changed disk format based on the disk mode. A disk that changes
    * disk format will use disk move type
    * "moveAllDiskBackingsAndDisallowSharing."
    */
   @optional
   @versionClass(version10.class)
   public String getDiskMoveType();

   // This is a plain string, so the type accepts any value; keep to the names listed above.
   @optional
   @versionClass(version10.class)
   public void setDiskMoveType(String diskMoveType);

   // The Boolean wrapper lets null mean unset rather than false, and both the is and get forms are
   // deprecated.
   @optional
   @versionClass(version9.class)
   @Deprecated
   public Boolean isMigrateCache();

   @optional
   @versionClass(version9.class)
   @Deprecated
   public Boolean getMigrateCache();

   @optional
   @versionClass(version9.class)
   @Deprecated
   public void setMigrateCache(Boolean migrateCache);
}
