/*
 * Declares a version6 DvsEvent subtype with the same two properties as
 * DvsPortEnteredPassthruEvent: a required port key and an optional
 * DistributedVirtualPort.RuntimeInfo.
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
@wsdlName("DvsPortExitedPassthruEvent")
@data
@propertyOrder({"portKey", "runtimeInfo"})
public interface DvsPortExitedPassthruEvent extends DvsEvent {
    // The required key, listed first in @propertyOrder.
    @versionClass(version6.class)
    String getPortKey();

    @versionClass(version6.class)
    void setPortKey(String portKey);

    // Tagged version8 while the interface and portKey are at version6; it is the only property
    // marked @optional.
    @optional
    @versionClass(version8.class)
    DistributedVirtualPort.RuntimeInfo getRuntimeInfo();

    @optional
    @versionClass(version8.class)
    void setRuntimeInfo(DistributedVirtualPort.RuntimeInfo runtimeInfo);
}
