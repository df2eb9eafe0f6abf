/*
 * Translates firewall filter query parameters into a model FirewallFilter, and builds response
 * DTOs for rule flow statistics, flow-monitoring rule details and firewall switch state. Filter
 * conversion validates each field and throws AppBaseException (or a subclass) on bad input. Source
 * and destination container types are inferred from IP literals, or looked up as objects through
 * the object service. The flow-rule path reads the section lists of the rule's layer from the
 * firewall service and reads version-management flags. Three helper converters are built in the
 * constructor, while the four service fields rely on Spring injection, since the class is marked
 * @Configurable.
 */
package com.vmware.vshield.firewall.facade;

import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.dto.FirewallFilterObject;
import com.vmware.vshield.firewall.dto.FirewallRuleDto;
import com.vmware.vshield.firewall.dto.FirewallSectionDto;
import com.vmware.vshield.firewall.dto.FirewallServiceDto;
import com.vmware.vshield.firewall.dto.FirewallSwitchStateDto;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.firewall.dto.FlowFirewallRuleInfoDto;
import com.vmware.vshield.firewall.dto.ObjectInfoDto;
import com.vmware.vshield.firewall.dto.ObjectType;
import com.vmware.vshield.firewall.dto.RuleFlowStatsDto;
import com.vmware.vshield.firewall.facade.dtoconverter.FirewallObjectInfoDtoConverter;
import com.vmware.vshield.firewall.facade.dtoconverter.FirewallRuleDtoConverter;
import com.vmware.vshield.firewall.facade.dtoconverter.FirewallSectionDtoConverter;
import com.vmware.vshield.firewall.model.FilterServiceObjectInfo;
import com.vmware.vshield.firewall.model.FirewallFilter;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.FirewallRuleResponse;
import com.vmware.vshield.firewall.model.FirewallSectionLayer2;
import com.vmware.vshield.firewall.model.FirewallSectionLayer3;
import com.vmware.vshield.firewall.model.FirewallSectionLayer3Redirect;
import com.vmware.vshield.firewall.model.ServiceObjectInfo;
import com.vmware.vshield.firewall.model.Status;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.firewall.util.FirewallUtils;
import com.vmware.vshield.firewall.versionmgmt.model.FirewallSwitchState;
import com.vmware.vshield.firewall.versionmgmt.model.FirewallSwitchStateEnum;
import com.vmware.vshield.firewall.versionmgmt.service.IFirewallVersionMgmtService;
import com.vmware.vshield.flow.monitoring.model.RuleFlowStats;
import com.vmware.vshield.vsm.model.ProtocolRegistry;
import com.vmware.vshield.vsm.utils.IpAddressUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

/**
 * Keeps no per-call state, so all calls on an instance share the injected services and the three
 * helper converters.
 */
@Configurable
public class FirewallDtoConvertor {

	@Autowired
	private FirewallObjectService objectService;
    
	@Autowired
	private IFirewallService firewallService;

	@Autowired
	private IFirewallVersionMgmtService versionMgmtService;

	@Autowired
	private VersionMgmtFacade versionMgmtFacade;
	
	/**
	 * Built in the constructor rather than injected, so each FirewallDtoConvertor holds its own
	 * converter instances.
	 */
	private FirewallSectionDtoConverter sectionDtoConverter;
	private FirewallRuleDtoConverter ruleDtoConverter;
	private FirewallObjectInfoDtoConverter objInfoDtoConverter;

	public FirewallDtoConvertor() {
		sectionDtoConverter = new FirewallSectionDtoConverter();
		ruleDtoConverter = new FirewallRuleDtoConverter();
		objInfoDtoConverter = new FirewallObjectInfoDtoConverter();
	}

