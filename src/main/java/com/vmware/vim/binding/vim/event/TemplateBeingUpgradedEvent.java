package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records that the template upgrade has started.
 */
@versionClass(
   version1.class
)
@wsdlName("TemplateBeingUpgradedEvent")
@data
public interface TemplateBeingUpgradedEvent extends TemplateUpgradeEvent {
}
