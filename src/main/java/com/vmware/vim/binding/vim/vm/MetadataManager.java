package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.VmMetadataInvalidOwner;
import com.vmware.vim.binding.vim.fault.VmMetadataManagerFault;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * A {@code MetadataManager} provides access methods to manage user-defined
 * metadata for virtual machines.
 */
@fullyQualifiedVmodlName("vim.vm.MetadataManager")
@managed @internal @versionClass(version9.class) @wsdlName("VirtualMachineMetadataManager")
public interface MetadataManager extends ManagedObject {

   /**
    * The valid owners for virtual machine metadata.
    */
   @versionClass(version9.class) @wsdlName("VirtualMachineMetadataManagerVmMetadataOwner") @data @propertyOrder({"name"})
   public static interface VmMetadataOwner extends DynamicData {

      /**
       * The valid owners of metadata.
       */
      @versionClass(version9.class) @wsdlName("VirtualMachineMetadataManagerVmMetadataOwnerOwner")
      public static enum Owner {

         /**
          * vSphere High Availability
          */
         ComVmwareVsphereHA,
      };

      // The name is typed as String, not as the Owner enum, so the type alone does not restrict it
      // to the listed owners.
      @versionClass(version9.class) String getName();
      @versionClass(version9.class) void setName(String name);
   }

   /**
    * The supported operations on metadata for a virtual machine.
    */
   @versionClass(version9.class) @wsdlName("VirtualMachineMetadataManagerVmMetadataOp")
   public static enum VmMetadataOp {

      /**
       * Update metadata for the given virtual machine.
       */
      Update,

      /**
       * Remove the metadata for the given virtual machine.
       */
      Remove
   }

   /**
    * Metadata for a given virtual machine.
    * <p> */
   @versionClass(version9.class) @wsdlName("VirtualMachineMetadataManagerVmMetadata") @data @propertyOrder({"vmId", "metadata"})
   public static interface VmMetadata extends DynamicData {

      /**
       * A virtual machine identifier.
       */
      @versionClass(version9.class) String getVmId();
      // Required, so every metadata entry and result names its virtual machine through this
      // identifier.
      @versionClass(version9.class) void setVmId(String vmId);

      /**
       * Metadata for the given virtual machine.
       * <p> */
      @versionClass(version9.class) @optional String getMetadata();
      // Optional, unlike vmId, so null is accepted here.
      @versionClass(version9.class) @optional void setMetadata(String metadata);
   }

   /**
    * Represents a metadata manager operation on a virtual machine.
    * <p> */
   @versionClass(version9.class) @wsdlName("VirtualMachineMetadataManagerVmMetadataInput") @data @propertyOrder({"operation", "vmMetadata"})
   public static interface VmMetadataInput extends DynamicData {

      /**
       * The metadata manager operation to perform.
       */
      @versionClass(version9.class) String getOperation();
      // Typed as String rather than VmMetadataOp, so the compiler does not enforce the values
      // Update and Remove.
      @versionClass(version9.class) void setOperation(String operation);

      /**
       * Metadata for the given virtual machine.
       * <p> */
      @versionClass(version9.class) VmMetadata getVmMetadata();
      // Required. The targeted virtual machine is identified only through vmMetadata's vmId.
      @versionClass(version9.class) void setVmMetadata(VmMetadata vmMetadata);
   }

   /**
    * Result of an {@code MetadataManager} input
    * operation for a given virtual machine.
    * <p> */
   @versionClass(version9.class) @wsdlName("VirtualMachineMetadataManagerVmMetadataResult") @data @propertyOrder({"vmMetadata", "error"})
   public static interface VmMetadataResult extends DynamicData {

      /**
       * Result for a given virtual machine.
       * <p> */
      @versionClass(version9.class) VmMetadata getVmMetadata();
      // Required even when error is set, so each result still names its virtual machine.
      @versionClass(version9.class) void setVmMetadata(VmMetadata vmMetadata);

      /**
       * Operation specific error.
       * <p> */
      @versionClass(version9.class) @optional Exception getError();
      // Typed as the base Exception, so any fault type may appear here. Null means no error was
      // recorded for this entry.
      @versionClass(version9.class) @optional void setError(Exception error);

   }

