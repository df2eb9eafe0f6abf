/*
 * Declares a DvsEvent subtype for a blocked port: a required port key plus an optional status
 * detail, runtime info and previous block state. The property version classes rise from version5
 * for portKey to version11 for prevBlockState, while the interface itself stays at version5.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("DvsPortBlockedEvent")
@data
@propertyOrder({"portKey", "statusDetail", "runtimeInfo", "prevBlockState"})
public interface DvsPortBlockedEvent extends DvsEvent {
    @versionClass(version5.class)
    String getPortKey();

    @versionClass(version5.class)
    void setPortKey(String portKey);

    // Optional and tagged version6, later than the type's version5.
    @optional
    @versionClass(version6.class)
    String getStatusDetail();

    @optional
    @versionClass(version6.class)
    void setStatusDetail(String statusDetail);

    // Typed as the RuntimeInfo nested in DistributedVirtualPort, tagged version8 and marked
    // @optional.
    @optional
    @versionClass(version8.class)
    DistributedVirtualPort.RuntimeInfo getRuntimeInfo();

    @optional
    @versionClass(version8.class)
    void setRuntimeInfo(DistributedVirtualPort.RuntimeInfo runtimeInfo);

    // Tagged version11, the same version class as DvsEvent.PortBlockState, and held as a plain
    // String.
    @optional
    @versionClass(version11.class)
    String getPrevBlockState();

    @optional
    @versionClass(version11.class)
    void setPrevBlockState(String prevBlockState);
}
