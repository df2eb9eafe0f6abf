package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.version.AssignHwCompositeDev;
import com.vmware.vim.binding.vim.version.AssignHwPciLocality;
import com.vmware.vim.binding.vim.version.DVX;
import com.vmware.vim.binding.vim.version.GraphicsDRS;
import com.vmware.vim.binding.vim.version.pciSriovExtendedID;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@code VirtualPCIPassthrough} data object type contains properties that
 * describe PCI passthrough devices. Multiple types of PCI devices are
 * supported.
 *
 */
@versionClass(version5.class)
@wsdlName("VirtualPCIPassthrough")
@data
public interface VirtualPCIPassthrough extends VirtualDevice {

    /**
     * The {@code VirtualPCIPassthroughDeviceBackingInfo} data object type
     * describes a PCI passthrough devices.
     *
     */
    @versionClass(version5.class)
    @wsdlName("VirtualPCIPassthroughDeviceBackingInfo")
    @data
    @propertyOrder({"id", "deviceId", "systemId", "vendorId"})
    public interface DeviceBackingInfo
        extends VirtualDevice.DeviceBackingInfo {

        /**
         * Backing id that specifies the pass-through device between two host
         * machines. The id is the same on all the machines in the same peer
         * group. It is also known as the deviceGroupId.
         *
         */
        @versionClass(version5.class)
        public String getId();

        /**
         * Setter property "id" for {@code com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthrough.DeviceBackingInfo}
         * data object type
         *
         * @param id New "id" value.
         */
        @versionClass(version5.class)
        public void setId(String id);

        /**
         * Id uniquely identifying this particular kind of device.
         *
         */
        @versionClass(version5.class)
        public String getDeviceId();

        /**
         * Setter property "deviceId" for {@code com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthrough.DeviceBackingInfo}
         * data object type
         *
         * @param deviceId New "deviceId" value.
         */
        @versionClass(version5.class)
        public void setDeviceId(String deviceId);

        /**
         * System id
         *
         */
        @versionClass(version5.class)
        public String getSystemId();

        /**
         * Setter property "systemId" for {@code com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthrough.DeviceBackingInfo}
         * data object type
         *
         * @param systemId New "systemId" value.
         */
        @versionClass(version5.class)
        public void setSystemId(String systemId);

        /**
         * Vendor id
         *
         */
        @versionClass(version5.class)
        public short getVendorId();

        /**
         * Setter property "vendorId" for {@code com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthrough.DeviceBackingInfo}
         * data object type
         *
         * @param vendorId New "vendorId" value.
         */
        @versionClass(version5.class)
        public void setVendorId(short vendorId);
    }

    /**
     * Physical device to search for. Both vendorId and deviceId must be
     * specified.
     *
     */
    @versionClass(v7_0.class)
    @wsdlName("VirtualPCIPassthroughAllowedDevice")
    @data
    @propertyOrder({"vendorId", "deviceId", "subVendorId", "subDeviceId", "revisionId", "extDeviceId"})
    public interface AllowedDevice extends DynamicData {

        /**
         * Vendor ID of the device
         *
         */
        @versionClass(v7_0.class)
        public int getVendorId();

        /**
         * Setter property "vendorId" for {@code com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthrough.AllowedDevice}
         * data object type
         *
         * @param vendorId New "vendorId" value.
         */
        @versionClass(v7_0.class)
        public void setVendorId(int vendorId);

        /**
         * Device ID of the physical device.
         *
         */
        @versionClass(v7_0.class)
        public int getDeviceId();

        /**
         * Setter property "deviceId" for {@code com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthrough.AllowedDevice}
         * data object type
         *
         * @param deviceId New "deviceId" value.
         */
        @versionClass(v7_0.class)
        public void setDeviceId(int deviceId);

        /**
         * Optional Sub Vendor ID of the device
         *
         */
        @optional
        @versionClass(v7_0.class)
        public Integer getSubVendorId();

        /**
         * Setter property "subVendorId" for {@code com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthrough.AllowedDevice}
         * data object type
         *
         * @param subVendorId New "subVendorId" value.
         */
        @optional
        @versionClass(v7_0.class)
        public void setSubVendorId(Integer subVendorId);

        /**
         * optional sub device ID of the device
         *
         */
        @optional
        @versionClass(v7_0.class)
        public Integer getSubDeviceId();

