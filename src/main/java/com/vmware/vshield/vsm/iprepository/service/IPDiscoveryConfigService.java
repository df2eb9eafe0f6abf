package com.vmware.vshield.vsm.iprepository.service;

import com.vmware.vshield.vsm.iprepository.model.DiscoveryTypeConfig;

/**
 * IP discovery type configuration (which ways of detecting a vnic's IP addresses are on) per
 * scope, and its publication to the hosts of the scope.
 */
public interface IPDiscoveryConfigService {

    public DiscoveryTypeConfig save(DiscoveryTypeConfig config);

    public DiscoveryTypeConfig publishConfigToScope(String scopeId, DiscoveryTypeConfig config);

    public DiscoveryTypeConfig getConfigurationForScope(String scopeId);

    public void delete(DiscoveryTypeConfig discoveryTypeConfig);

}
