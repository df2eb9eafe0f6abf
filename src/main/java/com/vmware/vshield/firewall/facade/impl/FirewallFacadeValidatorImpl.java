/*
 * Checks firewall configuration requests before they are applied and rejects bad input by throwing
 * an exception that carries an ErrorCode. It covers forward-mode gating, section and rule types,
 * the shape of the default rule, operation and anchor pairs, where universal (global) sections may
 * be placed, section flag combinations and container list sizes. Most methods return nothing and
 * either pass silently or throw. The exceptions are isGlobalSecton, validateSection and
 * validateIdentifer, which also return a result. The class writes no state of its own. All lookups
 * go through the injected services, and positional section inserts first resolve the replication
 * role and the anchor's database id, then pass both to a private overload that holds the placement
 * rules.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.firewall.exceptions.PreconditionFailedException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.app.util.InventoryUtils;
import com.vmware.vshield.app.util.Utils;
import com.vmware.vshield.firewall.dto.AppliedToListDto;
import com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto;
import com.vmware.vshield.firewall.dto.FirewallRuleDto;
import com.vmware.vshield.firewall.dto.FirewallSectionDto;
import com.vmware.vshield.firewall.dto.FirewallSectionListDto;
import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;
import com.vmware.vshield.firewall.dto.ObjectInfoDto;
import com.vmware.vshield.firewall.dto.ObjectType;
import com.vmware.vshield.firewall.facade.FirewallFacadeUtil;
import com.vmware.vshield.firewall.facade.FirewallFacadeValidator;
import com.vmware.vshield.firewall.facade.VersionMgmtFacade;
import com.vmware.vshield.firewall.model.FirewallRuleResponse;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.Operation;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.replication.FirewallReplicatorService;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.firewall.status.dto.ContainerListDto;
import com.vmware.vshield.firewall.status.dto.FirewallVmContainerListDto;
import com.vmware.vshield.firewall.versionmgmt.model.FirewallFeature;
import com.vmware.vshield.firewall.versionmgmt.service.FirewallVersionService;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.replicator.configuration.service.impl.ReplicationRole;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring component with field-injected dependencies. No method writes to the fields, so a single
 * instance can serve concurrent calls.
 */
@Component
public class FirewallFacadeValidatorImpl implements FirewallFacadeValidator {

    /**
     * Looked up by the bean name "VersionMgmtFacade" rather than by type. It is used only to gate
     * calls on whether new features are enabled for a context.
     */
    @Resource(name="VersionMgmtFacade")
    private VersionMgmtFacade              versionMgmtFacade;

    /**
     * Supplies the current replication role, which picks the primary or non-primary placement
     * rules. It also answers whether global configuration is allowed for a token.
     */
    @Autowired
    private FirewallReplicatorService      replicationService;

    /**
     * Source of every section and rule lookup used here: sections by id, database ids, global
     * section counts, positions, and the first local and last global sections.
     */
    @Autowired
    private IFirewallService               service;

    /**
     * Checks identifiers against inventory object type bindings for validateIdentifer.
     */
    @Autowired
    private InventoryUtils                 inventoryUtils;

    /**
     * Provides the current generation number that a move request must match.
     */
    @Autowired
    private FirewallFacadeUtil             facadeUtil;
    
    /**
     * Reports whether the SID based firewall feature is enabled.
     */
    @Autowired
    private FirewallVersionService         versionService;

    /**
     * One limit shared by the source/destination container list and the applied-to list. For
     * example, five entries pass and six are rejected.
     */
    private final int                      MAX_CONTAINERS_SIZE = 5;

	private Logger                         logger              = Logger.getLogger();

    @Override
    public void validate(String contextId) {
        if (!versionMgmtFacade.areNewFeaturesEnabled(contextId)) {
            throw new AppBaseException(ErrorCode.APP_SWITCH_TO_FORWARD_MODE, null, null);
        }
    }

