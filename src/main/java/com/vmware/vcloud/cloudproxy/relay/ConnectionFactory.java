package com.vmware.vcloud.cloudproxy.relay;

import java.net.URI;
import java.util.UUID;

import org.eclipse.jetty.websocket.api.WebSocketListener;

/**
 * An interface for creating new outbound connections.
 *
 */
public interface ConnectionFactory {

   /**
    * Create a new to cloud connection.
    *
    * @param destinationServiceUrl Url of the destination service to access via the connection
    * @param controlKey Key for the new connection
    *
    * @return New to cloud connection
    */
   public WebSocketListener createToCloudConnection(
      final URI destinationServiceUrl,
      final String controlKey);

   /**
    * Create a new from cloud connection.
    *
    * @param cloudEndpointUrl Url that the cloud will connect to though to access the new connection
    * @param controlKey Key for the new connection
    *
    * @return New from cloud connection
    */
   public WebSocketListener createFromCloudConnection(
      final URI cloudEndpointUrl,
      final String controlKey);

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

}
