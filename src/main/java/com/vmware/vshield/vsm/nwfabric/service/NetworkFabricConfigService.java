package com.vmware.vshield.vsm.nwfabric.service;

import com.vmware.vshield.vsm.nwfabric.model.NetworkFabricConfig;

/**
* NetworkFabricConfigService exposes methods to manage Network Fabric configuration
*/
public interface NetworkFabricConfigService {

    /**
     * Stores the given configuration.
     *
     * @param config configuration of Network Fabric.
     *
     * @return id of the stored configuration
     */
    public String configure(NetworkFabricConfig config);

    /**
     * Retrieves the current configuration of Network Fabric feature(s).
     *
     * @param scopeId
     * @param configType
     *
     * @return a single configuration object based on scopeId, configType.
     */
    public NetworkFabricConfig queryConfig(String scopeId, String configType);

    /**
     * Remove a configuration
     *
     * @param scopeId
     * @param configId
     *
     * @return ID of removed configuration
     */
    public String deleteConfig(String scopeId, String configId);
}