	/**
	 * Maps a filter action to its model form through the rule converter. A null or empty action,
	 * or "any" in any case, yields null, meaning the action is not filtered on. Any exception from
	 * the converter is replaced by APP_INVALID_ACTION carrying the raw input, so the original
	 * cause is not kept.
	 */
	private String convertToModel(String action, Type ruleType) {
		String modelAction = null;
		try {
			if (action != null && !action.isEmpty() && !action.equalsIgnoreCase("any")) {
				modelAction = ruleDtoConverter.convertToModel(action, -1, ruleType);
			}
		} catch(Exception e) {
			throw new AppBaseException(ErrorCode.APP_INVALID_ACTION, action, null, null);
		}
		return modelAction;
	}
	
	/**
	 * Parses a three-state filter flag. Null, empty or "any" means unset and returns null; "true"
	 * or "false" in any case returns that Boolean. Anything else, for example "yes", throws
	 * APP_INVALID_BOOLEAN.
	 */
	private Boolean convertToModelBoolean(String modelbool) {
		Boolean bool = null;
		if(modelbool != null && !modelbool.isEmpty() && !modelbool.equalsIgnoreCase("any")) {
			if (!modelbool.equalsIgnoreCase("true")
					&& !modelbool.equalsIgnoreCase("false")) {
				throw new AppBaseException (
						ErrorCode.APP_INVALID_BOOLEAN, modelbool, null, null);
			}
			// Boolean.valueOf ignores case, so "TRUE" gives true; the check above lets only the
			// two words reach this line.
			bool = Boolean.valueOf(modelbool);
		}
		return bool;
	}
	
	private String getFilterContainerType(String input) {
		String containerType = null;
		if(IpAddressUtil.isIPv4Address(input)) {
			containerType = ObjectType.IPV4ADDRESS.name();
		} else if(IpAddressUtil.isIPv6Address(input)) {
			containerType = ObjectType.IPV6ADDRESS.name();
		} else if(IpAddressUtil.isValidIPRange(input)) {
			String[] temp = input.split("-");
			if(IpAddressUtil.isIPv4Address(temp[0])) {
				containerType = ObjectType.IPV4ADDRESS.name();
			} else {
				containerType = ObjectType.IPV6ADDRESS.name();
			}
		} else if(IpAddressUtil.isValidSubnet(input)) {
			String[] temp = input.split("/");
			if(IpAddressUtil.isIPv4Address(temp[0])) {
				containerType = ObjectType.IPV4ADDRESS.name();
			} else {
				containerType = ObjectType.IPV6ADDRESS.name();
			}
		} else {
			ObjectInfoDto obj = objectService.getObjectInfo(input);
			if(obj == null || !isValidFilterContainerType(obj.getType())) {
				throw new AppBaseException(ErrorCode.APP_INVALID_CONTAINER_TYPE, input);
			}
			
			containerType = obj.getType();
		}
		
		return containerType;
	}
	
	/**
	 * Accepts "DirectoryGroup" and the IPv4, IPv6, security group and virtual machine object
	 * types, and rejects everything else. It returns a boxed Boolean but never null.
	 */
	private Boolean isValidFilterContainerType(String input) {
		Boolean isValid = true;
		// Directory groups are always accepted as filter containers
		if(input.equals("DirectoryGroup")) {
			return isValid;
		}
		
		ObjectType containerType = ObjectType.getContainerType(input);
		switch(containerType) {
			case IPV4ADDRESS:
			case IPV6ADDRESS:
			case SECURITY_GROUP:
			case VIRTUAL_MACHINE: break;
			default: isValid = false;
		}
		
		return isValid;
	}
	
