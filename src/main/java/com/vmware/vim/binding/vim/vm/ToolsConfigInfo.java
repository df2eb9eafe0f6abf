package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.encryption.CryptoKeyId;
import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.vim.version.v7_0_1_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This data object type contains information about the version of VMware
 * Tools installed in this virtual machine. This information is available
 * only when the virtual machine is running, and the VMware Tools service
 * in the virtual machine is sending heartbeats.
 * 
 */
@versionClass(version1.class) 
@wsdlName("ToolsConfigInfo") 
@data 
@propertyOrder({ "toolsVersion", "toolsInstallType", "afterPowerOn", "afterResume", 
        "beforeGuestStandby", "beforeGuestShutdown", "beforeGuestReboot", 
        "toolsUpgradePolicy", "pendingCustomization", "customizationKeyId", 
        "syncTimeWithHostAllowed", "syncTimeWithHost", "lastInstallInfo", 
        "upgradeRebootPredict" }) 
public interface ToolsConfigInfo extends DynamicData {
    /**
     * Version level of the tools available in this virtual machine.
     * Applicable for VMware product tools.
     * optional
     * 
     */
    @optional
    @versionClass(version1.class) 
    Integer getToolsVersion();

    // This is a boxed Integer, so null means no tools version is given. According to its doc it
    // applies to VMware product tools.
    @optional
    @versionClass(version1.class) 
    void setToolsVersion(Integer toolsVersion);

    /**
     * Indicates what the tool installation is, e.g., whether it is a VMware tool or third party tool.
     * String
     * optional
     */
    @optional
    @versionClass(version11.class) 
    String getToolsInstallType();

    // Although this property is version11, it sits second in propertyOrder, ahead of version1
    // properties. The list, not the version, sets the order.
    @optional
    @versionClass(version11.class) 
    void setToolsInstallType(String toolsInstallType);

    /**
     * Flag to indicate that the tools are waiting on this virtual machine
     * achieving power on.
     * optional
     * @deprecated use getAfterPowerOn() instead.
     */
    @optional
    @versionClass(version1.class) 
    @Deprecated
    Boolean isAfterPowerOn();

    /**
     * Flag to indicate that the tools are waiting on this virtual machine
     * achieving power on.
     * optional
     */
    @optional
    @versionClass(version1.class) 
    Boolean getAfterPowerOn();

    // One setter backs both the deprecated isAfterPowerOn and getAfterPowerOn. Each Boolean flag
    // below follows the same pattern.
    @optional
    @versionClass(version1.class) 
    void setAfterPowerOn(Boolean afterPowerOn);

    /**
     * Flag to indicate that the tools are waiting on this virtual machine
     * resuming.
     * optional
     * @deprecated use getAfterResume() instead.
     */
    @optional
    @versionClass(version1.class) 
    @Deprecated
    Boolean isAfterResume();

    /**
     * Flag to indicate that the tools are waiting on this virtual machine
     * resuming.
     * optional
     */
    @optional
    @versionClass(version1.class) 
    Boolean getAfterResume();

    @optional
    @versionClass(version1.class) 
    void setAfterResume(Boolean afterResume);

    /**
     * Flag to indicate that the tools will be taking action before the guest
     * operating system enters standby mode.
     * optional
     * @deprecated use getBeforeGuestStandby() instead.
     */
    @optional
    @versionClass(version1.class) 
    @Deprecated
    Boolean isBeforeGuestStandby();

    /**
     * Flag to indicate that the tools will be taking action before the guest
     * operating system enters standby mode.
     * optional
     */
    @optional
    @versionClass(version1.class) 
    Boolean getBeforeGuestStandby();

    @optional
    @versionClass(version1.class) 
    void setBeforeGuestStandby(Boolean beforeGuestStandby);

    /**
     * Flag to indicate that the tools will be taking action before the guest
     * operating system is shutdown.
     * optional
     * @deprecated use getBeforeGuestShutdown() instead.
     */
    @optional
    @versionClass(version1.class) 
    @Deprecated
    Boolean isBeforeGuestShutdown();

    /**
     * Flag to indicate that the tools will be taking action before the guest
     * operating system is shutdown.
     * optional
     */
    @optional
    @versionClass(version1.class) 
    Boolean getBeforeGuestShutdown();

    @optional
    @versionClass(version1.class) 
    void setBeforeGuestShutdown(Boolean beforeGuestShutdown);

    /**
     * Flag to indicate that the tools will be taking action before the guest
     * operating system is rebooted.
     * optional
     * @deprecated use getBeforeGuestReboot() instead.
     */
    @optional
    @versionClass(version1.class) 
    @Deprecated
    Boolean isBeforeGuestReboot();

    /**
     * Flag to indicate that the tools will be taking action before the guest
     * operating system is rebooted.
     * optional
     */
    @optional
    @versionClass(version1.class) 
    Boolean getBeforeGuestReboot();

