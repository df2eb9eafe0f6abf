package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Sysprep identity sent as CustomizationSysprep. Going by the annotations, guiUnattended, userData
 * and identification are required, and guiRunOnce and licenseFilePrintData are optional.
 */
@versionClass(version1.class)
@wsdlName("CustomizationSysprep") @data @propertyOrder({
   "guiUnattended",
   "userData",
   "guiRunOnce",
   "identification",
   "licenseFilePrintData"
})
public interface Sysprep extends IdentitySettings {

   /**
    * Specifies the GUI interaction while running Sysprep. The fields correspond to the same settings in Sysprep.inf.
    */
   @versionClass(version1.class)
   GuiUnattended getGuiUnattended();

   // Required, with no @optional mark.
   @versionClass(version1.class)
   void setGuiUnattended(GuiUnattended guiUnattended);

   /**
    * User data settings in the Sysprep data file sysprep.inf.
    */
   @versionClass(version1.class)
   UserData getUserData();

   // Required, like guiUnattended.
   @versionClass(version1.class)
   void setUserData(UserData userData);

   /**
    * Commands to run on the first boot after a GUI customization.
    */
   @optional @versionClass(version1.class)
   GuiRunOnce getGuiRunOnce();

   // May be left unset when no first-boot commands are given.
   @optional @versionClass(version1.class)
   void setGuiRunOnce(GuiRunOnce guiRunOnce);

   // Required, with no @optional mark, unlike guiRunOnce.
   @versionClass(version1.class)
   Identification getIdentification();

   @versionClass(version1.class)
   void setIdentification(Identification identification);

   /**
    * Settings for LicenseFilePrintData.
    * The fields correspond to the same settings in sysprep.inf.
    */
   @optional @versionClass(version1.class)
   LicenseFilePrintData getLicenseFilePrintData();

   // Optional and may stay unset.
   @optional @versionClass(version1.class)
   void setLicenseFilePrintData(LicenseFilePrintData licenseFilePrintData);

}
