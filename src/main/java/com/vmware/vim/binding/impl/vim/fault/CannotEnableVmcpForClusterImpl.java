package com.vmware.vim.binding.impl.vim.fault;

/**
 * Declares no members; only the type name is defined by this class.
 */
public class CannotEnableVmcpForClusterImpl
{
}
