/*
 * Persistence contract for per-scope discovery settings, where a config is looked up by its scope
 * id.
 */
package com.vmware.vshield.vsm.iprepository.dao;

import com.vmware.vshield.vsm.iprepository.model.DiscoveryTypeConfig;

import java.util.Collection;

public interface IPDiscoveryTypeConfigDao {
    String save(DiscoveryTypeConfig entity);

    DiscoveryTypeConfig update(DiscoveryTypeConfig entity);

    void delete(DiscoveryTypeConfig entity);
    
    DiscoveryTypeConfig findByScopeId(String scopeId);

    Collection<DiscoveryTypeConfig> findAll();
}
