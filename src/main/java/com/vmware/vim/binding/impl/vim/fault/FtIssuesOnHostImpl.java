/*
 * Declares an empty public class without fields, methods or nested types.
 */
package com.vmware.vim.binding.impl.vim.fault;

public class FtIssuesOnHostImpl
{
}
