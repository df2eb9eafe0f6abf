package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.StringOption;
import com.vmware.vim.binding.vim.version.AssignHwCompositeDev;
import com.vmware.vim.binding.vim.version.AssignHwPciLocality;
import com.vmware.vim.binding.vim.version.DVX;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@code VirtualPCIPassthroughOption} describes the options for PCI
 * passthrough devices.
 *
 */
@versionClass(version5.class)
@wsdlName("VirtualPCIPassthroughOption")
@data
public interface VirtualPCIPassthroughOption
    extends VirtualDeviceOption {

    /**
     * Options for PCI passthrough backings of the VirtualPCIPassthrough.DeviceBackingInfo kind. It
     * adds no properties to VirtualDeviceOption.DeviceBackingOption, so only its type marks which
     * backing kind is offered. It sits at version5, like the outer type, while the other backing
     * options here come at later versions: the plugin and vmiop options at version10, the dynamic
     * one at v7_0, dvX at DVX, and the vendor and user device groups at AssignHwCompositeDev and
     * AssignHwPciLocality. The dynamic, dvX and group options also extend DeviceBackingOption.
     * PluginBackingOption and its vmiop subtype extend the plain BackingOption instead. The
     * wsdlName is the serialized type name, so it must not change with the Java name.
     */
    @versionClass(version5.class)
    @wsdlName("VirtualPCIPassthroughDeviceBackingOption")
    @data
    public interface DeviceBackingOption
        extends VirtualDeviceOption.DeviceBackingOption {
    }

    /**
     * Plugin related options for backings are encapsulated in subtypes of this
     * backing
     *
     */
    @versionClass(version10.class)
    @wsdlName("VirtualPCIPassthroughPluginBackingOption")
    @data
    public interface PluginBackingOption
        extends VirtualDeviceOption.BackingOption {
    }

    /**
     * Backing for a device directly controlled by the vmiop plugin
     *
     */
    @versionClass(version10.class)
    @wsdlName("VirtualPCIPassthroughVmiopBackingOption")
    @data
    @propertyOrder({"vgpu", "maxInstances"})
    public interface VmiopBackingOption
        extends PluginBackingOption {

        /**
         * vgpu profile used by this device backing.
         *
         */
        @versionClass(version10.class)
        public StringOption getVgpu();

        /**
         * Setter property "vgpu" for {@code com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthroughOption.VmiopBackingOption}
         * data object type
         *
         * @param vgpu New "vgpu" value.
         */
        @versionClass(version10.class)
        public void setVgpu(StringOption vgpu);

        /**
         * Recommended value for the maximum number of instances of
         * this device.
         *
         */
        @versionClass(version10.class)
        public int getMaxInstances();

        /**
         * Setter property "maxInstances" for {@code com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthroughOption.VmiopBackingOption}
         * data object type
         *
         * @param maxInstances New "maxInstances" value.
         */
        @versionClass(version10.class)
        public void setMaxInstances(int maxInstances);
    }

    /**
     * The {@code VirtualPCIPassthroughDynamicBackingOption} data object
     * type describes options for dynamically configured device backings.
     *
     */
    @versionClass(v7_0.class)
    @wsdlName("VirtualPCIPassthroughDynamicBackingOption")
    @data
    public interface DynamicBackingOption
        extends VirtualDeviceOption.DeviceBackingOption {
    }

    /**
     * Backing for a device attached to dvX.
     *
     */
    @versionClass(DVX.class)
    @wsdlName("VirtualPCIPassthroughDvxBackingOption")
    @data
    @propertyOrder("deviceClass")
    public interface DvxBackingOption
        extends VirtualDeviceOption.DeviceBackingOption {

        /**
         * dvX device class.
         *
         */
        @versionClass(DVX.class)
        public StringOption getDeviceClass();

        /**
         * Setter property "deviceClass" for {@code com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthroughOption.DvxBackingOption}
         * data object type
         *
         * @param deviceClass New "deviceClass" value.
         */
        @versionClass(DVX.class)
        public void setDeviceClass(StringOption deviceClass);
    }

    /**
     * Vendor Device Group Backing is used to organize a set of VM component
     * devices as an atomic allocation unit.
     *
     */
    @versionClass(AssignHwCompositeDev.class)
    @wsdlName("VirtualPCIPassthroughVendorDeviceGroupBackingOption")
    @data
    public interface VendorDeviceGroupBackingOption
        extends VirtualDeviceOption.DeviceBackingOption {
    }

    /**
     * User Device Group Backing is used to organize a set of VM component
     * devices as an atomic allocation unit.
     *
     */
    @versionClass(AssignHwPciLocality.class)
    @wsdlName("VirtualPCIPassthroughUserDeviceGroupBackingOption")
    @data
    public interface UserDeviceGroupBackingOption
        extends VirtualDeviceOption.DeviceBackingOption {
    }
}
