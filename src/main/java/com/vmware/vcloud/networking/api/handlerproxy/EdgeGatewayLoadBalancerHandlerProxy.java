/*
 * Collects into one handler contract the load balancer calls for an edge gateway: gateway-wide
 * config, virtual services, pools and analytics. Each write that gets a default body here throws
 * on every call, and its Async counterpart takes the same arguments and returns a TaskSpec. Only
 * the gateway config calls name a gatewayId. Virtual service and pool calls take either just the
 * body or the body plus their own id, so they are not tied to a gateway through these signatures.
 * No listing or paginated method is declared, so reads keep whatever the extended APIs define.
 */
package com.vmware.vcloud.networking.api.handlerproxy;

import com.vmware.ssdc.util.NotImplementedException;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.rest.openapi.api.EdgeGatewayLoadBalancerAnalyticsApi;
import com.vmware.vcloud.rest.openapi.api.EdgeGatewayLoadBalancerApi;
import com.vmware.vcloud.rest.openapi.api.EdgeGatewayLoadBalancerPoolApi;
import com.vmware.vcloud.rest.openapi.api.EdgeGatewayLoadBalancerPoolsApi;
import com.vmware.vcloud.rest.openapi.api.EdgeGatewayLoadBalancerVirtualServiceApi;
import com.vmware.vcloud.rest.openapi.api.EdgeGatewayLoadBalancerVirtualServicesApi;
import com.vmware.vcloud.rest.openapi.model.EdgeGatewayLoadBalancerConfig;
import com.vmware.vcloud.rest.openapi.model.EdgeLoadBalancerPool;
import com.vmware.vcloud.rest.openapi.model.EdgeLoadBalancerVirtualService;

/**
 * Edge Gateway loadBalancer Proxy
 *
 * <p>
 * Extends the corresponding APIs. The synchronous API methods get default implementations
 * that throw {@link NotImplementedException}; the handler does the work in the async
 * methods declared here.
 *
 */
public interface EdgeGatewayLoadBalancerHandlerProxy extends EdgeGatewayLoadBalancerApi,
                            EdgeGatewayLoadBalancerVirtualServicesApi,
                            EdgeGatewayLoadBalancerVirtualServiceApi,
                            EdgeGatewayLoadBalancerPoolsApi,
                            EdgeGatewayLoadBalancerPoolApi,
                            EdgeGatewayLoadBalancerAnalyticsApi {

    /**
     * Throws for every config and gatewayId; updateLoadBalancerConfigAsync is the counterpart with
     * the same two arguments.
     */
    default void updateLoadBalancerConfig(EdgeGatewayLoadBalancerConfig loadBalancerConfig, String gatewayId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    /**
     * Takes only the service body, with no gateway or service id, and throws;
     * createVirtualServiceAsync has the same single parameter.
     */
    default void createVirtualService(EdgeLoadBalancerVirtualService virtualServiceConfig) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    default void updateVirtualService(EdgeLoadBalancerVirtualService virtualServiceConfig, String virtualServiceId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    /**
     * Deleting by virtualServiceId alone throws here; the work has to go through
     * deleteVirtualServiceAsync.
     */
    default void deleteVirtualService(String virtualServiceId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    /**
     * Pool writes follow the same throwing pattern as virtual services, keyed by poolId for update
     * and delete.
     */
    default void createLoadBalancerPool(EdgeLoadBalancerPool loadBalancerPool) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    default void updateLoadBalancerPool(EdgeLoadBalancerPool loadBalancerPool, String poolId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    default void deleteLoadBalancerPool(String poolId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    /**
     * The only Async method that takes a gatewayId; the other six use a body and/or an entity id.
     */
    TaskSpec updateLoadBalancerConfigAsync(EdgeGatewayLoadBalancerConfig loadBalancerConfig, String gatewayId);
    TaskSpec createVirtualServiceAsync(EdgeLoadBalancerVirtualService virtualServiceConfig);
    TaskSpec updateVirtualServiceAsync(EdgeLoadBalancerVirtualService virtualServiceConfig, String virtualServiceId);
    TaskSpec deleteVirtualServiceAsync(String virtualServiceId);
    /**
     * Returns a TaskSpec for pool creation from the body alone, matching the single argument of
     * createLoadBalancerPool.
     */
    TaskSpec createLoadBalancerPoolAsync(EdgeLoadBalancerPool loadBalancerPool);
    TaskSpec updateLoadBalancerPoolAsync(EdgeLoadBalancerPool loadBalancerPool, String poolId);
    TaskSpec deleteLoadBalancerPoolAsync(String poolId);
}