    @Override
    public void validate(String tokenId, Type type, FirewallSectionRESTDto sectionDto, String sectionId) {
        // When the caller passes no type, it is derived from the DTO's type string. A string that
        // Type.convertToType cannot map yields null and is rejected. An explicit type is never
        // compared with the DTO.
        if (type == null && sectionDto != null) {
            type = Type.convertToType(sectionDto.getType());
            if (type == null) {
                throw new InvalidValueException(ErrorCode.APP_INVALID_SECTION_TYPE, type);
            }
        }
        // The global-configuration gate applies only to new sections (null id) or sections whose
        // id is a UUID. A global DTO in that case fails unless the replication service allows
        // global configuration for the token.
        if ((sectionId == null || Utils.isUUID(sectionId)) && (sectionDto.isGlobal()) && (!replicationService.isGlobalConfigurationAllowed(tokenId))) {
            throw new AppBaseException(ErrorCode.XVC_GLOBAL_CONFIGRATION_NOT_ALLOWED, null, null);
        }
    }

    @Override
    public void validateSectionListInConfig(FirewallConfigurationRESTDto configurationDto) {
        validateSectionListNotEmptyNull((configurationDto.getLayer2Sections() == null ? null : configurationDto.getLayer2Sections().getLayer2Sections()), Type.LAYER2);
        validateSectionListNotEmptyNull((configurationDto.getLayer3Sections() == null ? null : configurationDto.getLayer3Sections().getLayer3Sections()), Type.LAYER3);
        validateSectionListNotEmptyNull((configurationDto.getLayer3RedirectSections() == null ? null : configurationDto.getLayer3RedirectSections().getLayer3RedirectSections()), Type.L3REDIRECT);
        
    }
    
    /**
     * The type is used only to label the error. Any list with at least one element passes,
     * whatever its contents.
     */
    private void validateSectionListNotEmptyNull(List<FirewallSectionRESTDto> sectionDtoList, Type type) {
    	if(sectionDtoList == null || sectionDtoList.isEmpty()) {
    		throw new InvalidValueException(ErrorCode.DFW_SECTION_LIST_NOT_FOUND, type);
    	}
    }
    
    @Override
    public boolean isGlobalSecton(FirewallSectionRESTDto sectionDto, String tokenId) {
        boolean isGlobalSection = true;
        if ((!"universalroot-0".equals(tokenId)) && (!sectionDto.isGlobal())) {
            isGlobalSection = false;
        }
        return isGlobalSection;
    }

    @Override
    @Transactional
    public FirewallSection validateSection(String sectionId, Type type, FirewallSectionRESTDto sectionDto) {
        FirewallSection section = service.getDetachedSection(sectionId);
        if (section == null) {
            throw new InvalidValueException(ErrorCode.APP_INVALID_SECTIONID, sectionId);
        }
        if ((type != null) && (section.getType() != type)) {
            throw new InvalidValueException(ErrorCode.APP_INVALID_SECTION_TYPE, type);
        }
        return section;
    }

    @Override
    public void validateMoveAboveSection(String contextId, String sectionIdToMove,
            String referenceSectionId, Type type, String generationNumber) {
        // The caller's generation number must equal the context's current one, or the call fails
        // as a precondition failure. This check runs first, so a stale request fails even if its
        // ids are also bad.
        if (!facadeUtil.getGenerationNumber(contextId).equals(generationNumber)) {
            throw new PreconditionFailedException(ErrorCode.APP_PRECONDITION_FAILED, null, null);
        }
        // Both ids are required before any lookup. The error carries null because neither id alone
        // can be blamed.
        if ((sectionIdToMove == null) || (referenceSectionId == null)) {
            throw new InvalidValueException(ErrorCode.APP_INVALID_SECTIONID, null);
        }
        FirewallSection sectionToMove = service.getSection(sectionIdToMove);
        if (sectionToMove == null) {
            throw new InvalidValueException(ErrorCode.APP_INVALID_SECTIONID, sectionIdToMove);
        }
        FirewallSection referenceSection = service.getSection(referenceSectionId);
        if (referenceSection == null) {
            throw new InvalidValueException(ErrorCode.APP_INVALID_SECTIONID, referenceSectionId);
        }
        // The moved section, the reference section and the requested type must all agree. For
        // example, moving a LAYER3 section above a LAYER2 section fails even when the type is
        // LAYER3.
        if ((sectionToMove.getType() != referenceSection.getType())
                || (referenceSection.getType() != type)) {
            throw new InvalidValueException(ErrorCode.APP_INVALID_SECTION_TYPE, type);
        }
    }
    

