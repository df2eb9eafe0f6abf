/*
 * Read-only settings for the cloud proxy, covering Netty worker threads, WebSocket buffer and
 * message sizes, ticket expiry and cleanup, from-cloud tunnel listener ports and address, control
 * connections and a set of timeouts.
 */
package com.vmware.vcloud.cloudproxy.web;

import java.net.InetAddress;

public interface CloudProxyConfigurationService {
   int getNettyWorkerThreadCount();

   int getWebSocketBufferSizeInBytes();

   int getWebSocketMaxMessageSizeInBytes();

   int getTicketExpirationLengthInSeconds();
   
   int getExpiredTicketCleanupJobSchedulingPeriodInMinutes();
   
   /**
    * Together with the upper bound below, this gives the port range for from-cloud tunnel
    * listeners.
    */
   int getFromCloudTunnelPortRangeLowerBound();

   int getFromCloudTunnelPortRangeUpperBound();

   InetAddress getFromCloudTunnelCellNIC();

   String getFromCloudTunnelEndpointHost();

   boolean isTrafficAwarePluginsEnabled();
   
   int getControlConnectionThreadCount();
   
   int getControlConnectionDiscoveryTimeout();
   
   int getFromCloudConnectionInitiationTimeout();
   
   int getListenerSyncIntervalInSeconds();
   
   int getWebSocketMaxIdleInSec();
   
   int getToTheCloudSendTimeout();
   
   /**
    * Paired with the maximum below to form a delay range for refused from-cloud connections.
    */
   int getFromCloudRefuseConnectionDelayMin();
   
   int getFromCloudRefuseConnectionDelayMax();
   
   long getSendComandOverControlConnectionTimeoutMs();
		   
   String getCloudProxyFqdnForReverseConnection();
   
   int getInputBufferSize();
}
