package com.vmware.vim.binding.impl.vim.fault;

/**
 * The {@code vim.fault.ThirdPartyLicenseAssignmentFailed} managed data object type.
 */
public class ThirdPartyLicenseAssignmentFailedImpl {
}
