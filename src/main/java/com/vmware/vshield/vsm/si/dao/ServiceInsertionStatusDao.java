/*
 * Declares the storage operations for service-insertion publish status: per-host publish records
 * looked up by container, host or cluster, plus partner-side status records for service profiles
 * and containers. It also declares reads of generation numbers and start and end times at host and
 * container level.
 */
package com.vmware.vshield.vsm.si.dao;

import com.vmware.vshield.vsm.si.model.ServiceProfile;
import com.vmware.vshield.vsm.si.model.SiHostPublishStatus;
import com.vmware.vshield.vsm.si.model.SiPartnerContainerStatus;
import com.vmware.vshield.vsm.si.model.SiPartnerServiceProfileStatus;
import com.vmware.vshield.vsm.si.model.SiStatusContainer;
import com.vmware.vshield.vsm.si.model.SiStatusProfileSet;

import java.util.List;

public interface ServiceInsertionStatusDao {

    SiHostPublishStatus getSiHostPublishStatus(String containerId, String hostId);

    List<SiHostPublishStatus> getSiHostPublishStatusByCluster(String containerId, String clusterId);

    List<SiHostPublishStatus> getAllStatusForContainer(String containerId);

    List<SiHostPublishStatus> getAllStatusForHost(String hostId);

    void createSiHostPublishStatus(SiHostPublishStatus siStatus);

    /**
     * Takes a host publish status together with a profile-set status record.
     */
    void addSiHostStatus(SiHostPublishStatus siStatus, SiStatusProfileSet profileSetStatus);

    /**
     * Takes a host publish status together with a container status record.
     */
    void addSiContainerStatus(SiHostPublishStatus siStatus, SiStatusContainer contStatus);

    void updateSiHostPublishStatus(SiHostPublishStatus siStatus);

    SiPartnerServiceProfileStatus getPartnerServiceProfileStatus(String serviceprofileId);

    SiPartnerContainerStatus getPartnerContainerStatus(String containerId, String serviceprofileId);

    List<ServiceProfile> getProfilesByServiceForGenNum(String serviceId, Long generationNumber);

    /**
     * Looks up partner container status rows by service id and generation number, like
     * getProfilesByServiceForGenNum does for profiles.
     */
    List<SiPartnerContainerStatus> getPartnerContainerStatusByServiceForGenNum(String serviceId,
            Long realizedGenerationNumber);

    /**
     * Takes no argument and returns a boxed Long, so callers should allow for null.
     */
    Long getHostGenerationNumber();

    Long getContainerGenerationNumber();

    Long getHostStartTime();

    Long getHostEndTime();

    Long getContainerStartTime();

    Long getContainerEndTime();

    List<SiHostPublishStatus> getAllStatusForCluster(String clusterId);

    List<SiPartnerServiceProfileStatus> getAllPartnerServiceProfileStatus();

    List<SiPartnerContainerStatus> getAllPartnerContainerStatus();

    /**
     * Takes a container id and returns a boxed Long, so callers should allow for null.
     */
    Long getGenerationNumberPartnerByContainerId(String containerId);

}