    @Override
    public void validateDefaultRule(FirewallRuleDto defaultRuleDto, Type type) {
        // The default rule must be present and have precedence "default". The checks below then
        // throw on the first violation, in order: id, disabled flag, sources, destinations,
        // services, applied-to.
        if ((defaultRuleDto == null) || (!"default".equals(defaultRuleDto.getPrecedence()))) {
            throw new InvalidValueException(ErrorCode.APP_MISSING_DEFAULT_RULES, type);
        }

        Long ruleRef = defaultRuleDto.getId();
        // A null or zero id is rejected, so the rule must refer to an existing default rule.
        if ((ruleRef == null) || (ruleRef.longValue() == 0L)) {
            throw new InvalidValueException(ErrorCode.APP_DEFAULT_RULE_ID_INVALID, ruleRef);
        }

        if (defaultRuleDto.isRuleDisabled()) {
            throw new InvalidValueException(ErrorCode.APP_DEFAULT_RULE_DISABLED, ruleRef);
        }

        // A null sources block is accepted. Only a non-empty list counts as a modification, and
        // the same pattern holds for destinations and services.
        if ((defaultRuleDto.getSources() != null)
                && (!defaultRuleDto.getSources().getSourceList().isEmpty())) {
            throw new InvalidValueException(ErrorCode.APP_DEFAULT_RULE_SOURCE_MODIFIED, ruleRef);
        }

        if ((defaultRuleDto.getDestinations() != null)
                && (!defaultRuleDto.getDestinations().getDestinationList().isEmpty())) {
            throw new InvalidValueException(ErrorCode.APP_DEFAULT_RULE_DISTINATION_MODIFIED, ruleRef);
        }

        if ((defaultRuleDto.getServices() != null)
                && (!defaultRuleDto.getServices().getServiceList().isEmpty())) {
            throw new InvalidValueException(ErrorCode.APP_DEFAULT_RULE_APPLICATION_MODIFIED, ruleRef);
        }

        // An absent or empty applied-to list is accepted. Otherwise every entry's value must equal
        // the DFW_ONLY name, ignoring case, and a single other entry rejects the rule.
        if ((defaultRuleDto.getAppliedToList() == null)
                || (defaultRuleDto.getAppliedToList().getAppliedToList().isEmpty())) {
            return;
        }
        for (ObjectInfoDto appliedToDto : defaultRuleDto.getAppliedToList().getAppliedToList()) {
            if (!appliedToDto.getValue().equalsIgnoreCase(ObjectType.DFW_ONLY.toString())) {
                throw new InvalidValueException(ErrorCode.APP_DEFAULT_RULE_APPLIEDTO_MODIFIED,
                        ruleRef);
            }
        }
    }

    @Override
    public boolean validateIdentifer(String identifier, VimObjectTypeBinding... types) {
        if (identifier != null) {
            if (!inventoryUtils.isVimoOfType(identifier, types)) {
                throw new InvalidValueException(ErrorCode.APP_INVALID_ID, identifier);
            }
            return true;
        }
        return false;
    }

    @Override
    public void validateSectionsBulkAddUpdate(FirewallSectionListDto sectionListDto) {
        // The first section's converted type becomes the reference, and any later section with a
        // different type throws the mixed-type error. An empty list passes.
        Type currentType = null;
        for (FirewallSectionDto section : sectionListDto.getSectionList()) {
            Type type = Type.convertToType(section.getType());
            if (currentType == null) {
                currentType = type;
            } else if (currentType != type) {
                throw new InvalidValueException(ErrorCode.DFW_MIXED_SECTION_TYPE);
            }
        }
    }
    
