package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.net.DhcpConfigInfo;
import com.vmware.vim.binding.vim.net.DnsConfigInfo;
import com.vmware.vim.binding.vim.net.IpConfigInfo;
import com.vmware.vim.binding.vim.net.IpRouteConfigInfo;
import com.vmware.vim.binding.vim.net.NetBIOSConfigInfo;
import com.vmware.vim.binding.vim.version.Tools_Update_Health;
import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.vim.version.guestDetailedData;
import com.vmware.vim.binding.vim.version.v6_9_1;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.localizable;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 * The GuestInfo data object type contains the information gathered by
 * VMware Tools about the guest operating system.
 */
@versionClass(version1.class)
@wsdlName("GuestInfo")
@data
@propertyOrder({
    "toolsStatus",
    "toolsVersionStatus",
    "toolsVersionStatus2",
    "toolsRunningStatus",
    "toolsVersion",
    "toolsInstallType",
    "toolsUpdateStatus",
    "guestId",
    "guestFamily",
    "guestFullName",
    "guestDetailedData",
    "hostName",
    "ipAddress",
    "net",
    "ipStack",
    "disk",
    "screen",
    "guestState",
    "powerPolicy",
    "appHeartbeatStatus",
    "guestKernelCrashed",
    "appState",
    "guestOperationsReady",
    "interactiveGuestOperationsReady",
    "guestStateChangeSupported",
    "generationInfo",
    "hwVersion",
    "toolsHealthEvents",
    "customizationInfo",
})
public interface GuestInfo extends DynamicData {

    /**
     * The toolsStatus property is the status of VMware Tools running in
     * the virtual machine.
     */
    @optional
    @versionClass(
        version1.class
    )
    @Deprecated
    public GuestInfo.ToolsStatus getToolsStatus();

    /**
     * The toolsStatus property is the status of VMware Tools running in
     * the virtual machine.
     *
     * @param value
     *            will be assigned to the property.
     */
    @optional
    @versionClass(
        version1.class
    )
    @Deprecated
    public void setToolsStatus(GuestInfo.ToolsStatus value);

    /**
     * The toolsVersionStatus property indicates whether the currently
     * installed VMware Tools is current or needs upgrade.
     */
    @optional
    @versionClass(
        version5.class
    )
    @Deprecated
    public String getToolsVersionStatus();

    /**
     * The toolsVersionStatus property indicates whether the currently
     * installed VMware Tools is current or needs upgrade.
     *
     * @param value
     *            will be assigned to the property.
     */
    @optional
    @versionClass(
        version5.class
    )
    @Deprecated
    public void setToolsVersionStatus(String value);

    /**
     * The toolsVersionStatus property indicates whether the currently
     * installed VMware Tools is current or needs upgrade.
     */
    @optional
    @versionClass(
        version7.class
    )
    public String getToolsVersionStatus2();

    /**
     * The toolsVersionStatus property indicates whether the currently
     * installed VMware Tools is current or needs upgrade.
     *
     * @param value
     *            will be assigned to the property.
     */
    @optional
    @versionClass(
        version7.class
    )
    public void setToolsVersionStatus2(String value);

    /**
     * The toolsRunningStatus property indicates whether the VMware Tools
     * is running or not.
     */
    @optional
    @versionClass(
        version5.class
    )
    public String getToolsRunningStatus();

    /**
     * The toolsRunningStatus property indicates whether the VMware Tools
     * is running or not.
     *
     * @param value
     *            will be assigned to the property.
     */
    @optional
    @versionClass(
        version5.class
    )
    public void setToolsRunningStatus(String value);

    /**
     * The VMware Tools version number.
     */
    @optional
    @versionClass(
        version1.class
    )
    public String getToolsVersion();

    /**
     * The VMware Tools version number.
     *
     * @param value
     *            will be assigned to the property.
     */
    @optional
    @versionClass(
        version1.class
    )
    public void setToolsVersion(String value);

    /**
     * Install methood for guest tools.
     */
    @optional
    @versionClass(
        version11.class
    )
    public String getToolsInstallType();

    /**
     * Install methood for guest tools.
     *
     * @param value
     *            will be assigned to the property.
     */
    @optional
    @versionClass(
        version11.class
    )
    public void setToolsInstallType(String value);

    /**
     * The toolsUpdateStatus returns a set of information regarding the
     * process of VMware tools update.This attribute is only visible if
     * reflecting an event of a failed update.
     */
    @optional
    @versionClass(
        disabled.class
    )
    public GuestInfo.ToolsUpdateStatus getToolsUpdateStatus();

    /**
     * The toolsUpdateStatus returns a set of information regarding the
     * process of VMware tools update.This attribute is only visible if
     * reflecting an event of a failed update.
     *
     * @param value
     *            will be assigned to the property.
     */
    @optional
    @versionClass(
        disabled.class
    )
    public void setToolsUpdateStatus(GuestInfo.ToolsUpdateStatus value);

    /**
     * The guestId property stores the VMware identifier of the virtual
     * machine's guest operating system. It may be supplied in the
     * configuration spec or generated by VMware Tools, depending on the
     * guest operating system type.
     */
    @optional
    @versionClass(
        version1.class
    )
    public String getGuestId();

