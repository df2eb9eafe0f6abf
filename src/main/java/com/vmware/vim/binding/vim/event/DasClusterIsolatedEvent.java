/*
 * Declares a ClusterEvent subtype without properties that carries version5, not the version1 used
 * by the other Das cluster events.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("DasClusterIsolatedEvent")
@data
@versionClass(version5.class)
public interface DasClusterIsolatedEvent extends ClusterEvent {
}
