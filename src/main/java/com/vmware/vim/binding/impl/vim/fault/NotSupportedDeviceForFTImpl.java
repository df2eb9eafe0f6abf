package com.vmware.vim.binding.impl.vim.fault;

/**
 * The {@code vim.fault.NotSupportedDeviceForFT} managed data object type.
 */
public class NotSupportedDeviceForFTImpl {
}
