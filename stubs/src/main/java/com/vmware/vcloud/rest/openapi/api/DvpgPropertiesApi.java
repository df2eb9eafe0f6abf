/*
 * Stands in for the OpenAPI interface of the cloud cell's REST API (outside code, generated there):
 * the operations on DvpgProperties that the networking API handlers take over.
 */
package com.vmware.vcloud.rest.openapi.api;

import com.vmware.vcloud.rest.openapi.model.DvpgProperties;

public interface DvpgPropertiesApi {

   void updateDvpgProperties(DvpgProperties dvpgProperties, String vdcNetworkId);
}
