package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Resolve request spec. Contains the extent device paths selected
 * to resolve a VMFS volume.
 */
@data
@wsdlName("HostUnresolvedVmfsResolutionSpec")
@versionClass(version5.class)
@propertyOrder(value = {"extentDevicePath", "uuidResolution"})
public interface UnresolvedVmfsResolutionSpec extends DynamicData {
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

   /**
    * How the UUID of the VMFS volume is resolved.
    */
   @versionClass(version5.class)
   java.lang.String getUuidResolution();

   /**
    * How the UUID of the VMFS volume is resolved.
    */
   @versionClass(version5.class)
   void setUuidResolution(java.lang.String uuidResolution);


   // uuidResolution is a required String whose expected values are these constant names; the field
   // type does not reject an unlisted value.
   @versionClass(version5.class)
   @wsdlName("HostUnresolvedVmfsResolutionSpecVmfsUuidResolution")
   public enum VmfsUuidResolution {
      /**
       * The alternative to forceMount, which is the choice documented to keep the original UUID.
       */
      resignature,
      /**
       * The VMFS volume is mounted retaining the original UUID.
       */
      forceMount,
   }

}
