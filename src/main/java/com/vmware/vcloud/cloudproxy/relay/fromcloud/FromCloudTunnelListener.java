package com.vmware.vcloud.cloudproxy.relay.fromcloud;

import com.vmware.vcloud.trafficawareplugin.api.TunnelCloudChannelHandlerFactory;

/**
 * Listens to from cloud connections and redirects them to internal services
 *
 */
public interface FromCloudTunnelListener {

   /**
    * Binds this server to accept cloud connections and redirect them to the given handler
    *
    * @param handlerFactory the handler to which the cloud connection should be redirected
    */
   public void bind(TunnelCloudChannelHandlerFactory handlerFactory);

   /**
    * Closes the accept port
    */
   public void close();

}
