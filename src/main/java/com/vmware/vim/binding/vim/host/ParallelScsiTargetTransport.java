/*
 * Marks a target transport as parallel SCSI by its type alone; it adds no properties to
 * TargetTransport and dates from version1.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("HostParallelScsiTargetTransport")
@data
public interface ParallelScsiTargetTransport extends TargetTransport {
}
