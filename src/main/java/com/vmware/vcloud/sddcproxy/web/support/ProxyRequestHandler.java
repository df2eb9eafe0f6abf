/*
 * Strategy that the proxy servlet delegates to for building its HTTP client, mapping a proxied
 * path to an upstream URL, and authorizing tokens.
 */
package com.vmware.vcloud.sddcproxy.web.support;

import com.vmware.vcloud.common.model.BaseObjectId;

import org.eclipse.jetty.client.HttpClient;

/**
 * ProxyRequestHandler interface
 */
public interface ProxyRequestHandler {
    HttpClient newHttpClient();

    String rewriteTarget(String proxiedPath, BaseObjectId sddcProxyId);

    boolean authorizeAccessToProxy(String token, BaseObjectId sddcProxyId);
}
