/*
 * Declares an empty public class that has no members at all.
 */
package com.vmware.vim.binding.impl.vim.fault;

public class DeviceNotSupportedImpl
{
}
