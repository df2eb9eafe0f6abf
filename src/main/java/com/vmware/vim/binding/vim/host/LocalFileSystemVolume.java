/*
 * Describes a file system volume backed by a local disk partition, and nests a Specification data
 * type that pairs a device with a local path.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("HostLocalFileSystemVolume")
@data
@propertyOrder("device")
public interface LocalFileSystemVolume extends FileSystemVolume {
   /**
    * The disk partition backing the file system
    */
   @versionClass(version1.class)
   String getDevice();
   
   @versionClass(version1.class)
   void setDevice(
         String device
   );
   
   /**
    * Specification extends DynamicData directly, not the outer volume type, so it inherits none of
    * FileSystemVolume's properties; neither device nor localPath is marked optional.
    */
   @versionClass(version1.class)
   @wsdlName("HostLocalFileSystemVolumeSpec")
   @data
   @propertyOrder({"device", "localPath"})
   public interface Specification extends DynamicData {
      @versionClass(version1.class)
      String getDevice();
      
      @versionClass(version1.class)
      void setDevice(
            String device
      );
      
      @versionClass(version1.class)
      String getLocalPath();
      
      @versionClass(version1.class)
      void setLocalPath(
            String localPath
      );
   }
}
