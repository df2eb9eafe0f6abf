/*
 * Contract for queueing raw flow messages from hosts and reporting idleness, which the collection
 * jobs check before starting a round.
 */
package com.vmware.vshield.flow.collection.messaging;

import com.vmware.vshield.firewall.messaging.service.FirewallMessageType;

public interface FlowDataProcessor {
   
   void addFlowMessage(FirewallMessageType messageType, byte[] message, String hostId);
   
   boolean isIdle();
   
   /**
    * Pairs a host id with the bytes it sent; the array is stored as given, not copied.
    */
   static class FlowMessage {

      String hostId;
      byte[] message;
      
      FlowMessage(String hostId, byte[] message) {
          this.hostId = hostId;
          this.message = message;
      }
      
      String getHostId() {
         return hostId;
      }
      
      byte[] getMessage() {
         return message;
      }
   }
}
