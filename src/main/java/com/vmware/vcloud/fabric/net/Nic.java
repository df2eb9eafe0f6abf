package com.vmware.vcloud.fabric.net;

import java.net.URI;

/**
 * A network interface of a networked VM.
 */
public interface Nic {

   URI getId();
}
