/*
 * Adapts edge gateway REST handling so that create, update and delete run through Async methods
 * returning a TaskSpec. The void defaults throw NotImplementedException. It also declares a lookup
 * of a gateway's owner reference.
 */
package com.vmware.vcloud.networking.api.handlerproxy;

import com.vmware.ssdc.util.NotImplementedException;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.rest.openapi.api.EdgeGatewayApi;
import com.vmware.vcloud.rest.openapi.api.EdgeGatewaysApi;
import com.vmware.vcloud.rest.openapi.model.EdgeGateway;

public interface EdgeGatewayHandlerProxy extends EdgeGatewaysApi, EdgeGatewayApi {

    default void createEdgeGateway(EdgeGateway edgeGateway) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    default void deleteEdgeGateway(String gatewayId, Boolean force) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    default void updateEdgeGateway(EdgeGateway gateway, String gatewayId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    /**
     * Unlike the default create, this takes an extra updateDefaultFirewallRule flag. Its parameter
     * list therefore differs from createEdgeGateway's.
     */
    TaskSpec createEdgeGatewayAsync(EdgeGateway edgeGateway, boolean updateDefaultFirewallRule);

    /**
     * The id parameter is named edgeGatewayId here but gatewayId in the default. Only the name
     * differs, not the role.
     */
    TaskSpec updateEdgeGatewayAsync(EdgeGateway gateway, String edgeGatewayId);

    TaskSpec deleteEdgeGatewayAsync(String edgeGatewayId, Boolean force);

    /**
     * Returns the owner as an EntityRef, which is the type that NetworkCapabilityService's entity
     * checks take.
     */
    EntityRef getOwnerRef(EdgeGateway edgeGateway);
}
