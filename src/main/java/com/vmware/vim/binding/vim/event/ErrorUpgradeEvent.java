package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records the upgrade error.
 */
@versionClass(version1.class)
@wsdlName("ErrorUpgradeEvent")
@data
public interface ErrorUpgradeEvent extends UpgradeEvent {

}
