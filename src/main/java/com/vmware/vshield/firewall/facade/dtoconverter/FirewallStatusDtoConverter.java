/*
 * Turns firewall publish-status models into UI and REST DTOs, and validates and converts VM
 * container status queries along with their per-vnic replies. The UI path flattens every cluster's
 * hosts into one host list. The REST path builds cluster DTOs (optionally for one host),
 * downgrades PUBLISHED hosts whose container generation lags behind, then rolls host statuses up
 * into each cluster status and the overall status. The VM path first builds a VMContainerRequest,
 * throwing InvalidValueException on any bad container or appliedTo. The request and the reply it
 * produced then feed convertToVMStatusDto, whose per-object verdicts setRealizedState summarizes.
 * Inventory lookups go through the injected FirewallObjectService.
 */
package com.vmware.vshield.firewall.facade.dtoconverter;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.firewall.dto.AppliedToListDto;
import com.vmware.vshield.firewall.dto.FirewallStatusClusterDto;
import com.vmware.vshield.firewall.dto.FirewallStatusClusterRESTDto;
import com.vmware.vshield.firewall.dto.FirewallStatusClusterUIDto;
import com.vmware.vshield.firewall.dto.FirewallStatusHostDto;
import com.vmware.vshield.firewall.dto.FirewallStatusRESTDto;
import com.vmware.vshield.firewall.dto.FirewallStatusUIDto;
import com.vmware.vshield.firewall.dto.ObjectInfoDto;
import com.vmware.vshield.firewall.dto.ObjectType;
import com.vmware.vshield.firewall.facade.FirewallObjectService;
import com.vmware.vshield.firewall.messaging.response.model.VMContainerRequest;
import com.vmware.vshield.firewall.messaging.response.model.VMContainerStatus;
import com.vmware.vshield.firewall.messaging.response.model.VnicStatus;
import com.vmware.vshield.firewall.messaging.response.service.ResponseHandler;
import com.vmware.vshield.firewall.model.AppliedToObjectInfo;
import com.vmware.vshield.firewall.model.FirewallStatus;
import com.vmware.vshield.firewall.model.FirewallStatusCluster;
import com.vmware.vshield.firewall.model.FirewallStatusHost;
import com.vmware.vshield.firewall.model.Status;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.notificationsHandlers.NotificationProcessor;
import com.vmware.vshield.firewall.status.dto.ContainerListDto;
import com.vmware.vshield.firewall.status.dto.FirewallContainerStatusDto;
import com.vmware.vshield.firewall.status.dto.FirewallVMStatusDto;
import com.vmware.vshield.firewall.status.dto.FirewallVmContainerListDto;
import com.vmware.vshield.firewall.status.dto.FirewallVnicStatusDto;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.firewall.IntegratedEndPointFacade;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.inventory.model.Vnic;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring singleton; the only per-call state lives in local variables, while the injected services
 * and logger are shared by all callers.
 */
@Component
public class FirewallStatusDtoConverter {

   @Autowired
   private FirewallObjectService objectService;

   @Autowired
   private IntegratedEndPointFacade integratedEndPointFacade;

   private Logger log = Logger.getLogger();

   /**
    * Markers read from the vnic status maps: YES marks an IP or appliedTo as realized, NO as not
    * realized, and NA as not applicable, which maps to NOT_FOUND.
    */
   private static final String YES = "YES";
   private static final String NO = "NO";
   private static final String NOT_APPLICABLE = "NA";

