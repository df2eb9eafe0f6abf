package com.vmware.vim.binding.impl.vim.fault;

/**
 * The {@code vim.fault.ReplicationVmFault} managed data object type.
 */
public class ReplicationVmFaultImpl {
}
