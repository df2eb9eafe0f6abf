package com.vmware.vim.binding.impl.vim.fault;

/**
 * The {@code vim.fault.VFlashModuleNotSupported} managed data object type.
 */
public class VFlashModuleNotSupportedImpl {
}
