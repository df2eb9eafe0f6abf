package com.vmware.vcloud.sddcproxy.api;

import com.vmware.vcloud.common.model.BaseObjectId;

/**
 * SDDC proxy service. Used for managing SDDC proxy
 */
public interface SddcProxyService {

    /**
     * Get information about a particular SDDC proxy
     * @param sddcProxy The SDDC proxy id
     * @return  SddcProxy information
     */
    SddcProxyInfo getSddcProxyById(BaseObjectId sddcProxy);

    /**
     * Authorize a tenant to access a given proxy.
     * @param token The access id the client shows
     * @param proxyId The SDDC proxy id the client asks for
     * @return True if authorized, false otherwise
     */
    boolean authorizeAccessToProxy(String token, BaseObjectId proxyId);
}
