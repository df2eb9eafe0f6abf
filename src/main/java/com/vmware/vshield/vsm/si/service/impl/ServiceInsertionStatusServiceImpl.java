/*
 * Tracks the progress of service-insertion publishes for each container and host pair, and of
 * partner service profiles and partner containers, in status records read and written through the
 * two DAOs. A publish request stamps a start time and a desired generation number on either the
 * container part or the profile-set part of a SiHostPublishStatus, creating the record when none
 * exists yet. A later host response fills in the realized generation, end time, error code and
 * message on that same part. Status reads build a ServiceInsertionStatus over every record, or
 * over chosen containers narrowed to one host or cluster. Partner status follows the same
 * add-then-update order, and the delete handlers drop records when a container or host goes away.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.si.dao.ServiceInsertionDao;
import com.vmware.vshield.vsm.si.dao.ServiceInsertionStatusDao;
import com.vmware.vshield.vsm.si.messaging.service.SIMessageType;
import com.vmware.vshield.vsm.si.model.ServiceInsertionStatus;
import com.vmware.vshield.vsm.si.model.ServiceProfile;
import com.vmware.vshield.vsm.si.model.SiHostPublishStatus;
import com.vmware.vshield.vsm.si.model.SiPartnerContainerStatus;
import com.vmware.vshield.vsm.si.model.SiPartnerServiceProfileStatus;
import com.vmware.vshield.vsm.si.model.SiStatusContainer;
import com.vmware.vshield.vsm.si.model.SiStatusProfileSet;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulRule;
import com.vmware.vshield.vsm.si.service.ServiceInsertionStatusService;
import com.vmware.vshield.vsm.si.service.ServiceProfileService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service("ServiceInsertionStatusService")
public class ServiceInsertionStatusServiceImpl implements ServiceInsertionStatusService {

    private static Logger log = Logger.getLogger();

    /**
     * Generic DAO, used here for findAll, update and delete of status entities and of service
     * profiles.
     */
    @Autowired
    private ServiceInsertionDao dao;

    /**
     * Status DAO used for the keyed lookups by container, host, cluster, service profile or
     * service, for the aggregate generation numbers and times, and for record creation and update.
     */
    @Autowired
    private ServiceInsertionStatusDao statusDao;

    /**
     * Gives the profiles bound to a security group or dvportgroup and their stateful rules; only
     * getGenerationNumber uses it.
     */
    @Autowired
    private ServiceProfileService spService;

    /**
     * Used only to tell whether the id passed to the filtered getStatus names a cluster or a host.
     */
    @Autowired
    private SIServiceUtils siUtils;

    /**
     * The message type decides which part of the record is touched: CONTAINERSET the container
     * part, SERVICEPROFILESET the profile-set part; any other type does nothing.
     */
    @Override
    @Transactional
    public void addSiPublishStatus(SIMessageType messageType, String hostId, String containerId, String clusterId,
            Long generationNumber){
        // The clock is read once here and passed down, so the stored start time is when the
        // request reached this method, not when the helper ran.
        long startTime = System.currentTimeMillis();

        // This lookup only chooses between create and update; the update helpers read the record
        // again. For example, a CONTAINERSET for container c1 on host h1 with no record creates
        // one holding only container status, and a later SERVICEPROFILESET for c1 and h1 takes the
        // update branch and adds the profile-set part to that same record.
        SiHostPublishStatus siStatus = statusDao.getSiHostPublishStatus(containerId, hostId);
        switch (messageType){
        case CONTAINERSET:
            if(siStatus==null)
                prepareSiContainerStatus(containerId, hostId, generationNumber, startTime);
            else addSiContainerStatus(containerId, hostId, generationNumber, startTime);
            break;
        case SERVICEPROFILESET:
            if(siStatus==null)
                prepareSiHostStatus(containerId, hostId, clusterId, generationNumber, startTime);
            else addSiHostStatus(containerId, hostId, clusterId, generationNumber, startTime);
            break;
        default:
            break;
        }
    }

    /**
     * Builds a new record that holds only the profile-set part, with its desired generation, start
     * time and cluster id; the realized fields stay unset until updateSiHostStatusOnResponse runs.
     * Any exception is logged and not rethrown, so the caller carries on as if the write had
     * succeeded.
     */
    @Transactional
    private void prepareSiHostStatus(String containerId, String hostId, String clusterId, Long generationNumber, long startTime){
        try {
            SiHostPublishStatus siStatus = new SiHostPublishStatus(containerId, hostId);
            SiStatusProfileSet profileSetStatus = new SiStatusProfileSet();
            profileSetStatus.setDesiredStateGenerationNumber(generationNumber);
            profileSetStatus.setStartTime(startTime);
            profileSetStatus.setClusterId(clusterId);
            siStatus.setProfileSetStatus(profileSetStatus);
            log.debug("Adding si status for host {} for generation {}", siStatus.getHostId(), generationNumber);
            statusDao.createSiHostPublishStatus(siStatus);
        } catch (Exception ex) {
            log.error(ex, "Exception while adding host request for host : {} for Container : {}.", hostId, containerId);
        }
    }

    /**
     * Same as prepareSiHostStatus but fills only the container part, which has no cluster id;
     * errors are likewise logged and swallowed.
     */
    @Transactional
    private void prepareSiContainerStatus(String containerId, String hostId, Long generationNumber, long startTime){
        try {
            SiHostPublishStatus siStatus = new SiHostPublishStatus(containerId, hostId);
            SiStatusContainer contStatus = new SiStatusContainer();
            contStatus.setDesiredStateGenerationNumber(generationNumber);
            contStatus.setStartTime(startTime);
            siStatus.setContainerStatus(contStatus);
            log.debug("Adding si status for container {} for generation {}", siStatus.getContainerId(), generationNumber);
            statusDao.createSiHostPublishStatus(siStatus);
        } catch (Exception ex) {
            log.error(ex, "Exception while adding container request for host : {} for Container : {}.", hostId, containerId);
        }
    }

    /**
     * If the record was first created by a container message, it has no profile-set part, so one
     * is added here. The cluster id is set only when the part is new, so an existing part keeps
     * its first cluster.
     */
    @Transactional
    private void addSiHostStatus(String containerId, String hostId, String clusterId, Long generationNumber, long startTime){
        try {
            SiHostPublishStatus siStatus = statusDao.getSiHostPublishStatus(containerId, hostId);
            SiStatusProfileSet profileSetStatus = siStatus.getProfileSetStatus();
            if (profileSetStatus == null) {
                profileSetStatus = new SiStatusProfileSet();
                profileSetStatus.setClusterId(clusterId);
                siStatus.setProfileSetStatus(profileSetStatus);
            }

            // Only the desired generation and start time are overwritten; realized generation, end
            // time, error code and message from an earlier response stay until the next response
            // replaces them.
            profileSetStatus.setDesiredStateGenerationNumber(generationNumber);
            profileSetStatus.setStartTime(startTime);
            log.debug("Updating starttime for host {} for generation {}", siStatus.getHostId(), generationNumber);
            statusDao.updateSiHostPublishStatus(siStatus);
        } catch (Exception ex) {
            log.error(ex, "Exception while updating starttime for host : {} for Container : {}.", hostId, containerId);
        }
    }

    /**
     * Counterpart of addSiHostStatus for the container part: it adds the part when missing, then
     * overwrites only start time and desired generation.
     */
    @Transactional
    private void addSiContainerStatus(String containerId, String hostId, Long generationNumber, long startTime){
        try {
            SiHostPublishStatus siStatus = statusDao.getSiHostPublishStatus(containerId, hostId);
            SiStatusContainer contStatus = siStatus.getContainerStatus();
            if (contStatus == null) {
                contStatus = new SiStatusContainer();
                siStatus.setContainerStatus(contStatus);
            }
            contStatus.setStartTime(startTime);
            contStatus.setDesiredStateGenerationNumber(generationNumber);
            log.debug("Updating starttime for container {} for generation {}", siStatus.getContainerId(), generationNumber);
            statusDao.updateSiHostPublishStatus(siStatus);
        } catch (Exception ex) {
            log.error(ex, "Exception while updating starttime for host : {} for Container : {}.", hostId, containerId);
        }

    }

    /**
     * The responseId is either a container id, which updates one record, or the literal
     * allAssociatedContainers, which updates every record of the host. Any failure, including a
     * missing record, is caught and logged, so the caller receives no exception.
     */
    @Override
    @Transactional
    @TransactionRetry(numberOfRetries = 3)
    public void updateSiHostStatusOnResponse(String responseId, String hostId, String message,
            Long generationNumber, int statusCode) {
        // The end time is taken before the database work, so it marks when the response arrived.
        long endTime = System.currentTimeMillis();
        log.debug("Updating responseId : {}, Host : {} status for Si, generation {} ; StatusCode - {}, Status Message - {}",
                responseId, hostId, generationNumber, statusCode, message);

        try {
            // Records of the host that have no profile-set part, such as those created only by
            // container messages, are skipped rather than given one.
            if (responseId.equals("allAssociatedContainers")) {
                List<SiHostPublishStatus> siStatusList = statusDao.getAllStatusForHost(hostId);
                // emptyIfNull lets a null list from the DAO act as an empty loop.
                for (SiHostPublishStatus siStatus : SIServiceUtils.<SiHostPublishStatus> emptyIfNull(siStatusList)) {
                    SiStatusProfileSet profileSetStatus = siStatus.getProfileSetStatus();
                    if (profileSetStatus == null)
                        continue;
                    profileSetStatus.setRealizedStateGenerationNumber(generationNumber);
                    profileSetStatus.setEndTime(endTime);
                    profileSetStatus.setErrorCode(statusCode);
                    profileSetStatus.setStatus(message);
                    statusDao.updateSiHostPublishStatus(siStatus);
                }
            } else {
                // A missing record or a missing profile-set part raises a NullPointerException
                // here, which the catch below reports under both error messages.
                SiHostPublishStatus siStatus = statusDao.getSiHostPublishStatus(responseId, hostId);
                SiStatusProfileSet profileSetStatus = siStatus.getProfileSetStatus();
                profileSetStatus.setRealizedStateGenerationNumber(generationNumber);
                profileSetStatus.setEndTime(endTime);
                profileSetStatus.setErrorCode(statusCode);
                profileSetStatus.setStatus(message);
                statusDao.updateSiHostPublishStatus(siStatus);
            }
        } catch (Exception ex) {
            log.error("There were no records found in the db to update for : {} for Container : {}.", hostId, responseId);
            log.error(ex, "Exception while updating host response for : {} for Container : {}.", hostId, responseId);
        }


        // Only a positive status code is logged as a provisioning failure; zero or a negative code
        // is recorded but not reported.
        if(statusCode > 0){
            log.error("Si provisioning failed on Host {} for reason {}. Host is at generation {}.", hostId, 
                    statusCode + ":" + message, generationNumber);
        }
    }

    /**
     * Container counterpart of updateSiHostStatusOnResponse; it writes the realized generation,
     * end time, code and message on the container part of the one record keyed by container and
     * host.
     */
    @Override
    @Transactional
    @TransactionRetry(numberOfRetries = 3)
    public void updateSiContainerStatusOnResponse(String containerId, String hostId, String message,
            Long generationNumber, int statusCode) {
        long endTime = System.currentTimeMillis();
        log.debug("Updating Container : {} status for Si, for host : {}, generation {} ; StatusCode - {}, Status Message - {}", 
                containerId, hostId, generationNumber, statusCode, message);

        try {
            // If the pair has no record, or its record was made only by a profile-set message, the
            // null dereference lands in the catch below.
            SiHostPublishStatus siStatus = statusDao.getSiHostPublishStatus(containerId, hostId);
            SiStatusContainer contStatus = siStatus.getContainerStatus();
            contStatus.setRealizedStateGenerationNumber(generationNumber);
            contStatus.setEndTime(endTime);
            contStatus.setErrorCode(statusCode);
            contStatus.setStatus(message);

            statusDao.updateSiHostPublishStatus(siStatus);
        } catch (Exception ex) {
            log.error("There were no records found in the db to update for : {} for host : {}.", containerId, hostId);
            log.error(ex, "Exception while updating container response for : {} for host : {}.", containerId, hostId);
        }

        // As with the host response, only a status code above zero is logged as a failure.
        if(statusCode > 0){
            log.error("Si provisioning failed for Container: {} on Host {} for reason {}. Host is at generation {}.", containerId,
                    hostId, statusCode + ":" + message, generationNumber);
        }
    }

    /**
     * Returns the highest desired generation number over all stateful rules of all profiles bound
     * to a security group or dvportgroup. Any other id gets the current time in milliseconds.
     */
    @Override
    @Transactional(readOnly = true)
    public Long getGenerationNumber(String containerId) {

        // An id that starts with neither prefix skips the profile lookup.
        if (!containerId.startsWith("securitygroup")
                && !containerId.startsWith("dvportgroup"))
            return System.currentTimeMillis();

        List<ServiceProfile> spSet = null;
        // The prefix picks the lookup: security groups and dvportgroups each have their own
        // profile query.
        if (containerId.startsWith("securitygroup"))
            spSet = spService.getServiceProfilesForSecGroup(containerId);
        else
            spSet = spService.getServiceProfilesForDvpg(containerId);

        List<Long> genNums = new ArrayList<Long>();
        // Rules without a desired generation number are left out. For example, rules holding 100,
        // null and 250 give 250.
        for (ServiceProfile sp : SIServiceUtils.<ServiceProfile>emptyIfNull(spSet)) {
            List<StatefulRule> ruleList = spService.getStatefulRulesForProfile(sp.getIdentifier().getId());
            for (StatefulRule rule : ruleList) {
                if (rule.getDesiredGenerationNumber() != null)
                    genNums.add(rule.getDesiredGenerationNumber());
            }
        }
 
        if (genNums.isEmpty())
        {
            // no rule carries a desired generation number, fall back to the current time
            return System.currentTimeMillis();
        }
        return Collections.max(genNums);
    }

    /**
     * Builds the status over every record in the table; an empty table is only logged, and the
     * aggregate numbers and times are still read and set.
     */
    @Override
    @Transactional(readOnly = true)
    public ServiceInsertionStatus getStatus() {
        ServiceInsertionStatus siStatus = new ServiceInsertionStatus();
        List<SiHostPublishStatus> siStatusList = dao.findAll(SiHostPublishStatus.class);
        if(siStatusList == null || siStatusList.isEmpty()){
            log.info("Nothing to return. No container & hosts found in the status table");
        }
        
        siStatus.setGenerationNumber(
                statusDao.getHostGenerationNumber());
        siStatus.setGenerationNumberObjects(statusDao
                .getContainerGenerationNumber());

        // Start and end are each the later of the container and host values. For example, a
        // container start of 1000 and a host start of 1200 give 1200.
        long containerStartTime = statusDao.getContainerStartTime();
        long hostStartTime = statusDao.getHostStartTime();
        siStatus.setStartTime(containerStartTime > hostStartTime ? containerStartTime
                : hostStartTime);

        long containerEndTime = statusDao.getContainerEndTime();
        long hostEndTime = statusDao.getHostEndTime();
        siStatus.setEndTime(containerEndTime > hostEndTime ? containerEndTime
                : hostEndTime);

        // The list may be null or empty here; it is stored as returned by findAll.
        siStatus.setSiStatusList(siStatusList);
        
        // The status is read only after the list, generation numbers and times are set, then
        // written back onto the same object.
        String status = siStatus.getStatus();
        siStatus.setStatus(status);
        return siStatus;
    }

    /**
     * Returns the records for the given containers, either across all hosts or narrowed to one
     * host or cluster. With both arguments null it returns a status whose list was never set.
     */
    @Override
    @Transactional(readOnly = true)
    public ServiceInsertionStatus getStatus(Set<String> containerSet, String hostOrClusterId) {
        List<SiHostPublishStatus> siStatusList;


        ServiceInsertionStatus siStatus = new ServiceInsertionStatus();

        if (containerSet == null && hostOrClusterId == null) {
            log.info("There were no containers bound to the profile in the section and the host/clusterId was null");
            //do nothing
            return siStatus;
        }

        siStatusList = new ArrayList<>();
        // Without a host or cluster, every record of each container is collected, whatever its
        // host; a null container set gives an empty list.
        if (hostOrClusterId == null) {
            // No host/cluster given: get status for the containers
            for(String contId : SIServiceUtils.<String>emptyIfNull(containerSet)){
                siStatusList.addAll(statusDao.getAllStatusForContainer(contId));
            }

        } else {
            log.info("Get Netx Status for hostOrClusterId: {} and {} associated containers", hostOrClusterId,
                    containerSet == null ? 0 : containerSet.size());
            // A cluster id gives the records of each container on hosts of that cluster; a host id
            // gives one keyed lookup per container. Either way, a null container set yields an
            // empty list, not every record of the host or cluster.
            if(siUtils.isVimoOfType(hostOrClusterId, VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE)){
                for(String contId : SIServiceUtils.<String>emptyIfNull(containerSet)){
                    siStatusList.addAll(statusDao.getSiHostPublishStatusByCluster(contId, hostOrClusterId));
                }
            } else if (siUtils.isVimoOfType(hostOrClusterId, VimObjectTypeBinding.HOST_SYSTEM)) {
                for(String contId : SIServiceUtils.<String>emptyIfNull(containerSet)){
                    siStatusList.add(statusDao.getSiHostPublishStatus(contId, hostOrClusterId));
                }
            } else {
                // An id that is neither a cluster nor a host leaves the list empty.
                log.error("unknown host/clusterId : {}", hostOrClusterId);
            }
        }

        siStatus.setSiStatusList(siStatusList);

        return siStatus;
    }

    /**
     * Removes the record of this container on every host, one delete per record.
     */
    @Override
    @Transactional
    public void handleContainerDelete(String containerId) {

        List<SiHostPublishStatus> siStatusList = statusDao.getAllStatusForContainer(containerId);
        if(siStatusList == null || siStatusList.isEmpty())
            return;         
        for(SiHostPublishStatus siStatus : SIServiceUtils.<SiHostPublishStatus>emptyIfNull(siStatusList)){
            dao.delete(siStatus);
        }
    }

    /**
     * Removes the record of this host for every container, one delete per record.
     */
    @Override
    @Transactional
    public void handleHostDelete(String hostId) {
        List<SiHostPublishStatus> siStatusList = statusDao.getAllStatusForHost(hostId);
        if(siStatusList == null || siStatusList.isEmpty())
            return;         
        for(SiHostPublishStatus siStatus : SIServiceUtils.<SiHostPublishStatus>emptyIfNull(siStatusList)){
            dao.delete(siStatus);
        }
    }

    /**
     * REQUIRES_NEW runs this in its own transaction, which commits or rolls back apart from the
     * caller's. An existing record for the profile is reused, so there is at most one record per
     * profile id, and update is called for both new and existing records.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public void addPartnerServiceProfileStatus(String serviceprofileId, long genNumber) {
        long startTime = System.currentTimeMillis();
        SiPartnerServiceProfileStatus spStatus = statusDao.getPartnerServiceProfileStatus(serviceprofileId);
        if(spStatus == null)
            spStatus = new SiPartnerServiceProfileStatus(serviceprofileId);
        spStatus.setDesiredGenerationNumber(genNumber);
        spStatus.setPartnerStartTime(startTime);
        dao.update(spStatus);
    }

    /**
     * Maps the boolean result to an error code of 0 for success and 1 for failure. A missing
     * record makes the dereference fail, and that is logged, not thrown.
     */
    @Override
    @Transactional
    @TransactionRetry(numberOfRetries = 3)
    public void updatePartnerServiceProfileStatus(String serviceprofileId, boolean isSuccess,
            long genNumber) {
        
        long endTime = System.currentTimeMillis();
        try {
            SiPartnerServiceProfileStatus spStatus = statusDao.getPartnerServiceProfileStatus(serviceprofileId);
            spStatus.setRealizedGenerationNumber(genNumber);
            spStatus.setPartnerEndTime(endTime);
            int errorCode = 1;
            if (isSuccess)
                errorCode = 0;
            spStatus.setErrorCode(errorCode);
            dao.update(spStatus);
        } catch (Exception ex) {
            log.error(ex, "Exception while updating partner ServiceProfile Status on response for : {}.",
                    serviceprofileId);
        }
    }

    /**
     * Keyed by container and profile; the service id is stored only when the record is first
     * created, and a reused record keeps its own. It runs in its own transaction like
     * addPartnerServiceProfileStatus.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public void addPartnerContainerStatusForServiceProfile(String containerId, String serviceprofileId,
            String serviceId, long genNumber) {
        long startTime = System.currentTimeMillis();
        SiPartnerContainerStatus contStatus = statusDao.getPartnerContainerStatus(containerId, serviceprofileId);
        if(contStatus == null)
            contStatus = new SiPartnerContainerStatus(containerId, serviceprofileId, serviceId);
        contStatus.setDesiredGenerationNumber(genNumber);
        contStatus.setStartTime(startTime);
        dao.update(contStatus);
    }

    /**
     * Same success-to-error-code mapping as the partner profile update, keyed by container and
     * profile; failures are logged and swallowed.
     */
    @Override
    @Transactional
    @TransactionRetry(numberOfRetries = 3)
    public void updatePartnerContainerStatusForServiceProfile(String containerId,
            String serviceprofileId, boolean isSuccess, long genNumber) {
        
        long endTime = System.currentTimeMillis();
        try {
            SiPartnerContainerStatus contStatus = statusDao.getPartnerContainerStatus(containerId, serviceprofileId);
            contStatus.setRealizedGenerationNumber(genNumber);
            contStatus.setEndTime(endTime);
            int errorCode = 1;
            if (isSuccess)
                errorCode = 0;
            contStatus.setErrorCode(errorCode);
            dao.update(contStatus);
        } catch (Exception ex) {
            log.error(ex, "Exception while updating partner container Status on response for : {}, : {}.",
                    containerId, serviceprofileId);
        }
    }

    /**
     * The returned value is the time read before the profile is saved. The profile is saved with
     * it as its desired generation number.
     */
    @Override
    @Transactional
    public long updateServiceProfileGenerationNumber(ServiceProfile sp) {
        // The value is wall-clock milliseconds, the same clock getGenerationNumber falls back on,
        // so the two kinds of number compare directly; two calls in the same millisecond give
        // equal numbers.
        long desiredGenNum = System.currentTimeMillis();
        sp.setDesiredGenerationNumber(desiredGenNum);
        dao.update(sp);
        return desiredGenNum;
    }

    /**
     * Read-only pass-through: profiles of the service that match the given generation number, as
     * the status DAO selects them.
     */
    @Override
    @Transactional(readOnly = true)
    public List<ServiceProfile> getServiceProfilesByGenNumber(String serviceId, Long generationNumber) {
        return statusDao.getProfilesByServiceForGenNum(serviceId, generationNumber);
    }

    /**
     * Read-only pass-through for partner container records of the service at the given generation
     * number.
     */
    @Override
    @Transactional(readOnly = true)
    public List<SiPartnerContainerStatus> getPartnerContainerStatusByGenNumber(String serviceId,
            Long generationNumber) {
        return statusDao.getPartnerContainerStatusByServiceForGenNum(serviceId, generationNumber);
    }
    
    /**
     * Every partner service profile record, returned as the DAO gives it.
     */
    @Override
    @Transactional(readOnly = true)
    public List<SiPartnerServiceProfileStatus> getAllPartnerServiceProfileStatus() {
        return statusDao.getAllPartnerServiceProfileStatus();
    }
    
    /**
     * Every partner container record, returned as the DAO gives it.
     */
    @Override
    @Transactional(readOnly = true)
    public List<SiPartnerContainerStatus> getAllPartnerContainerStatus() {
        return statusDao.getAllPartnerContainerStatus();
    }

    /**
     * Read-only lookup of the partner generation number stored for the container.
     */
    @Override
    @Transactional(readOnly = true)
    public Long getPartnerContainerGenerationNumber(String containerId) {
        return statusDao.getGenerationNumberPartnerByContainerId(containerId);
    }

    // Bodies for the AspectJ closures of this class; each runs the method in source form.
    static final void addSiPublishStatus_aroundBody0(ServiceInsertionStatusServiceImpl ajc$this, SIMessageType messageType, String hostId, String containerId, String clusterId, Long generationNumber) {
        // Each static body takes the service instance as its first argument and forwards the
        // remaining arguments in the same order.
        ajc$this.addSiPublishStatus(messageType, hostId, containerId, clusterId, generationNumber);
    }

    /**
     * The four private helpers called from addSiPublishStatus have bodies of their own, numbered
     * in order after it.
     */
    static final void prepareSiHostStatus_aroundBody2(ServiceInsertionStatusServiceImpl ajc$this, String containerId, String hostId, String clusterId, Long generationNumber, long startTime) {
        ajc$this.prepareSiHostStatus(containerId, hostId, clusterId, generationNumber, startTime);
    }

    static final void prepareSiContainerStatus_aroundBody4(ServiceInsertionStatusServiceImpl ajc$this, String containerId, String hostId, Long generationNumber, long startTime) {
        ajc$this.prepareSiContainerStatus(containerId, hostId, generationNumber, startTime);
    }

    static final void addSiHostStatus_aroundBody6(ServiceInsertionStatusServiceImpl ajc$this, String containerId, String hostId, String clusterId, Long generationNumber, long startTime) {
        ajc$this.addSiHostStatus(containerId, hostId, clusterId, generationNumber, startTime);
    }

    static final void addSiContainerStatus_aroundBody8(ServiceInsertionStatusServiceImpl ajc$this, String containerId, String hostId, Long generationNumber, long startTime) {
        ajc$this.addSiContainerStatus(containerId, hostId, generationNumber, startTime);
    }

    static final void updateSiHostStatusOnResponse_aroundBody10(ServiceInsertionStatusServiceImpl ajc$this, String responseId, String hostId, String message, Long generationNumber, int statusCode, JoinPoint joinPoint) {
        ajc$this.updateSiHostStatusOnResponse(responseId, hostId, message, generationNumber, statusCode);
    }

    static final void updateSiHostStatusOnResponse_aroundBody12(ServiceInsertionStatusServiceImpl ajc$this, String responseId, String hostId, String message, Long generationNumber, int statusCode, JoinPoint joinPoint) {
        ajc$this.updateSiHostStatusOnResponse(responseId, hostId, message, generationNumber, statusCode);
    }

    static final void updateSiContainerStatusOnResponse_aroundBody14(ServiceInsertionStatusServiceImpl ajc$this, String containerId, String hostId, String message, Long generationNumber, int statusCode, JoinPoint joinPoint) {
        ajc$this.updateSiContainerStatusOnResponse(containerId, hostId, message, generationNumber, statusCode);
    }

    static final void updateSiContainerStatusOnResponse_aroundBody16(ServiceInsertionStatusServiceImpl ajc$this, String containerId, String hostId, String message, Long generationNumber, int statusCode, JoinPoint joinPoint) {
        ajc$this.updateSiContainerStatusOnResponse(containerId, hostId, message, generationNumber, statusCode);
    }

    /**
     * The read-only getters and the delete handlers have a single body with no JoinPoint and
     * return the instance method's value unchanged.
     */
    static final Long getGenerationNumber_aroundBody18(ServiceInsertionStatusServiceImpl ajc$this, String containerId) {
        return ajc$this.getGenerationNumber(containerId);
    }

    static final ServiceInsertionStatus getStatus_aroundBody20(ServiceInsertionStatusServiceImpl ajc$this) {
        return ajc$this.getStatus();
    }

    static final ServiceInsertionStatus getStatus_aroundBody22(ServiceInsertionStatusServiceImpl ajc$this, Set<String> containerSet, String hostOrClusterId) {
        return ajc$this.getStatus(containerSet, hostOrClusterId);
    }

    static final void handleContainerDelete_aroundBody24(ServiceInsertionStatusServiceImpl ajc$this, String containerId) {
        ajc$this.handleContainerDelete(containerId);
    }

    static final void handleHostDelete_aroundBody26(ServiceInsertionStatusServiceImpl ajc$this, String hostId) {
        ajc$this.handleHostDelete(hostId);
    }

    /**
     * The two partner add methods, which run in their own transaction without retry, have a single
     * body like the read-only getters.
     */
    static final void addPartnerServiceProfileStatus_aroundBody28(ServiceInsertionStatusServiceImpl ajc$this, String serviceprofileId, long genNumber) {
        ajc$this.addPartnerServiceProfileStatus(serviceprofileId, genNumber);
    }

    /**
     * The partner profile update is another retried method, so it has two bodies that differ only
     * in number.
     */
    static final void updatePartnerServiceProfileStatus_aroundBody30(ServiceInsertionStatusServiceImpl ajc$this, String serviceprofileId, boolean isSuccess, long genNumber, JoinPoint joinPoint) {
        ajc$this.updatePartnerServiceProfileStatus(serviceprofileId, isSuccess, genNumber);
    }

    static final void updatePartnerServiceProfileStatus_aroundBody32(ServiceInsertionStatusServiceImpl ajc$this, String serviceprofileId, boolean isSuccess, long genNumber, JoinPoint joinPoint) {
        ajc$this.updatePartnerServiceProfileStatus(serviceprofileId, isSuccess, genNumber);
    }

    static final void addPartnerContainerStatusForServiceProfile_aroundBody34(ServiceInsertionStatusServiceImpl ajc$this, String containerId, String serviceprofileId, String serviceId, long genNumber) {
        ajc$this.addPartnerContainerStatusForServiceProfile(containerId, serviceprofileId, serviceId, genNumber);
    }

    /**
     * The partner container update likewise has two bodies with an unused JoinPoint.
     */
    static final void updatePartnerContainerStatusForServiceProfile_aroundBody36(ServiceInsertionStatusServiceImpl ajc$this, String containerId, String serviceprofileId, boolean isSuccess, long genNumber, JoinPoint joinPoint) {
        ajc$this.updatePartnerContainerStatusForServiceProfile(containerId, serviceprofileId, isSuccess, genNumber);
    }

    static final void updatePartnerContainerStatusForServiceProfile_aroundBody38(ServiceInsertionStatusServiceImpl ajc$this, String containerId, String serviceprofileId, boolean isSuccess, long genNumber, JoinPoint joinPoint) {
        ajc$this.updatePartnerContainerStatusForServiceProfile(containerId, serviceprofileId, isSuccess, genNumber);
    }

    /**
     * The generation-number update returns the long produced by the instance method, the value
     * also saved on the profile.
     */
    static final long updateServiceProfileGenerationNumber_aroundBody40(ServiceInsertionStatusServiceImpl ajc$this, ServiceProfile sp) {
        return ajc$this.updateServiceProfileGenerationNumber(sp);
    }

    /**
     * The remaining bodies cover the read-only pass-throughs in the order they are declared, each
     * returning the DAO result unchanged.
     */
    static final List<ServiceProfile> getServiceProfilesByGenNumber_aroundBody42(ServiceInsertionStatusServiceImpl ajc$this, String serviceId, Long generationNumber) {
        return ajc$this.getServiceProfilesByGenNumber(serviceId, generationNumber);
    }

    static final List<SiPartnerContainerStatus> getPartnerContainerStatusByGenNumber_aroundBody44(ServiceInsertionStatusServiceImpl ajc$this, String serviceId, Long generationNumber) {
        return ajc$this.getPartnerContainerStatusByGenNumber(serviceId, generationNumber);
    }

    static final List<SiPartnerServiceProfileStatus> getAllPartnerServiceProfileStatus_aroundBody46(ServiceInsertionStatusServiceImpl ajc$this) {
        return ajc$this.getAllPartnerServiceProfileStatus();
    }

    static final List<SiPartnerContainerStatus> getAllPartnerContainerStatus_aroundBody48(ServiceInsertionStatusServiceImpl ajc$this) {
        return ajc$this.getAllPartnerContainerStatus();
    }

    static final Long getPartnerContainerGenerationNumber_aroundBody50(ServiceInsertionStatusServiceImpl ajc$this, String containerId) {
        return ajc$this.getPartnerContainerGenerationNumber(containerId);
    }
}
