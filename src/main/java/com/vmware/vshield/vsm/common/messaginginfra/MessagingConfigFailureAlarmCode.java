/*
 * Alarm codes raised when messaging config on an ESX host fails. The alarm ids are 390001 to
 * 390003, and each one names MessagingConfigFailedResolver as its resolver. Each constant wraps
 * one AlarmCodeInformation, and the getters read from it.
 */
package com.vmware.vshield.vsm.common.messaginginfra;

import com.vmware.vshield.vsm.alarms.model.AlarmCodeInformation;
import com.vmware.vshield.vsm.alarms.utils.IAlarmCode;
import com.vmware.vshield.vsm.eventing.model.CommonEventCodeInformation;

public enum MessagingConfigFailureAlarmCode implements IAlarmCode {
   ESX_MESSAGING_CONFIG_FAILED(new AlarmCodeInformation(390001, "com.vmware.vshield.vsm.common.messagininfra.esxMessagingConfigFailed",
               null, false, MessagingConfigFailedResolver.class)),
   ESX_MESSAGING_RECONFIG_FAILED(new AlarmCodeInformation(390002, "com.vmware.vshield.vsm.common.messagininfra.esxMessagingReconfigFailed",
               null, false, MessagingConfigFailedResolver.class)),
   /**
    * Uses the same resolver as the other two codes, so all three are resolved through
    * UserWorldSetupHandler.handleConfigFailureAlarm.
    */
   ESX_MESSAGING_CONFIG_FAILED_NO_NOTIFY(new AlarmCodeInformation(390003, "com.vmware.vshield.vsm.common.messagininfra.esxMessagingConfigFailedNoFW",
               null, false, MessagingConfigFailedResolver.class));

   private final AlarmCodeInformation alarmCodeInformation;

   private MessagingConfigFailureAlarmCode(AlarmCodeInformation alarmCodeInformation) {
      this.alarmCodeInformation = alarmCodeInformation;
   }

   /**
    * The same AlarmCodeInformation object serves as both event info and alarm info, so event ids
    * and alarm ids come from one place.
    */
   @Override
   public CommonEventCodeInformation getEventCodeInformation() {
      return alarmCodeInformation;
   }

   @Override
   public int getEventId() {
      return alarmCodeInformation.getEventId();
   }

   @Override
   public AlarmCodeInformation getAlarmCodeInformation() {
      return alarmCodeInformation;
   }

   @Override
   public int getAlarmId() {
      return alarmCodeInformation.getAlarmId();
   }
}