    /**
     * The guestId property stores the VMware identifier of the virtual
     * machine's guest operating system. It may be supplied in the
     * configuration spec or generated by VMware Tools, depending on the
     * guest operating system type.
     *
     * @param value
     *            will be assigned to the property.
     */
    @optional
    @versionClass(
        version1.class
    )
    public void setGuestId(String value);

    /**
     * The guestFamily property of the GuestInfo object identifies the
     * operating system family in the virtual machine.
     */
    @optional
    @versionClass(
        version1.class
    )
    public String getGuestFamily();

    /**
     * The guestFamily property of the GuestInfo object identifies the
     * operating system family in the virtual machine.
     *
     * @param value
     *            will be assigned to the property.
     */
    @optional
    @versionClass(
        version1.class
    )
    public void setGuestFamily(String value);

    /**
     * The guestFullName property is the full name of the guest operating
     * system.
     */
    @optional
    @versionClass(
        version1.class
    )
    @localizable
    public String getGuestFullName();

    /**
     * The guestFullName property is the full name of the guest operating
     * system.
     *
     * @param value
     *            will be assigned to the property.
     */
    @optional
    @versionClass(
        version1.class
    )
    @localizable
    public void setGuestFullName(String value);

    /**
     * The third-party detailed guest operating system denoting product
     * related information. If not-set, detailed data may be requested
     * using VMware Tools instead.
     */
    @optional
    @versionClass(
        guestDetailedData.class
    )
    public String getGuestDetailedData();

    /**
     * The third-party detailed guest operating system denoting product
     * related information. If not-set, detailed data may be requested
     * using VMware Tools instead.
     *
     * @param value
     *            will be assigned to the property.
     */
    @optional
    @versionClass(
        guestDetailedData.class
    )
    public void setGuestDetailedData(String value);

    /**
     * The hostName property is stored by VMware Tools.
     */
    @optional
    @versionClass(
        version1.class
    )
    public String getHostName();

    /**
     * The hostName property is stored by VMware Tools.
     *
     * @param value
     *            will be assigned to the property.
     */
    @optional
    @versionClass(
        version1.class
    )
    public void setHostName(String value);

    /**
     * The guest operating system's main IP address for the virtual
     * machine's default network interface.
     */
    @optional
    @versionClass(
        version1.class
    )
    public String getIpAddress();

    /**
     * The guest operating system's main IP address for the virtual
     * machine's default network interface.
     *
     * @param value
     *            will be assigned to the property.
     */
    @optional
    @versionClass(
        version1.class
    )
    public void setIpAddress(String value);

    /**
     * The net property contains the information that the guest reports
     * about the network interfaces configured in the guest operating
     * system, including IP addresses through which the virtual machine is
     * accessible. It consists of an array of GuestNicInfo data objects.
     */
    @list
    @optional
    @versionClass(
        version1.class
    )
    public GuestInfo.NicInfo[] getNet();

    /**
     * The net property contains the information that the guest reports
     * about the network interfaces configured in the guest operating
     * system, including IP addresses through which the virtual machine is
     * accessible. It consists of an array of GuestNicInfo data objects.
     *
     * @param value
     *            will be assigned to the property.
     */
    @list
    @optional
    @versionClass(
        version1.class
    )
    public void setNet(GuestInfo.NicInfo[] value);

    /**
     * An array of GuestStackInfo data objects containing information
     * about the guest's network stack. When the virtual machine is not
     * powered on, this property is a representation of the data from the
     * last power on.
     */
    @list
    @optional
    @versionClass(
        version6.class
    )
    public GuestInfo.StackInfo[] getIpStack();

    /**
     * An array of GuestStackInfo data objects containing information
     * about the guest's network stack. When the virtual machine is not
     * powered on, this property is a representation of the data from the
     * last power on.
     *
     * @param value
     *            will be assigned to the property.
     */
    @list
    @optional
    @versionClass(
        version6.class
    )
    public void setIpStack(GuestInfo.StackInfo[] value);

    /**
     * The contents of the disk property is an array of GuestDiskInfo data
     * objects that contain disk information gathered by VMware Tools. When
     * the virtual machine is powered off, this property contains a
     * representation of the data received by VMware Tools just before the
     * virtual machine was powered down.
     */
    @list
    @optional
    @versionClass(
        version1.class
    )
    public GuestInfo.DiskInfo[] getDisk();

    /**
     * The contents of the disk property is an array of GuestDiskInfo data
     * objects that contain disk information gathered by VMware Tools. When
     * the virtual machine is powered off, this property contains a
     * representation of the data received by VMware Tools just before the
     * virtual machine was powered down.
     *
     * @param value
     *            will be assigned to the property.
     */
    @list
    @optional
    @versionClass(
        version1.class
    )
    public void setDisk(GuestInfo.DiskInfo[] value);

    /**
     * The GuestScreenInfo data object contains information about the
     * current configuration of the virtual machine's windowing system.
     */
    @optional
    @versionClass(
        version1.class
    )
    public GuestInfo.ScreenInfo getScreen();

    /**
     * The GuestScreenInfo data object contains information about the
     * current configuration of the virtual machine's windowing system.
     *
     * @param value
     *            will be assigned to the property.
     */
    @optional
    @versionClass(
        version1.class
    )
    public void setScreen(GuestInfo.ScreenInfo value);

