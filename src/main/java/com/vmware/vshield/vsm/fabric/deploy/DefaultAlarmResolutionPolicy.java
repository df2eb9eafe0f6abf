package com.vmware.vshield.vsm.fabric.deploy;

/**
 * this enum identifies what is done by default for a given alarm.
 * 
 * ONLY_EXECUTE
 * EXECUTE_AND_REBOOT
 * ONLY_REBOOT
 * DO_NOTHING
 * 
 *
 */
public enum DefaultAlarmResolutionPolicy {
   ONLY_EXECUTE,
   /**
    * Returned by AgentVmIpConfigurationPlugin for every alarm it handles.
    */
   EXECUTE_AND_REBOOT,
   ONLY_REBOOT,
   DO_NOTHING
}