    @Override
    public void validateRuleAnchorIdAndOperation(Long sectionId, String operation, Long anchorRuleId) {

        // Operation and anchor come as a pair. An anchor without an operation is rejected, while
        // an operation without an anchor passes once its name resolves.
        if (operation != null) {
            Operation operationEnum = Operation.getOperation(operation);
            if (operationEnum == null) {
                logger.error("Invalid Operation {}", operation);
                throw new InvalidValueException(ErrorCode.APP_INVALID_OPERATION, operation);
            }

            if (anchorRuleId != null) {
                // The anchor rule must exist and belong to the given section. The section ids are
                // compared with Long.equals, so boxed values are compared by value.
                FirewallRuleResponse rule = service.getRule(anchorRuleId);
                if (rule == null) {
                    logger.error("Invalid rule id {}", anchorRuleId);
                    throw new InvalidValueException(ErrorCode.APP_INVALID_RULE_ID, anchorRuleId.toString());
                }
                if (!sectionId.equals(rule.getRule().getSectionId())) {
                    logger.error("Invalid Section for rule {}/{}", sectionId, rule.getRule().getSectionId());
                    throw new InvalidValueException(ErrorCode.DFW_INVALID_SECTION_RULE_ID, anchorRuleId.toString(), sectionId.toString());
                }

                // Only INSERT_AFTER adds a rule here: nothing may be inserted after a rule whose
                // precedence is "default". The other operations accept any anchor in the section.
                switch (operationEnum) {
                case INSERT_AFTER: {
                    if ("default".equals(rule.getRule().getPrecedence())) {
                        logger.error("Invalid operation to add rule after default rule {}", anchorRuleId.toString());
                        throw new InvalidValueException(ErrorCode.DFW_INVALID_ANCHOR_DEFAULT_RULE, anchorRuleId.toString());
                    }
                    break;
                }
                case INSERT_TOP: {
                    break;
                }
                case INSERT_BEFORE_DEFAULT: {
                    break;
                }
                default: {
                    break;
                }
                }
            }
        } else if (anchorRuleId != null) {
            logger.error("Invalid anchor id {}", anchorRuleId);
            throw new InvalidValueException(ErrorCode.APP_INVALID_ANCHOR, anchorRuleId, operation);
        }
    }

    @Override
    public void validateAnchorIdAndOperation(String anchorSectionId, String operation) {

        if (operation != null) {
            Operation operationEnum = Operation.getOperation(operation);
            if (operationEnum == null) {
                throw new InvalidValueException(ErrorCode.APP_INVALID_OPERATION, operation);
            }

            if (anchorSectionId != null) {
                Long id = service.getDbIdForSection(anchorSectionId);
                if (id == null) {
                    throw new InvalidValueException(ErrorCode.DFW_INVALID_ANCHOR_SECTION_ID,
                            anchorSectionId);
                }
            }
        } else if (anchorSectionId != null) {
            throw new InvalidValueException(ErrorCode.APP_INVALID_ANCHOR, anchorSectionId, operation);
        }
    }

    @Override
    public void validateSectionsPositionalInsert(FirewallSectionDto firewallSectionDto,
            Operation operation, String anchorId, Type type) {
        // The anchor is resolved to a database id once, here. The overload receives both the
        // string id, used for global lookups and error text, and the database id, used for
        // position and identity comparisons. PRIMARY gets the full placement rules; SECONDARY and
        // TRANSIT share the restricted ones.
        ReplicationRole role = replicationService.getRole();
        Long sectionAnchorDbId = null;
        if (anchorId != null) {
            sectionAnchorDbId = service.getDbIdForSection(anchorId);
            if (sectionAnchorDbId == null) {
                throw new InvalidValueException(ErrorCode.DFW_INVALID_ANCHOR_SECTION_ID, anchorId);
            }
        }
        switch (role) {
        case PRIMARY:
            validateSectionsPositionalInsert(firewallSectionDto, operation, sectionAnchorDbId,
                    true, type, anchorId);
            break;
        case SECONDARY:
        case TRANSIT:
            validateSectionsPositionalInsert(firewallSectionDto, operation, sectionAnchorDbId,
                    false, type, anchorId);
            break;
        }

    }

