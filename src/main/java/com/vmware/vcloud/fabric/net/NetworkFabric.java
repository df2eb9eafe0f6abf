/*
 * Lookups into the network fabric: objects by type and URI, every network pool, and the gateway
 * logical resources of one org VDC.
 */
package com.vmware.vcloud.fabric.net;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.logicalresource.GatewayLogicalResourceModel;

import java.net.URI;
import java.util.Collection;
import java.util.List;

/**
 * The network fabric: its objects looked up by URI.
 */
public interface NetworkFabric {

   <T> T lookupById(Class<T> type, URI uri);

   Collection<NetworkPool<?>> getNetworkPools();

   List<GatewayLogicalResourceModel> getGatewaysByOrgVdcId(BaseObjectId orgVdcId);
}
