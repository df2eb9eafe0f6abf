package com.vmware.vshield.vsm.fabric.deploy;

import com.vmware.vshield.vsm.alarms.model.SystemAlarm;

/**
 * Holds the alarm bubbled up while executing a deployment plugin
 */
public class DeploymentPluginException extends Exception{
   
   private static final long serialVersionUID = 1L;
   
   /**
    * The alarm the resolver raises in place of the one being resolved.
    */
   private SystemAlarm alarm;
   
   
   public DeploymentPluginException(SystemAlarm alarm) {
      this.alarm = alarm;
   }
   
   public SystemAlarm getAlarm() {
      return alarm;
   }

}
