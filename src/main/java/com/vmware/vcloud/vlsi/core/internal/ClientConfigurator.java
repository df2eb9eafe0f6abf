/*
 * Defines one callback through which implementers customize a supplied Apache AbstractHttpClient.
 */
package com.vmware.vcloud.vlsi.core.internal;

import org.apache.http.impl.client.AbstractHttpClient;

public interface ClientConfigurator {
    void configureHttpClient(AbstractHttpClient client);
}
