// Stand-in for the vmomi client library (outside code): gives the server's address for a
// binding built without one.
package com.vmware.vim.vmomi.client.ext;

import java.net.URI;

public interface ServerEndpointProvider {

   URI getServerEndpoint();
}