    @optional
    @versionClass(version1.class) 
    void setBeforeGuestReboot(Boolean beforeGuestReboot);

    /**
     * Tools upgrade policy setting for the virtual machine.
     * String
     * optional
     */
    @optional
    @versionClass(version2.class) 
    String getToolsUpgradePolicy();

    // This is stored as a String even though UpgradePolicy lists manual and upgradeAtPowerCycle.
    // Nothing here limits the value to those two.
    @optional
    @versionClass(version2.class) 
    void setToolsUpgradePolicy(String toolsUpgradePolicy);

    /**
     * String describing a pending customization.
     * String
     * optional
     */
    @optional
    @versionClass(version2.class) 
    String getPendingCustomization();

    @optional
    @versionClass(version2.class) 
    void setPendingCustomization(String pendingCustomization);

    /**
     * Indicates customizationKey this VM was customized with.
     * CryptoKeyId
     * optional
     */
    @optional
    @versionClass(version11.class) 
    CryptoKeyId getCustomizationKeyId();

    @optional
    @versionClass(version11.class) 
    void setCustomizationKeyId(CryptoKeyId customizationKeyId);

    /**
     * Flag to indicate whether or not synchronizing time between the host
     * is allowed.
     * optional
     * @deprecated use getSyncTimeWithHostAllowed() instead.
     */
    @optional
    @versionClass(v7_0_1_0.class) 
    @Deprecated
    Boolean isSyncTimeWithHostAllowed();

    /**
     * Flag to indicate whether or not synchronizing time between the host
     * is allowed.
     * optional
     */
    @optional
    @versionClass(v7_0_1_0.class) 
    Boolean getSyncTimeWithHostAllowed();

    // This property dates from v7_0_1_0, much later than syncTimeWithHost, yet propertyOrder
    // places it before that property.
    @optional
    @versionClass(v7_0_1_0.class) 
    void setSyncTimeWithHostAllowed(Boolean syncTimeWithHostAllowed);

    /**
     * Flag to indicate whether or not synchronizing time between the host
     * is enabled.
     * optional
     * @deprecated use getSyncTimeWithHost() instead.
     */
    @optional
    @versionClass(version2.class) 
    @Deprecated
    Boolean isSyncTimeWithHost();

    /**
     * Flag to indicate whether or not synchronizing time between the host
     * is enabled.
     * optional
     */
    @optional
    @versionClass(version2.class) 
    Boolean getSyncTimeWithHost();

    /**
     * Flag to indicate whether or not synchronizing time between the host
     * is enabled.
     * 
     */
    @optional
    @versionClass(version2.class) 
    void setSyncTimeWithHost(Boolean syncTimeWithHost);

    @optional
    @versionClass(version7.class) 
    ToolsLastInstallInfo getLastInstallInfo();

    // This type is version7 and optional, so null must be handled.
    @optional
    @versionClass(version7.class) 
    void setLastInstallInfo(ToolsLastInstallInfo lastInstallInfo);

    /**
     * Flag to indicate whether or not we need to power-cycle the VM to upgrade the tools.
     * optional
     * @deprecated use getUpgradeRebootPredict() instead.
     */
    @optional
    @versionClass(disabled.class) 
    @Deprecated
    Boolean isUpgradeRebootPredict();

    /**
     * Flag to indicate whether or not we need to power-cycle the VM to upgrade the tools.
     * optional
     */
    @optional
    @versionClass(disabled.class) 
    Boolean getUpgradeRebootPredict();

    /**
     * Flag to indicate whether or not we need to power-cycle the VM to upgrade the tools.
     * 
     */
    @optional
    @versionClass(disabled.class) 
    void setUpgradeRebootPredict(Boolean upgradeRebootPredict);

    // The wire name is plain UpgradePolicy, without the ToolsConfigInfo prefix that
    // ToolsLastInstallInfo carries.
    @versionClass(version2.class) 
    @wsdlName("UpgradePolicy") 
    public enum UpgradePolicy {
        manual,
        upgradeAtPowerCycle,
    }

    // counter is a required primitive int and is never null. fault is optional.
    @versionClass(version7.class) 
    @wsdlName("ToolsConfigInfoToolsLastInstallInfo") 
    @data 
    @propertyOrder({ "counter", "fault" }) 
    public interface ToolsLastInstallInfo extends DynamicData {
        @versionClass(version7.class) 
        int getCounter();

        @versionClass(version7.class) 
        void setCounter(int counter);

        @optional
        @versionClass(version7.class) 
        Exception getFault();

        // The type is java.lang.Exception, so any exception subtype can be stored, and null means
        // no fault is recorded.
        @optional
        @versionClass(version7.class) 
        void setFault(Exception fault);
    }
}
