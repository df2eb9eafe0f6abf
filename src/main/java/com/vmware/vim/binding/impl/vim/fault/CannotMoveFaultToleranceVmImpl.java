package com.vmware.vim.binding.impl.vim.fault;

/**
 * An empty class body with no fields, constructors or methods.
 */
public class CannotMoveFaultToleranceVmImpl
{
}
