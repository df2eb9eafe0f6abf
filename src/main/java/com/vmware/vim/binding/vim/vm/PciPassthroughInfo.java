/*
 * Describes a PCI passthrough target as a TargetInfo subtype pairing the host's PciDevice with a
 * system id string.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.host.PciDevice;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(value={version5.class})
@data
@wsdlName(value="VirtualMachinePciPassthroughInfo")
@propertyOrder(value={"pciDevice", "systemId"})
public interface PciPassthroughInfo
extends TargetInfo {
    // Neither pciDevice nor systemId is marked optional, unlike the optional properties in the
    // sibling target types.
    @versionClass(value={version5.class})
    public PciDevice getPciDevice();

    @versionClass(value={version5.class})
    public void setPciDevice(PciDevice pciDevice);

    @versionClass(value={version5.class})
    public String getSystemId();

    @versionClass(value={version5.class})
    public void setSystemId(String systemId);
}