        /**
         * Setter property "subDeviceId" for {@code com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthrough.AllowedDevice}
         * data object type
         *
         * @param subDeviceId New "subDeviceId" value.
         */
        @optional
        @versionClass(v7_0.class)
        public void setSubDeviceId(Integer subDeviceId);

        /**
         * optional revision ID of the device.
         *
         */
        @optional
        @versionClass(v7_0.class)
        public Short getRevisionId();

        /**
         * Setter property "revisionId" for {@code com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthrough.AllowedDevice}
         * data object type
         *
         * @param revisionId New "revisionId" value.
         */
        @optional
        @versionClass(v7_0.class)
        public void setRevisionId(Short revisionId);

        /**
         * Optional Extended Device ID of the physical device.
         *
         */
        @optional
        @versionClass(pciSriovExtendedID.class)
        public Integer getExtDeviceId();

        /**
         * Setter property "extDeviceId" for {@code com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthrough.AllowedDevice}
         * data object type
         *
         * @param extDeviceId New "extDeviceId" value.
         */
        @optional
        @versionClass(pciSriovExtendedID.class)
        public void setExtDeviceId(Integer extDeviceId);
    }

    /**
     * The {@code VirtualPCIPassthroughDynamicBackingInfo} data object
     * type describes passthrough devices configured on the ESX host.
     *
     */
    @versionClass(v7_0.class)
    @wsdlName("VirtualPCIPassthroughDynamicBackingInfo")
    @data
    @propertyOrder({"allowedDevice", "customLabel", "assignedId"})
    public interface DynamicBackingInfo
        extends VirtualDevice.DeviceBackingInfo {

        /**
         * List of physical devices to search for. Any device that matches any
         * entry in this list will be allowed to attach.
         *
         */
        @list
        @optional
        @versionClass(v7_0.class)
        public AllowedDevice[] getAllowedDevice();

        /**
         * Setter property "allowedDevice" for {@code com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthrough.DynamicBackingInfo}
         * data object type
         *
         * @param allowedDevice New "allowedDevice" value.
         */
        @list
        @optional
        @versionClass(v7_0.class)
        public void setAllowedDevice(AllowedDevice[] allowedDevice);

        /**
         * customLabel specifies a detailed name to appear in the UI.
         *
         */
        @optional
        @versionClass(v7_0.class)
        public String getCustomLabel();

        /**
         * Setter property "customLabel" for {@code com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthrough.DynamicBackingInfo}
         * data object type
         *
         * @param customLabel New "customLabel" value.
         */
        @optional
        @versionClass(v7_0.class)
        public void setCustomLabel(String customLabel);

        /**
         * An ID string that specifies the underlying physical device.
         *
         */
        @optional
        @versionClass(v7_0.class)
        public String getAssignedId();

        /**
         * Setter property "assignedId" for {@code com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthrough.DynamicBackingInfo}
         * data object type
         *
         * @param assignedId New "assignedId" value.
         */
        @optional
        @versionClass(v7_0.class)
        public void setAssignedId(String assignedId);
    }

    /**
     * The {@code VirtualPCIPassthroughVendorDeviceGroupSpec} data object type
     * describes a spec of vendor devices used to create the vendor device
     * group.
     *
     */
    @versionClass(AssignHwCompositeDev.class)
    @wsdlName("VirtualPCIPassthroughVendorDeviceGroupSpec")
    @data
    @propertyOrder({"deviceGroupName", "componentDevice"})
    public interface VendorDeviceGroupSpec extends DynamicData {

        /**
         * The name of Vendor device group that is registered in Vendor
         * provider. The group name is used to find the provider that has the
         * registered group.
         *
         */
        @versionClass(AssignHwCompositeDev.class)
        public String getDeviceGroupName();

        /**
         * Setter property "deviceGroupName" for {@code com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthrough.VendorDeviceGroupSpec}
         * data object type
         *
         * @param deviceGroupName New "deviceGroupName" value.
         */
        @versionClass(AssignHwCompositeDev.class)
        public void setDeviceGroupName(String deviceGroupName);

        /**
         * A map of the vm's component devices where the key in the map is a
         * device label. The device label is defined by the registered group
         * and the client only passes the label with the empty VirtualDevice
         * object. The VirtualDevice item can be Virtual Device Node or Pci
         * passthrough.
         *
         */
        @map
        @optional
        @versionClass(AssignHwCompositeDev.class)
        public VirtualDevice[] getComponentDevice();

