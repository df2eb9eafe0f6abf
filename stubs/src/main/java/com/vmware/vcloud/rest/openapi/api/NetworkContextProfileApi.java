/*
 * Stands in for the OpenAPI interface of the cloud cell's REST API (outside code, generated there):
 * the operations on NetworkContextProfile that the networking API handlers take over.
 */
package com.vmware.vcloud.rest.openapi.api;

import com.vmware.vcloud.rest.openapi.model.NetworkContextProfile;

public interface NetworkContextProfileApi {

   void createNetworkContextProfile(NetworkContextProfile networkContextProfile);

   void deleteNetworkContextProfile(String profileId);

   void updateNetworkContextProfile(NetworkContextProfile networkContextProfile, String networkContextProfileId);
}
