package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records that link state of a port was up.
 */
@versionClass(version5.class)
@wsdlName("DvsPortLinkUpEvent")
@data
@propertyOrder({
    "portKey",
    "runtimeInfo",
})
public interface DvsPortLinkUpEvent extends DvsEvent {

    /**
     * A port identifier.
     *
     */
    @versionClass(version5.class)
    public String getPortKey();

    /**
     * @see #getPortKey()

     */
    @versionClass(version5.class)
    public void setPortKey(String portKey);

    /**
     * Run-time states of the port.
     *
     */
    @optional
    @versionClass(version8.class)
    public DistributedVirtualPort.RuntimeInfo getRuntimeInfo();

    /**
     * @see #getRuntimeInfo()

     */
    @optional
    @versionClass(version8.class)
    public void setRuntimeInfo(DistributedVirtualPort.RuntimeInfo runtimeInfo);

}
