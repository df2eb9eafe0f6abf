/*
 * Stands in for the OpenAPI interface of the cloud cell's REST API (outside code, generated there):
 * the operations on NetworkPool that the networking API handlers take over.
 */
package com.vmware.vcloud.rest.openapi.api;

import com.vmware.vcloud.rest.openapi.model.NetworkPool;

public interface NetworkPoolApi {

   void createNetworkPool(NetworkPool networkPool);

   void deleteNetworkPool(String networkPoolId);

   void syncNetworkPool(String networkPoolId);

   void updateNetworkPool(NetworkPool networkPool, String networkPoolId);
}
