package com.vmware.vim.binding.impl.vim.fault;

/**
 * No members are declared; the class holds no state and has no behavior.
 */
public class CannotUseNetworkImpl
{
}
