/*
 * Persists, merges, removes and looks up PtepCluster and PtepClusterHost entities through one
 * container-injected JPA EntityManager. The write methods need a Spring transaction that is
 * already open, so callers must start one first. The static aroundBody methods repeat those writes
 * so that the AspectJ closures can run them. The read methods run named queries through
 * QueryUtils, and the single-result lookups return the first row, or null when nothing matches.
 */
package com.vmware.vshield.vsm.vdn.dao;

import com.vmware.vshield.vsm.utils.QueryUtils;
import com.vmware.vshield.vsm.vdn.model.PtepCluster;
import com.vmware.vshield.vsm.vdn.model.PtepClusterHost;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class PtepClusterDao {
    /**
     * The persistence container injects this field, and every method here uses it, including the
     * static bodies.
     */
    @PersistenceContext
    private EntityManager entityManager;

    PtepClusterDao() {

    }

    /**
     * MANDATORY propagation makes Spring throw when no transaction is active instead of opening
     * one. The same holds for each of the other write methods.
     */
    @Transactional(propagation = Propagation.MANDATORY)
    public void addPtepCluster(PtepCluster ptepCluster) {
        entityManager.persist(ptepCluster);
    }

    @Transactional(propagation = Propagation.MANDATORY)
    public void addPtepClusterHost(PtepClusterHost host) {
        entityManager.persist(host);
    }

    @Transactional(propagation = Propagation.MANDATORY)
    public void updatePtepCluster(PtepCluster ptepCluster) {
        // The managed instance that merge returns is thrown away, so callers keep working with the
        // object they passed in.
        entityManager.merge(ptepCluster);
    }

    @Transactional(propagation = Propagation.MANDATORY)
    public void deletePtepClusterHost(PtepClusterHost host) {
        // JPA remove needs a managed instance, and a detached host makes it throw
        // IllegalArgumentException.
        entityManager.remove(host);
    }

    @Transactional(propagation = Propagation.MANDATORY)
    public void deletePtepCluster(PtepCluster ptepCluster) {
        entityManager.remove(ptepCluster);
    }
    public List<String> getAllPtepClusterHostIds() {
        return QueryUtils.createNamedQuery(this.entityManager, String.class, "getAllPtepClusterHostIds")
                .getResultList();
    }

    /**
     * Returns id strings, not host entities, from the named query filtered by the cluster moid.
     */
    public List<String> getPtepClusterHostsByClusterMoid(String ptepClusterMoid) {
        return QueryUtils.createNamedQuery(this.entityManager, String.class, "getPtepClusterHostIdsByClusterMoid",ptepClusterMoid)
                .getResultList();
    }

    public List<PtepCluster> getAllPtepClustersWithoutHosts() {
        return QueryUtils.createNamedQuery(this.entityManager, PtepCluster.class, "getAllPtepClusters")
                .getResultList();
    }
    public PtepClusterHost getClusterHostByHostMoid(String hostMoid) {
        List<PtepClusterHost> hosts = QueryUtils.createNamedQuery(this.entityManager, PtepClusterHost.class, "getPtepClusterHostByHostMoid", hostMoid)
                .getResultList();
        // With no match this returns null. With several matches only the first row, in query
        // order, is returned.
        if(hosts.isEmpty())
            return null;
        return hosts.get(0);
    }
    public PtepCluster getPtepClusterByName(String clusterName) {
        List<PtepCluster> ptepclusters = QueryUtils.createNamedQuery(this.entityManager, PtepCluster.class, "getPtepClusterByName", clusterName)
                .getResultList();
        if(ptepclusters.isEmpty())
            return null;
        return ptepclusters.get(0);
    }
    public PtepCluster getPtepClusterByMoid(String clusterMoid) {
        List<PtepCluster> ptepclusters = QueryUtils.createNamedQuery(this.entityManager, PtepCluster.class, "getPtepClusterByMoid", clusterMoid)
                .getResultList();
        if(ptepclusters.isEmpty())
            return null;
        return ptepclusters.get(0);
    }

    // Transaction bodies run by the around closures
    static final void addPtepCluster_aroundBody0(PtepClusterDao dao, PtepCluster ptepCluster) {
        // This does the same persist as addPtepCluster, but it goes through the dao argument
        // because a static method has no this.
        dao.entityManager.persist(ptepCluster);
    }

    static final void addPtepClusterHost_aroundBody2(PtepClusterDao dao, PtepClusterHost host) {
        dao.entityManager.persist(host);
    }

    static final void updatePtepCluster_aroundBody4(PtepClusterDao dao, PtepCluster ptepCluster) {
        dao.entityManager.merge(ptepCluster);
    }

    static final void deletePtepClusterHost_aroundBody6(PtepClusterDao dao, PtepClusterHost host) {
        dao.entityManager.remove(host);
    }

    static final void deletePtepCluster_aroundBody8(PtepClusterDao dao, PtepCluster ptepCluster) {
        dao.entityManager.remove(ptepCluster);
    }
}
