/*
 * Adapts the edge gateway BGP REST interfaces to asynchronous handling. The gateway-wide BGP
 * config is addressed by gatewayId, and individual neighbors by gatewayId plus neighborId. The
 * synchronous defaults throw NotImplementedException, while the Async forms return a TaskSpec.
 */
package com.vmware.vcloud.networking.api.handlerproxy;

import com.vmware.ssdc.util.NotImplementedException;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.rest.openapi.api.EdgeGatewayBgpApi;
import com.vmware.vcloud.rest.openapi.api.EdgeGatewayBgpNeighborApi;
import com.vmware.vcloud.rest.openapi.api.EdgeGatewayBgpNeighborsApi;
import com.vmware.vcloud.rest.openapi.model.EdgeBgpConfig;
import com.vmware.vcloud.rest.openapi.model.EdgeBgpNeighbor;

public interface EdgeGatewayBgpHandlerProxy extends EdgeGatewayBgpApi,
        EdgeGatewayBgpNeighborsApi, EdgeGatewayBgpNeighborApi {
    /**
     * Only the config update exists here at gateway level. There is no create or delete for the
     * BGP config itself.
     */
    default void updateBgpConfig(EdgeBgpConfig bgpConfig, String gatewayId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    /**
     * Creating a neighbor needs no neighborId, since only the gateway id addresses it. Update and
     * delete do need one.
     */
    default void createBgpNeighbor(EdgeBgpNeighbor bgpNeighbor, String gatewayId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    default void updateBgpNeighbor(EdgeBgpNeighbor bgpNeighbor, String gatewayId, String neighborId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    default void deleteBgpNeighbor(String gatewayId, String neighborId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    /**
     * These abstract Async counterparts take the same parameters, in the same order, as the
     * defaults.
     */
    TaskSpec updateBgpConfigAsync(EdgeBgpConfig bgpConfig, String gatewayId);

    TaskSpec createBgpNeighborAsync(EdgeBgpNeighbor bgpNeighbor, String gatewayId);

    TaskSpec updateBgpNeighborAsync(EdgeBgpNeighbor bgpNeighbor, String gatewayId, String neighborId);

    TaskSpec deleteBgpNeighborAsync(String gatewayId, String neighborId);
}