	/**
	 * Copies the overall fields and returns right away, with no cluster or host lists, when there
	 * are no clusters. Otherwise each host is converted against its own cluster's generation
	 * number and gathered into one flat list across all clusters, while one GI entry is added per
	 * cluster.
	 */
	public FirewallStatusUIDto convertToUIDto(FirewallStatus status) {
		FirewallStatusUIDto statusDto = new FirewallStatusUIDto();
		statusDto.setGenerationNumber(status.getGenerationNumber());
		statusDto.setStatus(status.getStatus().toString());
		statusDto.setStartTime(status.getStartTime());
		statusDto.setEndTime(status.getEndTime());
		List<FirewallStatusCluster> clusterList = status.getClusterStatusList();
		if (clusterList == null || clusterList.isEmpty()) {
			return statusDto;
		}
		List<FirewallStatusClusterUIDto> clusterStatusList = new ArrayList<FirewallStatusClusterUIDto>();
		List<FirewallStatusHostDto> hostStatusList = new ArrayList<FirewallStatusHostDto>();
		for(FirewallStatusCluster clusterStatus : clusterList) {
			clusterStatusList.add(convertToUIDto(clusterStatus));
			for(FirewallStatusHost hostStatus : clusterStatus.getHostStatusList()) {
				hostStatusList.add(convertToDto(hostStatus, clusterStatus.getGenerationNumber()));
			}
            statusDto.addGiClusterInfo(integratedEndPointFacade
                  .getGIStatusForCluster(clusterStatus.getClusterId()));
		}
		statusDto.setClusterStatusList(clusterStatusList);
		statusDto.setHostStatusList(hostStatusList);
		return statusDto;
	}

   /**
    * Builds the REST status; the overall and cluster statuses are then adjusted from the
    * per-host statuses.
    */
   public FirewallStatusRESTDto convertToRESTDto(FirewallStatus status,
         NotificationProcessor notificationProcessor, ResponseHandler responseHandler, String hostId) {
      // Global container generation number; each cluster is compared against its own number,
      // fetched by cluster id further down.
      Long generationNumberObjects = notificationProcessor.getContainerGenerationNumber();
      FirewallStatusRESTDto statusDto = new FirewallStatusRESTDto();
      statusDto.setGenerationNumber(status.getGenerationNumber());
      statusDto.setGenerationNumberObjects(generationNumberObjects);
      statusDto.setStatus(status.getStatus().toString());
      statusDto.setStartTime(status.getStartTime());
      statusDto.setEndTime(status.getEndTime());
      List<FirewallStatusCluster> clusterList = status.getClusterStatusList();
      if (clusterList != null && !clusterList.isEmpty()) {
         List<FirewallStatusClusterRESTDto> clusterStatusList = new ArrayList<FirewallStatusClusterRESTDto>();
         for (FirewallStatusCluster clusterStatus : clusterList) {
            // The hostId and response handler are passed through so the cluster conversion can
            // filter hosts and downgrade lagging ones before the rollup below.
            FirewallStatusClusterRESTDto clusterStatusDto = convertToRESTDto(clusterStatus,
                  responseHandler, hostId,
                  notificationProcessor.getContainerGenerationNumber(clusterStatus.getClusterId()));
            clusterStatusList.add(clusterStatusDto);
            statusDto.addGiClusterInfo(integratedEndPointFacade
                  .getGIStatusForCluster(clusterStatus.getClusterId()));
         }
         statusDto.setClusterList(clusterStatusList);
      }
      // Must run after the cluster list is set, because the rollup reads the host statuses already
      // adjusted by the cluster conversion.
      validateStatusForObjects(statusDto);
      return statusDto;
   }

   /**
    * Only an overall PUBLISHED status is re-evaluated; any other status is kept as is.
    * Status.valueOf throws IllegalArgumentException if the upper-cased string is not an enum name.
    */
   private void validateStatusForObjects(FirewallStatusRESTDto dto) {
      List<FirewallStatusClusterRESTDto> clusterList = dto.getClusterList();
      Status status = Status.valueOf(dto.getStatus().toUpperCase());
      if (status != Status.PUBLISHED) {
         return;
      }
      if (clusterList != null && !clusterList.isEmpty()) {
         for (FirewallStatusClusterRESTDto clusterDto : clusterList) {
            // Called for every cluster, even after the overall status has become PUBLISH_FAILED,
            // so each cluster DTO still gets its own rolled-up status written back.
            Status clusterStatus = validateStatusForObjects(clusterDto);
            // PUBLISH_FAILED is sticky, while INPROGRESS can still be replaced. Clusters
            // [INPROGRESS, PUBLISH_FAILED, INPROGRESS] give INPROGRESS, then PUBLISH_FAILED, and
            // it stays PUBLISH_FAILED; clusters that are all PUBLISHED leave PUBLISHED.
            if (status != Status.PUBLISH_FAILED) {
               switch (clusterStatus) {
                  case PUBLISH_FAILED:
                  case INPROGRESS:
                     status = clusterStatus;
                     break;
                  default:
                     break;
               }
            }
         }
      }
      dto.setStatus(status.toString());
   }

