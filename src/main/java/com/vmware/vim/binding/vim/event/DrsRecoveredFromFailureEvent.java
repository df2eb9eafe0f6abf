/*
 * Cluster event with no properties of its own, tagged version5 like its sibling
 * DrsInvocationFailedEvent.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("DrsRecoveredFromFailureEvent")
@data
public interface DrsRecoveredFromFailureEvent extends ClusterEvent {
}
