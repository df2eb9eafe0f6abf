/*
 * Declares a customization failure event type with no added properties, so it inherits reason and
 * logLocation from its parents.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("CustomizationNetworkSetupFailed")
@data
@versionClass(version2.class)
public interface CustomizationNetworkSetupFailed extends CustomizationFailed {
}