    /**
     * The guestState property is the current state of the virtual machine.
     *
     * @return the returned value will never be null.
     */
    @versionClass(
        version1.class
    )
    public String getGuestState();

    /**
     * The guestState property is the current state of the virtual machine.
     *
     * @param value
     *            will be assigned to the property.
     */
    @versionClass(
        version1.class
    )
    public void setGuestState(String value);

    /**
     * Information GuestInfo.PowerPolicy.The powerPolicy property specifies
     * power policy capabilities of VMware tools.
     */
    @optional
    @versionClass(
        disabled.class
    )
    public PowerPolicy getPowerPolicy();

    /**
     * Information GuestInfo.PowerPolicy.The powerPolicy property specifies
     * power policy capabilities of VMware tools.
     *
     * @param value
     *            will be assigned to the property.
     */
    @optional
    @versionClass(
        disabled.class
    )
    public void setPowerPolicy(PowerPolicy value);

    /**
     * appHeartbeatStatus - status the of the application that is
     * monitoring application heartbeat.
     */
    @optional
    @versionClass(
        version6.class
    )
    public String getAppHeartbeatStatus();

    /**
     * appHeartbeatStatus - status the of the application that is
     * monitoring application heartbeat.
     *
     * @param value
     *            will be assigned to the property.
     */
    @optional
    @versionClass(
        version6.class
    )
    public void setAppHeartbeatStatus(String value);

    /**
     * The property is true if the guest kernel has crashed. This property
     * is unset if unknown or not supported.
     */
    @optional
    @versionClass(
        version10.class
    )
    @Deprecated
    public Boolean isGuestKernelCrashed();

    /**
     * The property is true if the guest kernel has crashed. This property
     * is unset if unknown or not supported.
     */
    @optional
    @versionClass(
        version10.class
    )
    public Boolean getGuestKernelCrashed();

    /**
     * The property is true if the guest kernel has crashed. This property
     * is unset if unknown or not supported.
     *
     * @param value
     *            will be assigned to the property.
     */
    @optional
    @versionClass(
        version10.class
    )
    public void setGuestKernelCrashed(Boolean value);

    /**
     * Current meaningful state of the application that is monitoring
     * application heartbeat.
     */
    @optional
    @versionClass(
        version9.class
    )
    public String getAppState();

    /**
     * Current meaningful state of the application that is monitoring
     * application heartbeat.
     *
     * @param value
     *            will be assigned to the property.
     */
    @optional
    @versionClass(
        version9.class
    )
    public void setAppState(String value);

    /**
     * The property is true if all guest operations are ready for this VM.
     * This property is unset if unknown or not supported.
     */
    @optional
    @versionClass(
        version7.class
    )
    @Deprecated
    public Boolean isGuestOperationsReady();

    /**
     * The property is true if all guest operations are ready for this VM.
     * This property is unset if unknown or not supported.
     */
    @optional
    @versionClass(
        version7.class
    )
    public Boolean getGuestOperationsReady();

    /**
     * The property is true if all guest operations are ready for this VM.
     * This property is unset if unknown or not supported.
     *
     * @param value
     *            will be assigned to the property.
     */
    @optional
    @versionClass(
        version7.class
    )
    public void setGuestOperationsReady(Boolean value);

    /**
     * The property is true if interactive guest operations are ready for
     * this VM. This property is unset if unknown or not supported.
     */
    @optional
    @versionClass(
        version7.class
    )
    @Deprecated
    public Boolean isInteractiveGuestOperationsReady();

    /**
     * The property is true if interactive guest operations are ready for
     * this VM. This property is unset if unknown or not supported.
     */
    @optional
    @versionClass(
        version7.class
    )
    public Boolean getInteractiveGuestOperationsReady();

    /**
     * The property is true if interactive guest operations are ready for
     * this VM. This property is unset if unknown or not supported.
     *
     * @param value
     *            will be assigned to the property.
     */
    @optional
    @versionClass(
        version7.class
    )
    public void setInteractiveGuestOperationsReady(Boolean value);

    /**
     * The property is true if the guest state changes for this VM are
     * supported. This property is unset if unknown or not supported.
     */
    @optional
    @versionClass(
        version10.class
    )
    @Deprecated
    public Boolean isGuestStateChangeSupported();

    /**
     * The property is true if the guest state changes for this VM are
     * supported. This property is unset if unknown or not supported.
     */
    @optional
    @versionClass(
        version10.class
    )
    public Boolean getGuestStateChangeSupported();

    /**
     * The property is true if the guest state changes for this VM are
     * supported. This property is unset if unknown or not supported.
     *
     * @param value
     *            will be assigned to the property.
     */
    @optional
    @versionClass(
        version10.class
    )
    public void setGuestStateChangeSupported(Boolean value);

    /**
     * generation counters of every ovf transport mechanism.
     */
    @map
    @optional
    @versionClass(
        version8.class
    )
    @privilege(
        "VirtualMachine.Namespace.EventNotify"
    )
    public GuestInfo.NamespaceGenerationInfo[] getGenerationInfo();

