/*
 * Alarm resolver for the messaging config-failure alarm codes; it hands the whole batch of alarm
 * ids to UserWorldSetupHandler.
 */
package com.vmware.vshield.vsm.common.messaginginfra;

import com.vmware.vshield.vsm.alarms.utils.AlarmResolver;

import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MessagingConfigFailedResolver implements AlarmResolver {

   @Autowired
   private UserWorldSetupHandler setupHandler;

   @Override
   public Collection<Long> resolve(Collection<Long> alarmIds) {
      return setupHandler.handleConfigFailureAlarm(alarmIds);
   }

}
