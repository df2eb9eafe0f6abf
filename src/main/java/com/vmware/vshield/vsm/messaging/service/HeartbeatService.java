package com.vmware.vshield.vsm.messaging.service;

import com.vmware.vshield.vsm.messaging.heartbeat.ClientHeartbeatData;

/**
 * HeartbeatService provides APIs to access heartbeat
 * status for messaging clients.
 */
public interface HeartbeatService {
   /**
    * @return
    *       Sends back the configured heartbeat interval.
    */
   public long getHeartbeatInterval();

   /**
    * @param clientId
    *       Id of the client whose status we need.
    *       May not be null or empty string.
    * @return
    *       Client heartbeat status.
    */
   public ClientHeartbeatData getClientHeartbeatStatus(String clientId);
}