    /**
     * generation counters of every ovf transport mechanism.
     *
     * @param value
     *            will be assigned to the property.
     */
    @map
    @optional
    @versionClass(
        version8.class
    )
    @privilege(
        "VirtualMachine.Namespace.EventNotify"
    )
    public void setGenerationInfo(GuestInfo.NamespaceGenerationInfo[] value);

    /**
     * Hardware version of this virtual machine. If this virtual machine is
     * converted into a template, this hardware version is preserved.
     */
    @optional
    @versionClass(
        v6_9_1.class
    )
    public String getHwVersion();

    /**
     * Hardware version of this virtual machine. If this virtual machine is
     * converted into a template, this hardware version is preserved.
     *
     * @param value
     *            will be assigned to the property.
     */
    @optional
    @versionClass(
        v6_9_1.class
    )
    public void setHwVersion(String value);

    /**
     * Vmtools health events about VMTools update for example, hung and slow
     * events.
     */
    @list
    @optional
    @versionClass(
        Tools_Update_Health.class
    )
    public GuestInfo.ToolsHealthEvent[] getToolsHealthEvents();

    /**
     * Vmtools health events about VMTools update for example, hung and slow
     * events.
     *
     * @param value
     *            will be assigned to the property.
     */
    @list
    @optional
    @versionClass(
        Tools_Update_Health.class
    )
    public void setToolsHealthEvents(GuestInfo.ToolsHealthEvent[] value);

    /**
     * The customizationInfo property of the GuestInfo object is a snapshot
     * of guest customization details.
     */
    @optional
    @versionClass(
        v7_0_2_0.class
    )
    public GuestInfo.CustomizationInfo getCustomizationInfo();

    /**
     * The customizationInfo property of the GuestInfo object is a snapshot
     * of guest customization details.
     *
     * @param value
     *            will be assigned to the property.
     */
    @optional
    @versionClass(
        v7_0_2_0.class
    )
    public void setCustomizationInfo(GuestInfo.CustomizationInfo value);

    // This is the only enum in this file used directly as a property type, by getToolsStatus and
    // setToolsStatus. It is deprecated along with both of those accessors. The property is
    // @optional, so getToolsStatus may return null, and a switch on it must guard against null
    // first or it throws NullPointerException.
    @versionClass(
        version1.class
    )
    @wsdlName("VirtualMachineToolsStatus")
    @Deprecated
    public enum ToolsStatus {
        toolsNotInstalled,

        toolsNotRunning,

        toolsOld,

        toolsOk

    }

    // The toolsVersionStatus and toolsVersionStatus2 properties are plain Strings, so the types do
    // not tie them to these constants. Converting such a string with Enum.valueOf throws
    // IllegalArgumentException for any value that is not exactly one of these names, case
    // included. Constants are compared by name, and ordinal() follows declaration order, so add
    // new values at the end and never reorder or rename existing ones.
    @versionClass(
        version5.class
    )
    @wsdlName("VirtualMachineToolsVersionStatus")
    public enum ToolsVersionStatus {
        /**
         * This value is not the same as a null toolsVersionStatus, which means the property is
         * unset.
         */
        guestToolsNotInstalled,

        guestToolsNeedUpgrade,

        guestToolsCurrent,

        /**
         * This is a separate value from guestToolsNotInstalled. Code that tests "installed or not"
         * must decide explicitly which side this name falls on, because the two never compare
         * equal.
         */
        guestToolsUnmanaged,

        /**
         * guestToolsTooOld, guestToolsSupportedOld, guestToolsSupportedNew and guestToolsTooNew
         * are four separate values. A check that tests only for guestToolsCurrent counts all four
         * as not current, and a check for guestToolsNeedUpgrade matches none of them.
         */
        guestToolsTooOld,

        guestToolsSupportedOld,

        guestToolsSupportedNew,

        guestToolsTooNew,

        /**
         * This is the last constant, so a new value added after it keeps every existing ordinal
         * unchanged.
         */
        guestToolsBlacklisted

    }

    // toolsRunningStatus is a String tagged version5 and is not deprecated, unlike
    // toolsVersionStatus of the same version. Because it is @optional it may be null, which is
    // distinct from guestToolsNotRunning. Keep the constant order and names stable, since name
    // lookup and ordinal() depend on them.
    @versionClass(
        version5.class
    )
    @wsdlName("VirtualMachineToolsRunningStatus")
    public enum ToolsRunningStatus {
        guestToolsNotRunning,

        guestToolsRunning,

        /**
         * This is a separate value from guestToolsRunning. An equality test against
         * guestToolsRunning alone does not match it, so a check for "tools are up" must list both.
         */
        guestToolsExecutingScripts

    }

    // This carries the same version11 tag as the toolsInstallType property, which is a plain
    // String and may be null when unset. A null property is different from the
    // guestToolsTypeUnknown constant. New install types belong at the end so existing ordinals
    // stay the same.
    @versionClass(
        version11.class
    )
    @wsdlName("VirtualMachineToolsInstallType")
    public enum ToolsInstallType {
        /**
         * This is an explicit value and keeps a report of an unknown type apart from a property
         * that is simply unset (null).
         */
        guestToolsTypeUnknown,

        guestToolsTypeMSI,

        guestToolsTypeTar,

        guestToolsTypeOSP,

        guestToolsTypeOpenVMTools

    }

