/*
 * Stands in for the OpenAPI interface of the cloud cell's REST API (outside code, generated there):
 * the operations on EgressPoint that the networking API handlers take over.
 */
package com.vmware.vcloud.rest.openapi.api;

import com.vmware.vcloud.rest.openapi.model.EgressPoint;

public interface EgressPointApi {

   void createEgressPoint(EgressPoint egressPoint, String universalRouterId);

   void deleteEgressPoint(String universalRouterId, String egressPointId, Boolean force);

   void syncEgressPoint(String universalRouterId, String egressPointId);
}
