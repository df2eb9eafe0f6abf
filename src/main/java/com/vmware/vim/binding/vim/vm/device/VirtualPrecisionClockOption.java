package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@code VirtualPrecisionClockOption} data object type describes
 * restrictions for vPPD.
 *
 */
@versionClass(v7_0.class)
@wsdlName("VirtualPrecisionClockOption")
@data
public interface VirtualPrecisionClockOption
    extends VirtualDeviceOption {

    /**
     * Options for the system clock backing. Like SystemClockBackingInfo, it extends the plain
     * BackingOption, not the device backing option. protocol is required here, although it is
     * optional in the info type.
     */
    @versionClass(v7_0.class)
    @wsdlName("VirtualPrecisionClockSystemClockBackingOption")
    @data
    @propertyOrder("protocol")
    public interface SystemClockBackingOption
        extends VirtualDeviceOption.BackingOption {

        /**
         * This determines the desired host synchronization protocol for the
         * virtual hardware clock.
         *
         */
        @versionClass(v7_0.class)
        public ChoiceOption getProtocol();

        /**
         * Setter property "protocol" for {@code com.vmware.vim.binding.vim.vm.device.VirtualPrecisionClockOption.SystemClockBackingOption}
         * data object type
         *
         * @param protocol New "protocol" value.
         */
        @versionClass(v7_0.class)
        public void setProtocol(ChoiceOption protocol);
    }
}
