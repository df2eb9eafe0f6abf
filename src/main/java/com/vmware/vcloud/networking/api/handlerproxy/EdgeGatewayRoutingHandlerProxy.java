/*
 * Sets the handler contract for routing on an edge gateway: route advertisement and prefix lists.
 * Each plain write gets a default body that throws on every call. Its Async counterpart takes the
 * same arguments and returns a TaskSpec. Route advertisement is keyed by gatewayId alone, while a
 * single prefix list is also keyed by listId. No state is shared, and no order of calls is needed.
 */
package com.vmware.vcloud.networking.api.handlerproxy;

import com.vmware.ssdc.util.NotImplementedException;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.rest.openapi.api.EdgeGatewayPrefixListApi;
import com.vmware.vcloud.rest.openapi.api.EdgeGatewayPrefixListsApi;
import com.vmware.vcloud.rest.openapi.api.EdgeGatewayRouteAdvertisementApi;
import com.vmware.vcloud.rest.openapi.model.EdgePrefixList;
import com.vmware.vcloud.rest.openapi.model.RouteAdvertisement;

/**
 * Edge Gateway Routing Proxy
 *
 * <p>
 * Extends the corresponding APIs. The synchronous API methods get default implementations
 * that throw {@link NotImplementedException}; the handler does the work in the async
 * methods declared here.
 *
 */
public interface EdgeGatewayRoutingHandlerProxy extends EdgeGatewayPrefixListsApi,
                                                        EdgeGatewayPrefixListApi,
                                                        EdgeGatewayRouteAdvertisementApi {

    /**
     * Throws whatever the arguments are; updateRouteAdvertisementAsync takes the same
     * RouteAdvertisement and gatewayId.
     */
    default void updateRouteAdvertisement(RouteAdvertisement routeAdvertisement, String gatewayId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    TaskSpec updateRouteAdvertisementAsync(RouteAdvertisement routeAdvertisement, String gatewayId);

    /**
     * Creation takes only a gatewayId, because the listId exists only once the list does; update
     * and delete need both.
     */
    default void createPrefixList(EdgePrefixList prefixList, String gatewayId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    default void updatePrefixList(EdgePrefixList prefixList, String gatewayId, String listId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    /**
     * Throws on every call; deletePrefixListAsync takes the same gatewayId and listId.
     */
    default void deletePrefixList(String gatewayId, String listId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    TaskSpec createPrefixListAsync(EdgePrefixList prefixList, String gatewayId);
    TaskSpec updatePrefixListAsync(EdgePrefixList prefixList, String gatewayId, String listId);
    TaskSpec deletePrefixListAsync(String gatewayId, String listId);
}
