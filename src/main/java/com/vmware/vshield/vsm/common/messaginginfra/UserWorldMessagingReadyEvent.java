/*
 * Carries a host and its client registration result as the payload of an event saying that host's
 * messaging is ready.
 */
package com.vmware.vshield.vsm.common.messaginginfra;

import com.vmware.vshield.vsm.messaging.model.ClientRegistrationResult;

/**
 * Dispatched once a host's message bus client is registered and its config applied.
 */
public class UserWorldMessagingReadyEvent {
   private String host;
   private ClientRegistrationResult clientRegistration;

   public String getHost() {
      return host;
   }

   public void setHost(String host) {
      this.host = host;
   }

   public ClientRegistrationResult getClientRegistration() {
      return clientRegistration;
   }

   public void setClientRegistration(ClientRegistrationResult clientRegistration) {
      this.clientRegistration = clientRegistration;
   }

   /**
    * Prints only the host and leaves the registration result out of the text.
    */
   @Override
   public String toString() {
      return "UserWorldMessagingReadyEvent [host=" + host + "]";
   }
}