        /**
         * Setter property "componentDevice" for {@code com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthrough.VendorDeviceGroupSpec}
         * data object type
         *
         * @param componentDevice New "componentDevice" value.
         */
        @map
        @optional
        @versionClass(AssignHwCompositeDev.class)
        public void setComponentDevice(VirtualDevice[] componentDevice);
    }

    /**
     * The {@code VirtualPCIPassthroughVendorDeviceGroupBackingInfo} data
     * object type describes a spec of vendor devices used to create the vendor
     * device group backing info.
     *
     */
    @versionClass(AssignHwCompositeDev.class)
    @wsdlName("VirtualPCIPassthroughVendorDeviceGroupBackingInfo")
    @data
    @propertyOrder({"deviceGroupSpec", "assignedId"})
    public interface VendorDeviceGroupBackingInfo
        extends VirtualDevice.DeviceBackingInfo {

        /**
         * A spec of vendor devices used to create the vendor device group
         *
         */
        @versionClass(AssignHwCompositeDev.class)
        public VendorDeviceGroupSpec getDeviceGroupSpec();

        /**
         * Setter property "deviceGroupSpec" for {@code com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthrough.VendorDeviceGroupBackingInfo}
         * data object type
         *
         * @param deviceGroupSpec New "deviceGroupSpec" value.
         */
        @versionClass(AssignHwCompositeDev.class)
        public void setDeviceGroupSpec(VendorDeviceGroupSpec deviceGroupSpec);

        /**
         * A list of ⟨Physical Device Name, Physical Device ID⟩ pairs that
         * identify the assigned physical devices via the device label. They
         * represent the runtime information for the vendor device group.
         *
         */
        @map
        @optional
        @versionClass(AssignHwCompositeDev.class)
        public String[] getAssignedId();

        /**
         * Setter property "assignedId" for {@code com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthrough.VendorDeviceGroupBackingInfo}
         * data object type
         *
         * @param assignedId New "assignedId" value.
         */
        @map
        @optional
        @versionClass(AssignHwCompositeDev.class)
        public void setAssignedId(String[] assignedId);
    }

    /**
     * The {@code VirtualPCIPassthroughUserDeviceGroupBackingInfo} data object
     * type describes a spec of user devices used to create the user device
     * group backing info.
     *
     */
    @versionClass(AssignHwPciLocality.class)
    @wsdlName("VirtualPCIPassthroughUserDeviceGroupBackingInfo")
    @data
    @propertyOrder({"maxPciDistance", "device", "assignedId"})
    public interface UserDeviceGroupBackingInfo
        extends VirtualDevice.DeviceBackingInfo {

        /**
         * The PCI distance used to indicate where PCI should be selected,
         * given as a {@link PciDistance} name.
         *
         */
        @versionClass(AssignHwPciLocality.class)
        public String getMaxPciDistance();

        /**
         * Setter property "maxPciDistance" for {@code com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthrough.UserDeviceGroupBackingInfo}
         * data object type
         *
         * @param maxPciDistance New "maxPciDistance" value.
         */
        @versionClass(AssignHwPciLocality.class)
        public void setMaxPciDistance(String maxPciDistance);

        /**
         * User supplied list of candidate device(s). The device label defined
         * here is the same one used by the guest to find dependent devices.
         *
         */
        @map
        @optional
        @versionClass(AssignHwPciLocality.class)
        public VirtualDevice[] getDevice();

        /**
         * Setter property "device" for {@code com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthrough.UserDeviceGroupBackingInfo}
         * data object type
         *
         * @param device New "device" value.
         */
        @map
        @optional
        @versionClass(AssignHwPciLocality.class)
        public void setDevice(VirtualDevice[] device);

        /**
         * A list of ⟨Physical Device Name, Physical Device ID⟩ pairs that
         * identify the assigned physical devices via the device label. They
         * represent the runtime information for the devices.
         *
         */
        @map
        @optional
        @versionClass(AssignHwPciLocality.class)
        public String[] getAssignedId();

        /**
         * Setter property "assignedId" for {@code com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthrough.UserDeviceGroupBackingInfo}
         * data object type
         *
         * @param assignedId New "assignedId" value.
         */
        @map
        @optional
        @versionClass(AssignHwPciLocality.class)
        public void setAssignedId(String[] assignedId);

        /**
         * Define an enum of pci distance parameter represent the PCI distance
         * per NUMA node of candidate PCI devices
         *
         */
        @versionClass(AssignHwPciLocality.class)
        @wsdlName("VirtualPCIPassthroughUserDeviceGroupBackingInfoPciDistance")
        public enum PciDistance {

            /**
             * Indicates whether two devices are on different NUMA nodes
             *
             */
            differentNumaNode,

            /**
             * Indicates whether two devices are on same NUMA node
             *
             */
            sameNumaNode,

            /**
             * Indicates whether two devices come from the same root complex
             *
             */
            sameRootComplex,

            /**
             * Indicates whether two devices connect to the a common switch
             *
             */
            commonSwitch,

            /**
             * Indicates whether two devices are located on the same switch
             *
             */
            sameSwitch,
        }
    }

