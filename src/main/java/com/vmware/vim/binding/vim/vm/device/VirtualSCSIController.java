package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The `VirtualSCSIController` data object type contains the properties of a virtual
 * SCSI controller.
 */
@versionClass(version1.class)
@wsdlName("VirtualSCSIController")
@data
@propertyOrder({
    "hotAddRemove",
    "sharedBus",
    "scsiCtlrUnitNumber",
})
public interface VirtualSCSIController extends VirtualController {
   /**
    * Indicates whether the device can be added and removed from a virtual machine
    * while it is running.
    */
   @optional
   @versionClass(version1.class)
   @Deprecated
   public abstract Boolean isHotAddRemove();

   /**
    * Indicates whether the device can be added and removed from a virtual machine
    * while it is running.
    */
   @optional
   @versionClass(version1.class)
   public abstract Boolean getHotAddRemove();

   /**
    * Indicates whether the device can be added and removed from a virtual machine
    * while it is running.
    */
   @optional
   @versionClass(version1.class)
   public abstract void setHotAddRemove(final Boolean hotAddRemove);

   /**
    * Indicates whether and in what ways the bus is shared by different virtual
    * machines.
    */
   @versionClass(version1.class)
   public abstract VirtualSCSIController.Sharing getSharedBus();

   /**
    * Indicates whether and in what ways the bus is shared by different virtual
    * machines.
    */
   @versionClass(version1.class)
   public abstract void setSharedBus(final VirtualSCSIController.Sharing sharedBus);

   /**
    * The unit number of the SCSI controller.
    */
   @optional
   @versionClass(version1.class)
   public abstract Integer getScsiCtlrUnitNumber();

   /**
    * The unit number of the SCSI controller.
    */
   @optional
   @versionClass(version1.class)
   public abstract void setScsiCtlrUnitNumber(final Integer scsiCtlrUnitNumber);

   // Wire name is VirtualSCSISharing, not the nested Java name. The values run from narrowest to
   // widest scope: no sharing, same server, any host. VirtualSCSIControllerOption lists the
   // allowed values in its sharing array, and defaultSharedIndex is a position in that array. For
   // example, index 1 of [noSharing, virtualSharing] selects virtualSharing, so the index must
   // stay below the array length.
   @versionClass(version1.class)
   @wsdlName("VirtualSCSISharing")
   public enum Sharing {
      /**
       * The virtual SCSI disk is not shared by other virtual machines.
       */
      noSharing,
      /**
       * The virtual SCSI disk can be shared by virtual machines on the same server.
       */
      virtualSharing,
      /**
       * The virtual SCSI disk can be shared by any virtual machine, both on this
       * and other hosts.
       */
      physicalSharing,
   }
}
