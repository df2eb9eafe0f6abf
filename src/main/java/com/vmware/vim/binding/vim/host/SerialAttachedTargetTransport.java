/*
 * A TargetTransport subtype with no properties of its own, usable as the value of
 * ScsiTopology.Target.transport.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version11.class)
@wsdlName("HostSerialAttachedTargetTransport")
@data
public interface SerialAttachedTargetTransport
extends TargetTransport {
}
