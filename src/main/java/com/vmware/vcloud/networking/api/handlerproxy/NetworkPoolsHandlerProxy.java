/*
 * Joins the network pool collection and single-pool APIs into one handler contract. Create,
 * update, delete and sync from those APIs get default bodies that always throw
 * NotImplementedException. The matching Async methods return a BasicTaskSpec, are abstract, and
 * must carry the actual behaviour in any implementation.
 */
package com.vmware.vcloud.networking.api.handlerproxy;

import com.vmware.ssdc.util.NotImplementedException;
import com.vmware.vcloud.api.presentation.entity.common.BasicTaskSpec;
import com.vmware.vcloud.rest.openapi.api.NetworkPoolApi;
import com.vmware.vcloud.rest.openapi.api.NetworkPoolsApi;
import com.vmware.vcloud.rest.openapi.model.NetworkPool;

public interface NetworkPoolsHandlerProxy extends NetworkPoolsApi, NetworkPoolApi {

    @Override
    default void createNetworkPool(NetworkPool networkPool) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    @Override
    default void updateNetworkPool(NetworkPool networkPool, String networkPoolId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    @Override
    default void deleteNetworkPool(String networkPoolId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    @Override
    default void syncNetworkPool(String networkPoolId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    /**
     * Returns BasicTaskSpec, a narrower type than the TaskSpec used by the other network handler
     * proxies. An implementation therefore cannot hand back any other TaskSpec here.
     */
    BasicTaskSpec createNetworkPoolAsync(NetworkPool networkPool);

    BasicTaskSpec updateNetworkPoolAsync(NetworkPool networkPool, String networkPoolId);

    BasicTaskSpec deleteNetworkPoolAsync(String networkPoolId);

    BasicTaskSpec syncNetworkPoolAsync(String networkPoolId);
}
