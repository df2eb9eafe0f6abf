package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records information about the upgrade.
 */
@versionClass(
   version1.class
)
@wsdlName("UpgradeEvent")
@data
@propertyOrder({
   "message"
})
public interface UpgradeEvent extends Event {
   /**
    * Message text.
    *
    * @return   Message text
    */
   @versionClass(
      version1.class
   )
   String getMessage();

   /**
    * Message text.
    *
    * @param      Message Message text
    */
   @versionClass(
      version1.class
   )
   void setMessage(final String Message);
}
