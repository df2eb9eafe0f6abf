package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Snapshot information for this virtual machine.
 * 
 * 
 */
@versionClass(version1.class)
@wsdlName("VirtualMachineSnapshotInfo")
@data
@propertyOrder({
   "currentSnapshot",
   "rootSnapshotList"
})
public interface SnapshotInfo extends DynamicData {

   /**
    * Reference to the current snapshot of the virtual machine.
    */
   @managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot")
   @optional
   @versionClass(version1.class)
   ManagedObjectReference getCurrentSnapshot();

   /**
    * Reference to the current snapshot of the virtual machine.
    */
   @managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot")
   @optional
   @versionClass(version1.class)
   void setCurrentSnapshot(ManagedObjectReference currentSnapshot);

   /**
    * The root objects in the snapshot tree structure.
    */
   @list
   @versionClass(version1.class)
   SnapshotTree[] getRootSnapshotList();

   /**
    * The root objects in the snapshot tree structure.
    */
   @list
   @versionClass(version1.class)
   void setRootSnapshotList(SnapshotTree[] rootSnapshotList);
}
