package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The migration task detected some transient or configuration errors.
 * Detailed fault information is in MigrationEvent.fault.
 */
@versionClass(version1.class)
@wsdlName("MigrationWarningEvent")
@data
public interface MigrationWarningEvent extends MigrationEvent
{
}
