/*
 * Marks a TargetTransport subtype with its own WSDL name and version class, adding no properties.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(v7_0.class)
@wsdlName("HostRdmaTargetTransport")
@data
public interface RdmaTargetTransport extends TargetTransport {
}
