/*
 * Marks a host bus adapter as parallel SCSI by its type alone, adding no properties to
 * HostBusAdapter.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("HostParallelScsiHba")
@data
public interface ParallelScsiHba extends HostBusAdapter {
}
