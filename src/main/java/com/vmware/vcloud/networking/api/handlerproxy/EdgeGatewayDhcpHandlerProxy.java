/*
 * Routes the DHCP forwarder update of an edge gateway through an Async method returning a
 * TaskSpec. The synchronous default throws NotImplementedException.
 */
package com.vmware.vcloud.networking.api.handlerproxy;

import com.vmware.ssdc.util.NotImplementedException;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.rest.openapi.api.EdgeGatewayDhcpApi;
import com.vmware.vcloud.rest.openapi.model.EdgeDhcpForwarder;

public interface EdgeGatewayDhcpHandlerProxy extends EdgeGatewayDhcpApi {
    default void updateDhcpForwarder(EdgeDhcpForwarder dhcpForwarder, String gatewayId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }
    /**
     * Takes the forwarder config and gateway id in the same order as the default.
     */
    TaskSpec updateDhcpForwarderAsync(EdgeDhcpForwarder dhcpForwarder, String gatewayId);
}
