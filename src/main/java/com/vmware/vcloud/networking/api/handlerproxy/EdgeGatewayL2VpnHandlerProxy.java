/*
 * Sets the handler contract for L2 VPN tunnels on an edge gateway. Create, update and delete each
 * pair a throwing void default with an Async method that takes the same arguments and returns a
 * TaskSpec. The tunnel list read is moved to getPaginatedL2VpnTunnels, which returns a
 * CursorQueryResult. Nothing is stored, and the interface requires no order of calls.
 */
package com.vmware.vcloud.networking.api.handlerproxy;

import com.vmware.ssdc.util.NotImplementedException;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.api.rest.toolkit.query.CursorQueryResult;
import com.vmware.vcloud.rest.openapi.api.EdgeGatewayL2VpnTunnelApi;
import com.vmware.vcloud.rest.openapi.api.EdgeGatewayL2VpnTunnelsApi;
import com.vmware.vcloud.rest.openapi.model.EdgeL2VpnTunnel;
import com.vmware.vcloud.rest.openapi.model.EdgeL2VpnTunnels;

/**
 * Edge Gateway L2 Vpn Proxy
 *
 * <p>
 * Extends the corresponding APIs. The synchronous API methods get default implementations
 * that throw {@link NotImplementedException}; the handler does the work in the async and
 * paginated methods declared here.
 *
 */
public interface EdgeGatewayL2VpnHandlerProxy extends EdgeGatewayL2VpnTunnelApi, EdgeGatewayL2VpnTunnelsApi {

    /**
     * Throws on every call; deleteL2VpnTunnelAsync takes the same gatewayId and tunnelId and is
     * where the work has to go.
     */
    default void deleteL2VpnTunnel(String gatewayId, String tunnelId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    default void updateL2VpnTunnel(EdgeL2VpnTunnel l2VpnTunnel, String gatewayId, String tunnelId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    default void createL2VpnTunnel(EdgeL2VpnTunnel edgeGatewayL2Tunnels, String gatewayId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    /**
     * Throws no matter the page size, cursor or sort keys; getPaginatedL2VpnTunnels has the same
     * five parameters in the same order.
     */
    default EdgeL2VpnTunnels getL2VpnTunnels(Integer pageSize,
                                              String gatewayId,
                                              String cursor,
                                              String sortAsc,
                                              String sortDesc) {
        throw new NotImplementedException("all logic implemented in getPaginatedL2VpnTunnels method");
    }

    TaskSpec deleteL2VpnTunnelAsync(String gatewayId, String tunnelId);
    TaskSpec updateL2VpnTunnelAsync(EdgeL2VpnTunnel l2VpnTunnel,
                                   String gatewayId,
                                   String tunnelId);
    TaskSpec createL2VpnTunnelAsync(EdgeL2VpnTunnel edgeGatewayL2Tunnels, String gatewayId);

    /**
     * Gives back the EdgeL2VpnTunnels page inside a CursorQueryResult, while the plain getter
     * would return the page on its own.
     */
    CursorQueryResult <EdgeL2VpnTunnels> getPaginatedL2VpnTunnels(Integer pageSize,
                                                                   String gatewayId,
                                                                   String cursor,
                                                                   String sortAsc,
                                                                   String sortDesc);
}
