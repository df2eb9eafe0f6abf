package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Records run-time status changes of a distributed virtual port.
 */
@versionClass(version8.class)
@wsdlName("DvsPortRuntimeChangeEvent")
@data
@propertyOrder({
    "portKey",
    "runtimeInfo",
})
public interface DvsPortRuntimeChangeEvent extends DvsEvent {

    /**
     * A port identifier
     *
     */
    @versionClass(version8.class)
    public String getPortKey();

    /**
     * @see #getPortKey()

     */
    @versionClass(version8.class)
    public void setPortKey(String portKey);

    /**
     * Run-time states of a port
     *
     */
    @versionClass(version8.class)
    public DistributedVirtualPort.RuntimeInfo getRuntimeInfo();

    /**
     * @see #getRuntimeInfo()

     */
    @versionClass(version8.class)
    public void setRuntimeInfo(DistributedVirtualPort.RuntimeInfo runtimeInfo);

}
