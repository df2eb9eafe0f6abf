package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@code VirtualPointingDeviceOption} data object type defines the options
 * for the 
 * VirtualPointingDevice
 * data object type.
 *
 */
@versionClass(version1.class)
@wsdlName("VirtualPointingDeviceOption")
@data
public interface VirtualPointingDeviceOption
    extends VirtualDeviceOption {

    /**
     * Restricts which host pointing device types a backing may name.
     */
    @versionClass(version1.class)
    @wsdlName("VirtualPointingDeviceBackingOption")
    @data
    @propertyOrder("hostPointingDevice")
    public interface DeviceBackingOption
        extends VirtualDeviceOption.DeviceBackingOption {

        /**
         * Choices offered for hostPointingDevice, together with the default.
         */
        @versionClass(version1.class)
        public ChoiceOption getHostPointingDevice();

        /**
         * Setter property "hostPointingDevice" for {@code com.vmware.vim.binding.vim.vm.device.VirtualPointingDeviceOption.DeviceBackingOption}
         * data object type
         *
         * @param hostPointingDevice New "hostPointingDevice" value.
         */
        @versionClass(version1.class)
        public void setHostPointingDevice(ChoiceOption hostPointingDevice);

        /**
         * The host pointing device type choices.
         *
         */
        @versionClass(version1.class)
        @wsdlName("VirtualPointingDeviceHostChoice")
        public enum HostPointingDeviceChoice {

            /**
             * These names are what the String hostPointingDevice is matched against. Keep their
             * spelling as is, including the underscore in microsoft_serial.
             */
            autodetect,

            intellimouseExplorer,

            intellimousePs2,

            logitechMouseman,

            microsoft_serial,

            mouseSystems,

            mousemanSerial,

            ps2,
        }
    }
}