    // Both properties below and the toolsUpdateStatus property that holds this type carry the same
    // disabled version tag, so version changes must touch all three together.
    // isUpdateRequireReboot and getUpdateRequireReboot read the same Boolean property, and the is
    // form is deprecated. Because the value is a Boolean, null means unset, which is neither true
    // nor false. updateRequireRebootComponent is a String[] annotated @map.
    @versionClass(
        disabled.class
    )
    @wsdlName("VirtualMachineToolsUpdateStatus")
    @data
    @propertyOrder({
        "updateRequireReboot",
        "updateRequireRebootComponent",
    })
    public interface ToolsUpdateStatus extends DynamicData {

        /**
         * Is restart of the VM required for the update.
         */
        @optional
        @versionClass(
            disabled.class
        )
        @Deprecated
        public Boolean isUpdateRequireReboot();

        /**
         * Is restart of the VM required for the update.
         */
        @optional
        @versionClass(
            disabled.class
        )
        public Boolean getUpdateRequireReboot();

        /**
         * Is restart of the VM required for the update.
         *
         * @param value
         *            will be assigned to the property.
         */
        @optional
        @versionClass(
            disabled.class
        )
        public void setUpdateRequireReboot(Boolean value);

        /**
         * List of components which do not support hot update.Key - Revision
         * tag.Value - component name.
         */
        @map
        @optional
        @versionClass(
            disabled.class
        )
        public String[] getUpdateRequireRebootComponent();

        /**
         * List of components which do not support hot update.Key - Revision
         * tag.Value - component name.
         *
         * @param value
         *            will be assigned to the property.
         */
        @map
        @optional
        @versionClass(
            disabled.class
        )
        public void setUpdateRequireRebootComponent(String[] value);

    }

    // This type is used only as the element type of DiskInfo.mappings, which is annotated @map. It
    // holds a single primitive int key and nothing else, so the key cannot be null. An unassigned
    // key reads as 0 through any default int field. DiskInfo.filesystemType and DiskInfo.mappings
    // carry the same v7_0 tag as this type, so change them together.
    @versionClass(
        v7_0.class
    )
    @wsdlName("GuestInfoVirtualDiskMapping")
    @data
    @propertyOrder({
        "key",
    })
    public interface VirtualDiskMapping extends DynamicData {

        /**
         * @return the returned value will never be null.
         */
        @versionClass(
            v7_0.class
        )
        public int getKey();

        /**
         * @param value
         *            will be assigned to the property.
         */
        @versionClass(
            v7_0.class
        )
        public void setKey(int value);

    }

    /**
     * The per-disk information gathered by VMware Tools. It also contains a
     * backing info mapping as needed to map to each VirtualDiskFlatVer2 that
     * is backed by the current filesystem.
     */
    @versionClass(
        version1.class
    )
    @wsdlName("GuestDiskInfo")
    @data
    @propertyOrder({
        "diskPath",
        "capacity",
        "freeSpace",
        "filesystemType",
        "mappings",
    })
    public interface DiskInfo extends DynamicData {

        /**
         * The path to the disk - that is, the mount point (UNIX) or drive
         * letter (Windows).
         */
        @optional
        @versionClass(
            version1.class
        )
        public String getDiskPath();

        /**
         * The path to the disk - that is, the mount point (UNIX) or drive
         * letter (Windows).
         *
         * @param value
         *            will be assigned to the property.
         */
        @optional
        @versionClass(
            version1.class
        )
        public void setDiskPath(String value);

        /**
         * The maximum capacity of the disk, in bytes.
         */
        @optional
        @versionClass(
            version1.class
        )
        public Long getCapacity();

        /**
         * The maximum capacity of the disk, in bytes.
         *
         * @param value
         *            will be assigned to the property.
         */
        @optional
        @versionClass(
            version1.class
        )
        public void setCapacity(Long value);

        /**
         * The free space on the disk, in bytes.
         */
        @optional
        @versionClass(
            version1.class
        )
        public Long getFreeSpace();

        /**
         * The free space on the disk, in bytes.
         *
         * @param value
         *            will be assigned to the property.
         */
        @optional
        @versionClass(
            version1.class
        )
        public void setFreeSpace(Long value);

        /**
         * The full guest file system type for disk.
         */
        @optional
        @versionClass(
            v7_0.class
        )
        public String getFilesystemType();

        /**
         * The full guest file system type for disk.
         *
         * @param value
         *            will be assigned to the property.
         */
        @optional
        @versionClass(
            v7_0.class
        )
        public void setFilesystemType(String value);

        /**
         * info about GuestInfoVirtualDiskMapping virtual disk which back
         * this filesystem as reported by guest user space agent.Not set if
         * the underlying filesystem is for a non-virtualdisk backing such as
         * a pvscsi RDM/pass-through LUN, or a vvol, or... The key to the
         * array is the logical Volume Path provided by guest OS, For
         * example, example, "/dev/mapper/vg_uuid".Value must unique so
         * cannot be used as a key. this covers LVM situations: multiple
         * virtual disks back a single filesystem. at least one virtual disk
         * should back a single filesystem for a given array entry.
         */
        @map
        @optional
        @versionClass(
            v7_0.class
        )
        public GuestInfo.VirtualDiskMapping[] getMappings();

