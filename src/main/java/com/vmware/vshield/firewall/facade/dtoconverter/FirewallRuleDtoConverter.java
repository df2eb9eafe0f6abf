/*
 * Converts firewall rules between their stored model form (a FirewallRule holding sets of source,
 * destination, service, applied-to and SI profile entries) and the DTOs used by callers, in both
 * directions, and also wraps rule responses and hit statistics. Model-to-DTO copies fields and, on
 * request, checks referenced objects against inventory and fills IP set values and global flags
 * through FirewallObjectInfoDtoConverter. DTO-to-model validates while it builds:
 * FirewallObjectInfoDtoConverter converts each entry, FirewallDtoConverterValidator runs
 * cross-field checks, and private helpers parse the scalar fields, throwing AppBaseException on
 * bad input. The applied-to set must be built before direction, packet type and tag are checked,
 * and the action must be set before DSCP marking. The Layer 7 application set is fetched once and
 * cached on the instance.
 */
package com.vmware.vshield.firewall.facade.dtoconverter;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.util.Utils;
import com.vmware.vshield.firewall.dto.AppliedToListDto;
import com.vmware.vshield.firewall.dto.FirewallDestinationsDto;
import com.vmware.vshield.firewall.dto.FirewallRuleDto;
import com.vmware.vshield.firewall.dto.FirewallRuleResponseDto;
import com.vmware.vshield.firewall.dto.FirewallRuleStatsDto;
import com.vmware.vshield.firewall.dto.FirewallServiceDto;
import com.vmware.vshield.firewall.dto.FirewallServicesDto;
import com.vmware.vshield.firewall.dto.FirewallSiRuleDto;
import com.vmware.vshield.firewall.dto.FirewallSourcesDto;
import com.vmware.vshield.firewall.dto.ObjectInfoDto;
import com.vmware.vshield.firewall.dto.ObjectType;
import com.vmware.vshield.firewall.facade.FirewallObjectService;
import com.vmware.vshield.firewall.model.Action;
import com.vmware.vshield.firewall.model.AppliedToObjectInfo;
import com.vmware.vshield.firewall.model.DestinationObjectInfo;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.FirewallRuleDirection;
import com.vmware.vshield.firewall.model.FirewallRuleResponse;
import com.vmware.vshield.firewall.model.FirewallRuleStats;
import com.vmware.vshield.firewall.model.ObjectInfo;
import com.vmware.vshield.firewall.model.PacketType;
import com.vmware.vshield.firewall.model.ServiceObjectInfo;
import com.vmware.vshield.firewall.model.SiProfileObjectInfo;
import com.vmware.vshield.firewall.model.SourceObjectInfo;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.IPSetDto;
import com.vmware.vshield.vsm.model.ApplicationProtocol;
import com.vmware.vshield.vsm.model.ProtocolRegistry;
import com.vmware.vshield.vsm.si.model.statefulrules.DLBAlgorithmType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

/**
 * Converts Object of class FirewallRuleDto to class FirewallRule And vice
 * versa.
 * 
 */
@Configurable
public class FirewallRuleDtoConverter {
	/**
	 * Used to report unknown protocol numbers, invalid directions and the chosen DLB algorithm.
	 */
	private Logger log = Logger.getLogger();

	@Autowired
	private FirewallObjectService objectService;

	/**
	 * Performs the IP set type test and the source, destination, SI parameter, Layer 7 and
	 * applied-to checks that convertToModel delegates.
	 */
	@Autowired
	private FirewallDtoConverterValidator dtoValidator;
	/**
	 * Upper bound on the stored managedBy length; longer values are cut with getTruncatedString,
	 * not rejected.
	 */
	public static final int MANAGED_BY_LENGTH = 255;

	/**
	 * Stored tags keep at most 31 characters; a 40-character tag keeps its first 31.
	 */
	private static final int RULE_TAG_LENGTH = 31;
	/**
	 * Built in the constructor, not injected; does per-entry conversion plus the object, IP set
	 * and protocol lookups.
	 */
	private FirewallObjectInfoDtoConverter objectInfoDtoConverter;

	// Valid Layer 7 applications are read once and preserved in memory
	// during the lifetime of converter object
	private Set<String> l7ApplicationSet = null;

	/*
	 * When false, the section specific validations of sources and Layer 7
	 * applications are skipped.
	 */
	private boolean validateSectionAttributes = true;

	/**
	 * Turning this off skips only validateSidSources and validateL7Application in convertToModel;
	 * every other check still runs.
	 */
	public void setValidateSectionAttributes(boolean validateSectionAttributes) {
		this.validateSectionAttributes = validateSectionAttributes;
	}

	public FirewallRuleDtoConverter() {
		this.objectInfoDtoConverter = new FirewallObjectInfoDtoConverter();
	}

	/**
	 * Same as the three-argument form with no inventory validity check and no IP set values.
	 */
	public FirewallRuleDto convertToDto(FirewallRule rule) {
		return convertToDto(rule, false, false);
	}