    /**
     * Placement rules for universal sections. Whether the section and the anchor are global,
     * together with the role and operation, decides which insert positions are allowed.
     */
    private void validateSectionsPositionalInsert(FirewallSectionDto firewallSectionDto,
            Operation operation, Long sectionAnchorDbId, boolean isPrimary, Type type,
            String anchorId) {
        // A missing operation is treated as INSERT_TOP, so the top-of-list rules apply.
        if (operation == null) {
            operation = Operation.INSERT_TOP;
        }
        boolean isGlobal = firewallSectionDto.isGlobal();
        Boolean isAnchorGlobal = service.doesGlobalSectionExists(anchorId);
        // Exclude the section itself when it is already stored as a global section
        int count = 0;
        if (firewallSectionDto.isGlobal() && service.doesGlobalSectionExists(firewallSectionDto.getId())) {
            count = 1;
        }
        // Example: three stored global sections of this type, and the request updates one of them
        // as global. Then count is 1 and numGlobalSections is 2. When the result is zero, no
        // global sections constrain placement and the method returns early.
        int numGlobalSections = service.globalSectionCount(type) - count;
        if (numGlobalSections == 0) {
            logger.info("No Universal Section found !.");
            return;
        }
        if (isPrimary) {
            if (isGlobal) {
                // On the primary, when exactly one other global section exists, a global section
                // is accepted only if the global sections are already on top.
                if (numGlobalSections == 1 && !service.isGlobalSectionOnTop(type)) {
                    throw new InvalidValueException(
                            ErrorCode.XVC_UNIVERSAL_INVALID_ANCHOR_OPERATION, operation, anchorId);
                }
            }
            switch (operation) {
            case INSERT_AFTER: {
                // For INSERT_AFTER, an anchor at position 1 is rejected, whether or not the
                // section is global.
                if (service.getSectionPosition(sectionAnchorDbId) == 1) {
                    throw new InvalidValueException(ErrorCode.APP_INVALID_SECTION_POSITION);
                }

                if (isGlobal) {
                    // Local section cannot be anchor, After will always be Global
                    if (numGlobalSections > 0 && !isAnchorGlobal) {
                        throw new InvalidValueException(
                                ErrorCode.XVC_UNIVERSAL_INVALID_ANCHOR_OPERATION, operation,
                                anchorId);
                    }
                } else {
                    // A local section placed after a global anchor is allowed only when that
                    // anchor is the last global section from the top.
                    if (isAnchorGlobal && numGlobalSections > 0) {
                        if (!sectionAnchorDbId.equals(service.getIdLastGlobalSectionFromTop(type))) {
                            throw new InvalidValueException(
                                    ErrorCode.XVC_UNIVERSAL_INVALID_ANCHOR_OPERATION, operation,
                                    anchorId);
                        }
                    }
                }
                break;
            }
            case INSERT_BEFORE: {
                if (isGlobal) {
                    // A global section placed before a local anchor is allowed only when that
                    // anchor is the first local section from the top.
                    if (!isAnchorGlobal
                            && !sectionAnchorDbId.equals(service.getIdFirstLocalSectionFromTop(type))) {
                        throw new InvalidValueException(
                                ErrorCode.XVC_UNIVERSAL_INVALID_ANCHOR_OPERATION, operation,
                                anchorId);
                    }
                } else {
                    // A local section before a global anchor is rejected only when more than one
                    // other global section exists. With exactly one, it passes.
                    if (numGlobalSections > 1) {
                        if (isAnchorGlobal) {
                            throw new InvalidValueException(
                                    ErrorCode.XVC_UNIVERSAL_INVALID_ANCHOR_OPERATION, operation,
                                    anchorId);
                        }
                    }
                }
                break;
            }
            case INSERT_TOP: {
                // With exactly one other global section, a local section may still go on top.
                if (!isGlobal) {
                    // If we have more than one global section
                    if (numGlobalSections > 1) {
                        throw new InvalidValueException(
                                ErrorCode.XVC_LOCAL_SECTION_NOT_ALLOWED_TOP);
                    }
                }
                break;
            }
            case INSERT_BEFORE_DEFAULT: {
                Long sectionId;
                // A global section inserted before the default rule requires the first local
                // section from the top to hold the default rule.
                if (isGlobal) {
                    if (numGlobalSections > 0) {
                        // Get First Local Section, check if it has default rule
                        sectionId = service.getIdFirstLocalSectionFromTop(type);
                        if (!service.isSectionWithDefaultRule(sectionId)) {
                            throw new InvalidValueException(
                                    ErrorCode.XVC_UNIVERSAL_INVALID_ANCHOR_OPERATION, operation,
                                    anchorId);
                        }
                    }
                }
                break;
            }
            }
        } else {
            // Off the primary, a global section is always rejected. A local section may follow a
            // global anchor only if it is the last global section, and may never precede a global
            // anchor. INSERT_TOP and INSERT_BEFORE_DEFAULT are not checked.
            if (isGlobal) {
                throw new InvalidValueException(ErrorCode.XVC_GLOBAL_CONFIGRATION_NOT_ALLOWED);
            } else {
                switch (operation) {
                case INSERT_AFTER: {
                    if (isAnchorGlobal) {
                        if (!sectionAnchorDbId.equals(service.getIdLastGlobalSectionFromTop(type))) {
                            throw new InvalidValueException(
                                    ErrorCode.XVC_UNIVERSAL_INVALID_ANCHOR_OPERATION, operation,
                                    anchorId);
                        }
                    }
                    break;
                }
                case INSERT_BEFORE: {
                    if (isAnchorGlobal) {
                        throw new InvalidValueException(
                                ErrorCode.XVC_UNIVERSAL_INVALID_ANCHOR_OPERATION, operation,
                                anchorId);
                    }
                    break;
                }
                default: {
                    break;
                }
                }
            }
        }

    }
    
