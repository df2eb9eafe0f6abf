/*
 * Declares the on-premises side: handler lists toward the cloud, built from a tunnel name, and
 * from the cloud, built from a target URI.
 */
package com.vmware.vcloud.trafficawareplugin.api;

import io.netty.channel.ChannelHandler;

import java.net.URI;
import java.util.List;
import java.util.Set;

public interface TunnelOnPremChannelHandlerFactory {
   Set<String> getSupportedTrafficTypes();
   List<ChannelHandler> createToCloudHandlers(String tunnelName);
   List<ChannelHandler> createFromCloudHandlers(URI targetURI);
}
