/*
 * Stores and reads service insertion status records through one injected EntityManager, using
 * named queries whose names are the string constants. Status writes take a pessimistic write lock
 * on the SiHostPublishStatus, persist any child status through save, then merge the parent through
 * update. createSiHostPublishStatus only persists and takes no lock. Single-record lookups return
 * the first match or null, while aggregate lookups for generation numbers and times map a null
 * value to 0. No method begins a transaction, so each lock is held in the caller's transaction
 * until it commits or rolls back.
 */
package com.vmware.vshield.vsm.si.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.si.model.ServiceProfile;
import com.vmware.vshield.vsm.si.model.SiHostPublishStatus;
import com.vmware.vshield.vsm.si.model.SiPartnerContainerStatus;
import com.vmware.vshield.vsm.si.model.SiPartnerServiceProfileStatus;
import com.vmware.vshield.vsm.si.model.SiStatusContainer;
import com.vmware.vshield.vsm.si.model.SiStatusProfileSet;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.LockModeType;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.springframework.stereotype.Repository;

/**
 * Writes to an SiHostPublishStatus hold a pessimistic write lock on its row. Concurrent writers to
 * the same record therefore wait for each other until commit.
 */
@Repository
public class ServiceInsertionStatusDaoImpl implements ServiceInsertionStatusDao {

    /**
     * Package-private and shared by every method. Entities loaded or persisted through it stay
     * managed only while the caller's persistence context is open, and the lock calls below depend
     * on that.
     */
    @PersistenceContext
    EntityManager em;

    private static Logger log = Logger.getLogger();

    /**
     * Names of named queries. Each must match a query declared on a mapped entity, or
     * createNamedQuery throws IllegalArgumentException. The methods below cast these aggregate
     * results to Long, so each query must yield a Long or null.
     */
    public static final String GET_MAX_CONTAINER_GENNUM = "getMaxContainerDesiredGenerationNumber";
    public static final String GET_MAX_PROFILE_GENNUM = "getMaxProfileSetDesiredGenerationNumber";

    public static final String GET_MIN_CONTAINER_START_TIME = "getMinContainerStartTime";
    public static final String GET_MAX_CONTAINER_END_TIME = "getMaxContainerEndTime";

    public static final String GET_MIN_PROFILE_START_TIME = "getMinProfileSetStartTime";
    public static final String GET_MAX_PROFILE_END_TIME = "getMaxProfileSetEndTime";

    /**
     * These lookup queries take named parameters set in the methods below. A parameter name that
     * the query does not declare fails only when setParameter runs, not at startup.
     */
    public static final String GET_STATUS_FOR_CONT_HOST = "getStatusForContainerHost";
    public static final String GET_STATUS_FOR_CONT_CLUSTER = "getStatusForContainerCluster";
    public static final String GET_PARTNER_STATUS_FOR_SERVICEPROFILE =
        "getPartnerStatusForServiceProfile";
    public static final String GET_PARTNER_STATUS_FOR_CONT_SERVICEPROFILE =
        "getStatusForContainerServiceProfile";
    public static final String GET_ALL_STATUS_FOR_CONTAINER = "getAllStatusForContainer";
    public static final String GET_ALL_STATUS_FOR_CLUSTER = "selectAllStatusForCluster";
    public static final String GET_ALL_STATUS_FOR_HOST = "selectAllStatusForHost";

    public static final String GET_PROFILES_BY_SERVICE_GENNUM = "findProfilesByServiceForGenNum";
    public static final String GET_STATUS_BY_SERVICE_GENNUM = "findStatusByServiceForGenNum";

    public static final String GET_ALL_PARTNER_SERVICE_PROFILE_STATUS =
        "selectAllPartnerServiceProfileStatus";
    public static final String GET_ALL_PARTNER_CONTAINER_STATUS = "selectAllPartnerContainerStatus";
    public static final String GET_PARTNER_GENNUM_BY_CONTAINER = "getPartnerGenNumForContainer";

    /**
     * Spring creates the bean by reflection and injects em.
     */
    ServiceInsertionStatusDaoImpl() {

    }

    @Override
    public void createSiHostPublishStatus(SiHostPublishStatus siStatus) {
        // The new record becomes managed, so a later lock on it in the same persistence context
        // can succeed. The insert itself may not run until flush or commit.
        em.persist(siStatus);
        log.debug("created siPublishStatus on request...");
    }