   /**
    * Only a PUBLISHED cluster is recomputed from its hosts. Any PUBLISH_FAILED host wins and stops
    * the scan; otherwise any INPROGRESS host gives INPROGRESS. Hosts [INPROGRESS, PUBLISHED,
    * PUBLISH_FAILED] give PUBLISH_FAILED.
    */
   private Status validateStatusForObjects(FirewallStatusClusterRESTDto dto) {
      List<FirewallStatusHostDto> hostStatusList = dto.getHostStatusList();
      Status clusterStatus = Status.valueOf(dto.getStatus().toUpperCase());
      if (clusterStatus != Status.PUBLISHED) {
         return clusterStatus;
      }
      if (hostStatusList != null) {
         for (FirewallStatusHostDto hostDto : hostStatusList) {
            if (Status.PUBLISH_FAILED.toString().equals(hostDto.getStatus())) {
               clusterStatus = Status.PUBLISH_FAILED;
               break;
            } else if (Status.INPROGRESS.toString().equals(hostDto.getStatus())) {
               clusterStatus = Status.INPROGRESS;
            }
         }
         // Written back only when a host list exists; a cluster with no host list keeps PUBLISHED.
         dto.setStatus(clusterStatus.toString());
      }
      return clusterStatus;
   }
	
	public FirewallStatusClusterUIDto convertToUIDto(FirewallStatusCluster clusterStatus) {
		FirewallStatusClusterUIDto clusterStatusDto = new FirewallStatusClusterUIDto();
		// The UI identifies the cluster by its inventory object info, not just by its id.
		BasicDomainObjectInfo clusterBdo = objectService.getBDOI(clusterStatus.getClusterId());
		clusterStatusDto.setCluster(clusterBdo);
		populateFields(clusterStatus, clusterStatusDto);
		return clusterStatusDto;
	}

   /**
    * Fills the cluster fields, then builds host DTOs. A non-null hostId limits the list to that
    * host, and an id not found in this cluster yields an empty host list. Hosts for which the
    * response handler has no container generation number are left out entirely.
    */
   public FirewallStatusClusterRESTDto convertToRESTDto(FirewallStatusCluster clusterStatus,
         ResponseHandler responseHandler, String hostId, Long clusterObjectGenerationNumber) {
      FirewallStatusClusterRESTDto dto = new FirewallStatusClusterRESTDto();
      populateFields(clusterStatus, dto);
      dto.setGenerationNumberObjects(clusterObjectGenerationNumber);

      List<FirewallStatusHost> hostStatusList = clusterStatus.getHostStatusList();
      // With no hosts, the DTO is returned without a host list, so the cluster rollup leaves its
      // status unchanged.
      if (hostStatusList == null || hostStatusList.isEmpty()) {
         return dto;
      }
      List<FirewallStatusHostDto> hostStatusDtoList = new ArrayList<FirewallStatusHostDto>();
      for (FirewallStatusHost hostStatus : hostStatusList) {
         if (hostId != null && !hostId.equals(hostStatus.getHostId())) {
            continue;
         }
         Long containerGenerationNumber = responseHandler.getGenerationNumberContainer(hostStatus.getHostId());
			if (containerGenerationNumber == null) {
				log.warn("Null container generation number for host {}, skipping dto conversion",
						hostStatus.getHostId());
				continue;
			}
         FirewallStatusHostDto hostStatusDto = convertToDto(hostStatus,
               clusterStatus.getGenerationNumber());
         // Looked up before the generation comparison so a lagging host can be told apart as
         // failed rather than merely pending.
         boolean hasErrors = responseHandler.hasErrorsContainerUpdate(hostStatus.getHostId());
         hostStatusDto.setGenerationNumberObjects(containerGenerationNumber);
			log.debug(
					"hostId {} hasErrors {}, containerGenerationNumber {}, clusterObjectGenerationNumber {}, "
							+ "hostStatusDto.getStatus() {}",
					hostStatus.getHostId(), hasErrors, containerGenerationNumber, clusterObjectGenerationNumber,
					hostStatusDto.getStatus());
			// The container number is already non-null here. A null cluster object number becomes
			// -1, so a host with a non-negative container generation is never downgraded.
			long containerGenNumber = containerGenerationNumber != null ? containerGenerationNumber : -1;
			long clusterObjectGenNumber = clusterObjectGenerationNumber != null ? clusterObjectGenerationNumber : -1;
         // A PUBLISHED host whose container generation is behind the cluster's is not yet current.
         // For example, container 5 against cluster 7 becomes PUBLISH_FAILED if the handler
         // reports container-update errors, otherwise INPROGRESS. Container 7 against cluster 7
         // stays PUBLISHED.
         if (Status.PUBLISHED.toString().equals(hostStatusDto.getStatus())
               && containerGenNumber < clusterObjectGenNumber) {
            if (hasErrors) {
               hostStatusDto.setStatus(Status.PUBLISH_FAILED.toString());
            } else {
               hostStatusDto.setStatus(Status.INPROGRESS.toString());
            }
         }
			log.debug("hostId {} hostStatus {}", hostStatus.getHostId(), hostStatusDto.getStatus());
         hostStatusDtoList.add(hostStatusDto);
      }
      dto.setHostStatusList(hostStatusDtoList);
      return dto;
   }
	
