package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Console connection user options with this virtual machine.
 */
@versionClass(version1.class)
@wsdlName("VirtualMachineConsolePreferences")
@data
@propertyOrder({
        "powerOnWhenOpened",
        "enterFullScreenOnPowerOn",
        "closeOnPowerOffOrSuspend"
})
public interface ConsolePreferences extends DynamicData {

    /**
     * Power the virtual machine on when the console is opened.
     *
     * @return Boolean
     */
    @optional
    @versionClass(version1.class)
    @Deprecated
    public Boolean isPowerOnWhenOpened();

    // Non-deprecated accessor; null means the preference is unset.
    @optional
    @versionClass(version1.class)
    public Boolean getPowerOnWhenOpened();

    // All three preferences are optional Booleans, so null is allowed.
    @optional
    @versionClass(version1.class)
    public void setPowerOnWhenOpened(Boolean powerOnWhenOpened);

    /**
     * After powering on the virtual machine, switch to full screen mode. Use
     * this option for remote consoles and players.
     *
     * @return Boolean
     */
    @optional
    @versionClass(version1.class)
    @Deprecated
    public Boolean isEnterFullScreenOnPowerOn();

    // Non-deprecated accessor for enterFullScreenOnPowerOn.
    @optional
    @versionClass(version1.class)
    public Boolean getEnterFullScreenOnPowerOn();

    // Per the property text, this takes effect after the machine powers on.
    @optional
    @versionClass(version1.class)
    public void setEnterFullScreenOnPowerOn(Boolean enterFullScreenOnPowerOn);

    /**
     * Close the client after powering off or suspending the virtual machine.
     * Use this option for players.
     *
     * @return Boolean
     */
    @optional
    @versionClass(version1.class)
    @Deprecated
    public Boolean isCloseOnPowerOffOrSuspend();

    // Non-deprecated accessor for closeOnPowerOffOrSuspend.
    @optional
    @versionClass(version1.class)
    public Boolean getCloseOnPowerOffOrSuspend();

    // Applies on both power-off and suspend; null leaves it unset.
    @optional
    @versionClass(version1.class)
    public void setCloseOnPowerOffOrSuspend(Boolean closeOnPowerOffOrSuspend);

}