    /**
     * Backing used internally to keep track of plugin-based DeviceBackings
     *
     */
    @versionClass(version10.class)
    @wsdlName("VirtualPCIPassthroughPluginBackingInfo")
    @data
    public interface PluginBackingInfo
        extends VirtualDevice.BackingInfo {
    }

    /**
     * Backing for a vmiop plugin
     *
     */
    @versionClass(version10.class)
    @wsdlName("VirtualPCIPassthroughVmiopBackingInfo")
    @data
    @propertyOrder({"vgpu", "vgpuFramebufferSizeMB", "migrateSupported"})
    public interface VmiopBackingInfo
        extends PluginBackingInfo {

        /**
         * vgpu profile used by device backing
         *
         */
        @optional
        @versionClass(version10.class)
        public String getVgpu();

        /**
         * Setter property "vgpu" for {@code com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthrough.VmiopBackingInfo}
         * data object type
         *
         * @param vgpu New "vgpu" value.
         */
        @optional
        @versionClass(version10.class)
        public void setVgpu(String vgpu);

        /**
         * if set, it's used to set the amount of framebuffer memory
         * reserved.
         *
         */
        @optional
        @versionClass(GraphicsDRS.class)
        public Long getVgpuFramebufferSizeMB();

        /**
         * Setter property "vgpuFramebufferSizeMB" for {@code com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthrough.VmiopBackingInfo}
         * data object type
         *
         * @param vgpuFramebufferSizeMB New "vgpuFramebufferSizeMB" value.
         */
        @optional
        @versionClass(GraphicsDRS.class)
        public void setVgpuFramebufferSizeMB(Long vgpuFramebufferSizeMB);

        /**
         * Deprecated, use getMigrateSupported instead.
         *
         * <p>
         *
         * migrateSupported is used to check if device migration is supported
         * or not.
         *
         */
        @optional
        @versionClass(v7_0_2_0.class)
        @Deprecated
        public Boolean isMigrateSupported();

        /**
         * The getter for the migrateSupported property.
         *
         * <p>
         *
         * migrateSupported is used to check if device migration is supported
         * or not.
         *
         */
        @optional
        @versionClass(v7_0_2_0.class)
        public Boolean getMigrateSupported();

        /**
         * The setter for the migrateSupported property.
         *
         * <p>
         *
         * migrateSupported is used to check if device migration is supported
         * or not.
         *
         */
        @optional
        @versionClass(v7_0_2_0.class)
        public void setMigrateSupported(Boolean migrateSupported);
    }

    /**
     * Backing for a device known to dvX.
     *
     */
    @versionClass(DVX.class)
    @wsdlName("VirtualPCIPassthroughDvxBackingInfo")
    @data
    @propertyOrder({"deviceClass", "configParams"})
    public interface DvxBackingInfo
        extends VirtualDevice.DeviceBackingInfo {

        /**
         * dvX device class.
         *
         */
        @optional
        @versionClass(DVX.class)
        public String getDeviceClass();

        /**
         * Setter property "deviceClass" for {@code com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthrough.DvxBackingInfo}
         * data object type
         *
         * @param deviceClass New "deviceClass" value.
         */
        @optional
        @versionClass(DVX.class)
        public void setDeviceClass(String deviceClass);

        /**
         * dvX config params.
         *
         */
        @map
        @optional
        @versionClass(DVX.class)
        public OptionValue[] getConfigParams();

        /**
         * Setter property "configParams" for {@code com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthrough.DvxBackingInfo}
         * data object type
         *
         * @param configParams New "configParams" value.
         */
        @map
        @optional
        @versionClass(DVX.class)
        public void setConfigParams(OptionValue[] configParams);
    }
}
