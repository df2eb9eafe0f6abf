/*
 * Stores, updates, deletes and looks up one system-stats record per controller through JPA, keyed
 * by controller id. The write methods run only inside a transaction the caller already holds.
 * Delete uses the lookup to get a managed instance before removing it.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.utils.QueryUtils;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerSystemStatsInfo;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class ControllerSystemStatsDao {
    private static final Logger logger = Logger.getLogger();

    @PersistenceContext
    private EntityManager entityManager;

    /**
     * MANDATORY makes Spring throw when no transaction is active instead of starting one.
     */
    @Transactional(propagation=Propagation.MANDATORY)
    public void addControllerSystemStats(ControllerSystemStatsInfo systemStatsInfo) {
        entityManager.persist(systemStatsInfo);
    }

    @Transactional(propagation=Propagation.MANDATORY)
    public void updateControllerSystemStats(ControllerSystemStatsInfo systemStatsInfo) {
        // merge copies the state onto a managed instance, but the argument itself stays detached.
        entityManager.merge(systemStatsInfo);
    }

    @Transactional(propagation=Propagation.MANDATORY)
    public void deleteControllerSystemStats(String controllerId) {
        ControllerSystemStatsInfo systemStatsInfo = getControllerSystemStatsByControllerId(controllerId);
        // A missing record is logged and skipped, and no exception reaches the caller.
        if(systemStatsInfo == null) {
            logger.error("The system stats for controller {} does not exist, cannot process the deletion.", controllerId);
            return;
        }        
        entityManager.remove(systemStatsInfo);
    }
    
    public ControllerSystemStatsInfo getControllerSystemStatsByControllerId(String controllerId) {
        List<ControllerSystemStatsInfo> results = QueryUtils.createNamedQuery(entityManager, ControllerSystemStatsInfo.class,
                "getSystemStatsByControllerId", controllerId).getResultList();
        // Returns null when nothing matches, and the first row when several match.
        return (results.isEmpty() ? null : results.get(0));
    }
}
