/*
 * Stores and queries VdnCluster records through JPA, and resolves switch and host ids with native
 * SQL over the vdn_vds_context, vdn_cluster_vds_contexts, vdn_cluster and xvs_host_info tables.
 * addOrUpdateVdnCluster first looks the cluster up by id, then either updates the managed record
 * or falls through to addVdnCluster. Methods marked MANDATORY must run inside a transaction the
 * caller has already opened. Single-row lookups return null when nothing matches, getAllClusters
 * returns null when empty, and the other list queries return an empty list.
 */
package com.vmware.vshield.vsm.vdn.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.utils.QueryUtils;
import com.vmware.vshield.vsm.vdn.model.VdnCluster;
import com.vmware.vshield.vsm.vdn.model.VdsContext;

import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * The native Query.getResultList calls return a raw List that is assigned to typed lists, which
 * would otherwise warn.
 */
@SuppressWarnings("unchecked")
@Repository
public class VdnClusterDao {
    @PersistenceContext
    private EntityManager            entityManager;

    private static Logger            logger = Logger.getLogger();

    VdnClusterDao() {
    }

    /**
     * With MANDATORY propagation, Spring rejects the call when no transaction is active instead of
     * starting one.
     */
    @Transactional(propagation = Propagation.MANDATORY)
    public void addVdnCluster(final VdnCluster vdnCluster) {
        entityManager.persist(vdnCluster);
    }

    @Transactional(propagation = Propagation.MANDATORY)
    public void addOrUpdateVdnCluster(final VdnCluster vdnCluster) {
        // Reusing the record found by cluster id keeps one row per cluster rather than persisting
        // a duplicate.
        VdnCluster curVdnCluster = findByClusterId(vdnCluster
                .getClusterId());

        if (curVdnCluster != null) {

            // reuse the existing record
            curVdnCluster.setClusterId(vdnCluster.getClusterId());
            curVdnCluster.setIpPoolId(vdnCluster.getIpPoolId());
            curVdnCluster.setVlanId(vdnCluster.getVlanId());
            curVdnCluster.setVmknicCount(vdnCluster.getVmknicCount());
            // Incoming VDS contexts are added to the existing record one by one, and none of its
            // current contexts are removed here.
            for (VdsContext vdsContext : vdnCluster.getVdsContexts()) {
                curVdnCluster.addVdsContext(vdsContext);
            }
            entityManager.merge(curVdnCluster);
            logger.debug("Updating the existing VdnCluster record for cluster {}",
                    new Object[] { vdnCluster.getClusterId() });
            return;
        }
        // No record exists for this cluster id yet, so the given entity is persisted as a new row.
        addVdnCluster(vdnCluster);
        logger.debug("Adding new VdnCluster record for cluster {}", new Object[] { vdnCluster
                .getClusterId() });
    }

    @Transactional(propagation = Propagation.MANDATORY)
    public void deleteVdnCluster(final VdnCluster vdnCluster) {
        entityManager.remove(vdnCluster);
    }

    @Transactional(propagation = Propagation.MANDATORY)
    public VdnCluster findByClusterId(final String clusterId) {

        List<VdnCluster> vdnClusters = null;
        vdnClusters = QueryUtils.createNamedQuery(entityManager, VdnCluster.class,
                "findVdnCluster", clusterId).getResultList();

        // With no match the result is null; the assert expects at most one row per cluster id, but
        // it runs only with assertions enabled, and otherwise the first row is returned.
        if (vdnClusters.isEmpty()) {
            return null;
        }

        assert (vdnClusters.size() == 1);

        return vdnClusters.get(0);
    }

    @Transactional(propagation = Propagation.MANDATORY)
    public List<VdnCluster> getAllClusters() {
        List<VdnCluster> vdnClusters = null;
        vdnClusters = QueryUtils.createNamedQuery(entityManager, VdnCluster.class,
                "getAllVdnClusters").getResultList();

        // Unlike the other list queries, an empty result here becomes null, so callers must check
        // for null before iterating.
        if (vdnClusters.isEmpty()) {
            return null;
        }

        return vdnClusters;
    }

