package com.vmware.vcloud.fabric.foundation.hub;

import java.net.URI;
import java.util.concurrent.Future;

/**
 * Cleans up the state related to a hub.
 */
public interface HubCleaner {
   /**
    * Clean the state related to a hub.
    * 
    * @param uri the hub's URI.
    * @return the Future.
    */
   Future<Void> clean(URI uri);
}
