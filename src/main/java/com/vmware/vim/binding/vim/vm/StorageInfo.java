package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Virtual disk usage information for a virtual machine
 */
@versionClass(com.vmware.vim.binding.vim.version.version5.class)
@wsdlName("VirtualMachineStorageInfo")
@data
@propertyOrder({"perDatastoreUsage",
           "timestamp"
})
public interface StorageInfo extends com.vmware.vim.binding.vmodl.DynamicData {

   /**
    * Array of VirtualMachineUsageOnDatastore objects showing virtual disk space
    * usage for this virtual machine on each individual datastore.
    */
   @list()
   @optional()
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   com.vmware.vim.binding.vim.vm.StorageInfo.UsageOnDatastore[] getPerDatastoreUsage();

   // One entry per datastore. Optional, so null or empty means no per-datastore usage is reported.
   @list()
   @optional()
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   void setPerDatastoreUsage(com.vmware.vim.binding.vim.vm.StorageInfo.UsageOnDatastore[] perDatastoreUsage);

   /**
    * Time when this information was calculated.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   java.util.Calendar getTimestamp();

   // Required. It marks when the figures were calculated, so they may be stale by the time they
   // are read.
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   void setTimestamp(java.util.Calendar timestamp);

   /**
    * Per datastore storage usage information for a virtual machine
    */
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   @wsdlName("VirtualMachineUsageOnDatastore")
   @data
   @propertyOrder({"datastore",
              "committed",
              "uncommitted",
              "unshared"
   })
   public interface UsageOnDatastore extends com.vmware.vim.binding.vmodl.DynamicData {

      /**
       * Datastore on which space is being used
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(com.vmware.vim.binding.vim.version.version5.class)
      com.vmware.vim.binding.vmodl.ManagedObjectReference getDatastore();

      // Must reference a Datastore managed object.
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(com.vmware.vim.binding.vim.version.version5.class)
      void setDatastore(com.vmware.vim.binding.vmodl.ManagedObjectReference datastore);

      /**
       * Total committed space used by the VM on this datastore in bytes.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version5.class)
      long getCommitted();

      // Measured bytes held in a 64-bit long, so multi-terabyte values fit without overflow.
      // Unlike uncommitted and unshared, it is not an estimate.
      @versionClass(com.vmware.vim.binding.vim.version.version5.class)
      void setCommitted(long committed);

      /**
       * Total uncommitted space for the VM on this datastore, in bytes, if the VM
       * were to run on all snapshot disks possible. This is an estimate.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version5.class)
      long getUncommitted();

      // An estimate in bytes, assuming the VM ran on every possible snapshot disk; do not treat it
      // as exact.
      @versionClass(com.vmware.vim.binding.vim.version.version5.class)
      void setUncommitted(long uncommitted);

      /**
       * Space used by the VM on this datastore, in bytes, which is only used by this
       * VM. This is an estimate. The sum of unshared disk for each VM on a datastore
       * approximates the minimum space required if all VMs were migrated to a
       * different datastore.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version5.class)
      long getUnshared();

      // An estimate in bytes. Being a primitive long, it is always present, even when the server
      // only approximates it.
      @versionClass(com.vmware.vim.binding.vim.version.version5.class)
      void setUnshared(long unshared);

   }
}
