package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Virtual precision clock used to configure the clock device.
 *
 * <p>
 *
 * This data object type is used to configure the hardware clock for the
 * guest. This clock is different than the clock that is used by the guest to
 * keep the time of day.
 *
 */
@versionClass(v7_0.class)
@wsdlName("VirtualPrecisionClock")
@data
public interface VirtualPrecisionClock
    extends VirtualDevice {

    /**
     * This backing info describes a virtual clock backed by system clock
     *
     */
    @versionClass(v7_0.class)
    @wsdlName("VirtualPrecisionClockSystemClockBackingInfo")
    @data
    @propertyOrder("protocol")
    public interface SystemClockBackingInfo
        extends VirtualDevice.BackingInfo {

        /**
         * This determines the desired host synchronization protocol for the
         * virtual hardware clock.
         *
         */
        @optional
        @versionClass(v7_0.class)
        public String getProtocol();

        /**
         * Setter property "protocol" for {@code com.vmware.vim.binding.vim.vm.device.VirtualPrecisionClock.SystemClockBackingInfo}
         * data object type
         *
         * @param protocol New "protocol" value.
         */
        @optional
        @versionClass(v7_0.class)
        public void setProtocol(String protocol);
    }
}