    @Override
    public void addSiHostStatus(SiHostPublishStatus siStatus, SiStatusProfileSet profileSetStatus) {
        // Lock first, so the row stays held while the child is persisted and siStatus is merged.
        // lock needs a managed entity and an active transaction, otherwise it throws.
        em.lock(siStatus, LockModeType.PESSIMISTIC_WRITE);
        // profileSetStatus goes through persist, so it must be a new entity, not one loaded
        // earlier. The merge afterwards writes siStatus's own changes at flush, while the lock is
        // still held.
        save(profileSetStatus);
        update(siStatus);
        log.debug("adding profileset Status....");
    }

    @Override
    public void addSiContainerStatus(SiHostPublishStatus siStatus, SiStatusContainer contStatus) {
        // Same lock, persist, merge order as addSiHostStatus.
        em.lock(siStatus, LockModeType.PESSIMISTIC_WRITE);
        // contStatus must also be new. Only the lock and merge touch siStatus, so any link between
        // the two objects has to be set by the caller beforehand.
        save(contStatus);
        update(siStatus);
        log.debug("adding contaienrSet Status...");
    }

    public void save(Object vf) {
        // Plain persist, with no lock or logging. Generated ids and constraint violations may only
        // appear at flush.
        em.persist(vf);
    }

    public Object update(Object vf) {
        log.debug(new StringBuilder("Updating object : ").append(vf).toString());
        // Returns the managed copy; an argument that was detached stays detached.
        return em.merge(vf);
    }

    @Override
    public void updateSiHostPublishStatus(SiHostPublishStatus siStatus) {
        // Locking before merging keeps other transactions from changing the row in between. The
        // merged instance is not returned.
        em.lock(siStatus, LockModeType.PESSIMISTIC_WRITE);
        // siStatus must already be managed for lock to accept it. The merge result is discarded,
        // and that is harmless here because the argument is already managed.
        em.merge(siStatus);
        log.debug("updated siPublishStatus on response...");
    }

    @Override
    public SiHostPublishStatus getSiHostPublishStatus(String containerId, String hostId) {
        Query query = em.createNamedQuery(GET_STATUS_FOR_CONT_HOST);
        query.setParameter("containerId", containerId);
        query.setParameter("hostId", hostId);
        // Returns the first match, or null when there is none. Unlike getSingleResult, this
        // accepts zero or several rows. Which row comes first depends on the named query's
        // ordering.
        List<SiHostPublishStatus> statusList = query.getResultList();
        if (statusList != null && !statusList.isEmpty()) {
            return statusList.get(0);
        }
        return null;
    }

    @Override
    public List<SiHostPublishStatus> getSiHostPublishStatusByCluster(String containerId,
            String clusterId) {
        Query query = em.createNamedQuery(GET_STATUS_FOR_CONT_CLUSTER);
        query.setParameter("containerId", containerId);
        query.setParameter("clusterId", clusterId);
        // Returns getResultList as is: every matching row, or an empty list, with no first-match
        // reduction and no lock.
        return query.getResultList();
    }

    @Override
    public SiPartnerServiceProfileStatus getPartnerServiceProfileStatus(String serviceprofileId) {
        Query query = em.createNamedQuery(GET_PARTNER_STATUS_FOR_SERVICEPROFILE);
        query.setParameter("serviceprofileId", serviceprofileId);
        // First match or null, as in getSiHostPublishStatus.
        List<SiPartnerServiceProfileStatus> statusList = query.getResultList();
        if (statusList != null && !statusList.isEmpty()) {
            return statusList.get(0);
        }
        return null;
    }

    @Override
    public SiPartnerContainerStatus getPartnerContainerStatus(String containerId,
            String serviceprofileId) {
        Query query = em.createNamedQuery(GET_PARTNER_STATUS_FOR_CONT_SERVICEPROFILE);
        query.setParameter("containerId", containerId);
        query.setParameter("serviceprofileId", serviceprofileId);
        // First match or null, as in getSiHostPublishStatus, but the match must fit both
        // containerId and serviceprofileId.
        List<SiPartnerContainerStatus> statusList = query.getResultList();
        if (statusList != null && !statusList.isEmpty()) {
            return statusList.get(0);
        }
        return null;
    }

    @Override
    public List<ServiceProfile> getProfilesByServiceForGenNum(String serviceId,
            Long generationNumber) {
        Query query = em.createNamedQuery(GET_PROFILES_BY_SERVICE_GENNUM);
        query.setParameter("serviceId", serviceId);
        // The parameter name here is desiredGenerationNumber, while the status query below uses
        // realizedGenerationNumber. Each must match the name declared in its own query.
        query.setParameter("desiredGenerationNumber", generationNumber);
        List<ServiceProfile> profileList = query.getResultList();
        return profileList;
    }

