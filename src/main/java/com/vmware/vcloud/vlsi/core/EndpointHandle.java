package com.vmware.vcloud.vlsi.core;

import java.net.URI;

/**
 * A handle to an endpoint identified by its URI.
 */
public interface EndpointHandle {

   /**
    * Gets the URI for the endpoint.
    *
    * @return the URI
    */
   URI getUri();
}
