package com.vmware.vim.binding.impl.vim.fault;

/**
 * The {@code vim.fault.WillLoseHAProtection} managed data object type.
 */
public class WillLoseHAProtectionImpl {
}
