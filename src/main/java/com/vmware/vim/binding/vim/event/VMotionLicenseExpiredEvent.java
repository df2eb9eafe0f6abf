package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * <code>VMotionLicenseExpiredEvent</code> This event records the expiration of
 * a VMotion license.
 */
@versionClass(version1.class)
@wsdlName("VMotionLicenseExpiredEvent")
@data
public interface VMotionLicenseExpiredEvent extends LicenseEvent {}
