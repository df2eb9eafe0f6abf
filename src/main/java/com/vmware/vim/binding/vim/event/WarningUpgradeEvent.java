package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records warnings generated during upgrade compatibility checks. 
 * Warnings should be analyzed before proceeding with an upgrade attempt.
 * 
 */
@versionClass(version1.class)
@wsdlName("WarningUpgradeEvent")
@data
public interface WarningUpgradeEvent extends UpgradeEvent {
}
