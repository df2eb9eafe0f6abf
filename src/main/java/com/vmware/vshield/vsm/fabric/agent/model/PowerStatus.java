/*
 * Translates a virtual machine PowerState from the vim binding into this module's PowerStatus,
 * using a lookup table that the static block fills once when the class loads.
 */
package com.vmware.vshield.vsm.fabric.agent.model;

import com.vmware.vim.binding.vim.VirtualMachine.PowerState;

import java.util.HashMap;
import java.util.Map;

public enum PowerStatus {
    OFF, ON, SUSPENDED, UNKNOWN;

    private static Map<PowerState, PowerStatus> powerStateToPowerStatusMap =
            new HashMap<PowerState, PowerStatus>();

    static {
        powerStateToPowerStatusMap.put(PowerState.suspended,
                PowerStatus.SUSPENDED);
        powerStateToPowerStatusMap.put(PowerState.poweredOff,
                PowerStatus.OFF);
        powerStateToPowerStatusMap.put(PowerState.poweredOn,
                PowerStatus.ON);
    }

    public static PowerStatus getPowerStatusFromPowerState(
            PowerState powerState) {
        // Returns null, not UNKNOWN, for a null or unmapped state, because UNKNOWN is never put in
        // the map.
        return powerStateToPowerStatusMap.get(powerState);
    }
}
