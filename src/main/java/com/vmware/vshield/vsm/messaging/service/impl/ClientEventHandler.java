package com.vmware.vshield.vsm.messaging.service.impl;

import com.vmware.vshield.vsm.messaging.model.Client;

/**
 * Provides interfaces that are called when an event
 * related to client occurs.
 */
public interface ClientEventHandler {

   /**
    * Called when a new client account has been added to
    * the peer or client's entity has been refreshed.
    * @param client
    *       The client object that has been added.
    *       The handler should not modify the object.
    */
   void clientAdded(Client client);

   /**
    * Called when a new client account has been removed
    * from the peer.
    * @param client
    *       The client object that has been removed.
    *       The handler should not modify the object.
    */
   void clientRemoved(Client client);
}