    @Override
    public List<SiPartnerContainerStatus> getPartnerContainerStatusByServiceForGenNum(
            String serviceId, Long realizedGenerationNumber) {
        Query query = em.createNamedQuery(GET_STATUS_BY_SERVICE_GENNUM);
        query.setParameter("serviceId", serviceId);
        // Rows come back in whatever order the named query defines. No filtering or sorting is
        // done here.
        query.setParameter("realizedGenerationNumber", realizedGenerationNumber);
        List<SiPartnerContainerStatus> contList = query.getResultList();
        return contList;
    }

    @Override
    public List<SiHostPublishStatus> getAllStatusForCluster(String clusterId) {
        Query query = em.createNamedQuery(GET_ALL_STATUS_FOR_CLUSTER);
        query.setParameter("clusterId", clusterId);
        return query.getResultList();
    }

    @Override
    public List<SiHostPublishStatus> getAllStatusForHost(String hostId) {
        Query query = em.createNamedQuery(GET_ALL_STATUS_FOR_HOST);
        query.setParameter("hostId", hostId);
        return query.getResultList();
    }

    @Override
    public List<SiHostPublishStatus> getAllStatusForContainer(String containerId) {
        Query query = em.createNamedQuery(GET_ALL_STATUS_FOR_CONTAINER);
        query.setParameter("containerId", containerId);
        return query.getResultList();
    }

    @Override
    public Long getContainerGenerationNumber() {
        Query query = em.createNamedQuery(GET_MAX_CONTAINER_GENNUM);
        // getSingleResult throws when the query returns no row or several rows. Only a null value
        // inside a single row is turned into 0.
        Long genNum = (Long) query.getSingleResult();
        // The ternary's type is long, and genNum is unboxed only when it is non-null. So a null
        // result, as from an empty table, gives 0 instead of a NullPointerException.
        return genNum == null ? 0 : genNum;
    }

    @Override
    public Long getHostGenerationNumber() {
        Query query = em.createNamedQuery(GET_MAX_PROFILE_GENNUM);
        // Same null-to-0 mapping as getContainerGenerationNumber, read from the profile-set
        // maximum query.
        Long genNum = (Long) query.getSingleResult();
        return genNum == null ? 0 : genNum;
    }

    @Override
    public Long getContainerStartTime() {
        Query query = em.createNamedQuery(GET_MIN_CONTAINER_START_TIME);
        // A null result, as MIN gives over no rows, is reported as 0. Callers cannot tell a stored
        // 0 from no data.
        Long time = (Long) query.getSingleResult();
        return time == null ? 0 : time;
    }

    @Override
    public Long getContainerEndTime() {
        Query query = em.createNamedQuery(GET_MAX_CONTAINER_END_TIME);
        // A null maximum, as over no rows, gives 0, so an empty table and a stored end time of 0
        // look the same.
        Long time = (Long) query.getSingleResult();
        return time == null ? 0 : time;
    }

    @Override
    public Long getHostStartTime() {
        Query query = em.createNamedQuery(GET_MIN_PROFILE_START_TIME);
        // Profile-set counterpart of getContainerStartTime, with the same null-to-0 mapping.
        Long time = (Long) query.getSingleResult();
        return time == null ? 0 : time;
    }

    @Override
    public Long getHostEndTime() {
        Query query = em.createNamedQuery(GET_MAX_PROFILE_END_TIME);
        Long time = (Long) query.getSingleResult();
        return time == null ? 0 : time;
    }

    @Override
    public List<SiPartnerServiceProfileStatus> getAllPartnerServiceProfileStatus() {
        Query query = em.createNamedQuery(GET_ALL_PARTNER_SERVICE_PROFILE_STATUS);
        // Loads every row with no paging and no parameters, so the result grows with the table.
        List<SiPartnerServiceProfileStatus> profileStatusList = query.getResultList();
        return profileStatusList;
    }

    @Override
    public List<SiPartnerContainerStatus> getAllPartnerContainerStatus() {
        Query query = em.createNamedQuery(GET_ALL_PARTNER_CONTAINER_STATUS);
        // Unfiltered read of all partner container status rows, like
        // getAllPartnerServiceProfileStatus.
        List<SiPartnerContainerStatus> containerStatusList = query.getResultList();
        return containerStatusList;
    }

    @Override
    public Long getGenerationNumberPartnerByContainerId(String containerId) {
        Query query = em.createNamedQuery(GET_PARTNER_GENNUM_BY_CONTAINER);
        query.setParameter("containerId", containerId);
        // getSingleResult still throws when the query returns no row at all; only a null value
        // becomes 0.
        Long genNum = (Long) query.getSingleResult();
        return genNum == null ? 0 : genNum;
    }

}