	/**
	 * Builds the DTO field by field. syncWithInv marks referenced objects missing from inventory
	 * as invalid, and isUIDto fills IP set values. The rule's type must name a Type constant
	 * because Type.valueOf throws otherwise, and direction and packet type must be non-null.
	 */
	public FirewallRuleDto convertToDto(FirewallRule rule, boolean syncWithInv,
			boolean isUIDto) {
		FirewallRuleDto dto = new FirewallRuleDto();

		dto.setId(rule.getId());
		dto.setName(rule.getRuleName());

		// Set sources in DTO
		List<ObjectInfoDto> sourceDtoList = convertToDto(rule.getSources(),
				syncWithInv, isUIDto);
		// An empty source list leaves the DTO without a sources element at all, so the exclude
		// flag is dropped too; destinations below follow the same rule.
		if (!sourceDtoList.isEmpty()) {
			FirewallSourcesDto sourcesDto = new FirewallSourcesDto();
			sourcesDto.setExcluded(rule.isSourceExcludeFlag());
			sourcesDto.setSourceList(sourceDtoList);
			dto.setSources(sourcesDto);
		}

		// Set destinations in DTO
		List<ObjectInfoDto> destinationsDtoList = convertToDto(
				rule.getDestinations(), syncWithInv, isUIDto);
		if (!destinationsDtoList.isEmpty()) {
			FirewallDestinationsDto destinationsDto = new FirewallDestinationsDto();
			destinationsDto.setExcluded(rule.isDestinationExcludeFlag());
			destinationsDto.setDestinationList(destinationsDtoList);
			dto.setDestinations(destinationsDto);
		}

		// Set Services in DTO
		if (rule.getServices() != null && !rule.getServices().isEmpty()) {
			// Build the services DTO
			FirewallServicesDto servicesDto = new FirewallServicesDto();
			// Each service is converted with the rule type so inline protocol numbers resolve
			// against that type's protocol table.
			for (ServiceObjectInfo service : rule.getServices()) {
				servicesDto.addService(convertToDto(service, Type
						.valueOf(rule.getRuleType())));
			}
			dto.setServices(servicesDto);
		}

		// set SI Profiles in DTO
		if (rule.getSiProfiles() != null && !(rule.getSiProfiles().isEmpty())) {
			// One profile DTO is refilled from each entry in turn, so it ends up holding the
			// values of the last entry the set's iterator returns.
			BasicDomainObjectInfo profileDto = new BasicDomainObjectInfo();
			for (SiProfileObjectInfo siprofile : rule.getSiProfiles()) {
				profileDto.setName(siprofile.getName());
				profileDto.setDescription(siprofile.getType());
				profileDto.setObjectId(siprofile.getValue());
			}
			dto.setSiProfile(profileDto);

		}

		// set SI rule specific data
		if (rule.getRuleType().equals(Type.L3REDIRECT.toString())) {
			// SI rule ids, persistence timeout, DSCP marking, DLB algorithm and stateless flag are
			// exported only for L3 redirect rules; the IDs are copied into a new list.
			if (rule.getSiRuleIds() != null && !rule.getSiRuleIds().isEmpty()) {
				FirewallSiRuleDto siRuleInfoDto = new FirewallSiRuleDto();
				List<Long> ruleIdList = new ArrayList<Long>();
				ruleIdList.addAll(rule.getSiRuleIds());
				siRuleInfoDto.setSiRuleIdList(ruleIdList);
				dto.setSiRuleInfo(siRuleInfoDto);
			}

			// Zero or negative means not set, so the DTO field stays null; a timeout of 300
			// becomes "300".
			if (rule.getPersistenceTimeout() > 0) {
				dto.setPersistenceTimeout((new Integer(rule
						.getPersistenceTimeout())).toString());
			}

			// Same rule as the timeout: only a positive marking such as 46 is exported, as "46".
			if (rule.getDscpMarking() > 0) {
				dto.setDscpMarking((new Integer(rule.getDscpMarking()))
						.toString());
			}
			dto.setDlbAlgorithmType(rule.getDlbAlgorithmType());

			dto.setStateless(rule.isStateless());
		}

		dto.setSiVirtualserver(rule.getSiVirtualServer());
		dto.setAction(rule.getAction());

		// Set AppliedToList in DTO
		dto.setAppliedToList(convertToDtoAppliedTo(rule.getAppliedToList(),
				syncWithInv, isUIDto, Type.valueOf(rule.getRuleType())));

		dto.setDisabled(rule.isDisabled());
		dto.setLogged(rule.isLogged());
		dto.setNotes(rule.getNotes());
		dto.setType(rule.getRuleType());
		dto.setPrecedence(rule.getPrecedence());
		dto.setManagedBy(rule.getManagedBy());
		// Direction and packet type are exported as their enum strings; the model must hold
		// non-null values here.
		dto.setDirection(rule.getDirection().toString());
		dto.setPacketType(rule.getPacketType().toString());
		dto.setTag(rule.getTag());
		// A rule not yet attached to a section gets no section id.
		if (rule.getSection() != null) {
			dto.setSectionId(rule.getSection().getIdentifier().getId());
		}
		return dto;
	}

