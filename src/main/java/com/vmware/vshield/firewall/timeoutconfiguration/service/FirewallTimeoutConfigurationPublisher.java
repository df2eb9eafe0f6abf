/*
 * Logs the context id and passes it to the notification processor's timeout-update call with a
 * null second argument; the injected utility field is not read here.
 */
package com.vmware.vshield.firewall.timeoutconfiguration.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.notificationsHandlers.NotificationProcessor;
import com.vmware.vshield.firewall.timeoutconfiguration.util.FirewallTimeoutConfigurationUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FirewallTimeoutConfigurationPublisher {

   private static final Logger log = Logger.getLogger();

   @Autowired
   private NotificationProcessor nProcessor;

   @Autowired
   private FirewallTimeoutConfigurationUtils timeoutUtils;

   /**
    * The contextId is not checked here and goes to the processor exactly as received, null
    * included.
    */
   public void publishTimeoutConfiguration(String contextId) {
      log.info("Publishing firewall timeout configuration for context: {}", contextId);
      nProcessor.setTimeoutConfigUpdate(contextId, null);
   }

}