	/**
	 * Builds the service part of a filter. A named container (value) may not be combined with
	 * protocol, sub-protocol, ICMP code, ports or appGuid. If the converted object has a value,
	 * the filter references that container; otherwise it becomes a protocol/port filter carrying
	 * appGuid. With no service DTO, a non-empty appGuid alone produces an app-id filter, and with
	 * neither the result is null.
	 */
	private FilterServiceObjectInfo convertToModel(FirewallServiceDto inputService, Type ruleType, boolean serviceRequired, boolean allowOnlyEditableObjects, String appGuid) {
		ServiceObjectInfo modelObjInfo;
		FilterServiceObjectInfo serviceFilter = null;
		if (inputService != null) {

			if (inputService.getValue() != null
					&& (inputService.getProtocolName() != null
							|| inputService.getSubProtocolName() != null
							|| inputService.getIcmpCode() != null
							|| inputService.getDestinationPort() != null
							|| inputService.getSourcePort() != null || appGuid != null)) {
				// Error: Cannot specify container name and service parameters
				// at the same time
				throw new AppBaseException(
						ErrorCode.APP_INVALID_FILTER_COMBINATION);
			}
			modelObjInfo = objInfoDtoConverter.convertToModel(inputService,
					ruleType, serviceRequired, inputService.getIsGlobal(),
					allowOnlyEditableObjects);

			if (modelObjInfo.getValue() != null) {
				serviceFilter = new FilterServiceObjectInfo(
						modelObjInfo.getName(), modelObjInfo.getType(),
						modelObjInfo.getValue(), modelObjInfo.getValid(), null);
			} else {
				serviceFilter = new FilterServiceObjectInfo(
						modelObjInfo.getProtocol(),
						modelObjInfo.getSubProtocol(),
						modelObjInfo.getIcmpCode(),
						modelObjInfo.getDestinationPort(),
						modelObjInfo.getSourcePort(), appGuid);
			}
		} else if (appGuid != null && !appGuid.isEmpty()) {
			// appGuid must be a name known to ProtocolRegistry, otherwise InvalidValueException
			// with APP_INVALID_APPID is thrown.
			if (!ProtocolRegistry.isValidAppGuidName(appGuid)) {
				// Invalid appId
				throw new InvalidValueException(
						ErrorCode.APP_INVALID_APPID, appGuid);
			}
			serviceFilter = new FilterServiceObjectInfo(appGuid);
		}
		return serviceFilter;
	}
	
	/**
	 * Builds the model filter for the given rule type, returning null for null input. Source and
	 * destination are copied as given, but their types are checked or inferred only when the value
	 * is non-empty. Any validation failure throws before a filter is returned.
	 */
	public FirewallFilter convertToModel(FirewallFilterObject filterParams, Type ruleType) {
		FirewallFilter modelFilter = null;
		if (filterParams != null) {
			modelFilter = new FirewallFilter();
			modelFilter.setSource(filterParams.getSource());
			if(filterParams.getSource() != null && !filterParams.getSource().isEmpty()) {
				if(filterParams.getSourceType() == null) {
					modelFilter.setSourceType(getFilterContainerType(filterParams.getSource()));
				} else if(isValidFilterContainerType(filterParams.getSourceType())) {
					modelFilter.setSourceType(filterParams.getSourceType());
				} else {
					throw new AppBaseException(ErrorCode.APP_INVALID_CONTAINER_TYPE, filterParams.getSourceType());
				}
			}
			modelFilter.setDestination(filterParams.getDestination());
			if(filterParams.getDestination() != null && !filterParams.getDestination().isEmpty()) {
				if(filterParams.getDestinationType() == null) {
					modelFilter.setDestinationType(getFilterContainerType(filterParams.getDestination()));
				} else if(isValidFilterContainerType(filterParams.getDestinationType())) {
					modelFilter.setDestinationType(filterParams.getDestinationType());
				} else {
					throw new AppBaseException(ErrorCode.APP_INVALID_CONTAINER_TYPE, filterParams.getDestinationType());
				}
			}
			Boolean isEnable = convertToModelBoolean(filterParams.getEnable());
			if(isEnable != null) {
				// Re-serializing normalizes the case, so an input of "TRUE" is stored as "true".
				modelFilter.setEnable(isEnable.toString());
			} else {
				modelFilter.setEnable(null);
			}
			Boolean isLogging = convertToModelBoolean(filterParams.getLogging());
			if(isLogging != null) {
				modelFilter.setLogging(isLogging.toString());
			} else {
				modelFilter.setLogging(null);
			}
			modelFilter.setAction(convertToModel(filterParams.getAction(), ruleType));
			modelFilter.setComment(filterParams.getComment());
			modelFilter.setName(filterParams.getName());
			modelFilter.setTag(filterParams.getTag());
			modelFilter.setRuleId(filterParams.getRuleId());
			modelFilter.setSiProfile(filterParams.getSiProfile());
			// serviceRequired and allowOnlyEditableObjects are both false here, so a filter may
			// omit the service entirely.
			modelFilter.setService(convertToModel(filterParams.getService(), ruleType, 
					false, false, filterParams.getAppGuid()));
			// An empty section name is skipped, leaving the model's own value untouched.
			if (!StringUtils.isEmpty(filterParams.getSectionName()))
			{
				modelFilter.setSectionName(filterParams.getSectionName());
			}

			modelFilter.setRuleType(ruleType);

		}
		return modelFilter;
	}
	
