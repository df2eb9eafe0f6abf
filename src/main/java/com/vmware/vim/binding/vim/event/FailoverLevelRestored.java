package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records when the number of failover hosts in a cluster is equal
 * to, or more than, the minimum specified by the failover level. <p> When a
 * cluster has fewer failover hosts than specified by the failover level
 * setting, vSphere HA considers the cluster to be running in an overcommitted
 * state (the "failover level" is the number of physical host failures that can
 * be tolerated by the cluster). The cluster is restored to normal when
 * sufficient capacity is available. This event is posted when capacity is
 * restored.
 */
@versionClass(version1.class)
@wsdlName("FailoverLevelRestored")
@data
public interface FailoverLevelRestored extends ClusterEvent {
}
