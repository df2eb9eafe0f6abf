/*
 * Stands in for the OpenAPI interface of the cloud cell's REST API (outside code, generated there):
 * the operations on OrgVdcNetworkDhcp that the networking API handlers take over.
 */
package com.vmware.vcloud.rest.openapi.api;

import com.vmware.vcloud.rest.openapi.model.DhcpBinding;
import com.vmware.vcloud.rest.openapi.model.DhcpBindings;
import com.vmware.vcloud.rest.openapi.model.VdcNetworkDhcpConfig;

public interface OrgVdcNetworkDhcpApi {

   DhcpBindings getDhcpBindings(Integer pageSize, String vdcNetworkId, String cursor);

   void createDhcpBinding(DhcpBinding dhcpBinding, String vdcNetworkId);

   void deleteDhcpBinding(String vdcNetworkId, String bindingId);

   void deleteNetworkDhcpConfig(String vdcNetworkId);

   void updateDhcpBinding(DhcpBinding dhcpBinding, String vdcNetworkId, String bindingId);

   void updateNetworkDhcpConfig(VdcNetworkDhcpConfig dhcpConfig, String vdcNetworkId);
}