	/**
	 * Shared by the UI and REST cluster DTOs through their common FirewallStatusClusterDto base.
	 */
	private <T extends FirewallStatusClusterDto> void populateFields(FirewallStatusCluster clusterStatus, T clusterStatusDto) {
		clusterStatusDto.setClusterId(clusterStatus.getClusterId());
		clusterStatusDto.setGenerationNumber(clusterStatus.getGenerationNumber());
		clusterStatusDto.setStatus(clusterStatus.getStatus().toString());
	}
	
	/**
	 * Builds one host DTO from inventory data and the host model, judging the host's status
	 * against the cluster generation it is given.
	 */
	public FirewallStatusHostDto convertToDto(FirewallStatusHost hostStatus, Long clusterGenerationNumber) {
		FirewallStatusHostDto hostStatusDto = new FirewallStatusHostDto();
		ObjectInfoDto hostInfo = objectService.getObjectInfo(hostStatus.getHostId());
		if (hostInfo == null) {
         log.error(ErrorCode.HOST_NOT_FOUND.getId(), "No Host found in inventory for {}",
               hostStatus);
			// The returned DTO has no id or status, so the status string checks in the REST path
			// treat it as neither published, failed nor in progress.
			return hostStatusDto;
		}
      if (hostStatus.getClusterInfo() != null) {
         hostStatusDto.setClusterId(hostStatus.getClusterInfo().getClusterId());
		}
      hostStatusDto.setStartTime(hostStatus.getStartTime());
      hostStatusDto.setEndTime(hostStatus.getEndTime());
      Integer errorCode = hostStatus.getErrorCode();
      Long generationNumberHost = hostStatus.getCurrentGenerationNumber();
		// Id and name come from the inventory object info rather than from the status model.
		hostStatusDto.setHostId(hostInfo.getValue());
		hostStatusDto.setHostName(hostInfo.getName());
      // The model derives the host's status relative to the cluster generation passed in.
      Status status = hostStatus.getStatus(clusterGenerationNumber);
		hostStatusDto.setStatus(status.toString());
      // A published host never reports a generation ahead of its cluster. For example, host 12
      // with cluster 10 reports 10, while host 8 with cluster 10 keeps 8.
      if (status == Status.PUBLISHED && generationNumberHost > clusterGenerationNumber) {
         generationNumberHost = clusterGenerationNumber;
      }
      hostStatusDto.setGenerationNumber(generationNumberHost);
		// An error code of null or 0 means no error. Otherwise the message key is "errorcode."
		// plus the code, so code 301 looks up "errorcode.301".
		if (errorCode != null && errorCode != 0) {
			hostStatusDto.setErrorMessage(LocaleUtils.getLocalizedMessage("errorcode."+errorCode));
			hostStatusDto.setErrorCode(errorCode);
		}
		return hostStatusDto;
	}