	/**
	 * A service is either an inventory reference (value set) or an inline protocol/port definition
	 * (value null). A null service yields null. An inline service without a protocol number yields
	 * a DTO with only ports, and isValid is not set to true.
	 */
	public FirewallServiceDto convertToDto(ServiceObjectInfo service, Type type) {
		FirewallServiceDto dto = null;
		if (service != null) {
			String serviceId = service.getValue();
			if (serviceId != null) {
				// If serviceId is set, service object is a service object
				// defined in inventory
				dto = new FirewallServiceDto(serviceId, service.getName(),
						service.getType(), service.getValid());

				ObjectInfoDto objectInfoDto = objectInfoDtoConverter
						.getObjectInfo(serviceId);
				// Only a positive global flag from the lookup is copied; a missing object leaves
				// the default.
				if (objectInfoDto != null && objectInfoDto.getIsGlobal()) {
					dto.setIsGlobal(true);
				}
			} else {
				// If Service ID is not set
				dto = new FirewallServiceDto();
				dto.setSourcePort(service.getSourcePort());
				dto.setDestinationPort(service.getDestinationPort());

				Integer protocolNumber = service.getProtocol();
				if (protocolNumber != null) {
					dto.setProtocol(protocolNumber);
					// The protocol name depends on both the number and the rule type. If no
					// protocol matches, the number is still exported and only the name is missing.
					ApplicationProtocol protocol = objectInfoDtoConverter
							.getProtocolByNumber(service.getProtocol(), type);

					if (protocol != null) {
						dto.setProtocolName(protocol.getName().toString());
					} else {
						log.error(ErrorCode.OBJECT_NOT_FOUND.getId(),
								"No protocol found for {}", protocolNumber);
					}

					// If subProtocol number is defined
					Integer subProtocolNumber = service.getSubProtocol();
					if (subProtocolNumber != null) {
						dto.setSubProtocol(subProtocolNumber);
						Integer icmpCode = service.getIcmpCode();
						dto.setIcmpCode(icmpCode);
						// Get message description from substyle and icmpcode
						String icmpTypeStr = ProtocolRegistry
								.getIcmpSubprotocolName(protocol,
										subProtocolNumber, icmpCode);
						dto.setSubProtocolName(icmpTypeStr);
					}
					// Inline services with a protocol number are reported valid even when the name
					// lookup above failed.
					dto.setIsValid(true);
				}
			}

		}
		return dto;
	}

	/**
	 * Returns null for a null or empty set. For L3 redirect rules the stored entries are not
	 * exported; a single valid ALL_PROFILE_BINDINGS marker is returned instead.
	 */
	private AppliedToListDto convertToDtoAppliedTo(
			Set<AppliedToObjectInfo> appliedToList, boolean syncWithInv,
			boolean isUIDto, Type ruleType) {
		AppliedToListDto appliedToDtoList = null;

		if (appliedToList != null && !appliedToList.isEmpty()) {
			appliedToDtoList = new AppliedToListDto();
			if (ruleType != Type.L3REDIRECT) {
				/*
				 * Layer3, Layer 2 and purpose is unknown if it is null. convert
				 * appliedToList
				 */
				appliedToDtoList.setAppliedToList(convertToDto(appliedToList,
						syncWithInv, isUIDto));
			} else {
				// Layer3 redirect, appliedToList won't be set because it is
				// applied to service profile and not DFW
				ObjectInfoDto dto = new ObjectInfoDto(
						ObjectType.ALL_PROFILE_BINDINGS.toString(),
						ObjectType.ALL_PROFILE_BINDINGS.toString(),
						ObjectType.ALL_PROFILE_BINDINGS.toString(), true);

				dto.setIsValid(true);
				appliedToDtoList.addAppliedTo(dto);
			}
		}
		return appliedToDtoList;

	}

