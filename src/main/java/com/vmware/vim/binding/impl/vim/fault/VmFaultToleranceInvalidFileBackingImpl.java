package com.vmware.vim.binding.impl.vim.fault;

/**
 * The {@code vim.fault.VmFaultToleranceInvalidFileBacking} managed data object
 * type.
 */
public class VmFaultToleranceInvalidFileBackingImpl {
}
