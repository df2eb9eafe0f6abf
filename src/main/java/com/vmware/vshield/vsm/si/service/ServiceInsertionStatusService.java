/*
 * Contract for computing service insertion status from publish and response records per host and
 * container, and for tracking the status of partner service profile and container messages. Each
 * record carries a generation number. Records are added when messages are published, then updated
 * when responses arrive. Status is read back either overall or for chosen clusters and one
 * service.
 */
package com.vmware.vshield.vsm.si.service;

import com.vmware.vshield.vsm.si.messaging.service.SIMessageType;
import com.vmware.vshield.vsm.si.model.ServiceInsertionStatus;
import com.vmware.vshield.vsm.si.model.ServiceProfile;
import com.vmware.vshield.vsm.si.model.SiPartnerContainerStatus;
import com.vmware.vshield.vsm.si.model.SiPartnerServiceProfileStatus;

import java.util.List;
import java.util.Set;

/**
 * used for computing aggregate status
 */
public interface ServiceInsertionStatusService {

    /**
     * The generation number is a boxed Long here and in the SI status methods, while the partner
     * methods use a primitive long.
     */
    Long getGenerationNumber( String hostId);

    public void addSiPublishStatus( SIMessageType messageType, String hostId,
            String id, String serviceId, Long generationNumber);

    /**
     * Takes an int error code, while the partner update methods take a boolean success flag
     * instead.
     */
    public void updateSiHostStatusOnResponse( String requestId,
            String serviceId, String hostId, Long generationNumber, int error);

    public void updateSiContainerStatusOnResponse( String containerId,
            String requestId, String hostId, Long generationNumber, int error);

    public ServiceInsertionStatus getStatus();

    /**
     * Narrows the aggregate status to the given clusters and one service; the no-argument overload
     * takes no filter.
     */
    public ServiceInsertionStatus getStatus(Set<String> clusterIds,
            String serviceId);

    // handling of delete workflows
    public void handleContainerDelete( String containerId);

    public void handleHostDelete( String hostId);

    // partner APIs, tracking the status of vendor messages
    public void addPartnerServiceProfileStatus( String spId,
            long generationNumber);

    public void updatePartnerServiceProfileStatus( String spId,
            boolean isSuccess, long generationNumber);

    public void addPartnerContainerStatusForServiceProfile( String spId,
            String hostId, String containerId, long generationNumber);

    public void updatePartnerContainerStatusForServiceProfile( String spId,
            String containerId, boolean isSuccess, long generationNumber);

    /**
     * Returns a long generation number for the given profile.
     */
    public long updateServiceProfileGenerationNumber( ServiceProfile sp);

    List<ServiceProfile> getServiceProfilesByGenNumber( String dvsId, Long generationNumber);

    List<SiPartnerContainerStatus> getPartnerContainerStatusByGenNumber( String dvsId, Long generationNumber);

    public List<SiPartnerServiceProfileStatus> getAllPartnerServiceProfileStatus();

    public List<SiPartnerContainerStatus> getAllPartnerContainerStatus();

    public Long getPartnerContainerGenerationNumber( String spId);
}
