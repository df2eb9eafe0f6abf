package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Data object containing a set of lists that specify physical capabilities or
 * other limitations imposed by one or more datastores.
 * <p>
 * Currently contains a list of filesystem volume types and major versions that
 * cannot be used as datastores for virtual machines.
 * 
 */
@versionClass(com.vmware.vim.binding.vim.version.version1.class)
@wsdlName("DatastoreOption")
@data
@propertyOrder("unsupportedVolumes")
public interface DatastoreOption extends com.vmware.vim.binding.vmodl.DynamicData {

   /**
    * A list of volume types and major versions that cannot be used as
    * datastores.
    * 
    * @see com.vmware.vim.binding.vim.vm.DatastoreOption.FileSystemVolumeOption
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   DatastoreOption.FileSystemVolumeOption[] getUnsupportedVolumes();

   /**
    * A list of volume types and major versions that cannot be used as
    * datastores.
    * 
    * @param unsupportedVolumes A list of volume types and major versions that cannot be used as
    * datastores.
    * @see com.vmware.vim.binding.vim.vm.DatastoreOption.FileSystemVolumeOption
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   void setUnsupportedVolumes(
         DatastoreOption.FileSystemVolumeOption[] unsupportedVolumes);


   /**
    * Data object describing unsupported filesystem volume types and major
    * versions.
    * <p>
    * Contains a filesystem volume type and major version that may not be used
    * as a datastore if the fields are set.
    * 
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   @wsdlName("VirtualMachineDatastoreVolumeOption")
   @data
   @propertyOrder({
       "fileSystemType",
       "majorVersion",
   })
   public interface FileSystemVolumeOption extends com.vmware.vim.binding.vmodl.DynamicData {
      /**
       * Name of the FileSystemVolume.type associated with the volume.
       * 
       */
      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      TypeName getFileSystemType();

      /**
       * Name of the FileSystemVolume.type associated with the volume.
       * 
       * @param fileSystemType Name of the FileSystemVolume.type associated with the volume.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      void setFileSystemType(
            TypeName fileSystemType);

      /**
       * Major version number of the volume.
       * 
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      Integer getMajorVersion();

      /**
       * Major version number of the volume.
       * 
       * @param majorVersion Major version number of the volume.
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      void setMajorVersion(
            Integer majorVersion);
   }

}
