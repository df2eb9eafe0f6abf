/*
 * Adapts the cross-VDC network REST interfaces so that sync, delete, update and create run only
 * through Async methods returning a TaskSpec. The void defaults of the same names throw
 * NotImplementedException.
 */
package com.vmware.vcloud.networking.api.handlerproxy;

import com.vmware.ssdc.util.NotImplementedException;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.rest.openapi.api.CrossVdcNetworkApi;
import com.vmware.vcloud.rest.openapi.api.CrossVdcNetworksApi;
import com.vmware.vcloud.rest.openapi.model.CrossVdcNetwork;

public interface CrossVdcNetworkHandlerProxy extends CrossVdcNetworksApi, CrossVdcNetworkApi {
    default void syncCrossVdcNetwork(String crossVdcNetworkId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    /**
     * force is a boxed Boolean, so it can arrive as null. deleteCrossVdcNetworkAsync keeps the
     * same boxed type.
     */
    default void deleteCrossVdcNetwork(String crossVdcNetworkId, Boolean force) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    default void updateCrossVdcNetwork(CrossVdcNetwork crossVdcNetwork, String crossVdcNetworkId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    default void createCrossVdcNetwork(CrossVdcNetwork crossVdcNetwork) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    /**
     * The four Async methods mirror the defaults' parameters exactly, including the network id and
     * force.
     */
    TaskSpec syncCrossVdcNetworkAsync(String crossVdcNetworkId);

    TaskSpec deleteCrossVdcNetworkAsync(String crossVdcNetworkId, Boolean force);

    TaskSpec updateCrossVdcNetworkAsync(CrossVdcNetwork crossVdcNetwork, String crossVdcNetworkId);

    TaskSpec createCrossVdcNetworkAsync(CrossVdcNetwork crossVdcNetwork);
}