   /**
    * Validates the request body and builds the container request for one VM. Each source or
    * destination container must resolve to a known object and must not be an IP set or MAC set.
    * Its declared type must match the resolved type and be an applicable layer-3 type at the
    * global root. AppliedTo entries get similar checks. The first failure throws
    * InvalidValueException, so no partial request is ever returned.
    */
   public VMContainerRequest convertToVMContainerRequest(FirewallVmContainerListDto dto,
         String vmMoid) {
      log.info("Converting to VM Container Request for vm: {}", vmMoid);
      VMContainerRequest vmContainerRequest = new VMContainerRequest();
      vmContainerRequest.setvmMoid(vmMoid);
      ContainerListDto containerListDto = dto.getSourceOrDestList();
      FirewallObjectInfoDtoConverter objectInfoDtoConverter = new FirewallObjectInfoDtoConverter();
      if (containerListDto != null && containerListDto.getContainerList() != null
            && !containerListDto.getContainerList().isEmpty()) {
         for (ObjectInfoDto objectInfoDto : containerListDto.getContainerList()) {
            // Resolved by the container's value, i.e. its object id; the resolved type is compared
            // with the declared one below.
            ObjectInfoDto objectDto = objectInfoDtoConverter.getObjectInfo(objectInfoDto.getValue());
            if (objectDto == null) {
               log.error(
                     com.vmware.vshield.app.global.ErrorCode.FIREWALL_INVALID_CONTAINER_SPECIFIED
                           .getId(), "Invalid Container: {} specified.", objectInfoDto.getValue());
                 throw new InvalidValueException(
                         com.vmware.vshield.app.global.ErrorCode.FIREWALL_INVALID_CONTAINER_SPECIFIED, objectInfoDto.getValue());
            }
            
            if (objectInfoDto.getType() != null && (objectInfoDto.getType().equals(ObjectType.IP_SET.getName()) 
            		|| objectInfoDto.getType().equals(ObjectType.MAC_SET.getName()))){ //Ipset/MacSet cannot be containers
            		log.error(com.vmware.vshield.app.global.ErrorCode.FIREWALL_CONTAINER_TYPE_NOT_SUPPORTED
                    .getId(), "The API is not supported for the Container Type: {}.", objectInfoDto.getType());
            		throw new InvalidValueException(com.vmware.vshield.app.global.ErrorCode.FIREWALL_CONTAINER_TYPE_NOT_SUPPORTED, objectInfoDto.getType());
            }

            // Fetched again for each container inside the loop; membership is tested on the
            // declared type's enum.
            List<ObjectType> applicableTypes = objectService
                    .getApplicableObjectTypeEnum(ObjectType.GLOBAL_ROOT, Type.LAYER3);
            if (!objectDto.getType().equals(objectInfoDto.getType())
                  || !applicableTypes.contains(objectInfoDto.getTypeEnum())) {
               log.error(com.vmware.vshield.app.global.ErrorCode.APP_INVALID_CONTAINER_TYPE.getId(),
                     "Invalid container type: {}.", objectInfoDto.getType());
               throw new InvalidValueException(
                     com.vmware.vshield.app.global.ErrorCode.APP_INVALID_CONTAINER_TYPE,
                     objectInfoDto.getType());
            }

            // The id is stored as supplied; convertToVMStatusDto later maps it through the
            // request's container id map.
            vmContainerRequest.addContainerId(objectInfoDto.getValue());
         }
      }
      AppliedToListDto appliedToListDto = dto.getAppliedToList();
      if (appliedToListDto != null && appliedToListDto.getAppliedToList() != null
            && !appliedToListDto.getAppliedToList().isEmpty()) {
         for (ObjectInfoDto objectInfoDto : appliedToListDto.getAppliedToList()) {
            // These catch-all appliedTo values are rejected by comparing the value against each
            // enum's string form, before any inventory lookup.
            if (ObjectType.DFW_ONLY.toString().equals(objectInfoDto.getValue())
                  || ObjectType.ALL_EDGES.toString().equals(objectInfoDto.getValue())
                  || ObjectType.ANY.toString().equals(objectInfoDto.getValue())
                  || ObjectType.ALL_PROFILE_BINDINGS.toString().equals(objectInfoDto.getValue())) {
               log.error(
                     com.vmware.vshield.app.global.ErrorCode.FIREWALL_APPLIEDTO_NOT_SUPPORTED
                        .getId(),
                     "The API is not supported for the AppliedTo: {}.", objectInfoDto.getType());
               throw new InvalidValueException(
                     com.vmware.vshield.app.global.ErrorCode.FIREWALL_APPLIEDTO_NOT_SUPPORTED,
                     objectInfoDto.getValue());
            }
            ObjectInfoDto objectDto = objectInfoDtoConverter.getObjectInfo(objectInfoDto.getValue());
            if (objectDto == null) {
               log.error(
                     com.vmware.vshield.app.global.ErrorCode.FIREWALL_INVALID_APPLIEDTO_SPECIFIED
                           .getId(), "Invalid AppliedTo: {} specified.", objectInfoDto.getValue());
               throw new InvalidValueException(
                     com.vmware.vshield.app.global.ErrorCode.FIREWALL_INVALID_APPLIEDTO_SPECIFIED,
                     objectInfoDto.getValue());
            }

            List<ObjectType> applicableTypes = objectService
                  .getApplicableAppliedToTypesEnum(ObjectType.GLOBAL_ROOT);
            if (!objectDto.getType().equals(objectInfoDto.getType())
                  || !applicableTypes.contains(objectInfoDto.getTypeEnum())) {
               log.error(com.vmware.vshield.app.global.ErrorCode.APP_INVALID_CONTAINER_TYPE.getId(),
                     "Invalid container type: {} specified.", objectInfoDto.getType());
               throw new InvalidValueException(
                     com.vmware.vshield.app.global.ErrorCode.APP_INVALID_CONTAINER_TYPE,
                     objectInfoDto.getType());
            }

            // Each appliedTo is recorded twice: as object info with the flag set to false, and as
            // a plain id in the list that convertToVMStatusDto iterates.
            vmContainerRequest
                  .addAppliedToObjectInfo(new AppliedToObjectInfo(objectInfoDto.getName(),
                        objectInfoDto.getType(), objectInfoDto.getValue(), false));
            vmContainerRequest.addAppliedTo(objectInfoDto.getValue());
         }
      }
      return vmContainerRequest;
   }

