/*
 * Turns one ServiceInsertionStatus, a flat list of per-host, per-container publish entries, into a
 * nested FirewallStatusRESTDto of clusters, hosts and containers. convertToRESTDto calls
 * populateClusterList, which groups entries by cluster in a map; for each entry it calls
 * populateHostList, which merges the entry into an existing host with the same id or adds a new
 * one, and then populateContainerList, which appends one container record. Once grouping is done,
 * convertToRESTDto derives the overall status and the maximum generation numbers from the
 * clusters. The map and the lists built along the way are passed between these methods as
 * arguments, not kept as fields.
 */
package com.vmware.vshield.firewall.facade;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.dto.FirewallStatusClusterRESTDto;
import com.vmware.vshield.firewall.dto.FirewallStatusContainerDto;
import com.vmware.vshield.firewall.dto.FirewallStatusHostDto;
import com.vmware.vshield.firewall.dto.FirewallStatusRESTDto;
import com.vmware.vshield.firewall.dto.FirewallStatusServiceProfileDto;
import com.vmware.vshield.firewall.model.Status;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.si.facade.ServiceInsertionStatusFacade;
import com.vmware.vshield.vsm.si.model.ServiceInsertionStatus;
import com.vmware.vshield.vsm.si.model.SiHostPublishStatus;
import com.vmware.vshield.vsm.si.model.SiStatusContainer;
import com.vmware.vshield.vsm.si.model.SiStatusProfileSet;
import com.vmware.vshield.vsm.si.service.ServiceProfileService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FirewallSiStatusDtoConverter {

    @Autowired
    private ServiceProfileService spService;

    /**
     * This facade is called only to fetch the partner generation number for each container.
     */
    @Autowired
    private ServiceInsertionStatusFacade siStatusFacade;

    /**
     * The inventory lookup is used only to find a host's cluster when an entry carries no
     * profile-set status.
     */
    @Autowired
    private InventoryService inventoryService;

    private static Logger log = Logger.getLogger();

    /**
     * An entry's profile-set status supplies the service-profile generation numbers, and its
     * container status supplies the object generation numbers.
     */
    public FirewallStatusRESTDto convertToRESTDto(ServiceInsertionStatus siStatus) {

        FirewallStatusRESTDto statusDto = new FirewallStatusRESTDto();

        // A null or empty input yields a DTO with no status, no cluster list and no generation
        // numbers set.
        if (siStatus == null || siStatus.isEmpty()) {
            return statusDto;
        }

        // The status starts as PUBLISHED, so a non-empty input whose host list is null or empty
        // still reports PUBLISHED, with an empty cluster list and both generation numbers at 0.
        statusDto.setStatus(Status.PUBLISHED.toString());

        // First construct the set of clusters
        Map<String, FirewallStatusClusterRESTDto> clusterMap = new HashMap<String, FirewallStatusClusterRESTDto>();

        this.populateClusterList(statusDto, siStatus, clusterMap);

        // The cluster list is copied from HashMap values, so its order is unspecified.
        statusDto.setClusterList(new ArrayList<FirewallStatusClusterRESTDto>(clusterMap.values()));

        // Both maxima start at 0, so clusters that report no generation numbers, or only negative
        // ones, leave the result at 0.
        Long genNum = 0L;
        Long genNumObj = 0L;

        // Check the status of clusters
        for (FirewallStatusClusterRESTDto clusterDto : statusDto.getClusterList()) {

            // Any cluster that is not PUBLISHED overwrites the overall status, so when several
            // such clusters exist, the last one in the unspecified map order decides the result.
            if (!clusterDto.getStatus().equals(Status.PUBLISHED.toString())) {
                statusDto.setStatus(clusterDto.getStatus());
            }

            // The getters return strings that are parsed here. For example, clusters reporting "5"
            // and "12" leave genNum at 12.
            if (clusterDto.getGenerationNumber() != null
                    && genNum < Long.valueOf(clusterDto.getGenerationNumber())) {
                genNum = Long.valueOf(clusterDto.getGenerationNumber());
            }
            if (clusterDto.getGenerationNumberObjects() != null
                    && genNumObj < Long.valueOf(clusterDto.getGenerationNumberObjects())) {
                genNumObj = Long.valueOf(clusterDto.getGenerationNumberObjects());
            }
        }

        // service profile generation number is set to max of all profile sets for all clusters
        statusDto.setGenerationNumber(genNum);

        // object generation number is set to max across all objects
        statusDto.setGenerationNumberObjects(genNumObj);

        return statusDto;
    }

    private void populateClusterList(FirewallStatusRESTDto statusDto, ServiceInsertionStatus siStatus,
            Map<String, FirewallStatusClusterRESTDto> clusterMap) {

        // Get the status for each host
        List<SiHostPublishStatus> siStatusList = siStatus.getSiStatusList();
        if (siStatusList == null || siStatusList.isEmpty()) {
            log.info("The si cluster status list was empty");
            return;
        }
        for (SiHostPublishStatus contHostStatus : siStatusList) {

            SiStatusProfileSet siSpsetStatus = contHostStatus.getProfileSetStatus();

            SiStatusContainer siContStatus = contHostStatus.getContainerStatus();

            String clusterId = null;

            // Entries that carry profile-set status name their cluster directly; all other entries
            // resolve it through the host's inventory record.
            if (siSpsetStatus != null) {
                clusterId = siSpsetStatus.getClusterId();
            } else {
                HostSystem host = this.inventoryService.find(
                        contHostStatus.getHostId(), HostSystem.class);

                clusterId = host.getCluster().getId();
            }

            FirewallStatusClusterRESTDto clusterDto = clusterMap.get(clusterId);

            // Check if the cluster has already been added to firewallstatus
            if (clusterDto == null) {
                // Insert the cluster information in firewall status rest dto
                clusterDto = new FirewallStatusClusterRESTDto();
                clusterDto.setClusterId(clusterId);
                clusterDto.setStatus(Status.PUBLISHED.toString());

                if (siSpsetStatus != null) {
                    clusterDto.setGenerationNumber(siSpsetStatus.getDesiredStateGenerationNumber());
                }

                if (siContStatus != null) {
                    clusterDto.setGenerationNumberObjects(siContStatus
                            .getDesiredStateGenerationNumber());
                }

                // The list is attached before populateHostList runs because that method adds the
                // host to whatever list it reads from the cluster. If no list were attached, the
                // host would be added to a fresh local list and lost.
                List<FirewallStatusHostDto> hostStatusList = new ArrayList<FirewallStatusHostDto>();
                clusterDto.setHostStatusList(hostStatusList);

                populateHostList(clusterDto, contHostStatus);

                clusterMap.put(clusterId, clusterDto);
            } else {
                // cluster is already added to the list here check the status
                if (siSpsetStatus != null) {
                    // Later entries for the same cluster only raise the number. For example, a
                    // stored "7" followed by an entry with 9 becomes 9, while a later 3 leaves it
                    // at 7.
                    if (clusterDto.getGenerationNumber() == null
                            || siSpsetStatus.getDesiredStateGenerationNumber() > Long
                            .valueOf(clusterDto.getGenerationNumber())) {

                        clusterDto.setGenerationNumber(siSpsetStatus
                                .getDesiredStateGenerationNumber());

                    }
                }

                if (siContStatus != null) {
                    // A missing object generation number counts as 0, so any positive container
                    // number replaces it.
                    long maxObjectGenId = clusterDto.getGenerationNumberObjects() == null ? 0L
                            : Long.valueOf(clusterDto.getGenerationNumberObjects());
                    if (siContStatus.getDesiredStateGenerationNumber() > maxObjectGenId) {
                        clusterDto.setGenerationNumberObjects(siContStatus
                                .getDesiredStateGenerationNumber());

                    }
                }

                // Merge the objects with cluster hosts added here.
                populateHostList(clusterDto, contHostStatus);
            }
        }
    }

    /**
     * Merges one entry into the cluster's host list, matching hosts by id without regard to case,
     * and then records the entry's container under that host.
     */
    private void populateHostList(FirewallStatusClusterRESTDto clusterDto,
            SiHostPublishStatus contHostStatus) {

        List<FirewallStatusHostDto> hostStatusList = clusterDto.getHostStatusList();
        if (hostStatusList == null) {
            hostStatusList = new ArrayList<FirewallStatusHostDto>();
        }

        String hostId = contHostStatus.getHostId();
        Boolean foundHost = Boolean.FALSE;

        SiStatusProfileSet siHostStatus = contHostStatus.getProfileSetStatus();
        SiStatusContainer siContStatus = contHostStatus.getContainerStatus();

        // Check if the host status list contain any host from across containers of a host
        for (FirewallStatusHostDto hostDto : hostStatusList) {
            if (hostDto.getHostId().equalsIgnoreCase(hostId)) {
                // Host already exists in host status list
                foundHost = Boolean.TRUE;

                if (siHostStatus != null) {
                    // Set the min as start value and max as end value
                    if (siHostStatus.getStartTime() < hostDto.getStartTime()) {
                        hostDto.setStartTime(siHostStatus.getStartTime());
                    }

                    if (siHostStatus.getEndTime() > hostDto.getEndTime()) {
                        hostDto.setEndTime(siHostStatus.getEndTime());
                    }

                    // Set the latest generation because of different containers
                    if (siHostStatus.getRealizedStateGenerationNumber() > Long.valueOf(hostDto
                            .getGenerationNumber())) {
                        hostDto.setGenerationNumber(siHostStatus.getRealizedStateGenerationNumber());
                    }

                    // Set the error if any on host
                    if (siHostStatus.getErrorCode().intValue() != 0
                            && hostDto.getErrorCode() == 0) {
                        // If any container has an error whole host has an error
                        hostDto.setErrorCode(siHostStatus.getErrorCode());
                    }

                    // Set the status of the host
                    hostDto.setStatus(siHostStatus.getStatus());

                    // A positive error code marks the cluster PUBLISH_FAILED, and nothing here
                    // clears it once it is set. A new host below marks it the same way.
                    if (siHostStatus.getErrorCode().intValue() > 0) {
                        clusterDto.setStatus(Status.PUBLISH_FAILED.toString());
                    } else if (!clusterDto.getStatus().equals(Status.PUBLISH_FAILED.toString())) {
                        clusterDto.setStatus(Status.PUBLISHED.toString());
                    }
                }

                populateContainerList(hostDto, contHostStatus);
            }
        }

        // Add the host if not found
        if (foundHost.equals(Boolean.FALSE)) {
            // Host not found here add it
            FirewallStatusHostDto hostDto = new FirewallStatusHostDto();
            // The host is added before its fields are filled in; this is safe because the list
            // holds a reference to the same object that is filled in below.
            hostStatusList.add(hostDto);

            hostDto.setHostId(hostId);
            if (siHostStatus != null) {

                hostDto.setStartTime(siHostStatus.getStartTime());
                hostDto.setEndTime(siHostStatus.getEndTime());
                hostDto.setGenerationNumber(siHostStatus.getRealizedStateGenerationNumber());
                hostDto.setGenerationNumberObjects(siHostStatus.getRealizedStateGenerationNumber());
                hostDto.setErrorCode(siHostStatus.getErrorCode());
                hostDto.setStatus(siHostStatus.getStatus());
                if (siHostStatus.getErrorCode().intValue() > 0) {
                    clusterDto.setStatus(Status.PUBLISH_FAILED.toString());
                }
            }
            if (siContStatus != null) {
                hostDto.setGenerationNumberObjects(siContStatus.getRealizedStateGenerationNumber());

            }

            populateContainerList(hostDto, contHostStatus);
        }
    }

    /**
     * Each call appends a new container record and never merges, so a host that appears in n
     * entries ends up with n records, even if some of them share a container id.
     */
    private void populateContainerList(FirewallStatusHostDto hostDto,
            SiHostPublishStatus contHostStatus) {

        List<FirewallStatusContainerDto> containerStatusList = hostDto.getContainerList();

        if (containerStatusList == null) {
            containerStatusList = new ArrayList<FirewallStatusContainerDto>();
            hostDto.setContainerList(containerStatusList);
        }

        String containerId = contHostStatus.getContainerId();
        SiStatusContainer siContStatus = contHostStatus.getContainerStatus();
        SiStatusProfileSet siSpsetStatus = contHostStatus.getProfileSetStatus();

        FirewallStatusContainerDto contDto = new FirewallStatusContainerDto();
        contDto.setContainerId(containerId);

        // The -1 default marks an entry without container status. Because -1 can never exceed a
        // parsed host value of 0 or more, such an entry leaves the host's object generation number
        // unchanged.
        Long contGenNumber = -1L;
        if (siContStatus != null) {
            contGenNumber = siContStatus.getRealizedStateGenerationNumber();
            // add container status details
            contDto.setGenerationNumber(contGenNumber);

            contDto.setGenerationNumberPartner(this.siStatusFacade
                    .getPartnerContainerGenerationNumber(containerId));
            contDto.setStartTime(siContStatus.getStartTime());
            contDto.setEndTime(siContStatus.getEndTime());
            contDto.setStatus(siContStatus.getStatus());
            contDto.setErrorCode(siContStatus.getErrorCode());
        }

        // Check the information from service profile.
        if (siSpsetStatus != null) {
            FirewallStatusServiceProfileDto spSetStatusDto = new FirewallStatusServiceProfileDto();
            spSetStatusDto.setGenerationNumber(siSpsetStatus.getRealizedStateGenerationNumber());
            spSetStatusDto.setStartTime(siSpsetStatus.getStartTime());
            spSetStatusDto.setEndTime(siSpsetStatus.getEndTime());
            spSetStatusDto.setStatus(siSpsetStatus.getStatus());
            spSetStatusDto.setErrorCode(siSpsetStatus.getErrorCode());

            contDto.setServiceProfileSetStatus(spSetStatusDto);
        }

        // This raises the host's object generation number to the container's realized number. For
        // example, a host at "4" with a container at 6 becomes 6. A host whose value was never set
        // skips this step.
        if (hostDto.getGenerationNumberObjects() != null
                && !hostDto.getGenerationNumberObjects().isEmpty()) {
            if (contGenNumber > Long.parseLong(hostDto.getGenerationNumberObjects())) {
                hostDto.setGenerationNumberObjects(contGenNumber);
            }
        }

        containerStatusList.add(contDto);
    }

}