    @Transactional(propagation = Propagation.MANDATORY)
    public List<VdnCluster> findClustersByVlanId(final long switchId, final int vlanId) {

        List<VdnCluster> vdnClusters = null;

        vdnClusters = QueryUtils.createNamedQuery(entityManager, VdnCluster.class,
                "findVdnClustersUsingVdsContextVlan", switchId, vlanId).getResultList();

        if (vdnClusters.isEmpty()) {
            // Collections.emptyList() is immutable, so callers cannot add to the list returned on
            // an empty result.
            return Collections.emptyList();
        }

        return vdnClusters;

    }

    @Transactional(propagation = Propagation.MANDATORY)
    public List<VdnCluster> findClustersNotUsingVlanId(final long switchId, final int vlanId) {

        List<VdnCluster> vdnClusters = null;

        vdnClusters = QueryUtils.createNamedQuery(entityManager, VdnCluster.class,
                "findVdnClustersUsingVdsContextWithoutVlan", switchId, vlanId).getResultList();

        if (vdnClusters.isEmpty()) {
            return Collections.emptyList();
        }

        return vdnClusters;

    }

    /**
     * Runs in a read-only transaction of its own when none is active, unlike the MANDATORY
     * methods.
     */
    @Transactional(readOnly = true)
    public List<String> findClustersUsingDvs(String dvsId) {
        List<String> clusters = QueryUtils.createNamedQuery(entityManager, String.class,
                "getClustersUsingDvs", dvsId).getResultList();
        if (clusters.isEmpty()) {
            return Collections.emptyList();
        } else {
            return clusters;
        }
    }

    public String findSwitchIdForCluster(String clusterId) {

        // The nested IN subqueries walk cluster_id to vdn_cluster.id, then through the join table
        // to VDS context ids, and finally to switch_id.
        String selectionQuery = "select switch_id from vdn_vds_context where id in ( select vds_context_id_fk from vdn_cluster_vds_contexts where vdn_cluster_id_fk in (select id from vdn_cluster where cluster_id = ?)) ";
        Query query = entityManager.createNativeQuery(selectionQuery);
        query.setParameter(1, clusterId);
        List<String> switchIds = query.getResultList();
        if (switchIds.size() == 0) {
            return null;
        } else {
            // If a cluster maps to several switches and assertions are off, the first switch id
            // returned by the database is used.
            assert (switchIds.size() == 1);
            return switchIds.get(0);
        }
    }

    public String findSwitchIdForHost(String hostId) {

        // Finds out switch id from vdn_vds_context table based on a hostId
        String selectionQuery = "select switch_id from vdn_vds_context where id in ( select vds_context_id_fk from vdn_cluster_vds_contexts where vdn_cluster_id_fk in (select id from vdn_cluster where cluster_id in (select cluster_id from xvs_host_info where host_id= ?))) ";
        Query query = entityManager.createNativeQuery(selectionQuery);
        query.setParameter(1, hostId);
        List<String> switchIds = query.getResultList();
        if (switchIds.size() == 0) {
            return null;
        } else {
            assert (switchIds.size() == 1);
            return switchIds.get(0);
        }
    }

    /**
     * Reads host ids straight from xvs_host_info by cluster id, so a cluster with no hosts yields
     * an empty list, not null.
     */
    public List<String> getHostIdsByCluster(String clusterId) {
        String selectionQuery = "select host_id from xvs_host_info where cluster_id = ?";
        Query query = entityManager.createNativeQuery(selectionQuery);
        query.setParameter(1, clusterId);
        List<String> hostIds = query.getResultList();
        if (hostIds.size() == 0) {
            return Collections.emptyList();
        } else {
            return hostIds;
        }
    }
}
