/*
 * Declares a marker data type extending ClusterOvercommittedEvent, tagged version5, that adds no
 * properties to those it inherits.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("HostOvercommittedEvent")
@data
public interface HostOvercommittedEvent extends ClusterOvercommittedEvent {
}
