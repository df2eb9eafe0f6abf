package com.vmware.vcloud.cloudproxy.relay.fromcloud;

import org.eclipse.jetty.websocket.api.WebSocketListener;

/**
 * An object which is able to respond once a reverse connection WebSocket request has completed/failed
 *
 */
public interface ReverseConnectionRequestor {

   /**
    * called on success
    */
   public WebSocketListener startWebSocket();

   /**
    *
    * called on failure
    *
    * @param fromControl was an explicit reverseConnectResponse received
    */
   public void reverseConnectionRequestFailed(boolean fromControl);

}
