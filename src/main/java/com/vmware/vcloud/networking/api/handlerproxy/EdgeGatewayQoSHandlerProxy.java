package com.vmware.vcloud.networking.api.handlerproxy;

import com.vmware.ssdc.util.NotImplementedException;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.rest.openapi.api.EdgeGatewayQoSApi;
import com.vmware.vcloud.rest.openapi.model.EdgeQoSConfig;

/**
 * Edge Gateway QoS Proxy
 *
 * <p>
 * Extends the corresponding API. The synchronous API method gets a default implementation
 * that throws {@link NotImplementedException}; the handler does the work in the async
 * method declared here.
 *
 */
public interface EdgeGatewayQoSHandlerProxy extends EdgeGatewayQoSApi {

    /**
     * The synchronous QoS update throws NotImplementedException. Callers must use
     * updateGatewayQoSConfigAsync.
     */
    default void updateGatewayQoSConfig(EdgeQoSConfig edgeQoSConfig, String gatewayId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    /**
     * Same body and gateway id as the throwing method, but returns a TaskSpec.
     */
    TaskSpec updateGatewayQoSConfigAsync(EdgeQoSConfig edgeQoSConfig, String gatewayId);
}
