package com.vmware.vcloud.cloudproxy.relay;

import com.vmware.vcloud.trafficawareplugin.api.TunnelCloudChannelHandlerFactory;

/**
 * Maintains the repository of traffic aware plugins. Allows for creation of connection handlers
 * for given traffic type.
 *
 */
public interface TrafficAwarePluginInventory {
   /**
    * Find a channel handler factory implementation that supports given traffic type.
    *
    * @param trafficType Traffic type to be supported by channel handler factory
    * @return  Implementation of TunnelCloudChannelHandlerFactory interface
    */
   public TunnelCloudChannelHandlerFactory findChannelHandlerFactory(String trafficType);
}
