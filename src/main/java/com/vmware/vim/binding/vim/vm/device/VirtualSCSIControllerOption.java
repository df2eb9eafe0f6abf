package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The `VirtualSCSIControllerOption` data object type contains the options for the
 * `VirtualSCSIController` data object type.
 */
@versionClass(version1.class)
@wsdlName("VirtualSCSIControllerOption")
@data
@propertyOrder({
    "numSCSIDisks",
    "numSCSICdroms",
    "numSCSIPassthrough",
    "sharing",
    "defaultSharedIndex",
    "hotAddRemove",
    "scsiCtlrUnitNumber",
})
public interface VirtualSCSIControllerOption extends VirtualControllerOption {
   /**
    * The number of disks that can be attached to a SCSI controller of this type.
    */
   @versionClass(version1.class)
   public abstract IntOption getNumSCSIDisks();

   /**
    * The number of disks that can be attached to a SCSI controller of this type.
    */
   @versionClass(version1.class)
   public abstract void setNumSCSIDisks(final IntOption numSCSIDisks);

   /**
    * The number of CD-ROM drives that can be attached to a SCSI controller of this
    * type.
    */
   @versionClass(version1.class)
   public abstract IntOption getNumSCSICdroms();

   /**
    * The number of CD-ROM drives that can be attached to a SCSI controller of this
    * type.
    */
   @versionClass(version1.class)
   public abstract void setNumSCSICdroms(final IntOption numSCSICdroms);

   /**
    * The number of pass through devices that can be attached to a SCSI controller
    * of this type.
    */
   @versionClass(version1.class)
   public abstract IntOption getNumSCSIPassthrough();

   /**
    * The number of pass through devices that can be attached to a SCSI controller
    * of this type.
    */
   @versionClass(version1.class)
   public abstract void setNumSCSIPassthrough(final IntOption numSCSIPassthrough);

   /**
    * The `VirtualSCSIController.Sharing` options available for this controller.
    */
   @list
   @versionClass(version1.class)
   public abstract VirtualSCSIController.Sharing[] getSharing();

   /**
    * The `VirtualSCSIController.Sharing` options available for this controller.
    */
   @list
   @versionClass(version1.class)
   public abstract void setSharing(final VirtualSCSIController.Sharing[] sharing);

   /**
    * The index of the default entry in the `sharing` property.
    */
   @versionClass(version1.class)
   public abstract int getDefaultSharedIndex();

   /**
    * The index of the default entry in the `sharing` property.
    */
   @versionClass(version1.class)
   public abstract void setDefaultSharedIndex(final int defaultSharedIndex);

   /**
    * The options for adding and removing devices on the bus while running.
    */
   @versionClass(version1.class)
   public abstract BoolOption getHotAddRemove();

   /**
    * The options for adding and removing devices on the bus while running.
    */
   @versionClass(version1.class)
   public abstract void setHotAddRemove(final BoolOption hotAddRemove);

   /**
    * The default unit number of the SCSI controller.
    */
   @versionClass(version1.class)
   public abstract int getScsiCtlrUnitNumber();

   /**
    * The default unit number of the SCSI controller.
    */
   @versionClass(version1.class)
   public abstract void setScsiCtlrUnitNumber(final int scsiCtlrUnitNumber);
}
