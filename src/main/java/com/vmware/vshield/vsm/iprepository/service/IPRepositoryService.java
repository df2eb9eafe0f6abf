/*
 * Stores and looks up the DiscoveredVnicIPInfo records, each holding the addresses the hosts
 * reported for one vnic. Records are found by record id, vnic, host or cluster, and a record can
 * be linked to its inventory vnic.
 */
package com.vmware.vshield.vsm.iprepository.service;

import com.vmware.vshield.commons.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.iprepository.model.DiscoveredVnicIPInfo;

import java.util.Collection;
import java.util.List;

/**
 * The IP addresses discovered on each vnic, as reported by the hosts.
 */
public interface IPRepositoryService {

    public String create(DiscoveredVnicIPInfo vnicIpInfo);

    public void addRelationShipIfNotExists(String discoveredVnicIPInfoObjId, String vNicId);

    public DiscoveredVnicIPInfo save(DiscoveredVnicIPInfo vnicIpInfo);

    public void delete(DiscoveredVnicIPInfo vnicIpInfo);

    public DiscoveredVnicIPInfo get(String id);

    public DiscoveredVnicIPInfo getByVnicId(String id) throws ObjectNotFoundException;

    /**
     * IPDiscoveryUtils treats a null result, or a record whose address set is null, as a vnic with
     * no discovered addresses.
     */
    public DiscoveredVnicIPInfo getByVnicIdNoThrow(String id);

    public Collection<DiscoveredVnicIPInfo> getByHostAndVnic(String hostId, List<String> vnicIds);

    public Collection<DiscoveredVnicIPInfo> getByVnics(List<String> vnicIds);

    public Collection<DiscoveredVnicIPInfo> findAll();

    public Collection<DiscoveredVnicIPInfo> findByClusterId(String clusterId);

    public void syncHost(String hostId);

    public Collection<DiscoveredVnicIPInfo> getAllDiscoveredIPsForVnic(String vnicId);

}
