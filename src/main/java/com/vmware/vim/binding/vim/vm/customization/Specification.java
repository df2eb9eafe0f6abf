package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Customization spec sent as CustomizationSpec. The property order fixes the serialized sequence
 * of its five fields, so it must keep matching the accessors.
 */
@versionClass(version1.class)
@wsdlName("CustomizationSpec") @data @propertyOrder({
   "options",
   "identity",
   "globalIPSettings",
   "nicSettingMap",
   "encryptionKey"
})
public interface Specification extends DynamicData {

   /**
    * System customization options
    * @see com.vmware.vim.binding.vim.vm.customization.Specification#setOptions
    */
   @optional @versionClass(version1.class)
   Options getOptions();

   /**
    * System customization options
    * @see com.vmware.vim.binding.vim.vm.customization.Specification#getOptions
    */
   @optional @versionClass(version1.class)
   void setOptions(Options options);

   /**
    * Defines platform-specific customization information, for example Sysprep or SysprepText.
    */
   @versionClass(version1.class)
   IdentitySettings getIdentity();

   // Unlike options, identity carries no @optional mark. It takes any IdentitySettings, such as
   // Sysprep or SysprepText.
   @versionClass(version1.class)
   void setIdentity(IdentitySettings identity);

   /**
    * Global IP settings for the machine to customize.
    */
   @versionClass(version1.class)
   GlobalIPSettings getGlobalIPSettings();

   // Carries no @optional mark, unlike options and nicSettingMap.
   @versionClass(version1.class)
   void setGlobalIPSettings(GlobalIPSettings globalIPSettings);

   /**
    * List of adapter mappings, one for each virtual network interface card.
    */
   @list @optional @versionClass(version1.class)
   AdapterMapping[] getNicSettingMap();

   // Meant to hold one mapping per virtual network card. The array may be left unset.
   @list @optional @versionClass(version1.class)
   void setNicSettingMap(AdapterMapping[] nicSettingMap);

   /**
    * Encryption key.
    */
   @list @optional @versionClass(version1.class)
   byte[] getEncryptionKey();

   // Raw key bytes, handled as an optional list like nicSettingMap.
   @list @optional @versionClass(version1.class)
   void setEncryptionKey(byte[] encryptionKey);

}