        /**
         * info about GuestInfoVirtualDiskMapping virtual disk which back
         * this filesystem as reported by guest user space agent.Not set if
         * the underlying filesystem is for a non-virtualdisk backing such as
         * a pvscsi RDM/pass-through LUN, or a vvol, or... The key to the
         * array is the logical Volume Path provided by guest OS, For
         * example, example, "/dev/mapper/vg_uuid".Value must unique so
         * cannot be used as a key. this covers LVM situations: multiple
         * virtual disks back a single filesystem. at least one virtual disk
         * should back a single filesystem for a given array entry.
         *
         * @param value
         *            will be assigned to the property.
         */
        @map
        @optional
        @versionClass(
            v7_0.class
        )
        public void setMappings(GuestInfo.VirtualDiskMapping[] value);

    }

    /**
     * The per-nic information collected by VMware Tools.
     */
    @versionClass(
        version1.class
    )
    @wsdlName("GuestNicInfo")
    @data
    @propertyOrder({
        "network",
        "ipAddress",
        "macAddress",
        "connected",
        "deviceConfigId",
        "dnsConfig",
        "ipConfig",
        "netBIOSConfig",
    })
    public interface NicInfo extends DynamicData {

        /**
         * The network property contains the name of the network the adapter
         * is connected to, or null when the adapter is disconnected.
         */
        @optional
        @versionClass(
            version1.class
        )
        public String getNetwork();

        /**
         * The network property contains the name of the network the adapter
         * is connected to, or null when the adapter is disconnected.
         *
         * @param value
         *            will be assigned to the property.
         */
        @optional
        @versionClass(
            version1.class
        )
        public void setNetwork(String value);

        /**
         * The ipAddress is an array of IP addresses assigned to the adapter.
         */
        @map
        @optional
        @versionClass(
            version1.class
        )
        @Deprecated
        public String[] getIpAddress();

        /**
         * The ipAddress is an array of IP addresses assigned to the adapter.
         *
         * @param value
         *            will be assigned to the property.
         */
        @map
        @optional
        @versionClass(
            version1.class
        )
        @Deprecated
        public void setIpAddress(String[] value);

        /**
         * The macAddress is the MAC address of the adapter.
         */
        @optional
        @versionClass(
            version1.class
        )
        public String getMacAddress();

        /**
         * The macAddress is the MAC address of the adapter.
         *
         * @param value
         *            will be assigned to the property.
         */
        @optional
        @versionClass(
            version1.class
        )
        public void setMacAddress(String value);

        /**
         * The connected property indicates whether the adapter is currently
         * connected or disconnected.
         *
         * @return the returned value will never be null.
         */
        @versionClass(
            version1.class
        )
        public boolean isConnected();

        /**
         * The connected property indicates whether the adapter is currently
         * connected or disconnected.
         *
         * @param value
         *            will be assigned to the property.
         */
        @versionClass(
            version1.class
        )
        public void setConnected(boolean value);

        /**
         * The deviceConfigId is the device key of the corresponding virtual
         * device defined in the VirtualMachineConfigInfo data object. If
         * there is no corresponding device in the virtual machine
         * configuration (for example, when the virtual machine is in
         * snapshot mode and the guest reports that a new device has been
         * hotplugged), the value of the deviceConfigId should be 0.
         *
         * @return the returned value will never be null.
         */
        @versionClass(
            version1.class
        )
        public int getDeviceConfigId();

        /**
         * The deviceConfigId is the device key of the corresponding virtual
         * device defined in the VirtualMachineConfigInfo data object. If
         * there is no corresponding device in the virtual machine
         * configuration (for example, when the virtual machine is in
         * snapshot mode and the guest reports that a new device has been
         * hotplugged), the value of the deviceConfigId should be 0.
         *
         * @param value
         *            will be assigned to the property.
         */
        @versionClass(
            version1.class
        )
        public void setDeviceConfigId(int value);

        // This holds DNS settings for this one adapter. The stack-wide DNS settings sit in
        // StackInfo.getDnsConfig, which uses the same DnsConfigInfo type. It is tagged version6,
        // later than the version1 properties of this interface, and is @optional, so callers must
        // handle null even when the adapter is connected.
        @optional
        @versionClass(
            version6.class
        )
        public DnsConfigInfo getDnsConfig();

        /**
         * @param value
         *            will be assigned to the property.
         */
        @optional
        @versionClass(
            version6.class
        )
        public void setDnsConfig(DnsConfigInfo value);

        // This is per-adapter IP configuration tagged version6, and it sits alongside the
        // deprecated String[] ipAddress in this interface. The two are separate properties, so
        // writing one does not fill in the other. It is @optional, so it may be null.
        @optional
        @versionClass(
            version6.class
        )
        public IpConfigInfo getIpConfig();

        /**
         * @param value
         *            will be assigned to the property.
         */
        @optional
        @versionClass(
            version6.class
        )
        public void setIpConfig(IpConfigInfo value);

        // This is per-adapter NetBIOS configuration, tagged version6 like dnsConfig and ipConfig
        // above. It is @optional, so null means it was not reported. It is not a disabled setting.
        @optional
        @versionClass(
            version6.class
        )
        public NetBIOSConfigInfo getNetBIOSConfig();

