/*
 * Declares what a handler for IPsec VPN tunnels on an edge gateway must supply: each write in the
 * three tunnel APIs has an Async twin that takes the same arguments and returns a TaskSpec, and
 * the tunnel listing has getPaginatedIpSecVpnTunnels, which returns a CursorQueryResult. The plain
 * methods get default bodies that throw on every call, so an implementing class only has to write
 * the abstract members. A caller that lands on a plain method gets an exception, not a result. No
 * state is kept here, so writes have to go through the Async methods and listing through the
 * paginated one.
 */
package com.vmware.vcloud.networking.api.handlerproxy;

import com.vmware.ssdc.util.NotImplementedException;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.api.rest.toolkit.query.CursorQueryResult;
import com.vmware.vcloud.rest.openapi.api.EdgeGatewayIpSecVpnTunnelApi;
import com.vmware.vcloud.rest.openapi.api.EdgeGatewayIpSecVpnTunnelConnectionPropertiesApi;
import com.vmware.vcloud.rest.openapi.api.EdgeGatewayIpSecVpnTunnelsApi;
import com.vmware.vcloud.rest.openapi.model.EdgeIpSecVpnTunnel;
import com.vmware.vcloud.rest.openapi.model.EdgeIpSecVpnTunnelConnectionProperties;
import com.vmware.vcloud.rest.openapi.model.EdgeIpSecVpnTunnels;

/**
 * Edge Gateway ipsec vpn Proxy
 *
 * <p>
 * Extends the corresponding APIs. The synchronous API methods get default implementations
 * that throw {@link NotImplementedException}; the handler does the work in the async and
 * paginated methods declared here.
 *
 */
public interface EdgeGatewayIpSecVpnHandlerProxy extends EdgeGatewayIpSecVpnTunnelApi,
                                                         EdgeGatewayIpSecVpnTunnelsApi,
                                                         EdgeGatewayIpSecVpnTunnelConnectionPropertiesApi {

    /**
     * Throws whatever the arguments are, so a delete only works through deleteIpSecVpnTunnelAsync,
     * which takes the same gatewayId and tunnelId.
     */
    default void deleteIpSecVpnTunnel(String gatewayId, String tunnelId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    default void updateIpSecVpnTunnel(EdgeIpSecVpnTunnel ipsecVpnTunnel, String gatewayId, String tunnelId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    default void createIpSecVpnTunnel(EdgeIpSecVpnTunnel edgeGatewayIpSecTunnels, String gatewayId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    /**
     * Connection properties of a tunnel are written separately from the tunnel body, and this path
     * throws just like the others.
     */
    default void updateIpSecVpnTunnelConnectionProperties(
                    EdgeIpSecVpnTunnelConnectionProperties ipSecVpnTunnelConnectionProperties,
                    String gatewayId,
                    String tunnelId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }
    /**
     * Never returns: pageSize, cursor, sortAsc and sortDesc are ignored, and the message points to
     * getPaginatedIpSecVpnTunnels, which takes the same five parameters in the same order.
     */
    default EdgeIpSecVpnTunnels getIpSecVpnTunnels(Integer pageSize,
                      String gatewayId,
                      String cursor,
                      String sortAsc,
                      String sortDesc) {
        throw new NotImplementedException("all logic implemented in getPaginatedIpSecVpnTunnels method.");
    }

    /**
     * Returns a TaskSpec where the plain delete returns void, so this is the member an
     * implementation must write for tunnel deletion.
     */
    TaskSpec deleteIpSecVpnTunnelAsync(String gatewayId, String tunnelId);
    TaskSpec updateIpSecVpnTunnelAsync(EdgeIpSecVpnTunnel ipsecVpnTunnel,
                                    String gatewayId,
                                    String tunnelId);
    TaskSpec createIpSecVpnTunnelAsync(EdgeIpSecVpnTunnel edgeGatewayIpSecTunnels,
                                    String gatewayId);
    TaskSpec updateIpSecVpnTunnelConnectionPropertiesAsync(
                        EdgeIpSecVpnTunnelConnectionProperties ipSecVpnTunnelConnectionProperties,
                        String gatewayId,
                        String tunnelId);

    /**
     * Keeps the parameter order of getIpSecVpnTunnels, but wraps the EdgeIpSecVpnTunnels page in a
     * CursorQueryResult instead of returning it on its own.
     */
    CursorQueryResult <EdgeIpSecVpnTunnels> getPaginatedIpSecVpnTunnels(Integer pageSize,
                                                                        String gatewayId,
                                                                        String cursor,
                                                                        String sortAsc,
                                                                        String sortDesc);
}
