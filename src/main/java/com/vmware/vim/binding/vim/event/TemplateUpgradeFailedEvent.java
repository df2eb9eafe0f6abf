package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records that a template upgrade has failed.
 */
@versionClass(
   version1.class
)
@wsdlName("TemplateUpgradeFailedEvent")
@data
@propertyOrder({
   "reason"
})
public interface TemplateUpgradeFailedEvent extends TemplateUpgradeEvent {
   /**
    * Cause of the failure.
    *
    * @return   Cause of the failure
    */
   @versionClass(
      version1.class
   )
   Exception getReason();

   /**
    * Cause of the failure.
    *
    * @param      Reason Cause of the failure
    */
   @versionClass(
      version1.class
   )
   void setReason(final Exception Reason);
}
