package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Resignature request spec. Contains the extent device paths.
 */
@data
@wsdlName("HostUnresolvedVmfsResignatureSpec")
@versionClass(version5.class)
@propertyOrder(value = {"extentDevicePath"})
public interface UnresolvedVmfsResignatureSpec extends DynamicData {
   /**
    * Array of extent device paths.
    */
   @map
   @versionClass(version5.class)
   java.lang.String [] getExtentDevicePath();

   /**
    * Array of extent device paths.
    */
   @map
   @versionClass(version5.class)
   void setExtentDevicePath(java.lang.String [] extentDevicePath);

}
