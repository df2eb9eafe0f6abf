/*
 * Stands in for the OpenAPI interface of the cloud cell's REST API (outside code, generated there):
 * the operations on OrgVdcNetwork that the networking API handlers take over.
 */
package com.vmware.vcloud.rest.openapi.api;

public interface OrgVdcNetworkApi {

   void syncOrgVdcNetwork(String vdcNetworkId);
}
