/*
 * Reads and writes host firewall configuration rows and firewall cluster and host status rows
 * through JPA named queries run on the injected EntityManager. Single-row lookups go through
 * getSingleEntry, which turns an empty result into null and a result of several rows into the
 * first row plus error logs. The class opens no transactions itself, so persist and the bulk
 * deletes run in whatever transaction the caller has open. Of those bulk deletes, executeUpdate
 * needs an active transaction. deleteClusterStatusById removes a cluster's host status rows before
 * its cluster status row.
 */
package com.vmware.vshield.firewall.install.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.install.model.HostConfiguration;
import com.vmware.vshield.firewall.model.FirewallStatusCluster;
import com.vmware.vshield.firewall.model.FirewallStatusHost;
import com.vmware.vshield.vsm.common.ErrorCode;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.springframework.stereotype.Repository;

/**This class implements the Firewall Install Request Data Access Object API
 */
@Repository
public class FirewallInstallDao
{
    private static Logger log = Logger.getLogger();
    
    @PersistenceContext
    private EntityManager em;
    
    /**
     * Returns null for no rows and the first row for one or more. When there are several, it logs
     * the query and then each row at error level, so callers get one object and cannot tell one
     * match from many.
     */
    private Object getSingleEntry(Query query) {
        List<Object> list = query.getResultList();
        if(list.isEmpty()) {
            return null;
        }
        
        //This should never happen, But if it does, log and return first entry.
        if(list.size() > 1) {
            log.error(ErrorCode.INTERNAL_ERROR.getId(),
                    "Multiple records received for query {}, count = {}", query.toString(), list.size());
            for (Object obj : list) {
                log.error(ErrorCode.INTERNAL_ERROR.getId(), "getSingleEntry - {}", obj.toString());
            }
        }
        return list.get(0);
    }
    
    public FirewallInstallDao() {
    }
    
    /**
     * Persists the entity, then reads it back with the client-id named query and returns that
     * result rather than the argument. If other rows share the same client id, getSingleEntry
     * hands back the first row the query returns.
     */
    public HostConfiguration save(HostConfiguration config) {
        log.debug("Adding: {}", config.toString());
        
        em.persist(config);
        
        //TODO: Improve this
        String namedQuery = "getProtectedHostByClientId";
        Query query = em.createNamedQuery(namedQuery);
        query.setParameter("clientId", config.getClientId());
        return (HostConfiguration)getSingleEntry(query);
    }
    
    public HostConfiguration getByHostId(String hostId) {
        log.debug("Get config for host: {}", hostId);
        
        String namedQuery = "getProtectedHostByHostId";
        Query query = em.createNamedQuery(namedQuery);
        query.setParameter("hostId", hostId);
        return (HostConfiguration)getSingleEntry(query);
    }

    public HostConfiguration getByClientId(String clientId) {
        log.debug("Get config for client: {}", clientId);
        
        String namedQuery = "getProtectedHostByClientId";
        Query query = em.createNamedQuery(namedQuery);
        query.setParameter("clientId", clientId);
        return (HostConfiguration)getSingleEntry(query);
    }
    
    /**
     * Returns every configuration row in the datacenter, or an empty list when none match.
     */
    public List<HostConfiguration> getByDatacentertId(String datacenterId) {
        log.debug("Get config for datacenter: {}", datacenterId);
        
        String namedQuery = "getProtectedHostByDatacenterId";
        Query query = em.createNamedQuery(namedQuery);
        query.setParameter("datacenterId", datacenterId);
        return query.getResultList();
    }
    
    /**
     * Get all distributed firewall configured for Hosts specified in above list.
     * @param  hostIdList
     * @return -- List of firewall configuration persisted.
     */
    public List<HostConfiguration> getByHostIdList(Collection<String> hostIdList) {
        // Returning before the query is built means the IN clause is never bound to a null or
        // empty collection.
        if (hostIdList == null || hostIdList.isEmpty()) {
            log.debug("Return empty list for no hosts.");
            
            //Return immutable list, so that it can not be modified... fix if required otherwise.
            return Collections.EMPTY_LIST;
        }
        
        log.debug("Get config for hosts: {}", hostIdList.toString());
        
        String namedQuery = "getProtectedHostFromHostList";
        Query query = em.createNamedQuery(namedQuery);
        query.setParameter("hostIdList", hostIdList);
        return query.getResultList();
    }
    
