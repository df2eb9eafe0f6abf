/*
 * Describes a virtual machine power policy: a power mode, plus one Profile for AC power and one
 * for battery. Each Profile holds a CPU mode, several timeouts, a forced-throttle value and
 * minimum and maximum processor states. Every type and property here belongs to the disabled
 * version class. The mode properties are typed String, while the PowerMode and CpuMode enums
 * declared beside them list the named values.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * All three properties are optional, so a policy may carry just a mode, just one profile, or
 * nothing at all.
 */
@versionClass(value={disabled.class})
@data
@wsdlName(value="VirtualMachinePowerPolicy")
@propertyOrder(value={"powerMode", "acProfile", "batteryProfile"})
public interface PowerPolicy
extends DynamicData {
    // A plain String, not the PowerMode enum declared below.
    @optional
    @versionClass(value={disabled.class})
    public String getPowerMode();

    @optional
    @versionClass(value={disabled.class})
    public void setPowerMode(String powerMode);

    // The AC and battery profiles share the same Profile type, so each power source gets its own
    // full set of settings.
    @optional
    @versionClass(value={disabled.class})
    public Profile getAcProfile();

    @optional
    @versionClass(value={disabled.class})
    public void setAcProfile(Profile acProfile);

    @optional
    @versionClass(value={disabled.class})
    public Profile getBatteryProfile();

    @optional
    @versionClass(value={disabled.class})
    public void setBatteryProfile(Profile batteryProfile);

    // Lists two modes, battery and AC, which match the two profile properties on the policy.
    @versionClass(value={disabled.class})
    @wsdlName(value="VirtualMachinePowerPolicyPowerMode")
    public static enum PowerMode {
        batteryPower,
        acPower;

    }

    // Lists four processor-throttling modes; Profile stores its CPU mode as a String rather than
    // as this enum.
    @versionClass(value={disabled.class})
    @wsdlName(value="VirtualMachinePowerPolicyCpuMode")
    public static enum CpuMode {
        noProcessorThrottling,
        adaptiveProcessorThrottling,
        constantProcessorThrottling,
        degradedProcessorThrottling;

    }

    // Each of its eight properties is optional and boxed, so a profile can set any subset and
    // leave the rest null.
    @versionClass(value={disabled.class})
    @data
    @wsdlName(value="VirtualMachinePowerPolicyProfile")
    @propertyOrder(value={"cpuMode", "monitorTimeout", "hardDiskTimeout", "hibernateTimeout", "suspendTimeout", "forcedThrottle", "minProcessorState", "maxProcessorState"})
    public static interface Profile
    extends DynamicData {
        @optional
        @versionClass(value={disabled.class})
        public String getCpuMode();

        @optional
        @versionClass(value={disabled.class})
        public void setCpuMode(String cpuMode);

        // The four timeouts are boxed Integer, so null means unset, as distinct from zero.
        @optional
        @versionClass(value={disabled.class})
        public Integer getMonitorTimeout();

        @optional
        @versionClass(value={disabled.class})
        public void setMonitorTimeout(Integer monitorTimeout);

        @optional
        @versionClass(value={disabled.class})
        public Integer getHardDiskTimeout();

        @optional
        @versionClass(value={disabled.class})
        public void setHardDiskTimeout(Integer hardDiskTimeout);

        @optional
        @versionClass(value={disabled.class})
        public Integer getHibernateTimeout();

        @optional
        @versionClass(value={disabled.class})
        public void setHibernateTimeout(Integer hibernateTimeout);

        @optional
        @versionClass(value={disabled.class})
        public Integer getSuspendTimeout();

        @optional
        @versionClass(value={disabled.class})
        public void setSuspendTimeout(Integer suspendTimeout);

        @optional
        @versionClass(value={disabled.class})
        public Integer getForcedThrottle();

        @optional
        @versionClass(value={disabled.class})
        public void setForcedThrottle(Integer forcedThrottle);

        // The minimum and maximum processor states are separate optional Integers; no relation
        // between them is enforced here.
        @optional
        @versionClass(value={disabled.class})
        public Integer getMinProcessorState();

        @optional
        @versionClass(value={disabled.class})
        public void setMinProcessorState(Integer minProcessorState);

        @optional
        @versionClass(value={disabled.class})
        public Integer getMaxProcessorState();

        @optional
        @versionClass(value={disabled.class})
        public void setMaxProcessorState(Integer maxProcessorState);
    }
}
