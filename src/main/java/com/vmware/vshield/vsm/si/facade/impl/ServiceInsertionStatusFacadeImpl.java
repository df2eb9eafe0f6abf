/*
 * Serves service insertion status through public transactional entry points, each of which calls a
 * package-level static Impl method that takes the facade as an explicit argument. The closure
 * classes in this package call the same static methods, so the work is defined once. The Impl
 * methods reach the injected services through the facade. The two listing paths convert model
 * status rows to DTOs with the injected converter. A kill switch read from a system property at
 * startup decides whether sync checks run at all.
 */
package com.vmware.vshield.vsm.si.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.si.convertor.ServiceInsertionStatusConverter;
import com.vmware.vshield.vsm.si.dto.SiStatusContainersDto;
import com.vmware.vshield.vsm.si.dto.SiStatusServiceProfilesDto;
import com.vmware.vshield.vsm.si.facade.ServiceInsertionStatusFacade;
import com.vmware.vshield.vsm.si.model.ServiceInsertionStatus;
import com.vmware.vshield.vsm.si.model.ServiceProfileBinding;
import com.vmware.vshield.vsm.si.model.SiPartnerContainerStatus;
import com.vmware.vshield.vsm.si.model.SiPartnerServiceProfileStatus;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;
import com.vmware.vshield.vsm.si.service.ServiceInsertionStatusService;
import com.vmware.vshield.vsm.si.service.ServiceProfileService;
import com.vmware.vshield.vsm.si.service.impl.SIServiceUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component("ServiceInsertionStatusFacade")
public class ServiceInsertionStatusFacadeImpl implements ServiceInsertionStatusFacade {

    @Autowired
    private ServiceInsertionStatusConverter statusConverter;

    @Autowired
    private ServiceInsertionStatusService statusService;

    @Autowired
    private ServiceInsertionService siService;

    @Autowired
    private ServiceProfileService spService;

    @Autowired
    private SIServiceUtils siUtils;

    /**
     * This flag stays false until init runs, so the feature reads as enabled before startup
     * completes.
     */
    private boolean FEATURE_KILL_SWITCH;

    private static Logger log = Logger.getLogger();

    /**
     * Load the kill switch system property at startup
     */
    @PostConstruct
    public void init() {
        // Boolean.getBoolean is true only when the system property exists and equals true ignoring
        // case. A missing or different value leaves the feature enabled.
        FEATURE_KILL_SWITCH = Boolean.getBoolean("si.stateRealization.killSwitch");
    }

    @Override
    public boolean isNetxStateRealizationFeatureEnabled() {
        log.debug("kill switch is set to : {}", FEATURE_KILL_SWITCH ? "true" : "false");
        // The result is inverted because the flag is a kill switch: setting it true turns the
        // feature off.
        return !FEATURE_KILL_SWITCH;
    }

    @Override
    @Transactional
    public ServiceInsertionStatus getStatus() {
        return getStatusImpl(this);
    }

    @Override
    @Transactional
    public ServiceInsertionStatus getStatus(Set<String> spSet, String hostOrClusterId) {
        return getStatusBySpSetImpl(this, spSet, hostOrClusterId);
    }

    @Override
    @Transactional
    public boolean isPartnerServiceInSync(String serviceId, Long generationNumber) {
        return isPartnerServiceInSyncImpl(this, serviceId, generationNumber);
    }

    @Override
    @Transactional
    public Long getPartnerContainerGenerationNumber(String containerId) {
        return getPartnerContainerGenerationNumberImpl(this, containerId);
    }

    @Override
    @Transactional
    public SiStatusServiceProfilesDto getPartnerServiceProfileStatus() {
        return getPartnerServiceProfileStatusImpl(this);
    }

    private SiStatusServiceProfilesDto getPartnerServiceProfileStatusDto(List<SiPartnerServiceProfileStatus> spStatusList) {
        // The set is sized from the list to avoid rehashing, and equal DTOs collapse into one
        // entry.
        Set spStatusSet = new HashSet<>(spStatusList.size());
        for (SiPartnerServiceProfileStatus spStatus : spStatusList) {
            spStatusSet.add(statusConverter.toDto(spStatus));
        }

        SiStatusServiceProfilesDto serviceProfileStatusDto = new SiStatusServiceProfilesDto();
        serviceProfileStatusDto.setServiceProfileStatusSet(spStatusSet);
        return serviceProfileStatusDto;
    }

