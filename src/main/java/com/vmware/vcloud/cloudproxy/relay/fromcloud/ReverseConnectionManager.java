package com.vmware.vcloud.cloudproxy.relay.fromcloud;

import com.vmware.vcloud.cloudproxy.dao.FromCloudTunnelData;

import java.net.URI;
import java.util.UUID;

import org.eclipse.jetty.websocket.api.WebSocketListener;

/**
 * Manager class for tracking requested reverse connections and creating new connections when control
 * messages arrive either requesting them (internal) or responding to the requests from other cloud
 * proxies (external)
 *
 */
public interface ReverseConnectionManager {

   /**
    * Create a new control connection.
    *
    * @param headCloudProxyUri Uri of the head cloud proxy connection
    * @param controlId Id of the new control connection
    * @param controlKey Key for the new connection
    *
    * @return New control connection
    */
   public WebSocketListener createControlConnection(
      final URI headCloudProxyUri,
      final UUID controlId,
      final String controlKey);

   /**
    * Requests a new from cloud reverse connection and begins waiting for a connection to be created through
    * a web socket to the provided {@link ReverseConnectionRequestor}
    *
    * @param requestData the data which identifies the connection request
    * @param correlationId the id of the request
    * @param requestor an object which responds once the connection has been established or if the request
    * fails for some other reason
    */
   public void requestReverseConnection(
      FromCloudTunnelData requestData,
      String correlationId,
      ReverseConnectionRequestor requestor);

   /**
    * @param correlationId the id of a request for which we no longer need web sockets
    */
   public void cancelRequest(String correlationId);

   /**
    * Creates a from cloud reverse connect.
    *
    * @param cloudEndpointUrl URL to route reverse connections
    * @param controlKey Key to attach to incoming reverse connections
    *
    * @return New from cloud connection
    */
   public WebSocketListener createFromCloudConnection(
      final URI cloudEndpointUrl,
      final String controlKey);
}
