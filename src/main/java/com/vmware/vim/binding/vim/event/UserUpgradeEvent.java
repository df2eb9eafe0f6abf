package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * <code>UserUpgradeEvent</code> This is a base event for the upgrade events.
 */
@versionClass(version1.class)
@wsdlName("UserUpgradeEvent")
@data
public interface UserUpgradeEvent extends UpgradeEvent {}