	/**
	 * Copies the rule id and the byte and packet counters; a null input returns null.
	 */
	public RuleFlowStatsDto convertToDto(RuleFlowStats ruleFlowStats) {
		RuleFlowStatsDto ruleFlowStatsDto;
		if(ruleFlowStats != null) {
			ruleFlowStatsDto = new RuleFlowStatsDto();
			ruleFlowStatsDto.setRuleId(ruleFlowStats.getRuleId());
			ruleFlowStatsDto.setBytes(ruleFlowStats.getBytes());
			ruleFlowStatsDto.setPackets(ruleFlowStats.getPackets());
		} else {
			ruleFlowStatsDto = null;
		}
		return ruleFlowStatsDto;
	}
	
	/**
	 * Builds the flow-monitoring view of a rule. When the response carries a rule, it loads the
	 * section list of the rule's layer, marked universal only when scope equals "globalroot-0",
	 * and attaches the rule's section. A missing rule or response is reported as DELETED. The
	 * scope object and both version flags are always read for "globalroot-0", not for the passed
	 * scope. Rule types other than the three listed return early without them.
	 */
	public FlowFirewallRuleInfoDto convertToFlowFirewallRuleInfoDto(FirewallRuleResponse firewallRuleResponse, String scope) {
		FlowFirewallRuleInfoDto flowFirewallRuleInfoDto = new FlowFirewallRuleInfoDto();
		String UNIVERSAL_SOURCEID = "globalroot-0";
		
		if (firewallRuleResponse != null && firewallRuleResponse.getRule() != null) {
			FirewallRule fwRule = firewallRuleResponse.getRule();
			FirewallRuleDto fwRuleDto = ruleDtoConverter.convertToDto(fwRule);
			List<FirewallSectionDto> sections = null;
			
			// The layer comes from the DTO's type string upper-cased; for example, "layer3"
			// becomes LAYER3.
			Type ruleType = Type.valueOf(fwRuleDto.getType().toUpperCase());
			switch (ruleType) {
				case LAYER3:
					List<FirewallSectionLayer3> section3List = firewallService.getSectionsOnly(FirewallSectionLayer3.class);
					sections = sectionDtoConverter.convertToUIDto(section3List, UNIVERSAL_SOURCEID.equals(scope));
	            	break;
				case LAYER2:
					List<FirewallSectionLayer2> section2List = firewallService.getSectionsOnly(FirewallSectionLayer2.class);
					sections = sectionDtoConverter.convertToUIDto(section2List,  UNIVERSAL_SOURCEID.equals(scope));
					break;
				case L3REDIRECT:
					List<FirewallSectionLayer3Redirect> layer3RedirectSectionList = firewallService.getSectionsOnly(FirewallSectionLayer3Redirect.class);
					sections = sectionDtoConverter.convertToUIDto(layer3RedirectSectionList,  UNIVERSAL_SOURCEID.equals(scope));
					break;
				default:
					return flowFirewallRuleInfoDto;
			}
			
			flowFirewallRuleInfoDto.setSections(sections);
			
			// Global sections are matched by their global id, and local ones by their numeric id
			// rendered as a string.
			String sectionId = fwRule.getSection().isGlobal() ? fwRule.getSection().getGlobalId() : String.valueOf(fwRule.getSection().getId());
			FirewallSectionDto fwSectionDto = getFirewallSectionDto(sections, sectionId);
        	
        	// If the rule's section is not in the listed sections, the layer's default section in
        	// the universal context is used instead.
        	if (fwSectionDto == null) {
        		String defaultSectionId = FirewallUtils.toString(firewallService.getDefaultSection(UNIVERSAL_SOURCEID, ruleType).getId());
        		fwSectionDto = getFirewallSectionDto(sections, defaultSectionId);
        	}
			
			fwRuleDto.setSection(fwSectionDto);
			fwRuleDto.setSectionId(fwSectionDto.getId());
        	
			flowFirewallRuleInfoDto.setFirewallRule(fwRuleDto);
        	flowFirewallRuleInfoDto.setStatus(fwRule.getStatus());
		} else {
			flowFirewallRuleInfoDto.setStatus(Status.DELETED.toString());
		}
        
        BasicDomainObjectInfo flowScope = objectService.getBDOI(UNIVERSAL_SOURCEID);
        flowFirewallRuleInfoDto.setScope(flowScope);
        flowFirewallRuleInfoDto.setReadyToSwitch(versionMgmtService.isReadyToSwitch(UNIVERSAL_SOURCEID));
        flowFirewallRuleInfoDto.setNewFeaturesEnabled(versionMgmtService.areNewFeaturesEnabled(UNIVERSAL_SOURCEID));
        
		return flowFirewallRuleInfoDto;
	}
	
