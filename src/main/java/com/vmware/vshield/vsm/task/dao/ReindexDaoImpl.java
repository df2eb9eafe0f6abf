/*
 * Runs native SQL through the injected EntityManager. One query lists index names from a database
 * function given the bloat percentage and size thresholds. The other rebuilds a named index with a
 * REINDEX statement.
 */
package com.vmware.vshield.vsm.task.dao;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class ReindexDaoImpl implements ReindexDao {

    @PersistenceContext
    private EntityManager em;
    
    @Override
    public List<String> getBloatedIndexList(int indexBloatPct,int indexBloatSize) {
        // The function's result rows are returned directly as the list of names.
        Query query =
            em.createNativeQuery("select get_index_names(:indexBloatPct,:indexBloatSize)");
        query.setParameter("indexBloatPct", indexBloatPct);
        query.setParameter("indexBloatSize", indexBloatSize);
        
        return query.getResultList();
    }

    @Override
    @Transactional
    public void reindex(String indexName) {
        String cmd = new StringBuilder("Reindex index ").append(indexName).toString();
        Query query =
            em.createNativeQuery(cmd);
        
        query.executeUpdate(); 
    }
}
