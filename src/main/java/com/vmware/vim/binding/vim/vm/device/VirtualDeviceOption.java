package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.version.VirtualTopo;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The VirtualDeviceOption data object contains options for a VirtualDevice.
 */
@data
@wsdlName("VirtualDeviceOption")
@propertyOrder({ "type", "connectOption", "busSlotOption", "controllerType", "autoAssignController", "backingOption",
                "defaultBackingOptionIndex", "licensingLimit", "deprecated", "plugAndPlay", "hotRemoveSupported",
                "numaSupported" })
@versionClass(version1.class)
public interface VirtualDeviceOption extends DynamicData {
    /**
     * The type of the VirtualDevice. The name is a non-abstract leaf type of
     * the VirtualDevice data object, for example, VirtualDisk.
     */
    @versionClass(version1.class)
    public TypeName getType();

    /**
     * The type of the VirtualDevice. The name is a non-abstract leaf type of
     * the VirtualDevice data object, for example, VirtualDisk.
     */
    @versionClass(version1.class)
    public void setType(TypeName type);

    /**
     * Options describing the startConnected and allowGuestControl properties
     * of virtual devices.
     */
    @optional
    @versionClass(version1.class)
    public ConnectOption getConnectOption();

    /**
     * Options describing the startConnected and allowGuestControl properties
     * of virtual devices.
     */
    @optional
    @versionClass(version1.class)
    public void setConnectOption(ConnectOption connectOption);

    /**
     * Options describing the bus slot assignments for virtual devices.
     */
    @optional
    @versionClass(version8.class)
    public BusSlotOption getBusSlotOption();

    /**
     * Options describing the bus slot assignments for virtual devices.
     */
    @optional
    @versionClass(version8.class)
    public void setBusSlotOption(BusSlotOption busSlotOption);

    /**
     * The controllerType property identifies the type of controller the virtual
     * device can control. In some cases (for example, a VirtualCdrom), this
     * is an abstract type, and the virtual device can be controlled by any
     * VirtualController that subclasses that abstract type.
     */
    @optional
    @versionClass(version1.class)
    public TypeName getControllerType();

    /**
     * The controllerType property identifies the type of controller the virtual
     * device can control. In some cases (for example, a VirtualCdrom), this
     * is an abstract type, and the virtual device can be controlled by any
     * VirtualController that subclasses that abstract type.
     */
    @optional
    @versionClass(version1.class)
    public void setControllerType(TypeName controllerType);

    /**
     * Indicates whether the device can be automatically assigned to a controller
     * by the host.
     */
    @optional
    @versionClass(version1.class)
    public BoolOption getAutoAssignController();

    /**
     * Indicates whether the device can be automatically assigned to a controller
     * by the host.
     */
    @optional
    @versionClass(version1.class)
    public void setAutoAssignController(BoolOption autoAssignController);

    /**
     * A list of VirtualDeviceBackingOption objects describing the pertinent
     * backing options. For example, if the device is a CD-ROM, then the list
     * contains an item for a remote host device and an item for an ISO file
     * image.
     */
    @list
    @optional
    @versionClass(version1.class)
    public BackingOption[] getBackingOption();

    /**
     * A list of VirtualDeviceBackingOption objects describing the pertinent
     * backing options. For example, if the device is a CD-ROM, then the list
     * contains an item for a remote host device and an item for an ISO file
     * image.
     */
    @list
    @optional
    @versionClass(version1.class)
    public void setBackingOption(BackingOption[] backingOption);

    /**
     * The defaultBackingOptionIndex property contains the index in the list
     * of the backing that is considered the default backing for this device.
     */
    @optional
    @versionClass(version1.class)
    public Integer getDefaultBackingOptionIndex();

    /**
     * The defaultBackingOptionIndex property contains the index in the list
     * of the backing that is considered the default backing for this device.
     */
    @optional
    @versionClass(version1.class)
    public void setDefaultBackingOptionIndex(Integer defaultBackingOptionIndex);

    /**
     * Unused.
     */
    @list
    @optional
    @versionClass(version1.class)
    public String[] getLicensingLimit();

    /**
     * Unused.
     */
    @list
    @optional
    @versionClass(version1.class)
    public void setLicensingLimit(String[] licensingLimit);

    /**
     * Indicates whether or not this device type is deprecated in the current
     * VirtualHardware version, yet the device types can be present in the configuration
     * to support the usage of pre-existing virtual machines.
     */
    @versionClass(version1.class)
    public boolean isDeprecated();