   /**
    * Returns null when there is no status reply. Otherwise, for each requested container and each
    * appliedTo, it builds one status entry per VM vnic (the keys of the request's vnic map) from
    * the reply's per-vnic status map. It then summarizes each object through setRealizedState.
    */
   public FirewallVMStatusDto convertToVMStatusDto(VMContainerStatus vmContainerStatus,
         VMContainerRequest vmContainerRequest) {
      if (vmContainerStatus == null) {
         return null;
      }
      Set<Vnic> vnics = vmContainerRequest.getVnicsMap().keySet();
      List<String> containerIds = vmContainerRequest.getContainerIds();

      log.info("Converting to VMStatusRESTDto");
      FirewallVMStatusDto vmStatusDto = new FirewallVMStatusDto();
      if (!(containerIds == null || containerIds.isEmpty())) {
         List<FirewallContainerStatusDto> containerStatusDtoList = new ArrayList<FirewallContainerStatusDto>();
         for (String containerId : containerIds) {
            FirewallContainerStatusDto containerStatusDto = new FirewallContainerStatusDto();
            List<FirewallVnicStatusDto> vnicContainerStatusDtoList = new ArrayList<FirewallVnicStatusDto>();
            for (Vnic vnic : vnics) {

               String vnicUuId = vnic.getVnicUuid();
               Map<String, VnicStatus> vnicStatusMap = vmContainerStatus.getVnicStatusMap();
               FirewallVnicStatusDto vnicContainerStatusDto = new FirewallVnicStatusDto();
               vnicContainerStatusDto.setUuid(vnicUuId);
               // A vnic absent from the reply is marked NOT_FOUND but left out of this container's
               // vnic list, so it does not count in the container summary.
               if (vnicStatusMap != null && vnicStatusMap.get(vnicUuId) != null) {
                  Map<String, Map<String, String>> vnicContainerStatus = vnicStatusMap.get(vnicUuId).getIpContainersStatus();
                  if (vnicContainerStatus == null) {
                     log.error(ErrorCode.OBJECT_NOT_FOUND.getId(), "Could not fetch vnic container"
                           + " Status of vnic: {} for container: {}", vnicUuId, containerId);
                     vnicContainerStatusDto.setRealized(Status.NOT_FOUND.toString());
                  } else {
                     // The reply keys container status by the translated id held in the request's
                     // container id map, not by the id the caller supplied.
                     String modContainerId = vmContainerRequest.getContainerIdsMap().get(containerId);
                     Map<String, String> ipAddressesMap = vnicContainerStatus.get(modContainerId);
                     if (ipAddressesMap != null) {
                        List<String> ipAddresses = new ArrayList<String>();
                        Status vnicStatus = Status.NOT_REALIZED;
                        // The result depends on map iteration order. Any YES collects that IP and
                        // sets REALIZED, NA sets NOT_FOUND and stops the scan, and NO changes
                        // nothing. Visiting a=YES and then b=NA gives NOT_FOUND, yet still lists
                        // a. Only NO entries leave NOT_REALIZED.
                        for (Map.Entry<String, String> entry : ipAddressesMap.entrySet()) {
                           if (entry.getValue().equals(YES)) {
                              ipAddresses.add(entry.getKey());
                              vnicStatus = Status.REALIZED;
                           } else if (entry.getValue().equals(NOT_APPLICABLE)) {
                              vnicStatus = Status.NOT_FOUND;
                              break;
                           }
                        }
                        // The list is never null here; IPs are attached only when at least one was
                        // realized.
                        if (!(ipAddresses == null || ipAddresses.isEmpty())) {
                           vnicContainerStatusDto.setIpAddresses(ipAddresses);
                        }
                        vnicContainerStatusDto.setRealized(vnicStatus.toString());
                     } else {
                        vnicContainerStatusDto.setRealized(Status.NOT_FOUND.toString());
                     }
                  }
                  vnicContainerStatusDtoList.add(vnicContainerStatusDto);
               } else {
                  vnicContainerStatusDto.setRealized(Status.NOT_FOUND.toString());
               }
            }
            containerStatusDto.setId(containerId);
            if (!(vnicContainerStatusDtoList == null || vnicContainerStatusDtoList.isEmpty())) {
               containerStatusDto.setVnics(vnicContainerStatusDtoList);
            }
            // The container summary is computed from the vnic entries attached just above; with
            // none attached it stays NOT_FOUND.
            setRealizedState(containerStatusDto);
            containerStatusDtoList.add(containerStatusDto);
         }
         vmStatusDto.setSourceOrDest(containerStatusDtoList);
      }

      List<String> appliedToList = vmContainerRequest.getAppliedToList();
      if (!(appliedToList == null || appliedToList.isEmpty())) {
         List<FirewallContainerStatusDto> appliedToStatusDtoList = new ArrayList<FirewallContainerStatusDto>();
         for (String appliedTo : appliedToList) {
            FirewallContainerStatusDto appliedToStatusDto = new FirewallContainerStatusDto();
            List<FirewallVnicStatusDto> vnicAppliedToStatusDtoList = new ArrayList<FirewallVnicStatusDto>();
            for (Vnic vnic : vnics) {

               String vnicUuId = vnic.getVnicUuid();
               Map<String, VnicStatus> vnicStatusMap = vmContainerStatus.getVnicStatusMap();
               FirewallVnicStatusDto vnicAppliedToStatusDto = new FirewallVnicStatusDto();
               vnicAppliedToStatusDto.setUuid(vnicUuId);
               if (vnicStatusMap != null && vnicStatusMap.get(vnicUuId) != null) {
                  Map<String, String> vnicAppliedToStatus = vnicStatusMap.get(vnicUuId).getAppliedToStatus();
                  if (vnicAppliedToStatus == null) {
                     log.error(ErrorCode.OBJECT_NOT_FOUND.getId(), "Could not fetch vnic AppliedTo"
                           + " Response of vnic: {} for appliedTo: {}", vnicUuId, appliedTo);
                     vnicAppliedToStatusDto.setRealized(Status.NOT_FOUND.toString());
                  } else {
                     // A vnic that reports an appliedTo map defaults to REALIZED. It is checked
                     // further only when this appliedTo is in the request's modified list: there,
                     // the id is mapped through the appliedTo id map, NO gives NOT_REALIZED, NA
                     // gives NOT_FOUND, any other value keeps REALIZED, and a missing mapping or
                     // entry gives NOT_FOUND.
                     vnicAppliedToStatusDto.setRealized(Status.REALIZED.toString());
                     if (vmContainerRequest.getModifiedAppliedToList() != null
                           && vmContainerRequest.getModifiedAppliedToList().contains(appliedTo)) {
                        String modAppliedTo = vmContainerRequest.getAppliedToIdsMap()
                              .get(appliedTo);
                        if (modAppliedTo != null && vnicAppliedToStatus.get(modAppliedTo) != null) {
                           String appliedToStatus = vnicAppliedToStatus.get(modAppliedTo);
                           if (appliedToStatus.equals(NO)) {
                              vnicAppliedToStatusDto.setRealized(Status.NOT_REALIZED.toString());
                           } else if (appliedToStatus.equals(NOT_APPLICABLE)) {
                              vnicAppliedToStatusDto.setRealized(Status.NOT_FOUND.toString());
                           }
                        } else {
                           vnicAppliedToStatusDto.setRealized(Status.NOT_FOUND.toString());
                        }
                     }
                  }
                  // As with containers, only vnics present in the reply are added; absent ones do
                  // not count in the summary.
                  vnicAppliedToStatusDtoList.add(vnicAppliedToStatusDto);
               } else {
                  vnicAppliedToStatusDto.setRealized(Status.NOT_FOUND.toString());
               }
            }
            appliedToStatusDto.setId(appliedTo);
            if (!(vnicAppliedToStatusDtoList == null || vnicAppliedToStatusDtoList.isEmpty())) {
               appliedToStatusDto.setVnics(vnicAppliedToStatusDtoList);
            }
            setRealizedState(appliedToStatusDto);
            appliedToStatusDtoList.add(appliedToStatusDto);
         }
         vmStatusDto.setAppliedTos(appliedToStatusDtoList);
      }
      return vmStatusDto;
   }

