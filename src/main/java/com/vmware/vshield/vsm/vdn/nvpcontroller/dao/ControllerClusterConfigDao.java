/*
 * Reads and writes a controller cluster's DNS, NTP and syslog settings through a JPA entity
 * manager. Each setting type has a read-all method backed by a named query, plus persist and
 * remove; syslog also has a bulk delete and a merge-based update. Reads join whatever transaction
 * the caller has, but every write requires one already open, so writes must come from
 * transactional code.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dao;

import com.vmware.vshield.vsm.utils.QueryUtils;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerClusterDns;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerClusterNtp;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerClusterSyslog;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class ControllerClusterConfigDao {
    @PersistenceContext
    private EntityManager entityManager;

    /*
     * Manage DNS
     */
    public List<ControllerClusterDns> getAllDns() {
        TypedQuery<ControllerClusterDns> q =
                QueryUtils.createNamedQuery(entityManager, ControllerClusterDns.class, "getAllClusterDns");

        // An empty table gives an empty list, not null.
        List<ControllerClusterDns> rs = q.getResultList();
        return rs;
    }

    /**
     * MANDATORY throws if no transaction is active instead of starting one, so the insert commits
     * together with the caller's other changes.
     */
    @Transactional(propagation = Propagation.MANDATORY)
    public void saveDns(ControllerClusterDns controllerClusterDns) {
        entityManager.persist(controllerClusterDns);
    }

    @Transactional(propagation = Propagation.MANDATORY)
    public void removeDns(ControllerClusterDns controllerClusterDns) {
        // remove accepts only a managed entity, so pass one loaded in the same transaction, for
        // example from getAllDns.
        entityManager.remove(controllerClusterDns);
    }

    /*
     * Manage NTP
     */
    public List<ControllerClusterNtp> getAllNtp() {
        TypedQuery<ControllerClusterNtp> q =
                QueryUtils.createNamedQuery(entityManager, ControllerClusterNtp.class, "getAllClusterNtp");

        List<ControllerClusterNtp> rs = q.getResultList();
        return rs;
    }

    @Transactional(propagation = Propagation.MANDATORY)
    public void saveNtp(ControllerClusterNtp controllerClusterNtp) {
        entityManager.persist(controllerClusterNtp);
    }

    @Transactional(propagation = Propagation.MANDATORY)
    public void removeNtp(ControllerClusterNtp controllerClusterNtp) {
        entityManager.remove(controllerClusterNtp);
    }

    /*
     * Manage SYSLOG
     */
    public List<ControllerClusterSyslog> getAllSyslog() {
        TypedQuery<ControllerClusterSyslog> q =
                QueryUtils.createNamedQuery(entityManager, ControllerClusterSyslog.class,
                        "getAllClusterSyslog");

        List<ControllerClusterSyslog> rs = q.getResultList();
        return rs;
    }

    @Transactional(propagation = Propagation.MANDATORY)
    public void dropAllSyslog() {
        // The bulk delete bypasses the persistence context, so syslog entities already loaded in
        // this transaction are not marked removed.
        Query q = entityManager.createNamedQuery("dropAllClusterSyslog");
        q.executeUpdate();
    }

    @Transactional(propagation = Propagation.MANDATORY)
    public void saveSyslog(ControllerClusterSyslog controllerClusterSyslog) {
        entityManager.persist(controllerClusterSyslog);
    }

    @Transactional(propagation = Propagation.MANDATORY)
    public void removeSyslog(ControllerClusterSyslog controllerClusterSyslog) {
        entityManager.remove(controllerClusterSyslog);
    }

    @Transactional(propagation = Propagation.MANDATORY)
    public void updateSyslog(ControllerClusterSyslog dbSyslog) {
        // merge copies this state onto a managed instance; the returned copy is dropped, so a
        // detached argument stays detached.
        entityManager.merge(dbSyslog);
    }

}