	/**
	 * Converts set of ObjectInfo objects to corresponding List of ObjectInfoDto
	 * objects
	 */
	private <T extends ObjectInfo> List<ObjectInfoDto> convertToDto(
			Set<T> objectInfoList, boolean syncWithInv, boolean isUIDto) {
		// The shared immutable empty list is returned for null or empty input; callers only test
		// isEmpty and never add to it.
		List<ObjectInfoDto> dtoList = Collections.emptyList();

		if (objectInfoList != null && !objectInfoList.isEmpty()) {
			dtoList = new ArrayList<ObjectInfoDto>();
			for (ObjectInfo objectInfo : objectInfoList) {
				ObjectInfoDto dto = new ObjectInfoDto(objectInfo.getValue(),
						objectInfo.getName(), objectInfo.getType().toString(),
						objectInfo.getValid());

				// If IPset is included then fetch IPset value from inventory
				if (isUIDto
						&& dtoValidator.isIPSet(objectInfo.getType()
								.toString())) {
					// IP set contents are fetched only for UI DTOs and only for entries whose type
					// the validator reports as an IP set; an unknown IP set leaves the value
					// unset.
					IPSetDto ipsetDto = objectInfoDtoConverter.getIPSet(objectInfo.getValue());
					if (ipsetDto != null) {
						dto.setIpSetValue(ipsetDto.getValue());
					}
				}

				// If summary call, check the validity of object
				if (syncWithInv
						&& !objectInfo.getObjectType().equals(
								ObjectType.IPV4ADDRESS)
						&& !objectInfo.getObjectType().equals(
								ObjectType.IPV6ADDRESS)
						&& !objectInfo.getObjectType().equals(
								ObjectType.DFW_ONLY)
						&& !objectInfo.getObjectType().equals(
								ObjectType.ALL_EDGES)
						&& !objectInfo.getObjectType().equals(ObjectType.ANY)
						&& null == objectService.getObjectInfo(objectInfo
								.getValue())) {
					// Literal IPv4/IPv6 addresses and the DFW_ONLY, ALL_EDGES and ANY markers have
					// no inventory object, so they are never checked. This step can only turn
					// validity off, never back on.
					dto.setIsValid(false);
				}
				// Global lookups skip markers and literal addresses, for which no inventory object
				// exists.
				if (checkForisGlobalFlag(objectInfo)) {
					ObjectInfoDto objectInfoDto = objectInfoDtoConverter
							.getObjectInfo(objectInfo.getValue());
					if (objectInfoDto != null && objectInfoDto.getIsGlobal()) {
						dto.setIsGlobal(true);
					}
				}
				dtoList.add(dto);
			}

		}
		return dtoList;
	}

	/**
	 * Checks whether the global flag of the object has to be looked up, i.e.
	 * the object is neither a special value nor an IP address.
	 */
	private boolean checkForisGlobalFlag(ObjectInfo objectInfo) {
		// Values are compared against the DFW_ONLY, ALL_EDGES, ANY and ALL_PROFILE_BINDINGS
		// markers, while the type is compared against the IPv4 and IPv6 address types. For
		// example, value "ANY" returns false, and type IPV4ADDRESS returns false whatever the
		// value; a null value or type also returns false.
		if (objectInfo.getValue() != null && objectInfo.getType() != null
				&& !ObjectType.DFW_ONLY.toString().equals(objectInfo.getValue())
				&& !ObjectType.ALL_EDGES.toString().equals(
						objectInfo.getValue())
				&& !ObjectType.ANY.toString().equals(objectInfo.getValue())
				&& !ObjectType.ALL_PROFILE_BINDINGS.toString().equals(
						objectInfo.getValue())
				&& !ObjectType.IPV4ADDRESS.toString().equals(
						objectInfo.getType())
				&& !ObjectType.IPV6ADDRESS.toString().equals(
						objectInfo.getType())) {
			return true;
		}
		return false;
	}

	/**
	 * The rule inside the response is converted without inventory checks, and the generation
	 * number is parsed with Utils.
	 */
	public FirewallRuleResponseDto convertToDto(FirewallRuleResponse ruleResponse) {
		return new FirewallRuleResponseDto(convertToDto(ruleResponse.getRule()),
				Utils.parseGenerationNumber(ruleResponse.getGenerationNumber()));
	}

	/* Overloaded version using index 0 and the global flag of the dto */
	public FirewallRule convertToModel(FirewallRuleDto dto, Type ruleType, boolean draftWflow) {
		// Because isGlobal comes from the DTO itself, the local/global mismatch check in the main
		// overload can never fire on this path.
		return convertToModel(dto, 0, ruleType, dto.isGlobal(), draftWflow);
	}

