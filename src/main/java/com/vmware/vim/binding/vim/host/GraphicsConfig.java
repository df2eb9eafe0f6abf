package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Host graphics configuration.
 */
@wsdlName("HostGraphicsConfig")
@propertyOrder({
    "hostDefaultGraphicsType",
    "sharedPassthruAssignmentPolicy",
    "deviceType"
})
@data
@versionClass(version11.class)
public interface GraphicsConfig
    extends DynamicData
{
    /**
     * The default graphics type of the host.
     * @return the hostDefaultGraphicsType
     */
    @versionClass(version11.class)
    public String getHostDefaultGraphicsType();

    /**
     * Set the hostDefaultGraphicsType in GraphicsConfig with the
     * given value.
     * @param hostDefaultGraphicsType the hostDefaultGraphicsType value to set
     * in the {@link GraphicsConfig}.
     */
    @versionClass(version11.class)
    public void setHostDefaultGraphicsType(String hostDefaultGraphicsType);

    /**
     * The shared passthru assignment policy of the host.
     * During virtual machine power ON, this policy is used to determine assignment
     * of a vGPU to a shared device. In order to determine a vgpu to be assigned:
     * <li>- First pass, all the vgpu profile owners with least vgpu instance created count
     * are fetched.</li>
     * <li>- Second pass, the vgpu profiles with capacity are determined if they can be associated with an
     * owner from step-1, then there exists a candidate for allocation.</li>
     * <li>-- If there are multiple such vgpu profiles with allocation will result in evenly distributing
     * load, then choose the least utilized profile for allocation.</li>
     *In case of default allocation, the vgpu profile of {@link VirtualMachineDefinedProfileSpec}
     * is matched to find a candidate for allocation. (This can also be found in detail at
     * {@link HostAssignableHardwareConfig} doc). The field value may be one of:
     * <li>1. performance: prefers less number of vgpu to be assigned on the same GPU across different GPU's</li>
     * <li>--- If any of the GPUs do not have capacity to accommodate the vgpu profile, then will try to spread
     * the profile across different GPU's.</li>
     * <li>2. consolidation: prefers more number of vgpu to be assigned on the same GPU</li>
     * <li>--- If any of the GPU do no have capacity to accommodate the vgpu profile, then will try to spread
     * the profile across different GPU's.</li>
     * @return the sharedPassthruAssignmentPolicy
     */
    @versionClass(version11.class)
    public String getSharedPassthruAssignmentPolicy();

    /**
     * Set the sharedPassthruAssignmentPolicy in GraphicsConfig with the
     * given value.
     * @param sharedPassthruAssignmentPolicy the sharedPassthruAssignmentPolicy
     * to be set.
     */
    @versionClass(version11.class)
    public void setSharedPassthruAssignmentPolicy(String sharedPassthruAssignmentPolicy);

    /**
     * The device type of the host.
     * @return the deviceType
     */
    @list
    @versionClass(version11.class)
    @optional
    public DeviceType[] getDeviceType();

    /**
     * Set the deviceType in the {@link GraphicsConfig}.
     * @param deviceType the deviceType value to set in the {@link GraphicsConfig}.
     */
    @list
    @versionClass(version11.class)
    @optional
    public void setDeviceType(DeviceType[] deviceType);

    /**
     * Graphics types supported by the host. These are the various graphics
     * type values that the host supports.
     * <li>1. shared - Use a host-based graphics card and share it with virtual machines.
     * <li>2. sharedDirect - Vendor-specific pass-through mode with multiple virtual machines sharing
     * a physical GPU.
     */
    @wsdlName("HostGraphicsConfigGraphicsType")
    @versionClass(version11.class)
    public enum GraphicsType
    {
        /**
         * Use host-based graphics card and share it with virtual machine.
         */
        shared,

        /**
         * Vendor-specific pass-through mode with multiple virtual
         * machines sharing a physical GPU.
         */
        sharedDirect,

    }

    /**
     * Possible policies for assigning virtualized GPUs.
     * <li>1. performance - To optimize the performance of virtual machines.</li>
     * <li>2. consolidation - To maximize the number of virtual machines per graphics card.</li>
     */
    @wsdlName("HostGraphicsConfigSharedPassthruAssignmentPolicy")
    @versionClass(version11.class)
    public enum SharedPassthruAssignmentPolicy
    {

        /**
         * To optimize the performance of virtual machines.
         */
        performance,

        /**
         * To maximize the number of virtual machines per graphics card.
         */
        consolidation,

    }

    /**
     * The {@code GraphicsConfig.DeviceType} class describes the graphics
     * type of specified device id.
     */
    @wsdlName("HostGraphicsConfigDeviceType")
    @propertyOrder({
        "deviceId",
        "graphicsType"
    })
    @data
    @versionClass(version11.class)
    public interface DeviceType
        extends DynamicData
    {
        /**
         * <code>
         * VendorDeviceId := (VendorId ":" DeviceId)
         * VendorId :=  HexQuad
         * DeviceId :=  HexQuad
         * HexQuad := HexDigit HexDigit HexDigit HexDigit
         * HexDigit := 0|1|2|3|4|5|6|7|8|9|A|B|C|D|E|F
         * </code>
         * Device id for the generic PCI GPU. This property is a unique identifier to a particular PCI device.
         * @return the deviceId
         */
        @versionClass(version11.class)
        public String getDeviceId();

        /**
         * Set the deviceId in the {@link DeviceType}.
         * @param deviceId the deviceId value to set in the {@link DeviceType}.
         */
        @versionClass(version11.class)
        public void setDeviceId(String deviceId);

        /**
         * Type of graphics specified for the device.
         * @return the graphicsType
         */
        @versionClass(version11.class)
        public String getGraphicsType();

        /**
         * Set the graphicsType in the {@link DeviceType}.
         * @param graphicsType the graphicsType value to set in the
         * {@link DeviceType}.
         */
        @versionClass(version11.class)
        public void setGraphicsType(String graphicsType);

    }
}
