/*
 * Declares a cluster event data type that adds no properties to ClusterEvent, so only its
 * annotations set it apart from its parent.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("ClusterOvercommittedEvent")
@data
@versionClass(version1.class)
public interface ClusterOvercommittedEvent extends ClusterEvent {
}