        /**
         * @param value
         *            will be assigned to the property.
         */
        @optional
        @versionClass(
            version6.class
        )
        public void setNetBIOSConfig(NetBIOSConfigInfo value);

    }

    /**
     * Contains the information collected by the ToolsVersion component
     * installed in the guest OS.
     */
    @versionClass(
        version6.class
    )
    @wsdlName("GuestStackInfo")
    @data
    @propertyOrder({
        "dnsConfig",
        "ipRouteConfig",
        "ipStackConfig",
        "dhcpConfig",
    })
    public interface StackInfo extends DynamicData {

        /**
         * The guest IP stack's domain name system configuration.
         */
        @optional
        @versionClass(
            version6.class
        )
        public DnsConfigInfo getDnsConfig();

        /**
         * The guest IP stack's domain name system configuration.
         *
         * @param value
         *            will be assigned to the property.
         */
        @optional
        @versionClass(
            version6.class
        )
        public void setDnsConfig(DnsConfigInfo value);

        /**
         * The guest IP stack's network route configuration.
         */
        @optional
        @versionClass(
            version6.class
        )
        public IpRouteConfigInfo getIpRouteConfig();

        /**
         * The guest IP stack's network route configuration.
         *
         * @param value
         *            will be assigned to the property.
         */
        @optional
        @versionClass(
            version6.class
        )
        public void setIpRouteConfig(IpRouteConfigInfo value);

        /**
         * The guest IP stack's key/value configuration.
         */
        @map
        @optional
        @versionClass(
            version6.class
        )
        public KeyValue[] getIpStackConfig();

        /**
         * The guest IP stack's key/value configuration.
         *
         * @param value
         *            will be assigned to the property.
         */
        @map
        @optional
        @versionClass(
            version6.class
        )
        public void setIpStackConfig(KeyValue[] value);

        /**
         * The guest IP stack's DHCP configuration.
         */
        @optional
        @versionClass(
            version6.class
        )
        public DhcpConfigInfo getDhcpConfig();

        /**
         * The guest IP stack's DHCP configuration.
         *
         * @param value
         *            will be assigned to the property.
         */
        @optional
        @versionClass(
            version6.class
        )
        public void setDhcpConfig(DhcpConfigInfo value);

    }

    /**
     * The GuestScreenInfo data object contains information about the
     * current configuration of the virtual machine's windowing system.
     */
    @versionClass(
        version1.class
    )
    @wsdlName("GuestScreenInfo")
    @data
    @propertyOrder({
        "width",
        "height",
    })
    public interface ScreenInfo extends DynamicData {

        /**
         * The width property is the width of the screen in pixels.
         *
         * @return the returned value will never be null.
         */
        @versionClass(
            version1.class
        )
        public int getWidth();

        /**
         * The width property is the width of the screen in pixels.
         *
         * @param value
         *            will be assigned to the property.
         */
        @versionClass(
            version1.class
        )
        public void setWidth(int value);

        /**
         * The height property is the height of the screen in pixels.
         *
         * @return the returned value will never be null.
         */
        @versionClass(
            version1.class
        )
        public int getHeight();

        /**
         * The height property is the height of the screen in pixels.
         *
         * @param value
         *            will be assigned to the property.
         */
        @versionClass(
            version1.class
        )
        public void setHeight(int value);

    }

    // guestState is a String, not this enum. Unlike most properties here it has no @optional, and
    // its getter is documented never to return null. unknown and notRunning are separate
    // constants, so a state that cannot be determined must not be read as not running. ordinal()
    // follows this order, so add values only at the end.
    @versionClass(
        version1.class
    )
    @wsdlName("VirtualMachineGuestState")
    public enum GuestState {
        running,

        shuttingDown,

        resetting,

        standby,

        notRunning,

        /**
         * This is a valid non-null value in its own right. Handling it separately keeps a missing
         * report distinct from a real power state.
         */
        unknown

    }

    /**
     * Types of meaningful state of the application that is monitoring
     * application heartbeat:.
     *
     */
    @versionClass(
        version9.class
    )
    @wsdlName("GuestInfoAppStateType")
    public enum AppStateType {
        /**
         * the application did not register heartbeat.
         *
         */
        none,

        /**
         * the application has been sending heartbeats at a predefined
         * interval.
         *
         */
        appStateOk,

        /**
         * the application declares that it needs a ResetVM_Task or a
         * powerOff, powerOn sequence.
         *
         */
        appStateNeedReset

    }

    /**
     * generationNo from tools heartbeat.
     *
     */
    @versionClass(
        version8.class
    )
    @wsdlName("GuestInfoNamespaceGenerationInfo")
    @data
    @propertyOrder({
        "key",
        "generationNo",
    })
    public interface NamespaceGenerationInfo extends DynamicData {

        /**
         * @return the returned value will never be null.
         */
        @versionClass(
            version8.class
        )
        public String getKey();

        /**
         * @param value
         *            will be assigned to the property.
         */
        @versionClass(
            version8.class
        )
        public void setKey(String value);

        /**
         * @return the returned value will never be null.
         */
        @versionClass(
            version8.class
        )
        public int getGenerationNo();