	/**
	 * Converts FirewallRuleDto to internal FirewallRule model dto : dto
	 * containing the rule details. ruleType : Type enum indicating the
	 * layer3/Layer2 etc etc to which the rule belongs to. returns the
	 * corresponding FirewallRule object.
	 */
	public FirewallRule convertToModel(FirewallRuleDto dto, int index, Type ruleType, boolean isGlobal,
			boolean draftWflow) {
		// Rules of a universal section are managed by 'universalroot-0'
		if (isGlobal) {
			// Forced before any other processing, overriding whatever managedBy the caller sent;
			// it is later subject to the 255-character cut.
			dto.setManagedBy("universalroot-0");
		}
		// Loaded on the first conversion and reused for the converter's lifetime; later inventory
		// changes are not seen.
		if (l7ApplicationSet == null) {
			l7ApplicationSet = objectService.getLayer7Application();
		}

		// Local section with Global true or Global section with Global false
		if (isGlobal ^ dto.isGlobal()) {

			// Should indicate to UI by adding ruleName and Id
			String ruleName = dto.getName();
			// Identifies the rule in the error as name plus id in braces, with a 1-based position:
			// name "web", id 12 at index 0 gives "web{12}" and position 1. A null name becomes "".
			Long ruleId = dto.getId();
			ruleName = (ruleName != null) ? ruleName : "";
			ruleName = (ruleId != null) ? ruleName + "{" + ruleId + "}" : ruleName;
			throw new AppBaseException(
					com.vmware.vshield.app.global.ErrorCode.XVC_LOCAL_GLOBAL_RULES_SECTION_NOT_ALLOWED, ruleName,
					index + 1);
		}

		FirewallRule rule = new FirewallRule();

		// An id of 0 is treated like null, so the model rule is left without an id.
		if (dto.getId() != null && dto.getId() != 0) {
			rule.setId(dto.getId());
		}

		// Blank names are ignored; non-blank names are stored untrimmed.
		if (dto.getName() != null && !dto.getName().trim().isEmpty()) {
			rule.setRuleName(dto.getName());
		}

		// Process sources, if present
		FirewallSourcesDto sourcesDto = dto.getSources();
		// Entries the converter returns as null are dropped silently, and the exclude flag is
		// applied only when the list is non-empty.
		if (sourcesDto != null && sourcesDto.getSourceList() != null
				&& sourcesDto.getSourceList().size() > 0) {
			SourceObjectInfo source;
			for (ObjectInfoDto sourceDto : sourcesDto.getSourceList()) {
				source = objectInfoDtoConverter
						.convertToModelSource(sourceDto, isGlobal, ruleType,
								draftWflow);
				if (source != null) {
					rule.addSource(source);
					source.setRule(rule);
				}
			}
			rule.setSourceExcludeFlag(sourcesDto.getExcluded());
		}

		// Validate the sources against the section attributes
		if (this.validateSectionAttributes) {
			// The section check reads the DTO, not the converted sources, so it runs even when no
			// sources were given.
			this.dtoValidator.validateSidSources(dto, ruleType);
		}

		// Process destinations, if present
		FirewallDestinationsDto destinationsDto = dto.getDestinations();
		if (destinationsDto != null
				&& destinationsDto.getDestinationList() != null
				&& destinationsDto.getDestinationList().size() > 0) {
			DestinationObjectInfo destination;
			for (ObjectInfoDto destinationDto : destinationsDto
					.getDestinationList()) {
				destination = objectInfoDtoConverter.convertToModelDestination(
						destinationDto, isGlobal, ruleType, draftWflow);
				if (destination != null) {
					rule.addDestination(destination);
					destination.setRule(rule);
				}
			}
			rule.setDestinationExcludeFlag(destinationsDto.getExcluded());
		}

		// Runs after sources and destinations are converted because it inspects the model entries
		// rather than the DTO.
		if (ruleType == Type.L3REDIRECT) {
			// for l3 redirect, the source and destination types are validated
			// as well as the SI rule parameters
			if (!dtoValidator.isValidSourceDestinationTypes(rule.getSources(),
					rule.getDestinations())) {
				throw new AppBaseException(
						com.vmware.vshield.app.global.ErrorCode.INVALID_SOURCE_OR_DESTINATION_TYPES,
						rule.getId());
			}
			dtoValidator.validateSiRuleParameters(dto);
		}

		// The IP type consistency check applies to every rule type; it also runs after the
		// redirect-specific checks, so their errors are reported first.
		if (!dtoValidator.validateSourceDestination(rule.getSources(),
				rule.getDestinations(), ruleType)) {
			throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_IP_TYPE_MISMATCH,
					rule.getId());
		}

		// process services
		FirewallServicesDto servicesDto = dto.getServices();

		// Unlike sources, results are not filtered for null; each converted service is checked
		// against the cached Layer 7 set when section validation is on.
		if (servicesDto != null && servicesDto.getServiceList() != null) {
			ServiceObjectInfo service;
			// for each service, a service object is created
			for (FirewallServiceDto serviceDto : servicesDto.getServiceList()) {
				service = objectInfoDtoConverter.convertToModel(serviceDto,
						ruleType, true, isGlobal, draftWflow);
				if (this.validateSectionAttributes) {
					this.dtoValidator.validateL7Application(service, ruleType,
							l7ApplicationSet, dto);
				}

				service.setRule(rule);
				rule.addService(service);
			}
		}

		BasicDomainObjectInfo siProfileDto = dto.getSiProfile();

		// L3 redirect rules get exactly one SI profile, built from the DTO's profile and its
		// disabled flag. SI rule ids are taken from the DTO only in the draft workflow; every
		// other type gets an empty immutable profile set.
		if (ruleType == Type.L3REDIRECT) {
			SiProfileObjectInfo siProfile = objectInfoDtoConverter
					.convertToModelSiProfile(siProfileDto, dto.getDisabled(),
							draftWflow);
			rule.addSiProfile(siProfile);
			siProfile.setRule(rule);

			if (draftWflow) {
				if (dto.getSiRuleInfo() != null) {
					rule.setSiRuleIds(dto.getSiRuleInfo().getSiRuleIdList());
				}
			}

		} else {
			Set<SiProfileObjectInfo> siProfiles = Collections.emptySet();
			rule.setSiProfiles(siProfiles);

		}

		// Set the si virtual server id
		rule.setSiVirtualServer(dto.getSiVirtualserver());
		// process applied to

		AppliedToListDto appliedToListDto = dto.getAppliedToList();
		// Applied-to entries are collected into a fresh set that is checked, stored on the rule,
		// and reused below for the tag, direction and packet type checks.
		Set<AppliedToObjectInfo> appliedToList = new HashSet<AppliedToObjectInfo>();
		AppliedToObjectInfo appliedToInfo;

