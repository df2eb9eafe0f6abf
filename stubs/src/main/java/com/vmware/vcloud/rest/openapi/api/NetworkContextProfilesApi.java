/*
 * Stands in for the OpenAPI interface of the cloud cell's REST API (outside code, generated there):
 * the operations on NetworkContextProfiles that the networking API handlers take over.
 */
package com.vmware.vcloud.rest.openapi.api;

public interface NetworkContextProfilesApi {

   void syncNetworkContextProfiles(String filter);
}
