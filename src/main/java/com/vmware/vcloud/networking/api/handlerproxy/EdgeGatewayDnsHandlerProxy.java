/*
 * Adapts edge gateway DNS REST handling so that update and delete run only through Async methods
 * returning a TaskSpec. The void defaults throw NotImplementedException.
 */
package com.vmware.vcloud.networking.api.handlerproxy;

import com.vmware.ssdc.util.NotImplementedException;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.rest.openapi.api.EdgeGatewayDnsApi;
import com.vmware.vcloud.rest.openapi.model.EdgeDnsConfig;

public interface EdgeGatewayDnsHandlerProxy extends EdgeGatewayDnsApi {
    default void deleteEdgeGatewayDns(String gatewayId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    default void updateEdgeGatewayDns(EdgeDnsConfig dnsConfig, String gatewayId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    /**
     * Delete needs only the gateway id, while update also takes the DNS config.
     */
    TaskSpec deleteEdgeGatewayDnsAsync(String gatewayId);

    TaskSpec updateEdgeGatewayDnsAsync(EdgeDnsConfig dnsConfig, String gatewayId);
}
