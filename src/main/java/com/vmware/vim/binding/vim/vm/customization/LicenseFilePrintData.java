package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Licensing information for customization.
 *
 */
@versionClass(version1.class)
@wsdlName("CustomizationLicenseFilePrintData")
@data
@propertyOrder({
   "autoMode",
   "autoUsers",
})
public interface LicenseFilePrintData extends DynamicData {
   /**
    * Licensing mode.
    */
   @versionClass(version1.class)
   public AutoMode getAutoMode();

   /**
    * Licensing mode.
    */
   @versionClass(version1.class)
   public void setAutoMode(AutoMode autoMode);

   /**
    * Number of licensed users.
    */
   @optional
   @versionClass(version1.class)
   public Integer getAutoUsers();

   /**
    * Number of licensed users.
    */
   @optional
   @versionClass(version1.class)
   public void setAutoUsers(Integer autoUsers);

   /**
    * Enumeration of licensing modes.
    */
   @versionClass(version1.class)
   @wsdlName("CustomizationLicenseDataMode")
   enum AutoMode {
      /**
       * Per-server licensing mode.
       */
      perServer,
      /**
       * Per-seat licensing mode.
       */
      perSeat,
   }

}
