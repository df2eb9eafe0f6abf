package com.vmware.vim.binding.impl.vim.fault;

/**
 * The {@code vim.fault.VmFaultToleranceConfigIssue} managed data object type.
 */
public class VmFaultToleranceConfigIssueImpl {
}
