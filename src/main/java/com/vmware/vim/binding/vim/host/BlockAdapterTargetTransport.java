package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * BlockAdapterTargetTransport is used to carry SCSI level interface
 * information on SCSI block access HBAs.
**/
@versionClass(version1.class)
@wsdlName("HostBlockAdapterTargetTransport")
@data
public interface BlockAdapterTargetTransport extends TargetTransport {

}