   /**
    * Update metadata for virtual machines.
    * <p> */
   @optional @wsdlName("UpdateMetadata")
   VmMetadataResult[] updateMetadata(
                        VmMetadataOwner owner,
                        VmMetadataInput[] data) throws VmMetadataManagerFault, VmMetadataInvalidOwner;

   /**
    * Asynchronous form of updateMetadata that shares the wire name UpdateMetadata. Its result
    * arrives through _returnval instead of being returned. It needs the
    * Datastore.UpdateVirtualMachineMetadata privilege and can fail with the two listed faults.
    */
   @versionClass(version9.class) @internal @wsdlName("UpdateMetadata")
   @privilege("Datastore.UpdateVirtualMachineMetadata") @faults({"VmMetadataManagerFault", "VmMetadataInvalidOwner"}) @list
   void updateMetadata(
       @name("owner") @versionClass(version9.class)
                        VmMetadataOwner owner,
       @name("data") @versionClass(version9.class) @list
                        VmMetadataInput[] data,
   @list @optional  Future<VmMetadataResult[]> _returnval);

   /**
    * Retrieve metadata for a list of virtual machines.
    * <p> */
   @wsdlName("RetrieveMetadata")
   VmMetadataResult[] retrieveMetadata(
                                VmMetadataOwner owner,
                                String[] vmIds) throws VmMetadataManagerFault, VmMetadataInvalidOwner;

   /**
    * Asynchronous form of retrieveMetadata, which needs only System.Read. The ids go on the wire
    * as vmId and are marked map, unlike the vmIds name of the blocking form. Unlike the other
    * three asynchronous forms, its _returnval is not optional.
    */
   @versionClass(version9.class) @internal @wsdlName("RetrieveMetadata")
   @privilege("System.Read") @faults({"VmMetadataManagerFault", "VmMetadataInvalidOwner"}) @list
   void retrieveMetadata(
       @name("owner") @versionClass(version9.class)
                                VmMetadataOwner owner,
       @name("vmId") @versionClass(version9.class) @map
                                String[] vmIds,
   @list  Future<VmMetadataResult[]> _returnval);

   /**
    * Retrieve metadata for all virtual machines in a datastore.
    * <p> */
   @optional @wsdlName("RetrieveAllMetadata")
   VmMetadataResult[] retrieveAllMetadata(
                                VmMetadataOwner owner,
                                ManagedObjectReference datastore) throws VmMetadataManagerFault, InvalidDatastore, VmMetadataInvalidOwner;

   /**
    * Asynchronous form of retrieveAllMetadata, scoped to one reference that must be of type
    * Datastore. InvalidDatastore is added to its faults, and it reads with System.Read.
    */
   @versionClass(version9.class) @internal @wsdlName("RetrieveAllMetadata")
   @privilege("System.Read") @faults({"VmMetadataManagerFault", "InvalidDatastore", "VmMetadataInvalidOwner"}) @list
   void retrieveAllMetadata(
       @name("owner") @versionClass(version9.class)
                                VmMetadataOwner owner,
       @name("datastore") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore")
                                ManagedObjectReference datastore,
   @optional @list  Future<VmMetadataResult[]> _returnval);

   /**
    * Delete all metadata for virtual machines in a given datastore.
    * <p> */
   @optional @wsdlName("ClearMetadata")
   VmMetadataResult[] clearMetadata(
                        VmMetadataOwner owner,
                        ManagedObjectReference datastore) throws VmMetadataManagerFault, InvalidDatastore, VmMetadataInvalidOwner;

   /**
    * Needs the same privilege as update. It works on a whole datastore rather than on listed ids,
    * so one call clears the metadata of every virtual machine there.
    */
   @versionClass(version9.class) @internal @wsdlName("ClearMetadata")
   @privilege("Datastore.UpdateVirtualMachineMetadata") @faults({"VmMetadataManagerFault", "InvalidDatastore", "VmMetadataInvalidOwner"}) @list
   void clearMetadata(
       @name("owner") @versionClass(version9.class)
                        VmMetadataOwner owner,
       @name("datastore") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore")
                        ManagedObjectReference datastore,
   @optional @list  Future<VmMetadataResult[]> _returnval);
}
