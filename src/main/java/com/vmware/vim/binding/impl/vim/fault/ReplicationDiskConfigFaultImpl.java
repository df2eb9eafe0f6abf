package com.vmware.vim.binding.impl.vim.fault;

/**
 * The {@code vim.fault.ReplicationDiskConfigFault} managed data object type.
 */
public class ReplicationDiskConfigFaultImpl {
}