    /**
     * This is a bulk JPQL delete, which returns the number of rows removed (0 when the host has
     * none). It bypasses the persistence context, so a HostConfiguration for this host that is
     * already loaded stays managed in memory.
     */
    public int deleteByHostId(String hostId) {
        log.debug("Deleting config for host: {}", hostId);
        
        Query query = em.createNamedQuery("deleteByHostId");
        query.setParameter("hostId", hostId);
        return query.executeUpdate();
    }
    
    /**
     * The flush forces the insert to run now, so database errors surface from this call instead of
     * at commit.
     */
    public void saveFirewallStatusCluster(FirewallStatusCluster clusterStatus) {
        log.info("Adding: {}", clusterStatus.toString());
        em.persist(clusterStatus);
        em.flush();
    }
    
    public FirewallStatusCluster getClusterStatusById(String clusterId) {
        log.debug("Get cluster config for clusterId: {}", clusterId);
        
        String namedQuery = "getFirewallStatusClusterByClusterId";
        Query query = em.createNamedQuery(namedQuery);
        query.setParameter("clusterId", clusterId);
        return (FirewallStatusCluster)getSingleEntry(query);
    }
    
    public List<FirewallStatusCluster> getFirewallStatusClusterList() {
        log.debug("Get all cluster configuration");
        
        String namedQuery = "getAllFirewallStatusCluster";
        Query query = em.createNamedQuery(namedQuery);
        return query.getResultList();
    }
    
    //TODO: Stastics Keys to be cleared?
    public int deleteClusterStatusById(String clusterId) {
        // The return value is only the second count. For example, 5 host rows and 1 cluster row
        // give 1, and the 5 appears only in the log.
        log.info("Deleting config for cluster: {}", clusterId);
        int results = deleteStatus("deleteHostStatusForCluster", clusterId);
        log.info("{} host status deleted for cluster {}", results, clusterId);
        
        results = deleteStatus("deleteFirewallStatusClusterByClusterId", clusterId);
        log.info("{} cluster status deleted for cluster {}", results, clusterId);

        return results;
    }
    
    /**
     * Both deletes share this helper, so each named query passed in must take a parameter called
     * clusterId.
     */
    private int deleteStatus(String namedQuery, String clusterId) {
        Query query = em.createNamedQuery(namedQuery);
        query.setParameter("clusterId", clusterId);
        return query.executeUpdate();
    }
    
    public List<FirewallStatusHost> getHostStatusList() {
        log.debug("Get firewall host status list");
        
        Query query = em.createNamedQuery("selectAllHostStatus");
        return query.getResultList();
    }
    
    /**
     * Get all distributed firewall configuration with at least the given version
     * @param  version -- minimum version of the configuration required.
     * @return -- List of firewall configuration persisted satisfying the version passed as parameter
     */
    public List<HostConfiguration> getHostWithMinVersion(int version) {
        log.debug("Get host with version {}",version);
        
        // The bound is inclusive: with version 3, hosts at versions 3, 4 and above are returned
        // and hosts at 2 are not.
        Query query = em.createNamedQuery("getProtectedHostWithMinVersion");
        query.setParameter("version", version);
        return query.getResultList();
    }
    
    /**
     * Get min version on the hosts which are configured
     * @return -- lowest persisted host configuration version
     */
    public Integer getMinVersionFromHost() {
        log.debug("Get min host version");
        
        // MIN over an empty table yields a single null, so this returns null rather than 0 when no
        // host is configured. The Integer return type carries that null through to the caller.
        Query query = em.createNamedQuery("getMinVersionFromHost");
        Integer version = (Integer)query.getSingleResult();
        return version;
    }
}
