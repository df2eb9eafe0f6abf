package com.vmware.vcloud.cloudproxy.relay.fromcloud;

import com.vmware.vcloud.cloudproxy.dao.FromCloudTunnelListenerData;

import java.net.URI;
import java.util.Set;

/**
 * Factory for servers listening to from cloud connections
 *
 */
public interface FromCloudTunnelListenerFactory {

   /**
    * Creates and binds a from cloud tunnel listener based on given tuple
    *
    * @param tunnelTuple a set of address/port where cloud connection should be accepted and a traffic type
    *
    * @return the bound listener
    */
   public FromCloudTunnelListener createFromCloudTunnelListener(FromCloudTunnelListenerData tunnelTuple);

   /**
    * Closes the listener
    *
    * @param listeningUri Uri used to accept incoming connections
    */
   public void closeFromCloudTunnelListener(URI listeningUri);

   /**
    * @return the addresses where listeners are accepting connections
    */
   public Set<URI> getFromCloudListeners();
}
