package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.vim.cluster.Action;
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
 * The StorageMigrationAction is used to migrate a disk or an entire VM from
 * one datastore to another.
 */
@versionClass(version7.class)
@wsdlName("StorageMigrationAction")
@data
@propertyOrder({"vm", "relocateSpec", "source", "destination", "sizeTransferred", "spaceUtilSrcBefore", "spaceUtilDstBefore", "spaceUtilSrcAfter", "spaceUtilDstAfter", "ioLatencySrcBefore", "ioLatencyDstBefore"})
public interface StorageMigrationAction extends Action {

   /**
    * Reference to the VM being relocated.
    * 
    * @return Reference to the VM being relocated.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version7.class)
   ManagedObjectReference getVm();
   
   /**
    * Sets a reference to the VM being relocated.
    * 
    * @param vm A reference to the VM being relocated.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version7.class)
   void setVm(ManagedObjectReference vm);

   /**
    * Relocation (migration) specification used to rename and relocate a VM.
    * 
    * @return Relocation (migration) specification.
    */
   @versionClass(version7.class)
   RelocateSpec getRelocateSpec();
   
   /**
    * Sets a relocation (migration) specification used to rename and relocate
    * a VM.
    * 
    * @param relocateSpec Relocation (migration) specification.
    */
   @versionClass(version7.class)
   void setRelocateSpec(RelocateSpec relocateSpec);

   /**
    * Source datastore.
    * 
    * @return the source datastore.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version7.class)
   ManagedObjectReference getSource();
   
   /**
    * Sets the source datastore.
    * 
    * @param source the source datastore.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version7.class)
   void setSource(ManagedObjectReference source);

   /**
    * Destination datastore for the disk or the whole VM.
    * 
    * @return the destination datastore.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version7.class)
   ManagedObjectReference getDestination();
   
   /**
    * Sets the destination datastore for the disk or the whole VM.
    * 
    * @param destination The destination datastore.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version7.class)
   void setDestination(ManagedObjectReference destination);

   /**
    * Amount of space, in bytes, that will be transferred.
    * 
    * @return the amount of space, in bytes, that will be transferred.
    */
   @versionClass(version7.class)
   long getSizeTransferred();
   
   /**
    * Sets the amount of space, in bytes, that will be transferred.
    * 
    * @param sizeTransferred Amount of space, in bytes, that will be transferred.
    */
   @versionClass(version7.class)
   void setSizeTransferred(long sizeTransferred);

   /**
    * Utilization of source datastore before the relocation.
    * 
    * @return Utilization of source datastore before the relocation.
    */
   @optional
   @versionClass(version7.class)
   Float getSpaceUtilSrcBefore();
   
   /**
    * Sets the utilization of source datastore before the relocation.
    * 
    * @param spaceUtilSrcBefore Utilization of source datastore before the relocation.
    */
   @optional
   @versionClass(version7.class)
   void setSpaceUtilSrcBefore(Float spaceUtilSrcBefore);

   /**
    * Utilization of destination datastore before the relocation.
    * 
    * @return Utilization of destination datastore before the relocation.
    */
   @optional
   @versionClass(version7.class)
   Float getSpaceUtilDstBefore();
   
   /**
    * Sets Utilization of destination datastore before the relocation.
    * 
    * @param spaceUtilDstBefore Utilization of destination datastore before the relocation.
    */
   @optional
   @versionClass(version7.class)
   void setSpaceUtilDstBefore(Float spaceUtilDstBefore);

   /**
    * Utilization of source datastore after the relocation.
    * 
    * @return Utilization of source datastore after the relocation.
    */
   @optional
   @versionClass(version7.class)
   Float getSpaceUtilSrcAfter();
   
   /**
    * Sets the utilization of source datastore after the relocation.
    * 
    * @param spaceUtilSrcAfter Utilization of source datastore after the relocation.
    */
   @optional
   @versionClass(version7.class)
   void setSpaceUtilSrcAfter(Float spaceUtilSrcAfter);

   /**
    * Utilization of destination datastore after the relocation.
    * 
    * @return Utilization of destination datastore after the relocation.
    */
   @optional
   @versionClass(version7.class)
   Float getSpaceUtilDstAfter();
   
   /**
    * Sets the Utilization of destination datastore after the relocation.
    * 
    * @param spaceUtilDstAfter Utilization of destination datastore after the relocation.
    */
   @optional
   @versionClass(version7.class)
   void setSpaceUtilDstAfter(Float spaceUtilDstAfter);

   /**
    * Average I/O latency on the source datastore before the migration
    * 
    * @return  Average I/O latency on the source datastore before the migration
    */
   @optional
   @versionClass(version7.class)
   Float getIoLatencySrcBefore();
   
   /**
    * Sets the Average I/O latency on the source datastore before the migration
    * 
    * @param ioLatencySrcBefore  Average I/O latency on the source datastore before the migration
    */
   @optional
   @versionClass(version7.class)
   void setIoLatencySrcBefore(Float ioLatencySrcBefore);

   /**
    * Average I/O latency on the destination datastore before the migration
    * 
    * @return Average I/O latency on the destination datastore before the migration
    */
   @optional
   @versionClass(version7.class)
   Float getIoLatencyDstBefore();
   
   /**
    * Sets the Average I/O latency on the destination datastore before the migration
    * 
    * @param ioLatencyDstBefore Average I/O latency on the destination datastore before the migration
    */
   @optional
   @versionClass(version7.class)
   void setIoLatencyDstBefore(Float ioLatencyDstBefore);
}
