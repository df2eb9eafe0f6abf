package com.vmware.vim.binding.impl.vim.fault;

/**
 * The {@code vim.fault.ReplicationVmConfigFault} managed data object type.
 */
public class ReplicationVmConfigFaultImpl {
}
