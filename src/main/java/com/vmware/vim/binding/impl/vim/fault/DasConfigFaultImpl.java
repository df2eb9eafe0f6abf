package com.vmware.vim.binding.impl.vim.fault;

/**
 * Declares no fields or methods; only the class name is provided.
 */
public class DasConfigFaultImpl
{
}
