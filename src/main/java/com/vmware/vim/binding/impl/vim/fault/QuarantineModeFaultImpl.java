package com.vmware.vim.binding.impl.vim.fault;

/**
 * The {@code vim.fault.QuarantineModeFault} managed data object type.
 */
public class QuarantineModeFaultImpl {
}
