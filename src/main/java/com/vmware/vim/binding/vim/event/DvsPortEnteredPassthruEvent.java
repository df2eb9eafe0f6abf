/*
 * Declares a DvsEvent subtype, tagged version6, with a required port key and an optional
 * DistributedVirtualPort.RuntimeInfo. DvsPortExitedPassthruEvent declares the same pair.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version6.class)
@wsdlName("DvsPortEnteredPassthruEvent")
@data
@propertyOrder({"portKey", "runtimeInfo"})
public interface DvsPortEnteredPassthruEvent extends DvsEvent {
    // Tagged version6 to match the interface.
    @versionClass(version6.class)
    String getPortKey();

    @versionClass(version6.class)
    void setPortKey(String portKey);

    // Tagged version8, later than the interface's version6, and marked @optional; it is the only
    // optional property here.
    @optional
    @versionClass(version8.class)
    DistributedVirtualPort.RuntimeInfo getRuntimeInfo();

    @optional
    @versionClass(version8.class)
    void setRuntimeInfo(DistributedVirtualPort.RuntimeInfo runtimeInfo);
}
