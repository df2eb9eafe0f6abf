package com.vmware.vim.binding.impl.vim.fault;

/**
 * The {@code vim.fault.ReplicationVmInProgressFault} managed data object type.
 */
public class ReplicationVmInProgressFaultImpl {
}
