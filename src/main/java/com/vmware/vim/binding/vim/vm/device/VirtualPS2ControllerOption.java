package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@code VirtualPS2ControllerOption} data object type models options for
 * PS/2 controllers on a virtual machine.
 *
 */
@versionClass(version1.class)
@wsdlName("VirtualPS2ControllerOption")
@data
@propertyOrder({"numKeyboards", "numPointingDevices"})
public interface VirtualPS2ControllerOption
    extends VirtualControllerOption {

    // Allowed and default number of keyboards a PS/2 controller of this kind accepts, given as an
    // IntOption range.
    @versionClass(version1.class)
    public IntOption getNumKeyboards();

    /**
     * Setter property "numKeyboards" for {@code com.vmware.vim.binding.vim.vm.device.VirtualPS2ControllerOption}
     * data object type
     *
     * @param numKeyboards New "numKeyboards" value.
     */
    @versionClass(version1.class)
    public void setNumKeyboards(IntOption numKeyboards);

    // Allowed and default number of pointing devices on the controller, kept apart from the
    // keyboard count so each is limited on its own.
    @versionClass(version1.class)
    public IntOption getNumPointingDevices();

    /**
     * Setter property "numPointingDevices" for {@code com.vmware.vim.binding.vim.vm.device.VirtualPS2ControllerOption}
     * data object type
     *
     * @param numPointingDevices New "numPointingDevices" value.
     */
    @versionClass(version1.class)
    public void setNumPointingDevices(IntOption numPointingDevices);
}
