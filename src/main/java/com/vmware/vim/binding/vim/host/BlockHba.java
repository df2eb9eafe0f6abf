package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The ScsiBlockHba provides host capabilities for storage arrays accessed by SCSI block commands. All ScsiBlockHBA
 * need to be capable of providing information to drill down to the SCSI/BUS/Target/LUN.
**/
@versionClass(version1.class)
@wsdlName("HostBlockHba")
@data
public interface BlockHba extends HostBusAdapter {

}
