/*
 * Supplies the Netty handlers for tunnel channels: every traffic type is claimed, to-cloud
 * channels get no handlers, and each from-cloud channel gets one new handler that reads the first
 * line.
 */
package com.vmware.vcloud.cloudproxy.trafficawareplugin;

import com.vmware.vcloud.trafficawareplugin.api.TunnelCloudChannelHandlerFactory;

import io.netty.channel.ChannelHandler;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class DefaultCloudChannelHandlerFactory implements TunnelCloudChannelHandlerFactory {

   @Override
   public Set<String> getSupportedTrafficTypes() {
      return Collections.singleton("*");
   }

   @Override
   public List<ChannelHandler> createToCloudHandlers(String destinationId, URI tenantId) {
      return Collections.emptyList();
   }

   @Override
   public List<ChannelHandler> createFromCloudHandlers(String endpointTag) {
      // A new list and handler are built on each call, because the handler keeps decode state for
      // a single channel.
      List<ChannelHandler> handlers = new ArrayList<ChannelHandler>();
      handlers.add(new DestinationIdHandler());
      return handlers;
   }
}
