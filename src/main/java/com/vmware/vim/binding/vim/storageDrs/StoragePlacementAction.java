package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.vim.cluster.Action;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.vm.RelocateSpec;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The StoragePlacementAction is used to place a VM that needs storage into the
 * specified datastore. The reference to the VM is optional because this will
 * not exist during initial placement (e.g. create, clone). If the recommendation
 * was made for a clone and no VM exists yet when the recommendation is returned,
 * only the relocateSpec and destination will be supplied by storageDRS.
 */
@versionClass(version7.class)
@wsdlName("StoragePlacementAction")
@data
@propertyOrder({"vm", "relocateSpec", "destination", "spaceUtilBefore", "spaceDemandBefore", "spaceUtilAfter", "spaceDemandAfter", "ioLatencyBefore"})
public interface StoragePlacementAction extends Action {

   /**
    * Reference to the VM being placed
    * 
    * @return A reference to the VM being placed
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version7.class)
   ManagedObjectReference getVm();
   
   /**
    * Sets a reference to the VM being placed
    * 
    * @param vm A reference to the VM being placed
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version7.class)
   void setVm(ManagedObjectReference vm);

   /**
    * Relocation (migration) specification used to relocate a VM.
    * 
    * @return Relocation (migration) specification.
    */
   @versionClass(version7.class)
   RelocateSpec getRelocateSpec();
   
   /**
    * Sets a relocation (migration) specification used to relocate a VM.
    * 
    * @param relocateSpec A relocation (migration) specification
    */
   @versionClass(version7.class)
   void setRelocateSpec(RelocateSpec relocateSpec);

   /**
    * The destination datastore for all disks of the VM.
    * 
    * @return the destination datastore.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version7.class)
   ManagedObjectReference getDestination();
   
   /**
    * Sets the destination datastore for all disks of the VM.
    * 
    * @param destination The destination datastore.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version7.class)
   void setDestination(ManagedObjectReference destination);

   /**
    * Target datastore utilization before placement is executed.
    * 
    * @return The target datastore utilization before placement.
    */
   @optional
   @versionClass(version7.class)
   Float getSpaceUtilBefore();
   
   /**
    * Sets the target datastore utilization before placement is executed.
    * 
    * @param spaceUtilBefore Target datastore utilization before placement is executed.
    */
   @optional
   @versionClass(version7.class)
   void setSpaceUtilBefore(Float spaceUtilBefore);

   /**
    * Target datastore space demand before placement is executed.
    * 
    * @return Target datastore space demand before placement.
    */
   @optional
   @versionClass(version10.class)
   Float getSpaceDemandBefore();
   
   /**
    * Sets the target datastore space demand before placement is executed.
    * 
    * @param spaceDemandBefore The target datastore space demand before placement.
    */
   @optional
   @versionClass(version10.class)
   void setSpaceDemandBefore(Float spaceDemandBefore);

   /**
    * Target datastore utilization after placement is executed.
    * 
    * @return The target datastore utilization after placement.
    */
   @optional
   @versionClass(version7.class)
   Float getSpaceUtilAfter();
   
   /**
    * Sets the target datastore utilization after placement is executed.
    * 
    * @param spaceUtilAfter Target datastore utilization after placement is executed.
    */
   @optional
   @versionClass(version7.class)
   void setSpaceUtilAfter(Float spaceUtilAfter);

   /**
    * Target datastore space demand after placement is executed.
    * 
    * @return Target datastore space demand after placement.
    */
   @optional
   @versionClass(version10.class)
   Float getSpaceDemandAfter();
   
   /**
    * Sets the target datastore space demand after placement is executed.
    * 
    * @param spaceDemandAfter Target datastore space demand after placement is executed.
    */
   @optional
   @versionClass(version10.class)
   void setSpaceDemandAfter(Float spaceDemandAfter);

   /**
    * Average I/O latency on the target datastore before the operation
    * 
    * @return The average I/O latency on the target datastore before the operation
    */
   @optional
   @versionClass(version7.class)
   Float getIoLatencyBefore();
   
   /**
    * Sets the Average I/O latency on the target datastore before the operation
    * 
    * @param ioLatencyBefore The average I/O latency on the target datastore before the operation
    */
   @optional
   @versionClass(version7.class)
   void setIoLatencyBefore(Float ioLatencyBefore);
}