		// Layer3, Layer 2 and purpose is unknown, if it is null. convert
		// appliedToList
		if (appliedToListDto != null
				&& appliedToListDto.getAppliedToList() != null
				&& !appliedToListDto.getAppliedToList().isEmpty()) {
			for (ObjectInfoDto objectInfoDto : appliedToListDto
					.getAppliedToList()) {
				appliedToInfo = objectInfoDtoConverter.convertToModel(
						objectInfoDto, dto.isGlobal(), draftWflow);
				appliedToInfo.setRule(rule);
				appliedToList.add(appliedToInfo);
			}

		} else {
			// With no applied-to given, Layer 3 and Layer 2 rules default to DFW_ONLY; every other
			// type, L3 redirect included, defaults to ALL_PROFILE_BINDINGS.
			if (ruleType == Type.LAYER3 || ruleType == Type.LAYER2) {
				// L2, L3. are by default applied to DfW
				appliedToInfo = new AppliedToObjectInfo(
						ObjectType.DFW_ONLY.toString(),
						ObjectType.DFW_ONLY.toString(),
						ObjectType.DFW_ONLY.toString(), true);
				appliedToInfo.setRule(rule);
				appliedToList.add(appliedToInfo);
			} else {
				// Layer3 redirect, appliedToList won't be set because it is
				// applied to service profile and not DFW
				appliedToInfo = new AppliedToObjectInfo(
						ObjectType.ALL_PROFILE_BINDINGS.toString(),
						ObjectType.ALL_PROFILE_BINDINGS.toString(),
						ObjectType.ALL_PROFILE_BINDINGS.toString(), true);
				appliedToInfo.setRule(rule);
				appliedToList.add(appliedToInfo);
			}
		}

		// Outside the draft workflow an invalid configuration is an error with a 1-based position.
		// In the draft workflow every entry is marked invalid and conversion goes on.
		if (!dtoValidator.isValidAppliedToConfig(appliedToList, ruleType)) {
			if (!draftWflow) {
				throw new AppBaseException(
						com.vmware.vshield.app.global.ErrorCode.APP_INVALID_APPLIEDTO_SETTING, index+1, ruleType);
			}
			for (AppliedToObjectInfo objInfo : appliedToList) {
				objInfo.setValid(false);
			}
		}

		// The action, converted next, must be set before DSCP marking is validated because that
		// check reads rule.getAction().
		rule.setAppliedToList(appliedToList);

		// process action
		rule.setAction(convertToModel(dto.getAction(), index, ruleType));

		// apply other properties from dto
		rule.setLogged(dto.isLogged());

		// The rule's disabled state comes from isRuleDisabled; getDisabled is used only for the SI
		// profile above.
		rule.setDisabled(dto.isRuleDisabled());

		if (dto.getNotes() != null && !dto.getNotes().trim().isEmpty()) {
			rule.setNotes(dto.getNotes());
		}

		// The stored type comes from the parameter, not from the DTO's type field.
		rule.setRuleType(ruleType.toString());

		// Storing DTO dto Model for Audit log
		rule.setRuleDtoAuditLog(dto);

		// Blank managedBy values are ignored, so an existing value is not overwritten with blanks.
		if (dto.getManagedBy() != null && !dto.getManagedBy().trim().isEmpty()) {
			rule.setManagedBy(getTruncatedString(dto.getManagedBy(),
					MANAGED_BY_LENGTH));
		}

		// A non-blank tag is refused when any applied-to entry is EDGE, ALL_EDGES or ANY;
		// otherwise it is stored truncated.
		if (dto.getTag() != null && !dto.getTag().trim().isEmpty()) {
			for (AppliedToObjectInfo appliedTo : appliedToList) {
				if (appliedTo.getType().equals(ObjectType.EDGE.toString())
						|| appliedTo.getType().equals(
								ObjectType.ALL_EDGES.toString())
						|| appliedTo.getType().equals(ObjectType.ANY.toString())) {

					throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_INVALID_TAG_TYPE,
							dto.getTag(), index, ruleType);
				}
			}

