package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Migration with VMotion failed because of an error. See
 * MigrationEvent.fault for details.
 */
@versionClass(version1.class)
@wsdlName("MigrationErrorEvent")
@data
public interface MigrationErrorEvent extends MigrationEvent
{
}
