package com.vmware.vshield.vsm.messaging.service;

import com.vmware.vshield.vsm.messaging.ping.PingStatus;

/**
 * PingService pings peers and provides pingStatus information.
 */
public interface PingService {

   /**
    * Send a ping to the particular peer.
    * @param peerId
    *    Id of the peer that needs to be pinged.
    * @param pingTimeoutMs
    *    Time to wait for a reply in milliseconds.
    * @return
    *    The ping status of the particular peer.
    */
   public PingStatus ping(String peerId, Long pingTimeoutMs);

   /**
    * Send a ping to the particular peer.
    * @param peerId
    *    Id of the peer that needs to be pinged.
    * @param clientId
    *    Id of the client that needs to be pinged.
    * @param pingTimeoutMs
    *    Time to wait for a reply in milliseconds.
    * @return
    *    The ping status of the particular peer.
    */
   public PingStatus ping(String peerId, String clientId, Long pingTimeoutMs);
}
