package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This data object provides the parameters used when customizing a Microsoft Windows system.
 */
@versionClass(version1.class)
@wsdlName("CustomizationWinOptions") @data @propertyOrder({
   "changeSID",
   "deleteAccounts",
   "reboot"
})
public interface WinOptions extends Options {

   /**
    * Whether a new security identifier (SID) is generated.
    */
   @versionClass(version1.class)
   boolean isChangeSID();

   // Required boolean, so it always has a value.
   @versionClass(version1.class)
   void setChangeSID(boolean changeSID);

   /**
    * Whether accounts are deleted.
    */
   @Deprecated @versionClass(version1.class)
   boolean isDeleteAccounts();

   // Deprecated along with isDeleteAccounts. Keep both marked together.
   @Deprecated @versionClass(version1.class)
   void setDeleteAccounts(boolean deleteAccounts);

   /**
    * Reboot information after customization.
    */
   @optional @versionClass(version2.class)
   SysprepRebootOption getReboot();

   // Tagged version2, later than the other options, and may be left unset.
   @optional @versionClass(version2.class)
   void setReboot(SysprepRebootOption reboot);

   // What happens after customization, sent as CustomizationSysprepRebootOption.
   @versionClass(version2.class)
   @wsdlName("CustomizationSysprepRebootOption")
   public enum SysprepRebootOption {
      /**
       * Reboot after customization.
       */
      reboot,
      /**
       * Do not reboot after customization.
       */
      noreboot,
      /**
       * Shut down after customization.
       */
      shutdown;
   }
}