    /**
     * Indicates whether or not this device type is deprecated in the current
     * VirtualHardware version, yet the device types can be present in the configuration
     * to support the usage of pre-existing virtual machines.
     */
    @versionClass(version1.class)
    public void setDeprecated(boolean deprecated);

    /**
     * Indicates whether or not this device type may be hot-plugged or removed
     * while a virtual machine is powered on.
     */
    @versionClass(version1.class)
    public boolean isPlugAndPlay();

    /**
     * Indicates whether or not this device type may be hot-plugged or removed
     * while a virtual machine is powered on.
     */
    @versionClass(version1.class)
    public void setPlugAndPlay(boolean plugAndPlay);

    /**
     * Indicates whether or not this device type may be hot-removed from a
     * virtual machine while the virtual machine is powered on.
     */
    @Deprecated
    @optional
    @versionClass(version4.class)
    public Boolean isHotRemoveSupported();

    /**
     * Indicates whether or not this device type may be hot-removed from a
     * virtual machine while the virtual machine is powered on.
     */
    @optional
    @versionClass(version4.class)
    public Boolean getHotRemoveSupported();

    /**
     * Indicates whether or not this device type may be hot-removed from a
     * virtual machine while the virtual machine is powered on.
     */
    @optional
    @versionClass(version4.class)
    public void setHotRemoveSupported(Boolean hotRemoveSupported);

    /**
     * Flag indicating whether guest numa nodes can be configured with the virtual
     * device.
     */
    @Deprecated
    @optional
    @versionClass(VirtualTopo.class)
    public Boolean isNumaSupported();

    /**
     * Flag indicating whether guest numa nodes can be configured with the virtual
     * device.
     */
    @optional
    @versionClass(VirtualTopo.class)
    public Boolean getNumaSupported();

    /**
     * Flag indicating whether guest numa nodes can be configured with the virtual
     * device.
     */
    @optional
    @versionClass(VirtualTopo.class)
    public void setNumaSupported(Boolean numaSupported);

    /**
     * Base class for all backing property types.
     */
    @wsdlName("VirtualDeviceBackingOption")
    @data
    @propertyOrder("type")
    @versionClass(version1.class)
    public static interface BackingOption extends DynamicData {
        /**
         * The type of the linked device. The name is a non-abstract leaf type
         * of VirtualDeviceBackingInfo, such as VirtualDeviceFileBackingInfo.
         */
        @versionClass(version1.class)
        public TypeName getType();

        /**
         * The type of the linked device. The name is a non-abstract leaf type
         * of VirtualDeviceBackingInfo, such as VirtualDeviceFileBackingInfo.
         */
        @versionClass(version1.class)
        public void setType(TypeName type);
    }


    /**
     * Options for any file backing.
     */
    @wsdlName("VirtualDeviceFileBackingOption")
    @data
    @propertyOrder("fileNameExtensions")
    @versionClass(version1.class)
    public static interface FileBackingOption extends BackingOption {
        /**
         * The valid file extensions. This is possibly null for devices which
         * are not based on files.
         */
        @optional
        @versionClass(version1.class)
        public ChoiceOption getFileNameExtensions();

        /**
         * The valid file extensions. This is possibly null for devices which
         * are not based on files.
         */
        @optional
        @versionClass(version1.class)
        public void setFileNameExtensions(ChoiceOption fileNameExtensions);

        /**
         * File name extensions of device backing files.
         *  Values are "iso", "flp", "vmdk", "dsk", "rdm".
         */
        @wsdlName("VirtualDeviceFileExtension")
        @versionClass(version1.class)
        public enum FileExtension {
            /**
             * FileExtension is not the declared type of any property here. fileNameExtensions is a
             * ChoiceOption, is optional, and may be null for devices not based on files, so check
             * it for null before reading choices from it. The constants are bare lower-case
             * extensions with no leading dot. valueOf is case-sensitive, so "ISO" or ".iso" will
             * not map to iso.
             */
            iso,
            flp,
            /**
             * Each constant name is the exact string listed in the enum comment, so renaming one
             * changes the value name() returns for it.
             */
            vmdk,
            dsk,
            /**
             * Declaration order fixes ordinal() and the iteration order of values(), so append new
             * extensions after the last constant rather than inserting them. Inserting one would
             * shift the ordinals of the constants after it.
             */
            rdm;
        }

    }


    /**
     * Options for any backing with a valid DeviceName.
     */
    @wsdlName("VirtualDeviceDeviceBackingOption")
    @data
    @propertyOrder("autoDetectAvailable")
    @versionClass(version1.class)
    public static interface DeviceBackingOption extends BackingOption {
        /**
         * Whether the backing device supports auto detect.
         */
        @versionClass(version2.class)
        public BoolOption getAutoDetectAvailable();

