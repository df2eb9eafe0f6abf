package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The SnapshotTree data object type encapsulates data about a VirtualMachine
 * Snapshot in the form of a tree. It represents a virtual machine snapshot and
 * all its descendants.
 */
@versionClass(com.vmware.vim.binding.vim.version.version1.class)
@wsdlName("VirtualMachineSnapshotTree")
@data
@propertyOrder({"snapshot",
           "vm",
           "name",
           "description",
           "id",
           "createTime",
           "state",
           "quiesced",
           "backupManifest",
           "childSnapshotList",
           "replaySupported"
})
public interface SnapshotTree extends com.vmware.vim.binding.vmodl.DynamicData {

   /**
    * The snapshot MoR.
    */
   @managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot")
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   com.vmware.vim.binding.vmodl.ManagedObjectReference getSnapshot();

   // Must reference a Snapshot managed object, as the managedObjectType annotation declares.
   @managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot")
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   void setSnapshot(com.vmware.vim.binding.vmodl.ManagedObjectReference snapshot);

   /**
    * The virtual machine owning this snapshot.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   com.vmware.vim.binding.vmodl.ManagedObjectReference getVm();

   // Must reference a VirtualMachine managed object, the one that owns this snapshot.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   void setVm(com.vmware.vim.binding.vmodl.ManagedObjectReference vm);

   /**
    * The display name of the snapshot.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   java.lang.String getName();

   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   void setName(java.lang.String name);

   /**
    * Description of the snapshot.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   java.lang.String getDescription();

   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   void setDescription(java.lang.String description);

   /**
    * Unique ID which identifies the snapshot.
    */
   @optional()
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   java.lang.Integer getId();

   // Added in version5 and optional, so it is a boxed Integer that may be null when set by or read
   // from an older peer.
   @optional()
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   void setId(java.lang.Integer id);

   /**
    * Creation time of the snapshot.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   java.util.Calendar getCreateTime();

   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   void setCreateTime(java.util.Calendar createTime);

   /**
    * Power state of the snapshot.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   com.vmware.vim.binding.vim.VirtualMachine.PowerState getState();

   // Takes the VirtualMachine.PowerState the snapshot was taken in, not the current state of the
   // VM.
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   void setState(com.vmware.vim.binding.vim.VirtualMachine.PowerState state);

   /**
    * Whether the snapshot was created with the 'quiesce' option. True if yes,
    * otherwise, false.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   boolean isQuiesced();

   // Primitive and required since version1, so unlike the optional fields it has no unset state
   // and defaults to false.
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   void setQuiesced(boolean quiesced);

   /**
    * A element describing the details and the order of the disks of the snapshot
    * for backup purpose.
    */
   @optional()
   @versionClass(com.vmware.vim.binding.vim.version.version4.class)
   java.lang.String getBackupManifest();

   // Optional since version4; null when no manifest is present.
   @optional()
   @versionClass(com.vmware.vim.binding.vim.version.version4.class)
   void setBackupManifest(java.lang.String backupManifest);

   // Holds only the direct children. Each child is itself a SnapshotTree with its own
   // childSnapshotList, so reaching all descendants means recursing. Optional, so a leaf may give
   // null or an empty array; treat both as no children.
   @list()
   @optional()
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   com.vmware.vim.binding.vim.vm.SnapshotTree[] getChildSnapshotList();

   // Setting this replaces the whole subtree below this node, not just one level.
   @list()
   @optional()
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   void setChildSnapshotList(com.vmware.vim.binding.vim.vm.SnapshotTree[] childSnapshotList);

   /**
    * The property indicating if this snapshot in the snapshot tree includes
    * memory, and whether the virtual machine supports the replay function.
    * 
    * This field is deprecated. If the property is set to true it means that the
    * snapshot has a memory file included and the VM supports replay.
    */
   @optional()
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   @Deprecated
   java.lang.Boolean isReplaySupported();

   // Same deprecated property as isReplaySupported. It is boxed because it is optional, so null
   // means unset, not false.
   @optional()
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   @Deprecated
   java.lang.Boolean getReplaySupported();

   // Deprecated. Null leaves it unset; true means the snapshot has a memory file and the VM
   // supports replay.
   @optional()
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   @Deprecated
   void setReplaySupported(java.lang.Boolean replaySupported);

}
