/*
 * Stores, removes and looks up VdnVmknicPortgroup entities through the injected JPA EntityManager.
 * Every method uses Propagation.MANDATORY, so the caller must already hold a Spring transaction; a
 * call made outside one throws instead of starting a new one. Each finder runs a named query
 * through QueryUtils.createNamedQuery with positional arguments. It returns null when nothing
 * matches and otherwise the first row.
 */
package com.vmware.vshield.vsm.vdn.dao;

import com.vmware.vshield.vsm.utils.QueryUtils;
import com.vmware.vshield.vsm.vdn.model.VdnVmknicPortgroup;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * DAO class for VdnVmknicPortgroup providing database functionality to interact
 * between the VdnVmknicPortgroup model and the DB
 */
@Repository
public class VdnVmknicPortgroupDao {

    @PersistenceContext
    private EntityManager entityManager;

    @Transactional(
            propagation = Propagation.MANDATORY)
    public void addVdnVmknicPortgroup(VdnVmknicPortgroup vmkPg) {
        // persist only makes the entity managed; the row is written when the caller's transaction
        // flushes or commits.
        entityManager.persist(vmkPg);
    }

    @Transactional(
            propagation = Propagation.MANDATORY)
    public void deleteVdnVmknicPortgroup(VdnVmknicPortgroup vmkPg) {
        // remove needs a managed entity, so vmkPg should come from a finder within the same
        // transaction.
        entityManager.remove(vmkPg);
    }

    @Transactional(
            propagation = Propagation.MANDATORY)
    public VdnVmknicPortgroup findPortgroupByVlanId(int vlanId, String switchId) {
        @SuppressWarnings("unchecked")
        List<VdnVmknicPortgroup> portgroups = QueryUtils.createNamedQuery(
                entityManager, VdnVmknicPortgroup.class,
                "findPortgroupByVlanId", vlanId, switchId).getResultList();

        if (portgroups.isEmpty()) {
            return null;
        } else {
            // The JVM disables assertions by default, so a duplicate match normally goes
            // unreported and the first row in result order is returned.
            assert portgroups.size() == 1;
            return portgroups.get(0);
        }
    }

    @Transactional(
            propagation = Propagation.MANDATORY)
    public VdnVmknicPortgroup findPortgroupByMoId(String moid, String switchId) {
        @SuppressWarnings("unchecked")
        List<VdnVmknicPortgroup> portgroups = QueryUtils.createNamedQuery(
                entityManager, VdnVmknicPortgroup.class,
                "findPortgroupByMoIdAndSwitchId", moid, switchId)
                .getResultList();

        if (portgroups.isEmpty()) {
            return null;
        } else {
            assert portgroups.size() == 1;
            return portgroups.get(0);
        }
    }

    @Transactional(
            propagation = Propagation.MANDATORY)
    public VdnVmknicPortgroup findPortgroupByMoId(String moid) {
        @SuppressWarnings("unchecked")
        List<VdnVmknicPortgroup> portgroups = QueryUtils.createNamedQuery(
                entityManager, VdnVmknicPortgroup.class,
                "findPortgroupByMoId", moid).getResultList();

        if (portgroups.isEmpty()) {
            return null;
        } else {
            assert portgroups.size() == 1;
            return portgroups.get(0);
        }
    }

    @Transactional(
            propagation = Propagation.MANDATORY)
    public VdnVmknicPortgroup findPortgroupBySwitchId(String switchid) {
        @SuppressWarnings("unchecked")
        List<VdnVmknicPortgroup> portgroups = QueryUtils.createNamedQuery(
                entityManager, VdnVmknicPortgroup.class,
                "findPortgroupBySwitchId", switchid).getResultList();

        if (portgroups.isEmpty()) {
            return null;
        } else {
            assert portgroups.size() == 1;
            return portgroups.get(0);
        }
    }

    VdnVmknicPortgroupDao() {
    }
}
