package com.vmware.vshield.vsm.si.facade;

import com.vmware.vshield.vsm.si.dto.SiStatusContainersDto;
import com.vmware.vshield.vsm.si.dto.SiStatusServiceProfilesDto;
import com.vmware.vshield.vsm.si.model.ServiceInsertionStatus;

import java.util.Set;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * getStatus is overloaded: with no arguments it covers everything, otherwise it narrows to a set
 * of service ids within one cluster. The generation number is a boxed Long, so it can arrive null
 * from a client.
 */
@RemotingDestination
public interface ServiceInsertionStatusFacade {

    /**
     * Get status of all {@linkplain ServiceInsertionStatus}es.
     * @return {@linkplain ServiceInsertionStatus} list of all statuses.
     */
    ServiceInsertionStatus getStatus();

    /**
     * Get status of {@linkplain ServiceInsertionStatus} for a given service and cluster.
     * @param serviceIds - list of service Ids
     * @param clusterId - cluster id
     * @return {@linkplain ServiceInsertionStatus} list statuses for given inputs.
     */
    ServiceInsertionStatus getStatus(Set<String> serviceIds, String clusterId);


    /**
     * Check partnerservice in sync.
     *
     * @param serviceId
     *     the i d of partner service
     * @param generationNumber
     *     generation number received from partner service.
     * @return true, if partner service is in sync, false otherwise.
     */
    boolean isPartnerServiceInSync(String serviceId, Long generationNumber);


    /**
     * Checks if netx state realization feature is enabled.
     *
     * @return true, if successful
     */
    boolean isNetxStateRealizationFeatureEnabled();

    /**
     * gets the Partner Service profile Status.
     *
     * @return
     *          the partner service profile status
     */
    SiStatusServiceProfilesDto getPartnerServiceProfileStatus();

    /**
     * getContainerstatus.
     *
     * @return
     *     SiStatusContainersDto
     */
    SiStatusContainersDto getPartnerContainerStatus();

    /**
     * get generation number of partner container.
     *
     * @param hostId
     *     the Id of the host
     * @return
     *     generation number of partner container
     */
    Long getPartnerContainerGenerationNumber(String hostId);


}
