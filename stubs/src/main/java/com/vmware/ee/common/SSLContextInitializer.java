// Stand-in for the stats feeder library's common code (outside code): what sets up TLS before the
// library connects to the hypervisor manager.
package com.vmware.ee.common;

import javax.net.ssl.SSLContext;

public interface SSLContextInitializer {

   SSLContext initialize() throws Exception;
}
