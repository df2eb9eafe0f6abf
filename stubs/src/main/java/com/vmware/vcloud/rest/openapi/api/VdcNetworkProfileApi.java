/*
 * Stands in for the OpenAPI interface of the cloud cell's REST API (outside code, generated there):
 * the operations on VdcNetworkProfile that the networking API handlers take over.
 */
package com.vmware.vcloud.rest.openapi.api;

import com.vmware.vcloud.rest.openapi.model.VdcNetworkProfile;

public interface VdcNetworkProfileApi {

   void updateVdcNetworkProfile(VdcNetworkProfile body, String id);
}
