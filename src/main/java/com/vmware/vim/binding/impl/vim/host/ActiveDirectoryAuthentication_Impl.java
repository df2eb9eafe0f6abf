package com.vmware.vim.binding.impl.vim.host;

/**
 * The {@code vim.host.ActiveDirectoryAuthentication} managed object type.
 */
public class ActiveDirectoryAuthentication_Impl {
}
