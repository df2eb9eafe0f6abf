/*
 * Declares a version5 DvsEvent subtype with a required port key and an optional
 * DistributedVirtualPort.RuntimeInfo, the same pair found in the passthru events.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("DvsPortLinkDownEvent")
@data
@propertyOrder({"portKey", "runtimeInfo"})
public interface DvsPortLinkDownEvent extends DvsEvent {
    @versionClass(version5.class)
    String getPortKey();

    @versionClass(version5.class)
    void setPortKey(String portKey);

    // Tagged version8 while the type and portKey stay at version5; it has the same optional
    // RuntimeInfo shape as in DvsPortBlockedEvent.
    @optional
    @versionClass(version8.class)
    DistributedVirtualPort.RuntimeInfo getRuntimeInfo();

    @optional
    @versionClass(version8.class)
    void setRuntimeInfo(DistributedVirtualPort.RuntimeInfo runtimeInfo);
}
