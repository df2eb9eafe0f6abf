package com.vmware.vim.binding.impl.vim.fault;

/**
 * Contains nothing beyond the class declaration itself, so it holds no state.
 */
public class CannotPowerOffVmInClusterImpl
{
}
