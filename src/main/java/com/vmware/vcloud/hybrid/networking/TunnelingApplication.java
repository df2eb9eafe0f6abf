package com.vmware.vcloud.hybrid.networking;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.hybrid.networking.api.ResolutionResponse;

import java.util.concurrent.Future;

import org.springframework.amqp.core.Message;

/**
 * An application that handles destinations for one traffic type, found through
 * TunnelingApplicationRegistry by that type. Resolution is asynchronous: callers wait on the
 * Future for the ResolutionResponse. The key used is the most specific one that matches. For
 * destination 'db' asked by source S, 'S@db' wins over plain 'db'. The three fromCloudTunnel
 * notifications take the same tenant, tag, traffic type, destination, port and host, and differ
 * only in the event they report.
 */
public interface TunnelingApplication {
   /**
    * Initiate a resolution request for the given request destination.
    * Resolution can be on destinationId or 'sourceId@destinationId'
    * whichever is most specific.
    * 
    * @param sourceId - entity reference of the source
    * @param destinationId - detination identifier of the remote server
    * @param trafficType - traffic type of the traffic
    * @return response to the resolution request
    */
   public Future<ResolutionResponse> resolveCloudDestination(EntityRef sourceId, String destinationId,
         String trafficType);

   /**
    * Initiate a 'destination provisioned' request for the given request destination.
    * 
    * @param destinationRegisteredNotification - notification to send
    * @param routingKey - routing key the request is sent with
    * @return response to the request
    */
   public Future<Message> sendRequest(Object destinationRegisteredNotification, String routingKey);

   /**
    * Notify this tunneling application of a new fromCloudTunnel.
    * 
    * @param tenantRef tenant id this traffic is associated with
    * @param tag associated with fromCloudTunnel tap
    * @param trafficType type of traffic associated with fromCloudTunnel
    * @param destinationId destination identifier associated with fromCloudTunnel
    * @param port reachable by this fromCloudTunnel
    * @param host reachable by this fromCloudTunnel
    */
   public void tunnelFromCloudCreated(EntityRef tenantRef, String tag, String trafficType, String destinationId, int port,
         String host);
   
   /**
    * Notify this tunneling application to update a fromCloudTunnel.
    * 
    * @param tenantRef tenant id this traffic is associated with
    * @param tag associated with fromCloudTunnel tap
    * @param trafficType type of traffic associated with fromCloudTunnel
    * @param destinationId destination identifier associated with fromCloudTunnel
    * @param port reachable by this fromCloudTunnel
    * @param host reachable by this fromCloudTunnel
    */
   public void tunnelFromCloudUpdated(EntityRef tenantRef, String tag, String trafficType, String destinationId, int port,
         String host);

   /**
    * Notify this tunneling application of a new fromCloudTunnel removal.
    * 
    * @param tenantRef tenant id this traffic is associated with
    * @param tag associated with fromCloudTunnel tap
    * @param trafficType type of traffic associated with fromCloudTunnel
    * @param destinationId destination identifier associated with fromCloudTunnel
    * @param port reachable by this fromCloudTunnel
    * @param host reachable by this fromCloudTunnel
    */
   public void tunnelFromCloudDeleted(EntityRef tenantRef, String tag, String trafficType, String destinationId, int port,
         String host);

   /**
    * Return information regarding this tunneling application.
    * 
    * @return application info for the tunneling application
    */
   TunnelingApplicationRegistry.TunnelingApplicationInfo getTunnelingApplicationInfo();
}
