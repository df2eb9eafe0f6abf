package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The MultipathStateInfo data object type describes the state of the path(s) to a LUNs
 * with given set of paths.
 */
@versionClass(version5.class)
@wsdlName("HostMultipathStateInfo")
@data
@propertyOrder({"path"})
public interface MultipathStateInfo extends DynamicData {
   /**
    * Information on paths to a subset of LUNs.
    * If empty, then no paths are specified.
    */
   @list
   @optional
   @versionClass(version5.class)
   Path[] getPath();
   
   // Optional: a null or empty array both mean no paths are specified, so callers must handle
   // both.
   @list
   @optional
   @versionClass(version5.class)
   void setPath(Path[] path);

   /**
    * The path corresponds to one path of a particular LUN.
    */
   @versionClass(version5.class)
   @wsdlName("HostMultipathStateInfoPath")
   @data
   @propertyOrder({"name", "pathState"})
   public interface Path extends DynamicData {
      /**
       * Name of this path.
       */
      @versionClass(version5.class)
      String getName();
      
      // Path name only. There is no key or LUN link here, unlike MultipathInfo.Path.
      @versionClass(version5.class)
      void setName(String name);

      /**
       * Enum value from MultipathState that represents the state of this path.
       */
      @versionClass(version5.class)
      String getPathState();
      
      // A MultipathState name such as active or dead, stored as a String.
      @versionClass(version5.class)
      void setPathState(String pathState);
   }
}
