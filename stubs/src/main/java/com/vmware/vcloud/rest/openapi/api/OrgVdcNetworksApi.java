/*
 * Stands in for the OpenAPI interface of the cloud cell's REST API (outside code, generated there):
 * the operations on OrgVdcNetworks that the networking API handlers take over.
 */
package com.vmware.vcloud.rest.openapi.api;

import com.vmware.vcloud.rest.openapi.model.VdcNetwork;
import com.vmware.vcloud.rest.openapi.model.VdcNetworkSegmentProfileConfig;

public interface OrgVdcNetworksApi {

   void createNetwork(VdcNetwork vdcNetwork);

   void deleteNetwork(String vdcNetworkId, Boolean force);

   void resetNetwork(String vdcNetworkId);

   void syncSyslogSettingsOfNetwork(String vdcNetworkId);

   void updateNetwork(VdcNetwork vdcNetwork, String vdcNetworkId);

   void updateNetworkSegmentProfiles(VdcNetworkSegmentProfileConfig networkSegmentProfiles, String vdcNetworkId);
}