			rule.setTag(getTruncatedString(dto.getTag(), RULE_TAG_LENGTH));
		}

		// Both checks take the final applied-to set, including any default added above, so a DTO
		// with no applied-to is checked against DFW_ONLY or ALL_PROFILE_BINDINGS.
		rule.setDirection(getValidDirection(dto.getDirection(), index,
				ruleType, appliedToList).toString());
		rule.setPacketType(getValidPacketType(dto.getPacketType(), index,
				ruleType, appliedToList).toString());

		// Persistence timeout and DLB algorithm are accepted only on L3 redirect rules; blank
		// input is allowed for any type.
		rule.setPersistenceTimeout(getValidPersistenceTimeout(
				dto.getPersistenceTimeout(), ruleType));

		rule.setDlbAlgorithmType(getValidDLBAlgorithmType(
				dto.getDlbAlgorithmType(), ruleType));

		// Uses the already normalised action string, not the raw DTO value.
		rule.setDscpMarking(getValidDscpMarking(dto.getDscpMarking(), ruleType,
				rule.getAction()));

		rule.setStateless(getValidStatelessFlag(ruleType, dto.getStateless()));

		return rule;
	}

	/**
	 * A true flag is allowed only on L3 redirect rules; false is accepted for any type and null
	 * becomes false.
	 */
	private boolean getValidStatelessFlag(Type ruleType, Boolean statelessFlag) {
		if (statelessFlag != null && statelessFlag == true
				&& ruleType != Type.L3REDIRECT) {
			throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_INVALID_STATELESS_FLAG,
					statelessFlag);
		}
		return statelessFlag != null ? statelessFlag : false;
	}

	private int getValidDscpMarking(String dscpMarkingStr, Type ruleType,
			String ruleAction) {
		int dscpMarking = 0;
		// Null, blank and "0" (after trimming, e.g. " 0 ") mean no marking and are accepted for
		// every rule type.
		if (dscpMarkingStr == null || dscpMarkingStr.trim().length() == 0 || dscpMarkingStr.trim().equalsIgnoreCase("0")) {
			return dscpMarking;
		}

		if (ruleType != Type.L3REDIRECT) {
			throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_INVALID_DSCP_MARKING,
					dscpMarkingStr);
		}
		// A non-zero marking requires an ALLOW or DENY action; the match ignores case.
		if (!ruleAction.equalsIgnoreCase(Action.ALLOW.name())
				&& !ruleAction.equalsIgnoreCase(Action.DENY.name())) {
			throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.INVALID_L3REDIRECT_ACTION,
					ruleAction);
		}

		try {
			// Parsing uses the untrimmed string, so "46" parses but " 46" fails and is reported as
			// an invalid marking.
			dscpMarking = Integer.parseInt(dscpMarkingStr);
		} catch (Exception e) {
			throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_INVALID_DSCP_MARKING,
					dscpMarkingStr);
		}
		// DSCP is a six-bit field, so only 0 to 63 pass; "64" is rejected.
		if (dscpMarking < 0 || dscpMarking >= 64) {
			throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_INVALID_DSCP_MARKING,
					dscpMarkingStr);
		}
		return dscpMarking;
	}

	/**
	 * Blank or null yields 0 for any type; a value for another type is an error. The range error
	 * thrown inside the try is caught and rethrown with the same code, so callers see one error
	 * for both bad numbers and large ones: "300" gives 300, "70000" is rejected.
	 */
	private int getValidPersistenceTimeout(String persistenceTimeout,
			Type ruleType) {
		int timeout = 0;
		if (persistenceTimeout == null
				|| persistenceTimeout.trim().length() == 0) {
			return timeout;
		}

		if (ruleType != Type.L3REDIRECT) {
			throw new AppBaseException(
					com.vmware.vshield.app.global.ErrorCode.APP_INVALID_PERSISTENCE_TIMEOUT,
					persistenceTimeout);
		}
		try {
			timeout = Integer.parseInt(persistenceTimeout);
			if (timeout > 65335) {
				throw new AppBaseException(
						com.vmware.vshield.app.global.ErrorCode.APP_INVALID_PERSISTENCE_TIMEOUT,
						persistenceTimeout);
			}
		} catch (Exception e) {
			throw new AppBaseException(
					com.vmware.vshield.app.global.ErrorCode.APP_INVALID_PERSISTENCE_TIMEOUT,
					persistenceTimeout);
		}
		return timeout;
	}

	/**
	 * Blank input yields null for any type. On L3 redirect rules the value is upper-cased and must
	 * name a DLBAlgorithmType constant, so lowercase input is accepted and stored as the canonical
	 * constant name.
	 */
	private String getValidDLBAlgorithmType(String algoType, Type ruleType) {
		String dlbAlgo = null;
		if (ruleType != Type.L3REDIRECT) {
			if (algoType != null && algoType.trim().length() != 0) {
				throw new AppBaseException(
						com.vmware.vshield.app.global.ErrorCode.APP_INVALID_DLB_ALGORITHM, algoType);
			}
		} else if (algoType != null && algoType.trim().length() != 0) {
			try {
				dlbAlgo = DLBAlgorithmType.valueOf(algoType.toUpperCase())
						.name();
			} catch (Exception e) {
				throw new AppBaseException(
						com.vmware.vshield.app.global.ErrorCode.APP_INVALID_DLB_ALGORITHM, algoType);
			}

		}
		log.debug("Setting DLB Algorithm to :{}", dlbAlgo);
		return dlbAlgo;
	}

	/**
	 * Convert action string received to corresponding Action enum type
	 */
	public String convertToModel(String action, int index, Type ruleType) {
		Action actionEnum = null;
		try {
			actionEnum = Action.getAction(action);
		} catch (Exception e) {
			throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_INVALID_ACTION, action,
					index, ruleType);
		}
		switch (ruleType) {
		case LAYER3:
			switch (actionEnum) {
			case ALLOW:
			case DENY:
			case REJECT:
				return actionEnum.toString();
			default:
				break;
			}
			break;
		case LAYER2:
			switch (actionEnum) {
			case ALLOW:
			case DENY:
				return actionEnum.toString();
			default:
				break;
			}
			break;
		case L3REDIRECT:
			switch (actionEnum) {
			case ALLOW:
			case DENY:
			case REDIRECT:
			case BALANCE:
			case NOOP:
				return actionEnum.toString();
			default:
				break;
			}
			break;
		default:
			break;
		}

		if (index >= 0) {
			throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_INVALID_ACTION, action,
					index, ruleType);
		} else {
			throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_INVALID_ACTION, new Object[] { action, null, null });
		}
	}

	/**
	 * Null passes through unchanged; strings no longer than the limit are returned as they are.
	 */
	public String getTruncatedString(String str, int length) {
		if (str != null && str.length() > length) {
			return str.substring(0, length);
		}

		return str;
	}

	/**
	 * Null means INOUT. An unrecognised value is logged and rejected with a 1-based position. Any
	 * direction other than INOUT is refused when an applied-to entry is EDGE, ALL_EDGES or ANY.
	 */
	private FirewallRuleDirection getValidDirection(String strDirection,
			int index, Type ruleType, Set<AppliedToObjectInfo> appliedToList) {

		// When direction is not provided, defaults to INOUT.
		if (strDirection == null)
			return FirewallRuleDirection.INOUT;

		FirewallRuleDirection direction = FirewallRuleDirection
				.getDirection(strDirection);

		if (FirewallRuleDirection.UNKNOWN == direction) {
			log.error(com.vmware.vshield.app.global.ErrorCode.APP_INVALID_RULE_DIRECTION.getId(),
					"Invalid direction value : {} at index {},  rule type : {}.",
					strDirection, (index + 1), ruleType);

			throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_INVALID_RULE_DIRECTION,
					strDirection, (index + 1), ruleType);
		}

		if (FirewallRuleDirection.INOUT != direction) {
			// Direction is supported only when applied-to object is not an edge
			for (AppliedToObjectInfo appliedTo : appliedToList) {
				if (appliedTo.getType().equals(ObjectType.EDGE.toString())
						|| appliedTo.getType().equals(
								ObjectType.ALL_EDGES.toString())
						|| appliedTo.getType().equals(
								ObjectType.ANY.toString())) {
					log.error(
							com.vmware.vshield.app.global.ErrorCode.APP_RULE_DIRECTION_UNSUPPORTED_FOR_EDGE
									.getId(),
							"Direction value : {} at index {},  rule type : {} is not supported for AppliedTo involving Edge as enforment point.",
							strDirection, (index + 1), ruleType);

					throw new AppBaseException(
							com.vmware.vshield.app.global.ErrorCode.APP_RULE_DIRECTION_UNSUPPORTED_FOR_EDGE,
							strDirection, (index + 1), ruleType);
				}

			}
		}
		return direction;
	}

	/**
	 * Null means ANY. The value is upper-cased before matching. A type other than ANY is refused
	 * on EDGE, ALL_EDGES or ANY applied-to entries and on Layer 2 rules. The catch turns every
	 * failure, including these checks and unknown names, into the same APP_INVALID_PACKET_TYPE
	 * error with the same arguments.
	 */
	private PacketType getValidPacketType(String strPacketType, int index,
			Type ruleType, Set<AppliedToObjectInfo> appliedToList) {

		// When packet type is not provided, defaults to ANY.
		if (strPacketType == null)
			return PacketType.ANY;

		try {
			PacketType packetType = PacketType.valueOf(strPacketType
					.toUpperCase());

			// packet type applicable to only objects other than Edge
			if (packetType != PacketType.ANY) {
				for (AppliedToObjectInfo appliedTo : appliedToList) {
					if (appliedTo.getType().equals(ObjectType.EDGE.toString())
							|| appliedTo.getType().equals(
									ObjectType.ALL_EDGES.toString())
							|| appliedTo.getType().equals(
									ObjectType.ANY.toString())) {

						throw new AppBaseException(
								com.vmware.vshield.app.global.ErrorCode.APP_INVALID_PACKET_TYPE,
								strPacketType, index, ruleType);
					}
				}

				// packet type applicable to only IPV4 and IPV6 rule
				if (ruleType == Type.LAYER2) {
					throw new AppBaseException(
							com.vmware.vshield.app.global.ErrorCode.APP_INVALID_PACKET_TYPE, strPacketType,
							index, ruleType);
				}

			}
			return packetType;
		} catch (Exception e) {
			throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_INVALID_PACKET_TYPE,
					strPacketType, index, ruleType);
		}
	}

	/**
	 * Copies the rule id, hit count and first and last hit times as they are, with no lookups or
	 * validation.
	 */
	public FirewallRuleStatsDto convertToDto(FirewallRuleStats stats) {
		FirewallRuleStatsDto statsDto = new FirewallRuleStatsDto();
		statsDto.setRuleId(stats.getRuleId());
		statsDto.setHitCount(stats.getHitCount());
		statsDto.setFirstHitTime(stats.getFirstHitTime());
		statsDto.setLastHitTime(stats.getLastHitTime());

		return statsDto;
	}
}
