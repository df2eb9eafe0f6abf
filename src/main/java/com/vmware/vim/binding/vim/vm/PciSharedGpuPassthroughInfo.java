/*
 * Describes a shared-GPU passthrough target as a TargetInfo subtype with a single vgpu string.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(value={version10.class})
@data
@wsdlName(value="VirtualMachinePciSharedGpuPassthroughInfo")
@propertyOrder(value={"vgpu"})
public interface PciSharedGpuPassthroughInfo
extends TargetInfo {
    // The vgpu property is not marked optional, so it is the one required field of this type.
    @versionClass(value={version10.class})
    public String getVgpu();

    @versionClass(value={version10.class})
    public void setVgpu(String vgpu);
}
