/*
 * Persistence contract for DiscoveredVnicIPInfo records, queried by vnic, host, cluster or id.
 * Some lookups throw when nothing is found and others return null or an empty collection.
 */
package com.vmware.vshield.vsm.iprepository.dao;

import com.vmware.vshield.commons.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.iprepository.model.DiscoveredVnicIPInfo;

import java.util.Collection;
import java.util.List;

public interface IPRepositoryDao {
    public String save(DiscoveredVnicIPInfo entity);

    public DiscoveredVnicIPInfo update(DiscoveredVnicIPInfo entity);

    public void delete(DiscoveredVnicIPInfo entity);

    /**
     * @param vnicId
     * @return Discovered IP info for vnic
     * @throws ObjectNotFoundException if vNic not present.
     */
    public DiscoveredVnicIPInfo findByVnicId(String vnicId) throws ObjectNotFoundException;

    /**
     * @param vnicId
     * @return returns null if not found
     */
    public DiscoveredVnicIPInfo findByVnicIdNoThrow(String vnicId);
    
    /**
     * Matches on the vnic ids together with the host. A null or empty vnicIds list narrows the
     * search to the host alone.
     */
    public Collection<DiscoveredVnicIPInfo> findByVnicIdOrHost(String hostId,
            List<String> vnicIds);

    public Collection<DiscoveredVnicIPInfo> findByVnicIds(List<String> vnicIds);

    public DiscoveredVnicIPInfo findById(String id);

    public Collection<DiscoveredVnicIPInfo> findAll();

    public Collection<DiscoveredVnicIPInfo> findByClusterId(String clusterId);
    
    /**
     * Unlike findByVnicIdNoThrow, this returns every record for the vnic instead of only the
     * first.
     */
    public Collection<DiscoveredVnicIPInfo> getAllDiscoveredIPsForVnic(String vnicId);
    
}
