/*
 * Data access contract for looking up an SDDC proxy by id and for checking a token against one
 * proxy.
 */
package com.vmware.vcloud.sddcproxy.dao;

import com.vmware.vcloud.common.model.BaseObjectId;

/**
 * SDDC Proxy DAO interface.
 */
public interface SddcProxyDao {
   SddcProxyData getSddcProxyById(BaseObjectId proxyId);

   boolean authorizeAccessToProxy(String token, BaseObjectId proxyId);
}