        /**
         * Whether the backing device supports auto detect.
         */
        @versionClass(version2.class)
        public void setAutoDetectAvailable(BoolOption autoDetectAvailable);
    }


    /**
     * Options for any remote backing with a valid DeviceName.
     */
    @wsdlName("VirtualDeviceRemoteDeviceBackingOption")
    @data
    @propertyOrder("autoDetectAvailable")
    @versionClass(version1.class)
    public static interface RemoteDeviceBackingOption extends BackingOption {
        /**
         * Whether the backing device supports auto detect.
         */
        @versionClass(version2.class)
        public BoolOption getAutoDetectAvailable();

        /**
         * Whether the backing device supports auto detect.
         */
        @versionClass(version2.class)
        public void setAutoDetectAvailable(BoolOption autoDetectAvailable);
    }


    /**
     * Options for a named pipe backing.
     */
    @wsdlName("VirtualDevicePipeBackingOption")
    @data
    @versionClass(version1.class)
    public static interface PipeBackingOption extends BackingOption {
    }


    /**
     * Options for a URI backing.
     */
    @wsdlName("VirtualDeviceURIBackingOption")
    @data
    @propertyOrder("directions")
    @versionClass(version6.class)
    public static interface URIBackingOption extends BackingOption {
        /**
         * Whether to accept only incoming connections (server) destined for
         * the host on which the virtual machine is running or to initiate an
         * outgoing connection (client) destined for the host on which the virtual
         * machine is running.
         */
        @versionClass(version6.class)
        public ChoiceOption getDirections();

        /**
         * Whether to accept only incoming connections (server) destined for
         * the host on which the virtual machine is running or to initiate an
         * outgoing connection (client) destined for the host on which the virtual
         * machine is running.
         */
        @versionClass(version6.class)
        public void setDirections(ChoiceOption directions);

        /**
         * Values are "server", "client".
         */
        @wsdlName("VirtualDeviceURIBackingOptionDirection")
        @versionClass(version6.class)
        public enum Direction {
            /**
             * URIBackingInfo.direction is a required String, not this enum. The values a device
             * accepts are offered separately, through the directions ChoiceOption of
             * URIBackingOption. Direction.valueOf on that string throws IllegalArgumentException
             * for anything but these two lower-case names. It throws NullPointerException if the
             * string is null.
             */
            server,
            /**
             * server is declared before client, which gives server ordinal 0 and client ordinal 1.
             * Swapping them would change ordinal() and compareTo results for both constants.
             */
            client;
        }

    }


    /**
     * Options describing possible settings for the VirtualDeviceConnectInfo
     * for the startConnected and allowGuestControl properties.
     */
    @wsdlName("VirtualDeviceConnectOption")
    @data
    @propertyOrder({ "startConnected", "allowGuestControl" })
    @versionClass(version1.class)
    public static interface ConnectOption extends DynamicData {
        /**
         * True if the device can be configured to start connected. False if 
         * the device cannot be configured to start connected.
         */
        @versionClass(version1.class)
        public BoolOption getStartConnected();

        /**
         * True if the device can be configured to start connected. False if 
         * the device cannot be configured to start connected.
         */
        @versionClass(version1.class)
        public void setStartConnected(BoolOption startConnected);

        /**
         * True if the device can be configured to allow for guest control
         * of the virtual device. False if the device cannot be configured
         * to allow for guest control.
         */
        @versionClass(version1.class)
        public BoolOption getAllowGuestControl();

        /**
         * True if the device can be configured to allow for guest control
         * of the virtual device. False if the device cannot be configured
         * to allow for guest control.
         */
        @versionClass(version1.class)
        public void setAllowGuestControl(BoolOption allowGuestControl);
    }


    /**
     * Describes the bus slot assignment for a virtual device.
     */
    @wsdlName("VirtualDeviceBusSlotOption")
    @data
    @propertyOrder("type")
    @versionClass(version8.class)
    public static interface BusSlotOption extends DynamicData {
        /**
         * The type of the slot assignment property. The name is a non-abstract
         * leaf type of VirtualDeviceBusSlotInfo, for instance VirtualDevicePciBusSlotInfo.
         */
        @versionClass(version8.class)
        public TypeName getType();

        /**
         * The type of the slot assignment property. The name is a non-abstract
         * leaf type of VirtualDeviceBusSlotInfo, for instance VirtualDevicePciBusSlotInfo.
         */
        @versionClass(version8.class)
        public void setType(TypeName type);

    }

}