	/**
	 * Linear search that returns the first section whose id equals sectionId, or null if none
	 * does; sectionId must be non-null.
	 */
	private FirewallSectionDto getFirewallSectionDto(
			List<FirewallSectionDto> sections, String sectionId) {
		for (FirewallSectionDto firewallSectionDto : sections) {
			if (sectionId.equals(firewallSectionDto.getId())) {
				return firewallSectionDto;
			}
		}
		return null;
	}

	/**
	 * Copies the switch state into a DTO, returning null for null input. A BACKWARD_COMPATIBLE
	 * state is reported with the BACKWARD_COMPATIBLE_READY_FOR_SWITCH message when
	 * versionMgmtFacade says the context is ready; every other state keeps its own message.
	 */
	public FirewallSwitchStateDto convertToDto(FirewallSwitchState fwSwitchState) {
		FirewallSwitchStateDto fwSwitchStateDto;
		
		if (fwSwitchState != null) {
			fwSwitchStateDto = new FirewallSwitchStateDto();
			fwSwitchStateDto.setContextId(fwSwitchState.getContextId());

			boolean readyToSwitch = versionMgmtFacade.isReadyToSwitch(fwSwitchState.getContextId());
			if (readyToSwitch && fwSwitchState.getSwitchState() == FirewallSwitchStateEnum.BACKWARD_COMPATIBLE) {
				fwSwitchStateDto.setState(FirewallSwitchStateEnum.BACKWARD_COMPATIBLE_READY_FOR_SWITCH.getMsg());
			} else {
				fwSwitchStateDto.setState(fwSwitchState.getSwitchState().getMsg());
			}

			fwSwitchStateDto.setTimestamp(fwSwitchState.getTimestamp());
			fwSwitchStateDto.setUserId(fwSwitchState.getUserId());
			fwSwitchStateDto.setJobId(fwSwitchState.getJobId());
		} else {
			fwSwitchStateDto = null;
		}
		
		return fwSwitchStateDto;
	}
	
}
