/*
 * Reads and writes host key records with JPA. They can be looked up by host id or node id, listed,
 * counted, or filtered by a node sync status. No method opens a transaction, so writes rely on one
 * the caller supplies.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.utils.QueryUtils;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.HostKey;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.springframework.stereotype.Repository;

@Repository
public class HostKeyDao {
    private static final Logger logger = Logger.getLogger();

    @PersistenceContext
    private EntityManager entityManager;

    public HostKey getHostKey(String hostId) {
        List<HostKey> queryResult = QueryUtils.createNamedQuery(entityManager, HostKey.class,
                "getByHostId", hostId).getResultList();
        if (queryResult.isEmpty()) {
            return null;
        }
        // Single-result lookups return null when nothing matches. The one-row expectation is
        // checked only when the JVM runs with assertions enabled; otherwise the first row is
        // returned.
        assert queryResult.size() == 1;
        return queryResult.get(0);
    }

    public HostKey getHostKeyByNodeId(String nodeId) {
        List<HostKey> queryResult = QueryUtils.createNamedQuery(entityManager, HostKey.class,
                "getHostKeyByNodeId", nodeId).getResultList();
        if (queryResult.isEmpty()) {
            return null;
        }
        assert queryResult.size() == 1;
        return queryResult.get(0);
    }
    
    public List<String> getAllHostsId() {
        List<String> queryResult = QueryUtils.createNamedQuery(entityManager, String.class,
                "getAllHostsId").getResultList();
        return queryResult;
    }
    
    public void addHostKey(HostKey hostKey) {
        entityManager.persist(hostKey);
    }

    public void updateHostKey(HostKey hostKey) {
        // The managed copy returned by merge is discarded, so the passed object is not made
        // managed.
        entityManager.merge(hostKey);
        logger.info("host key updated: {}", hostKey);
    }
    
    public void removeHostKey(HostKey hostKey) {
        // remove needs an instance managed by the current persistence context, such as one read
        // through this DAO in the same transaction.
        entityManager.remove(hostKey);
        logger.info("host key removed: {}", hostKey);
    }
    
    public int getTotalNumberOfHostKeys() {
        List<Long> queryResult = QueryUtils.createNamedQuery(entityManager, Long.class,
                "getHostKeyNumbers").getResultList();
        // The count arrives as a Long, and -1 signals a null list or a null first value. The cast
        // to int keeps the low 32 bits, so a count of 3 returns 3.
        if(queryResult != null && queryResult.get(0) != null){
            Long val = queryResult.get(0); 
            return (int)val.longValue();
        }
        return -1;
    }
    
    public List<HostKey> getAllHostKeys() {
        List<HostKey> hosts = QueryUtils.createNamedQuery(entityManager, HostKey.class,
                "getAllHostKeys").getResultList();
        return hosts;
    }
    
    public void removeAll() {
        Query daQuery = entityManager.createNamedQuery("deleteAllHostKey");
        // The bulk delete runs directly in the database and does not detach or update host keys
        // already loaded in the persistence context.
        daQuery.executeUpdate();
    }
    
    public List<HostKey> getAllUnTaggedHostKeys(String nodeSyncStatus) {
        List<HostKey> hosts = QueryUtils.createNamedQuery(entityManager, HostKey.class,
                "getUnTaggedHostKeys", nodeSyncStatus).getResultList();
        return hosts; 
    }
    
    public int getAllUnTaggedHostKeyCount(String nodeSyncStatus) {
        List<Long> queryResult = QueryUtils.createNamedQuery(entityManager, Long.class,
                "countUnTaggedHostKeys", nodeSyncStatus).getResultList();
        // Same conversion as the total count: a Long narrowed to int, or -1 when the list or its
        // first value is null.
        if(queryResult != null && queryResult.get(0) != null){
            Long val = queryResult.get(0); 
            return (int)val.longValue();
        }
        return -1;
    }
}