    @Override
    @Transactional
    public SiStatusContainersDto getPartnerContainerStatus() {
        return getPartnerContainerStatusImpl(this);
    }

    private SiStatusContainersDto getPartnerContainerStatusDto(List<SiPartnerContainerStatus> contStatusList) {
        // This is the same conversion as for service profiles, producing one DTO per container
        // status before wrapping them.
        Set contStatusSet = new HashSet<>(contStatusList.size());
        for (SiPartnerContainerStatus contStatus : contStatusList) {
            contStatusSet.add(statusConverter.toDto(contStatus));
        }

        SiStatusContainersDto containerStatusDto = new SiStatusContainersDto();
        containerStatusDto.setContainerStatusSet(contStatusSet);
        return containerStatusDto;
    }

    static final ServiceInsertionStatus getStatusImpl(ServiceInsertionStatusFacadeImpl facade){
        return facade.statusService.getStatus();

    }

    /**
     * Gathers every security group and distributed virtual port group bound to the given profiles
     * into one set, then asks the status service for their status on the host or cluster.
     */
    static final ServiceInsertionStatus getStatusBySpSetImpl(ServiceInsertionStatusFacadeImpl facade, Set<String> spSet, String hostOrClusterId) {
        Set containerSet = new HashSet<>();

        // Profiles are looked up one at a time, and an id with no profile, or a profile with no
        // binding, adds nothing. For example, two profiles bound to the same security group add
        // that group once, because the set removes duplicates.
        for (String spId : SIServiceUtils.emptyIfNull(spSet)) {
            ServiceProfileBinding spb = null;
            // The profile service is queried twice for the same id, once to test for null and once
            // to read the binding.
            if (facade.spService.get(spId) != null) {
                spb = facade.spService.get(spId).getBinding();
            }
            if (spb != null) {
                if (spb.getSecurityGroups() != null) {
                    containerSet.addAll(spb.getSecurityGroups());
                }
                if (spb.getDistributedVirtualPortGroups() != null) {
                    containerSet.addAll(spb.getDistributedVirtualPortGroups());
                }
            }
        }

        return facade.statusService.getStatus(containerSet, hostOrClusterId);

    }

    /**
     * When the kill switch is set, this returns false without querying anything. Otherwise, no
     * matching profiles but one container status at that generation yields true, and two null or
     * empty lists yield false.
     */
    static final boolean isPartnerServiceInSyncImpl(ServiceInsertionStatusFacadeImpl facade, String serviceId, Long generationNumber) {
        if (facade.isNetxStateRealizationFeatureEnabled()) {
            List spSet = facade.statusService.getServiceProfilesByGenNumber(serviceId, generationNumber);

            List<SiPartnerContainerStatus> contStatusList = facade.statusService.getPartnerContainerStatusByGenNumber(serviceId, generationNumber);

            // in sync when any service profile or container status carries this generation number
            if (((spSet != null && !spSet.isEmpty()) || (contStatusList != null && !contStatusList.isEmpty()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Passes the container id to the status service and returns its generation number unchanged.
     */
    static final Long getPartnerContainerGenerationNumberImpl(ServiceInsertionStatusFacadeImpl facade, String containerId) {
        return facade.statusService.getPartnerContainerGenerationNumber(containerId);
    }

    /**
     * Loads every partner service profile status row and converts them through the instance
     * helper, which needs the facade's converter.
     */
    static final SiStatusServiceProfilesDto getPartnerServiceProfileStatusImpl(ServiceInsertionStatusFacadeImpl facade) {
        List<SiPartnerServiceProfileStatus> spStatusList = facade.statusService.getAllPartnerServiceProfileStatus();
        return facade.getPartnerServiceProfileStatusDto(spStatusList);
    }

    /**
     * Loads every partner container status row and converts them the same way through the facade's
     * helper.
     */
    static final SiStatusContainersDto getPartnerContainerStatusImpl(ServiceInsertionStatusFacadeImpl facade) {
        List<SiPartnerContainerStatus> contStatusList = facade.statusService.getAllPartnerContainerStatus();
        return facade.getPartnerContainerStatusDto(contStatusList);
    }
}
