/*
 * Declares a deprecated data object that pairs the legacy VMotionSystem network configuration with
 * an IpConfig; both properties are optional, version1, and serialized in netConfig, ipConfig
 * order.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * VMotionInfo encapsulates information about the VMotion subsystem.
 * 
 */
@wsdlName("HostVMotionInfo")
@versionClass(version1.class)
@data
@Deprecated
@propertyOrder({
    "netConfig",
    "ipConfig"
})
public interface VMotionInfo extends DynamicData {

    // Reuses the nested VMotionSystem.NetConfig type, so changes to that type also change this
    // property.
    @Deprecated
    @optional
    @versionClass(version1.class)
    VMotionSystem.NetConfig getNetConfig();

    @Deprecated
    @optional
    @versionClass(version1.class)
    void setNetConfig(VMotionSystem.NetConfig netConfig);

    // Optional, so the value may be absent; keep the annotations identical to setIpConfig.
    @Deprecated
    @optional
    @versionClass(version1.class)
    IpConfig getIpConfig();

    @Deprecated
    @optional
    @versionClass(version1.class)
    void setIpConfig(IpConfig ipConfig);
}
