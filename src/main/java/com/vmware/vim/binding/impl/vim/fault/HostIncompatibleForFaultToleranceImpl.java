/*
 * Declares an empty public class with no fields, methods or nested types.
 */
package com.vmware.vim.binding.impl.vim.fault;

public class HostIncompatibleForFaultToleranceImpl
{
}