    @Override
    public void validateSectionTcpStrictAndStatelessFlags(Type type, FirewallSectionDto sectionDto) {
        // For LAYER2, an explicit tcpStrict true is rejected, and so is an explicit stateless
        // false. Null flags pass. For other types only the pair tcpStrict true and stateless true
        // is rejected, so for example LAYER3 with tcpStrict true and stateless null passes.
        if(type == Type.LAYER2) {
            if((sectionDto.getTcpStrict() != null) && sectionDto.getTcpStrict()) {
                throw new InvalidValueException(ErrorCode.APP_TCP_STRICT_OPTION_INVALID, sectionDto.getTcpStrict());
            }
            if((sectionDto.getStateless() != null) && (!sectionDto.getStateless())) {
                throw new InvalidValueException(ErrorCode.APP_INVALID_STATELESS_FLAG_SECTION, sectionDto.getStateless());
            }
        } else {
            if((sectionDto.getTcpStrict() != null) && (sectionDto.getTcpStrict()) && 
                    (sectionDto.getStateless() != null) && (sectionDto.getStateless())) {
                throw new InvalidValueException(ErrorCode.APP_TCP_STRICT_STATELESS_OPTION_MISMATCH, sectionDto.getTcpStrict(), sectionDto.getStateless());
            }
        }
    }


