/*
 * Stands in for the OpenAPI interface of the cloud cell's REST API (outside code, generated there):
 * the operations on OrgVdcVpnGroup that the networking API handlers take over.
 */
package com.vmware.vcloud.rest.openapi.api;

import com.vmware.vcloud.rest.openapi.model.VdcVpnGroup;

public interface OrgVdcVpnGroupApi {

   void createVdcVpnGroup(VdcVpnGroup vdcVpnGroup);

   void deleteVdcVpnGroup(String vdcVpnGroupId);

   void updateVdcVpnGroup(VdcVpnGroup vdcVpnGroup, String vdcVpnGroupId);
}
