package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>TemplateUpgradeEvent</code> data object type is the base data
 * object type for template upgrade events such as: upgrading, upgraded
 * and failed.
 */
@versionClass(
   version1.class
)
@wsdlName("TemplateUpgradeEvent")
@data
@propertyOrder({
   "legacyTemplate"
})
public interface TemplateUpgradeEvent extends Event {
   /**
    * Name of the legacy template.
    *
    * @return   Name of legacy template
    */
   @versionClass(
      version1.class
   )
   String getLegacyTemplate();

   /**
    * Name of the legacy template.
    *
    * @param      LegacyTemplate Name of legacy template
    */
   @versionClass(
      version1.class
   )
   void setLegacyTemplate(final String LegacyTemplate);
}