    @Override
    public void validateVMContainerList(FirewallVmContainerListDto firewallVmContainerListDto) {

    	ContainerListDto srcOrDstContainers = firewallVmContainerListDto.getSourceOrDestList();
    	AppliedToListDto appliedToList = firewallVmContainerListDto.getAppliedToList();
    	
        // At least one source or destination container is required, while the applied-to list is
        // optional.
        if(isContainerNullorEmpty(srcOrDstContainers)){
    		throw new InvalidValueException(ErrorCode.FIREWALL_NO_CONTAINERS_SPECIFIED);
    	}
    	
    	// Over MAX_CONTAINERS_SIZE containers are rejected, and the limit is reported in the
    	// error.
    	if ((srcOrDstContainers != null) && (srcOrDstContainers.getContainerList() != null) && (srcOrDstContainers.getContainerList().size() > MAX_CONTAINERS_SIZE)) {
        	throw new InvalidValueException(ErrorCode.FIREWALL_MAX_CONTAINERIDS_EXCEEDED , MAX_CONTAINERS_SIZE);
        }
        
    	// An applied-to wrapper with a null inner list is rejected, while a missing wrapper is
    	// accepted. The log line and the exception both carry that null list.
    	if ( (appliedToList != null) && (appliedToList.getAppliedToList() == null) ) {
        	logger.error(ErrorCode.FIREWALL_INVALID_APPLIEDTO_SPECIFIED.getId(), "Invalid AppliedTo: {} specified.",  appliedToList.getAppliedToList());
        	throw new InvalidValueException(ErrorCode.FIREWALL_INVALID_APPLIEDTO_SPECIFIED, appliedToList.getAppliedToList());
        }

    	// The applied-to list has the same size limit as the container list.
    	if ((appliedToList!= null) && (appliedToList.getAppliedToList() != null) && (appliedToList.getAppliedToList().size() > MAX_CONTAINERS_SIZE)) {
    		throw new InvalidValueException(ErrorCode.FIREWALL_MAX_APPLIEDTOS_EXCEEDED , MAX_CONTAINERS_SIZE);
    	}
    }

	/**
	 * True for a null wrapper, a null list or an empty list.
	 */
	private boolean isContainerNullorEmpty(ContainerListDto srcOrDstContainers) {
		if((srcOrDstContainers == null) 
	 			|| (srcOrDstContainers.getContainerList() == null) 
	 				|| (srcOrDstContainers.getContainerList().isEmpty())){
			return true;
		}
		return false;
	}

    @Override
    public void validateSectionSidFlag(FirewallSectionDto sectionDto) {
        
        // A null useSid is treated as false. Only an explicit true needs the SID feature, and the
        // section name goes into both the log line and the error.
        if(sectionDto.getUseSid() != null && sectionDto.getUseSid() ) {
            boolean isUseSidAllowed = versionService.isFeatureEnabled(FirewallFeature.SID_BASED_FIREWALL);

            if(!isUseSidAllowed) {
                logger.error(ErrorCode.DFW_SID_FEATURE_UNAVAILABLE.getId(), "Unable to add sid based section - {}", sectionDto.getName());
                throw new InvalidValueException(ErrorCode.DFW_SID_FEATURE_UNAVAILABLE, sectionDto.getName());
            }
        }
    }
    
    @Override
    public void validateGlobalAndSidFlags(FirewallSectionDto sectionDto) {
        // A null DTO passes. Boolean.TRUE.equals treats a null useSid as false, so only a global
        // section with useSid explicitly true is rejected.
        if(sectionDto != null && sectionDto.isGlobal() && Boolean.TRUE.equals(sectionDto.getUseSid())) {
            logger.error(ErrorCode.DFW_GLOBAL_SECTION_NOT_ALLOWED_WITH_USE_SID_FLAG.getId(), "Unable to add global section with sid flag set - {}", sectionDto.getName());
            throw new InvalidValueException(ErrorCode.DFW_GLOBAL_SECTION_NOT_ALLOWED_WITH_USE_SID_FLAG, sectionDto.getName());
        }
    }


    @Override
    public void validateSectionListInConfigSkipL3RedirectSections(
            FirewallConfigurationRESTDto configurationDto) {
        validateSectionListNotEmptyNull((configurationDto.getLayer2Sections() == null ? null : configurationDto.getLayer2Sections().getLayer2Sections()), Type.LAYER2);
        validateSectionListNotEmptyNull((configurationDto.getLayer3Sections() == null ? null : configurationDto.getLayer3Sections().getLayer3Sections()), Type.LAYER3);
        
    }
}
