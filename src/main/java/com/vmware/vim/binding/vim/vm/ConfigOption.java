package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This data object type provides a summary of configuration options, available
 * and supported on the host or computer resource for this virtual machine.
 */
@versionClass(version1.class)
@wsdlName("VirtualMachineConfigOption")
@data
@propertyOrder({
        "version",
        "description",
        "guestOSDescriptor",
        "guestOSDefaultIndex",
        "hardwareOptions",
        "capabilities",
        "datastore",
        "defaultDevice",
        "supportedMonitorType",
        "supportedOvfEnvironmentTransport",
        "supportedOvfInstallTransport",
        "propertyRelations"
})
public interface ConfigOption extends DynamicData {

    /**
     * Version number for this configuration option set.
     *
     * @return String
     */
    @versionClass(version1.class)
    public String getVersion();

    // Not @optional, so every option set is expected to carry a version string.
    @versionClass(version1.class)
    public void setVersion(String version);

    /**
     * Descriptive information about the configuration.
     *
     * @return String
     */
    @versionClass(version1.class)
    public String getDescription();

    // Plain text; unlike ConfigOptionDescriptor's description, it is not marked @localizable.
    @versionClass(version1.class)
    public void setDescription(String description);

    /**
     * List of guest operating systems recognized by this Virtual Infrastructure
     * installation.
     *
     * @return GuestOsDescriptor
     */
    @list
    @versionClass(version1.class)
    public GuestOsDescriptor[] getGuestOSDescriptor();

    // Marked @list and not @optional, so an array is always expected here.
    @list
    @versionClass(version1.class)
    public void setGuestOSDescriptor(GuestOsDescriptor[] guestOSDescriptor);

    /**
     * Default guest operating system to use.
     *
     * @return int
     */
    @versionClass(version1.class)
    public int getGuestOSDefaultIndex();

    // Primitive int, so it can never be null; this interface enforces no range on it.
    @versionClass(version1.class)
    public void setGuestOSDefaultIndex(int guestOSDefaultIndex);

    /**
     * Options for virtual hardware.
     *
     * @return VirtualHardwareOption
     */
    @versionClass(version1.class)
    public VirtualHardwareOption getHardwareOptions();

    // A required single object, not an array like the device and transport properties.
    @versionClass(version1.class)
    public void setHardwareOptions(VirtualHardwareOption hardwareOptions);

    /**
     * Capabilities supported by this configuration.
     *
     * @return Capability
     */
    @versionClass(version1.class)
    public Capability getCapabilities();

    // A required single Capability object describing what this configuration supports.
    @versionClass(version1.class)
    public void setCapabilities(Capability capabilities);

    /**
     * Options for virtual machine files.
     *
     * @return DatastoreOption
     */
    @versionClass(version1.class)
    public DatastoreOption getDatastore();

    // Required datastore options for the virtual machine files.
    @versionClass(version1.class)
    public void setDatastore(DatastoreOption datastore);

    /**
     * Default devices for virtual hardware.
     *
     * @return VirtualDevice
     */
    @map
    @optional
    @versionClass(version1.class)
    public VirtualDevice[] getDefaultDevice();

    // Optional @map array, so it may be null when no default devices are reported.
    @map
    @optional
    @versionClass(version1.class)
    public void setDefaultDevice(VirtualDevice[] defaultDevice);

    /**
     * Supported video monitor configurations
     *
     * @return String
     */
    @map
    @versionClass(version2.class)
    public String[] getSupportedMonitorType();

    // Available from version2, later than the type's version1, and not @optional.
    @map
    @versionClass(version2.class)
    public void setSupportedMonitorType(String[] supportedMonitorType);

    /**
     * Supported OVF environment transport methods.
     *
     * @return String
     */
    @map
    @optional
    @versionClass(version5.class)
    public String[] getSupportedOvfEnvironmentTransport();

    // Optional and present only from version5 onward, like the install transport below.
    @map
    @optional
    @versionClass(version5.class)
    public void setSupportedOvfEnvironmentTransport(String[] supportedOvfEnvironmentTransport);

    /**
     * Supported OVF install transport methods.
     *
     * @return String
     */
    @map
    @optional
    @versionClass(version5.class)
    public String[] getSupportedOvfInstallTransport();

    // Same shape and version as the environment transport setter; keep their annotations in step.
    @map
    @optional
    @versionClass(version5.class)
    public void setSupportedOvfInstallTransport(String[] supportedOvfInstallTransport);

    /**
     * List of property relationships.
     *
     * @see PropertyRelation
     * @return com.vmware.vim.binding.vim.vm.PropertyRelation
     */
    @list
    @optional
    @versionClass(version12.class)
    public PropertyRelation[] getPropertyRelations();

    // Added at version12 and listed last in @propertyOrder.
    @list
    @optional
    @versionClass(version12.class)
    public void setPropertyRelations(PropertyRelation[] propertyRelations);

}
