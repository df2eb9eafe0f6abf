/*
 * Describes a network target for a virtual machine as a TargetInfo subtype holding the network's
 * summary and an optional virtual switch name.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.Network;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The network summary belongs to version1 and is required, while vswitch was added under version11
 * and is marked optional, so it can be absent.
 */
@versionClass(value={version1.class})
@data
@wsdlName(value="VirtualMachineNetworkInfo")
@propertyOrder(value={"network", "vswitch"})
public interface NetworkInfo
extends TargetInfo {
    @versionClass(value={version1.class})
    public Network.Summary getNetwork();

    @versionClass(value={version1.class})
    public void setNetwork(Network.Summary network);

    @optional
    @versionClass(value={version11.class})
    public String getVswitch();

    @optional
    @versionClass(value={version11.class})
    public void setVswitch(String vswitch);
}
