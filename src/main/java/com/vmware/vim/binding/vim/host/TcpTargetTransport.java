package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>HostTcpTargetTransport</code> data object represents a target using the
 * TCP transport.
 */
@versionClass(v7_0_3_0.class)
@wsdlName("HostTcpTargetTransport")
@data
public interface TcpTargetTransport extends TargetTransport {
}
