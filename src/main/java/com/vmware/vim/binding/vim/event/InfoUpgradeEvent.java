/*
 * Declares a marker data event type under UpgradeEvent, tagged version1, that adds no properties
 * of its own.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("InfoUpgradeEvent")
@data
public interface InfoUpgradeEvent extends UpgradeEvent {
}
