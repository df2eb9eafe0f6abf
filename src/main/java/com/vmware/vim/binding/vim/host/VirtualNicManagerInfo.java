package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * VirtualNicManagerInfo encapsulates information about the netConfig of virtual nic stack
 * instances.
 *
 * 
 */
@wsdlName("HostVirtualNicManagerInfo")
@versionClass(version5.class)
@data
@propertyOrder({
    "netConfig"
})
public interface VirtualNicManagerInfo extends DynamicData {

    /**
     * The configuration for each nic type.
     */
    @optional
    @versionClass(version5.class)
    @list
    VirtualNicManager.NetConfig[] getNetConfig();

    /**
     * The configuration for each nic type.
     */
    @optional
    @versionClass(version5.class)
    @list
    void setNetConfig(VirtualNicManager.NetConfig[] netConfig);
}
