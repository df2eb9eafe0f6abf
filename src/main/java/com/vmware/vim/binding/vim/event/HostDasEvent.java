/*
 * Declares a field-less version2 HostEvent subtype; of the HostDas types here, only
 * HostExtraNetworksEvent extends it.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("HostDasEvent")
@data
@versionClass(version2.class)
public interface HostDasEvent extends HostEvent {
}
