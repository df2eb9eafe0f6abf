package com.vmware.vcloud.fabric.net;

import java.net.URI;

/**
 * The network fabric: its objects looked up by URI.
 */
public interface NetworkFabric {

   <T> T lookupById(Class<T> type, URI uri);
}
