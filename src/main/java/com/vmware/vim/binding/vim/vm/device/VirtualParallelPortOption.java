/*
 * Describes the options for a virtual machine parallel port, mirroring the file and device
 * backings of VirtualParallelPort with one matching option type for each.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@code VirtualParallelPortOption} data object type defines the options
 * for parallel ports on a virtual machine.
 *
 */
@versionClass(version1.class)
@wsdlName("VirtualParallelPortOption")
@data
public interface VirtualParallelPortOption
    extends VirtualDeviceOption {

    /**
     * Option counterpart of the file backing; it adds nothing beyond
     * VirtualDeviceOption.FileBackingOption.
     */
    @versionClass(version1.class)
    @wsdlName("VirtualParallelPortFileBackingOption")
    @data
    public interface FileBackingOption
        extends VirtualDeviceOption.FileBackingOption {
    }

    /**
     * Option counterpart of the host-device backing, likewise empty apart from its inherited
     * properties.
     */
    @versionClass(version1.class)
    @wsdlName("VirtualParallelPortDeviceBackingOption")
    @data
    public interface DeviceBackingOption
        extends VirtualDeviceOption.DeviceBackingOption {
    }
}