        /**
         * @param value
         *            will be assigned to the property.
         */
        @versionClass(
            version8.class
        )
        public void setGenerationNo(int value);

    }

    // The @see tag on ToolsHealthEvent.getHealthStatus links to this enum, and that property is a
    // never-null String. Each health event therefore carries one of these constant names as text.
    // A string that matches no name makes Enum.valueOf throw. Keep declaration order stable if
    // ordinals are stored or compared.
    @versionClass(
        Tools_Update_Health.class
    )
    @wsdlName("GuestInfoToolsHealthStatus")
    public enum ToolsHealthStatus {
        /**
         * Tools are normal and functioning.
         *
         */
        normal,

        /**
         * Tools are hung.
         *
         */
        hung,

        /**
         * Tools are experiencing slowness.
         *
         */
        guestSlow

    }

    /**
     * Guest informations Vmtools health events about VMTools update for
     * example, hung and slow events.
     */
    @versionClass(
        Tools_Update_Health.class
    )
    @wsdlName("GuestInfoToolsHealthEvent")
    @data
    @propertyOrder({
        "healthStatus",
        "updateTime",
    })
    public interface ToolsHealthEvent extends DynamicData {

        /**
         * Type of health event.
         *
         * @see ToolsHealthStatus
         * @return the returned value will never be null.
         */
        @versionClass(
            Tools_Update_Health.class
        )
        public String getHealthStatus();

        /**
         * Type of health event.
         *
         * @see ToolsHealthStatus
         * @param value
         *            will be assigned to the property.
         */
        @versionClass(
            Tools_Update_Health.class
        )
        public void setHealthStatus(String value);

        /**
         * Timestamp of the event.
         *
         * @return the returned value will never be null.
         */
        @versionClass(
            Tools_Update_Health.class
        )
        public Calendar getUpdateTime();

        /**
         * Timestamp of the event.
         *
         * @param value
         *            will be assigned to the property.
         */
        @versionClass(
            Tools_Update_Health.class
        )
        public void setUpdateTime(Calendar value);

    }

    // customizationStatus is a String that is never null, and its own comment points it at these
    // constants, so each stored value is one of these upper-case names. Case matters when
    // matching, because these names differ in style from the other enums in this file. Renaming or
    // reordering a constant breaks name lookups and changes ordinal() values.
    @versionClass(
        v7_0_2_0.class
    )
    @wsdlName("GuestInfoCustomizationStatus")
    public enum CustomizationStatus {
        /**
         * The customization work is either not requested or has finished(s).
         *
         */
        TOOLSDEPLOYPKG_IDLE,

        /**
         * The customization work is requested but not started yet.
         *
         */
        TOOLSDEPLOYPKG_PENDING,

        /**
         * The real customization work is in progress.
         *
         */
        TOOLSDEPLOYPKG_RUNNING,

        /**
         * The customization work has succeeded.
         *
         */
        TOOLSDEPLOYPKG_SUCCEEDED,

        /**
         * The customization work has failed. Additional details may be seen
         * via errorMsg field.
         *
         */
        TOOLSDEPLOYPKG_FAILED

    }

    /**
     * CustomizationInfo is a snapshot of guest customization details.
     */
    @versionClass(
        v7_0_2_0.class
    )
    @wsdlName("GuestInfoCustomizationInfo")
    @data
    @propertyOrder({
        "customizationStatus",
        "startTime",
        "endTime",
        "errorMsg",
    })
    public interface CustomizationInfo extends DynamicData {

        /**
         * The customization status was represented in enums defined in
         * CustomizationStatus.
         *
         * @see CustomizationStatus
         * @return the returned value will never be null.
         */
        @versionClass(
            v7_0_2_0.class
        )
        public String getCustomizationStatus();

        /**
         * The customization status was represented in enums defined in
         * CustomizationStatus.
         *
         * @see CustomizationStatus
         * @param value
         *            will be assigned to the property.
         */
        @versionClass(
            v7_0_2_0.class
        )
        public void setCustomizationStatus(String value);

        /**
         * The timestamp when customizing has been started not set if no
         * time-stamp is set.
         */
        @optional
        @versionClass(
            v7_0_2_0.class
        )
        public Calendar getStartTime();

        /**
         * The timestamp when customizing has been started not set if no
         * time-stamp is set.
         *
         * @param value
         *            will be assigned to the property.
         */
        @optional
        @versionClass(
            v7_0_2_0.class
        )
        public void setStartTime(Calendar value);

        /**
         * The timestamp when customizing finished set if customization
         * finishes.
         */
        @optional
        @versionClass(
            v7_0_2_0.class
        )
        public Calendar getEndTime();

        /**
         * The timestamp when customizing finished set if customization
         * finishes.
         *
         * @param value
         *            will be assigned to the property.
         */
        @optional
        @versionClass(
            v7_0_2_0.class
        )
        public void setEndTime(Calendar value);

        /**
         * The error message is only set when failure occurs.
         */
        @optional
        @versionClass(
            v7_0_2_0.class
        )
        public String getErrorMsg();

        /**
         * The error message is only set when failure occurs.
         *
         * @param value
         *            will be assigned to the property.
         */
        @optional
        @versionClass(
            v7_0_2_0.class
        )
        public void setErrorMsg(String value);

    }

}
