package com.vmware.vcloud.networking.api.handlerproxy;

import com.vmware.ssdc.util.NotImplementedException;
import com.vmware.vcloud.api.presentation.entity.common.BasicTaskSpec;
import com.vmware.vcloud.rest.openapi.api.ExternalNetworkApi;
import com.vmware.vcloud.rest.openapi.api.ExternalNetworksApi;
import com.vmware.vcloud.rest.openapi.model.ExternalNetwork;

/**
 * External Networks Proxy
 *
 * <p>
 * Extends the corresponding APIs. The synchronous API methods get default implementations
 * that throw {@link NotImplementedException}; the handler does the work in the async
 * methods declared here.
 *
 */
public interface ExternalNetworkHandlerProxy extends ExternalNetworksApi, ExternalNetworkApi {

    default void createExternalNetwork(ExternalNetwork externalNetwork) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    default void updateExternalNetwork(ExternalNetwork externalNetwork, String externalNetworkId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    /**
     * The delete takes a boxed Boolean force, so it may be null. The async delete takes the same
     * type.
     */
    default void deleteExternalNetwork(String externalNetworkId, Boolean force) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    /**
     * These return BasicTaskSpec, where the other proxies shown return TaskSpec. Each mirrors its
     * throwing method's parameters.
     */
    BasicTaskSpec createExternalNetworkAsync(ExternalNetwork externalNetwork);
    BasicTaskSpec updateExternalNetworkAsync(ExternalNetwork externalNetwork, String externalNetworkId);
    BasicTaskSpec deleteExternalNetworkAsync(String externalNetworkId, Boolean force);
}
