/*
 * Declares how a component supplies Netty handlers for cloud-side tunnel traffic: the traffic
 * types it supports, and handler lists for each direction, keyed by entity id.
 */
package com.vmware.vcloud.trafficawareplugin.api;

import io.netty.channel.ChannelHandler;

import java.net.URI;
import java.util.List;
import java.util.Set;

public interface TunnelCloudChannelHandlerFactory {
   Set<String> getSupportedTrafficTypes();
   List<ChannelHandler> createToCloudHandlers(String entityId, URI targetURI);
   List<ChannelHandler> createFromCloudHandlers(String entityId);
}
