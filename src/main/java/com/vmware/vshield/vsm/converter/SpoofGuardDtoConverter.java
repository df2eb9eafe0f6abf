/*
 * Converts SpoofGuard settings, per-vNIC SpoofGuard records and SpoofGuard policies between domain
 * models and DTOs. The domain side keeps one OperationMode that folds in whether local IPs are
 * allowed. The DTO side splits this into a mode name (TOFU, MANUAL or DISABLE) and an
 * allowLocalIPs flag, and each converter maps between the two forms. Each method that returns a
 * new object creates it and delegates to the overload that fills a given instance, so callers can
 * also populate an existing one. Policy conversion uses the policy service for id mapping and
 * publish-pending state, and the lifecycle manager to name enforcement points.
 */
package com.vmware.vshield.vsm.converter;

import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.dto.SpoofGuardDto;
import com.vmware.vshield.vsm.dto.SpoofGuardSettingDto;
import com.vmware.vshield.vsm.inventory.facade.InventoryFacade;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualPortgroup;
import com.vmware.vshield.vsm.inventory.model.Network;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.iprepository.service.IpDetectionType;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.spoofguard.dto.IpAddressesDto;
import com.vmware.vshield.vsm.spoofguard.dto.IpDetectionTypeDto;
import com.vmware.vshield.vsm.spoofguard.dto.ObjectInfoDto;
import com.vmware.vshield.vsm.spoofguard.dto.SpoofGuardPolicyDto;
import com.vmware.vshield.vsm.spoofguard.dto.TrinitySpoofGuardDto;
import com.vmware.vshield.vsm.spoofguard.model.OperationMode;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuard;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuardPolicy;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuardSetting;
import com.vmware.vshield.vsm.spoofguard.service.SpoofGuardPolicyService;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SpoofGuardDtoConverter {
	
	/**
	 * Used here only to turn a setting's context id into the domain object info placed on the
	 * setting DTO.
	 */
	@Autowired
	private InventoryFacade inventoryFacade;
	
	/**
	 * Maps policy ids between stored and external form in both directions and reports
	 * publish-pending state for policies.
	 */
	@Autowired
	private SpoofGuardPolicyService sgPolicyService;
	
	@Autowired
	InventoryService inventoryService;
	
	/**
	 * Resolves each policy context id to an inventory object so the policy DTO can show its name
	 * and type.
	 */
	@Autowired
	private LifecycleManager lifecycleManager;
	
	
	public SpoofGuardSettingDto toDto(SpoofGuardSetting setting) {

		SpoofGuardSettingDto dto = new SpoofGuardSettingDto();
		
		toDto(dto, setting);

		return dto;
	}

	public void toDto(SpoofGuardSettingDto dto, SpoofGuardSetting setting) {

		dto.setObjectId(setting.getObjectId());
		dto.setContextId(setting.getContextId());
		dto.setDomainObject(inventoryFacade.getAsBDOI(setting.getContextId()));
		dto.setPublishedOn(setting.getLastPublishedOn());
		dto.setPublishedBy(setting.getPublishedBy());
		
		//Set in the dto the operation mode and allowIp dimensions of the enum.
		switch(setting.getOperationMode()){
		
		// Each _ALLOW_IP mode is reported as its base mode with allowLocalIPs true; for example
		// TOFU_ALLOW_IP becomes "TOFU" plus true, while plain TOFU becomes "TOFU" plus false.
		case TOFU:
			dto.setOperationMode(OperationMode.TOFU.name());
			dto.setAllowLocalIPs(false);
			break;
		case MANUAL:
			dto.setOperationMode(OperationMode.MANUAL.name());
			dto.setAllowLocalIPs(false);
			break;
		case DISABLE:
			dto.setOperationMode(OperationMode.DISABLE.name());
			dto.setAllowLocalIPs(false);
			break;
		case TOFU_ALLOW_IP:
			dto.setOperationMode(OperationMode.TOFU.name());
			dto.setAllowLocalIPs(true);
			break;
		case MANUAL_ALLOW_IP:
			dto.setOperationMode(OperationMode.MANUAL.name());
			dto.setAllowLocalIPs(true);
			break;
		case DISABLE_ALLOW_IP:
			dto.setOperationMode(OperationMode.DISABLE.name());
			dto.setAllowLocalIPs(true);
			break;
		}
		
		//Now if its the disable mode there wont be any notion of 'Publish pending'.
		switch(setting.getOperationMode()){
			case DISABLE : case DISABLE_ALLOW_IP:
				dto.setPublishPending(false);
				break;
			default:
				// A missing timestamp counts as 0. So a setting approved at 1000 ms and never
				// published gives 1000 > 0 and is publish pending, while equal times or no
				// approval at all give false.
				long lastApprovedOn = setting.getLastApprovedOn() == null ? 0 : setting.getLastApprovedOn().getTime(); 
				long lastPublishedOn =  setting.getLastPublishedOn() == null ? 0 :setting.getLastPublishedOn().getTime();
				if(lastApprovedOn > lastPublishedOn)
					dto.setPublishPending(true);
				else
					dto.setPublishPending(false);
				break;
		}
	}

	public SpoofGuardSetting toDo(SpoofGuardSettingDto dto) {

		SpoofGuardSetting setting = new SpoofGuardSetting();
		
		toDo(setting, dto);

		return setting;
	}

	/**
	 * OperationMode.valueOf throws for a null or unknown name. A DTO holding an _ALLOW_IP name
	 * matches no case and leaves the setting's mode as it was. Publish pending and the domain
	 * object are derived on the way out and are not read back.
	 */
	public void toDo(SpoofGuardSetting setting, SpoofGuardSettingDto dto) {

		setting.setObjectId(dto.getObjectId());
		setting.setContextId(dto.getContextId());
		setting.setLastPublishedOn(dto.getPublishedOn());
		setting.setPublishedBy(dto.getPublishedBy());
		//Set the operation mode of the setting from the operation mode and allow IP fields of the DTO.
		switch(OperationMode.valueOf(dto.getOperationMode())){
		
		case TOFU:
			if(dto.isAllowLocalIPs())
				setting.setOperationMode(OperationMode.TOFU_ALLOW_IP);
			else
				setting.setOperationMode(OperationMode.TOFU);
			break;
		case MANUAL:
			if(dto.isAllowLocalIPs())
				setting.setOperationMode(OperationMode.MANUAL_ALLOW_IP);
			else
				setting.setOperationMode(OperationMode.MANUAL);
			break;
		case DISABLE:
			if(dto.isAllowLocalIPs())
				setting.setOperationMode(OperationMode.DISABLE_ALLOW_IP);
			else
				setting.setOperationMode(OperationMode.DISABLE);
			break;
		}
	}

	public SpoofGuardDto toDto(SpoofGuard sg) {

		SpoofGuardDto dto = new SpoofGuardDto();
		
		toDto(dto, sg);

		return dto;
	}

	/**
	 * Both id and vnicUuid take the vNIC UUID. The address sets are read with isEmpty directly, so
	 * they must be non-null.
	 */
	public void toDto(SpoofGuardDto dto, SpoofGuard sg) {

		dto.setVnicUuid(sg.getVnicUuid());
		dto.setId(sg.getVnicUuid());
		dto.setPortGroupId(sg.getPortgroupId());
		dto.setNicName(sg.getVnicName());
		dto.setVmMoId(sg.getVmMoId());
		if(!(sg.getDetectedIpAddress().isEmpty())){
			// This flat DTO carries one address per kind. When the set holds several, the one kept
			// is the first in the set's iteration order, and an empty set leaves the field unset.
			dto.setDetectedIpAddress(sg.getDetectedIpAddress().iterator().next());
		}		
		dto.setDetectedMacAddress(sg.getDetectedMacAddress());
		if(!(sg.getApprovedIpAddress().isEmpty())){
			dto.setApprovedIpAddress(sg.getApprovedIpAddress().iterator().next());
		}	
		dto.setApprovedMacAddress(sg.getApprovedMacAddress());
		dto.setApprovedBy(sg.getApprovedBy());
		dto.setApprovedOn(sg.getApprovedOn());
		if(!(sg.getPublishedIpAddress().isEmpty())){
			dto.setPublishedIpAddress(sg.getPublishedIpAddress().iterator().next());
		}
		dto.setPublishedMacAddress(sg.getPublishedMacAddress());
		dto.setPublishedBy(sg.getPublishedBy());
		dto.setPublishedOn(sg.getPublishedOn());
	}	
	
	public SpoofGuardPolicyDto toDto(SpoofGuardPolicy policy) {

		SpoofGuardPolicyDto dto = new SpoofGuardPolicyDto();
		
		toDto(dto, policy);

		return dto;
	}

	public void toDto(SpoofGuardPolicyDto dto, SpoofGuardPolicy policy) {

		dto.setPolicyId(sgPolicyService.getId(policy.getPolicyId()));
		dto.setName(policy.getName());
		dto.setDescription(policy.getDescription());
		
		//Set the operation mode and allowIP dimension of the policy.
		switch(policy.getOperationMode()){
			case TOFU:
				dto.setOperationMode(OperationMode.TOFU.name());
				dto.setAllowLocalIPs(false);
				break;
			case MANUAL:
				dto.setOperationMode(OperationMode.MANUAL.name());
				dto.setAllowLocalIPs(false);
				break;
			case DISABLE:
				dto.setOperationMode(OperationMode.DISABLE.name());
				dto.setAllowLocalIPs(false);
				break;
			case TOFU_ALLOW_IP:
				dto.setOperationMode(OperationMode.TOFU.name());
				dto.setAllowLocalIPs(true);
				break;
			case MANUAL_ALLOW_IP:
				dto.setOperationMode(OperationMode.MANUAL.name());
				dto.setAllowLocalIPs(true);
				break;
			case DISABLE_ALLOW_IP:
				dto.setOperationMode(OperationMode.DISABLE.name());
				dto.setAllowLocalIPs(true);
				break;
		}
		
		
		List<ObjectInfoDto> enforcementPoints = new ArrayList<ObjectInfoDto>();
		ObjectInfoDto e;
		DomainObject object;
		// Starts false and flips to true only when the context ids include the global root.
		dto.setDefaultPolicy(false);
		if(policy.getContextIds() != null) {
			for (String enforcementPoint : policy.getContextIds()) {
				e = new ObjectInfoDto();
				e.setId(enforcementPoint);
				// The type checks run in this order, so an object matching more than one type
				// takes the first branch. A null lookup result matches none of them.
				object = lifecycleManager.findByIdentifier(enforcementPoint);
				if (object instanceof VirtualWire) {
					e.setName(((VirtualWire) object).getName());
					e.setType(VimObjectTypeBinding.VIRTUAL_WIRE
							.getMorTypeName());
				} else if (object instanceof DistributedVirtualPortgroup) {
					e.setName(((DistributedVirtualPortgroup) object).getName());
					e.setType(VimObjectTypeBinding.DISTRIBUTED_VIRTUAL_PORTGROUP
							.getMorTypeName());
				} else if (object instanceof Network) {
					e.setName(((Network) object).getName());
					e.setType(VimObjectTypeBinding.NETWORK.getMorTypeName());
				} else {
					// If the enforcement point is global root its default policy.
					if(enforcementPoint.equals("globalroot-0")) {
						dto.setDefaultPolicy(true);
					}
					// Any id that resolves to none of the three types, including the global root
					// or an id with no object, is left out of the enforcement point list.
					continue;
				}
				enforcementPoints.add(e);
			}
		}
		dto.setEnforcementPoints(enforcementPoints);
		dto.setPublishedOn(policy.getPublishedOn());
		dto.setPublishedBy(policy.getPublishedBy());
		// Unlike settings, whose pending flag is computed from timestamps, the policy's pending
		// state comes from the service.
		dto.setPublishPending(sgPolicyService.isPublishPending(policy.getPolicyId()));
		
	}

	public SpoofGuardPolicy toDo(SpoofGuardPolicyDto dto) {

		SpoofGuardPolicy setting = new SpoofGuardPolicy();
		
		toDo(setting, dto);

		return setting;
	}

	/**
	 * The null allowLocalIPs default is written back into the caller's DTO, not only used locally.
	 * As with settings, an _ALLOW_IP mode name matches no case and leaves the policy mode
	 * unchanged.
	 */
	public void toDo(SpoofGuardPolicy policy, SpoofGuardPolicyDto dto) {

		policy.setPolicyId(sgPolicyService.getPolicyId(dto.getPolicyId()));
		policy.setName(dto.getName());
		policy.setDescription(dto.getDescription());
		
		//AllowLocalIPs could null sometimes so initialise to false.
		if(dto.getAllowLocalIPs() == null)
			dto.setAllowLocalIPs(false);
		//Set the operation mode of the setting from the operation mode and allow IP fields of the DTO.
		switch(OperationMode.valueOf(dto.getOperationMode())){
		
		case TOFU:
			if(dto.getAllowLocalIPs())
				policy.setOperationMode(OperationMode.TOFU_ALLOW_IP);
			else
				policy.setOperationMode(OperationMode.TOFU);
			break;
		case MANUAL:
			if(dto.getAllowLocalIPs())
				policy.setOperationMode(OperationMode.MANUAL_ALLOW_IP);
			else
				policy.setOperationMode(OperationMode.MANUAL);
			break;
		case DISABLE:
			if(dto.getAllowLocalIPs())
				policy.setOperationMode(OperationMode.DISABLE_ALLOW_IP);
			else
				policy.setOperationMode(OperationMode.DISABLE);
			break;
		}
		
		
		// Only enforcement point ids are kept; names and types are not read back, duplicates
		// collapse, and a null list yields an empty set. The defaultPolicy flag is not read here.
		Set<String> contextIds = new HashSet<String>();
		if(dto.getEnforcementPoints() != null) {
			for (ObjectInfoDto enforcementPoint : dto.getEnforcementPoints()) {
				contextIds.add(enforcementPoint.getId());
			}
		}
		policy.setContextIds(contextIds);
		policy.setPublishedOn(dto.getPublishedOn());
		policy.setPublishedBy(dto.getPublishedBy());
	}
	
	/**
	 * Named differently because a toDto taking the same SpoofGuard parameter already exists, and
	 * Java cannot overload on return type alone.
	 */
	public TrinitySpoofGuardDto toTrinityDto(SpoofGuard sg) {

		TrinitySpoofGuardDto dto = new TrinitySpoofGuardDto();
		
		toDto(dto, sg);

		return dto;
	}
	
	/**
	 * Unlike the flat DTO, this keeps every detected, approved and published address rather than
	 * just the first.
	 */
	public void toDto(TrinitySpoofGuardDto dto, SpoofGuard sg) {

		dto.setVnicUuid(sg.getVnicUuid());
		dto.setId(sg.getVnicUuid());
		dto.setPortGroupId(sg.getPortgroupId());
		dto.setNicName(sg.getVnicName());
		dto.setVmMoId(sg.getVmMoId());
		if(!(sg.getDetectedIpAddress().isEmpty())){
			IpAddressesDto detectedIpAddress = new IpAddressesDto();
			IpDetectionTypeDto ipDetectionType = new IpDetectionTypeDto();
			// Addresses go into an insertion-ordered set, and their detection type names go into a
			// list in the same loop, so the i-th type belongs to the i-th address.
			LinkedHashSet<String> ipAddresses = new LinkedHashSet<String>();
			ArrayList<String> ipDetectionTypeSet = new ArrayList<String>();

			Set<String> detectedIpAddresses = sg.getDetectedIpAddress();
			Map<String,IpDetectionType> ipDetectionTypeMap = sg.getIpDetectionTypeMap();
			
			for(String dIp: detectedIpAddresses){
				ipAddresses.add(dIp);
				// Every detected address needs an entry in the detection type map; a missing one
				// gives null, and name() then throws NullPointerException.
				ipDetectionTypeSet.add(ipDetectionTypeMap.get(dIp).name());
			}
			
			detectedIpAddress.setIpAddresses(ipAddresses);
			ipDetectionType.setIpDetectionTypeSet(ipDetectionTypeSet);
			
			dto.setDetectedIpAddress(detectedIpAddress);
			dto.setIpDetectionTypeSet(ipDetectionType);
		}
		dto.setDetectedMacAddress(sg.getDetectedMacAddress());
		if(!(sg.getApprovedIpAddress().isEmpty())){
			IpAddressesDto approvedIpAddress = new IpAddressesDto();
			approvedIpAddress.setIpAddresses(sg.getApprovedIpAddress());
			dto.setApprovedIpAddress(approvedIpAddress);
		}	
		dto.setApprovedMacAddress(sg.getApprovedMacAddress());
		dto.setApprovedBy(sg.getApprovedBy());
		dto.setApprovedOn(sg.getApprovedOn());
		if(!(sg.getPublishedIpAddress().isEmpty())){
			IpAddressesDto publishedIpAddress = new IpAddressesDto();
			publishedIpAddress.setIpAddresses(sg.getPublishedIpAddress());
			dto.setPublishedIpAddress(publishedIpAddress);
		}
		dto.setPublishedMacAddress(sg.getPublishedMacAddress());
		dto.setPublishedBy(sg.getPublishedBy());
		dto.setPublishedOn(sg.getPublishedOn());
	}	
}
