package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This data object type describes datastore related information of a virtual
 * machine. This is a subclass of TargetInfo to provide the backing information
 * needed to configure a virtual disk in the virtual hardware of a virtual
 * machine.
 * 
 * @see Datastore
 */
@versionClass(com.vmware.vim.binding.vim.version.version1.class)
@wsdlName("VirtualMachineDatastoreInfo")
@data
@propertyOrder({
    "datastore",
    "capability",
    "maxFileSize",
    "maxVirtualDiskCapacity",
    "maxPhysicalRDMFileSize",
    "maxVirtualRDMFileSize",
    "mode",
    "vStorageSupport",
})
public interface DatastoreInfo extends com.vmware.vim.binding.vim.vm.TargetInfo {

   /**
    * Properties of the target datastore.
    * 
    * @see Datastore
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   Datastore.Summary getDatastore();

   /**
    * Properties of the target datastore.
    * 
    * @param datastore Properties of the target datastore.
    * @see Datastore
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   void setDatastore(
         Datastore.Summary datastore);

   /**
    * Capability of datastore that pertains to a virtual machine.
    * 
    * @see Datastore
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   Datastore.Capability getCapability();

   /**
    * Capability of datastore that pertains to a virtual machine.
    * 
    * @param capability Capability of datastore that pertains to a virtual machine.
    * @see Datastore
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   void setCapability(
         Datastore.Capability capability);

   /**
    * Maximum supported file size.
    * 
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   long getMaxFileSize();

   /**
    * Maximum supported file size.
    * 
    * @param maxFileSize Maximum supported file size.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   void setMaxFileSize(
         long maxFileSize);

   /**
    * Maximum supported virtual disk capacity. May be set only on an
    * aggregate-type datastore.
    * 
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   Long getMaxVirtualDiskCapacity();

   /**
    * Maximum supported virtual disk capacity. May be set only on an
    * aggregate-type datastore.
    * 
    * @param maxVirtualDiskCapacity Maximum supported virtual disk capacity. May be set only on an
    * aggregate-type datastore.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   void setMaxVirtualDiskCapacity(
         Long maxVirtualDiskCapacity);

   /**
    * Maximum supported Physical RDM file size.
    * 
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   Long getMaxPhysicalRDMFileSize();

   /**
    * Maximum supported Physical RDM file size.
    * 
    * @param maxPhysicalRDMFileSize Maximum supported Physical RDM file size.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   void setMaxPhysicalRDMFileSize(
         Long maxPhysicalRDMFileSize);

   /**
    * Maximum supported Virtual RDM file size.
    * 
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   Long getMaxVirtualRDMFileSize();

   /**
    * Maximum supported Virtual RDM file size.
    * 
    * @param maxVirtualRDMFileSize Maximum supported Virtual RDM file size.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   void setMaxVirtualRDMFileSize(
         Long maxVirtualRDMFileSize);

   /**
    * Access mode for the datastore.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   String getMode();

   /**
    * Access mode for the datastore.
    * 
    * @param mode Access mode for the datastore.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   void setMode(
         String mode);

   /**
    * Capability of datastore to support vStorage APIs.
    * 
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   String getVStorageSupport();

   /**
    * Capability of datastore to support vStorage APIs.
    * 
    * @param vStorageSupport Capability of datastore to support vStorage APIs.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void setVStorageSupport(
         String vStorageSupport);
}