   /**
    * Summarizes the vnic verdicts, starting from NOT_FOUND, which also holds for a null or empty
    * list. A NOT_REALIZED vnic sets NOT_REALIZED and ends the scan. Any REALIZED vnic sets
    * REALIZED. NOT_FOUND wins at the end only if no vnic was realized. Traces: [NOT_FOUND,
    * REALIZED] gives REALIZED; [REALIZED, NOT_REALIZED] gives NOT_REALIZED; [NOT_FOUND,
    * NOT_REALIZED] gives NOT_REALIZED inside the loop, then NOT_FOUND after the final check.
    */
   private void setRealizedState(FirewallContainerStatusDto dto) {
      List<FirewallVnicStatusDto> vnicStatusList = dto.getVnics();
      dto.setRealized(Status.NOT_FOUND.toString());
      if (!(vnicStatusList == null || vnicStatusList.isEmpty())) {
         boolean isNotFound = false;
         boolean isRealized = false;
         for (FirewallVnicStatusDto vnicStatus : vnicStatusList) {
            if (vnicStatus.getRealized().equals(Status.NOT_REALIZED.toString())) {
               dto.setRealized(Status.NOT_REALIZED.toString());
               break;
            } else if (vnicStatus.getRealized().equals(Status.NOT_FOUND.toString())) {
               isNotFound = true;
            } else if (vnicStatus.getRealized().equals(Status.REALIZED.toString())) {
               isNotFound = false;
               isRealized = true;
               dto.setRealized(Status.REALIZED.toString());
            }
         }
         // Runs after any early break as well, so it can replace a NOT_REALIZED set in the loop
         // when an earlier vnic was NOT_FOUND and none was realized.
         if (isNotFound && !isRealized) {
            dto.setRealized(Status.NOT_FOUND.toString());
         }
      }
      log.debug("FirewallContainerStatus: {}", dto.getRealized());
   }
}
