package com.vmware.vshield.firewall.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.firewall.exceptions.PreconditionFailedException;
import com.vmware.vshield.app.util.Utils;
import com.vmware.vshield.firewall.draft.util.ConfigChangeType;
import com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto;
import com.vmware.vshield.firewall.dto.FirewallRuleStatsDto;
import com.vmware.vshield.firewall.dto.FirewallSectionDto;
import com.vmware.vshield.firewall.dto.FirewallSectionListDto;
import com.vmware.vshield.firewall.dto.FirewallSectionLockDto;
import com.vmware.vshield.firewall.dto.FirewallSectionLockListDto;
import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;
import com.vmware.vshield.firewall.facade.FirewallDraftFacade;
import com.vmware.vshield.firewall.facade.FirewallFacade;
import com.vmware.vshield.firewall.facade.FirewallFacadeUtil;
import com.vmware.vshield.firewall.facade.FirewallFacadeValidator;
import com.vmware.vshield.firewall.facade.dtoconverter.FirewallConfigurationDtoConverter;
import com.vmware.vshield.firewall.facade.dtoconverter.FirewallDtoConverterValidator;
import com.vmware.vshield.firewall.facade.dtoconverter.FirewallRuleDtoConverter;
import com.vmware.vshield.firewall.facade.dtoconverter.FirewallSectionDtoConverter;
import com.vmware.vshield.firewall.facade.dtoconverter.FirewallSectionLockDtoConverter;
import com.vmware.vshield.firewall.model.FirewallConfiguration;
import com.vmware.vshield.firewall.model.FirewallPagingInfo;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.FirewallRuleStats;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.FirewallSectionLayer2;
import com.vmware.vshield.firewall.model.FirewallSectionLayer3;
import com.vmware.vshield.firewall.model.FirewallSectionLayer3Redirect;
import com.vmware.vshield.firewall.model.FirewallSectionLock;
import com.vmware.vshield.firewall.model.Operation;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.replication.FirewallReplicatorService;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.flow.collection.messaging.RuleStatsDataService;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.aspects.security.VsmSecuredAspect;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.replicator.configuration.service.impl.ReplicationRole;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FirewallFacadeImpl implements FirewallFacade {
	@Autowired
	private FirewallFacadeValidator validator;
	@Autowired
	private FirewallDtoConverterValidator dtoValidator;
	@Autowired
	private FirewallFacadeUtil facadeUtil;
	@Autowired
	private IFirewallService service;

	private final Logger log = Logger.getLogger();
	
	@Autowired
	private FirewallReplicatorService firewallReplicationService;
	@Autowired
	private FirewallDraftFacade draftFacade;
	
	@Autowired
	private RuleStatsDataService ruleStatsDataService;

	// VsmSecured annotation of resetRuleStats, resolved lazily on first call.
	private static Annotation resetRuleStatsAnnotation;
	
	/**
	 * Bulk-replaces the universal sections of the given type, publishes them and returns the
	 * updated section list under universalroot-0. This manager refuses the call when its
	 * replication role is PRIMARY.
	 */
	static final FirewallSectionListDto bulkAddUpdateSectionsAndPublish_aroundBody88(FirewallFacadeImpl facade,
			FirewallSectionListDto sectionsDto, Type type, String contextId, String tokenId, String operation,
			String anchorId, String generationNumber, JoinPoint point) {
		
		FirewallSectionListDto output = null;
		facade.log.info("Updating sections in bulk size {} , token is set {} , operation {} , anchorId {}, generationNumber {}", 
				sectionsDto.getSectionList() != null ? sectionsDto.getSectionList().size() : 0, tokenId != null, 
				operation, anchorId, generationNumber);	
		if(facade.firewallReplicationService.isRole(ReplicationRole.PRIMARY)) {
			throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.DFW_API_NOT_SUPPORTED_FOR_ROLE,
					ReplicationRole.PRIMARY);
		}
		
		// Cluster ids are collected before the update and again after it, so a cluster that loses
		// all its universal sections still gets a publish. The first lookup must stay ahead of
		// bulkAddUpdateSections.
		try {
			
			// find cluster list.
			Set<String> clusterIds = facade.getClusterIdsForGlobalSection(contextId, type);
			facade.log.info("Cluster list size {}", clusterIds.size());
			facade.log.debug("Cluster id list {}", clusterIds);
			
			// update sections.
			facade.bulkAddUpdateSections(sectionsDto, type, contextId, tokenId, operation, anchorId, generationNumber);
					
			clusterIds.addAll(facade.getClusterIdsForGlobalSection(contextId, type));
			// publish to the clusters of the universal sections before and after the update.
			facade.publishSection(null, clusterIds, null);
			
		} catch(BaseException e) {
			facade.log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, "Exception while updating universal sections : ");
			throw e;
		} catch(Exception e) {
			facade.log.error(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(), e, "Exception :");
			throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
		} 
		
		// This read sits outside the try, so its exceptions are not logged or wrapped here.
		output = facade.getSections("universalroot-0", type, contextId);
		return output;
	}

	/**
	 * Returns the union of cluster ids over every section under universalroot-0. The set drops
	 * duplicates, and it is empty when there are no such sections. The caller adds to it, so it
	 * must stay mutable.
	 */
	static final Set<String> getClusterIdsForGlobalSection_aroundBody90(FirewallFacadeImpl facade, String contextId,
			Type type) {
		// find cluster list.
		Set<String> clusterIds = new HashSet<String>();
		List<FirewallSection> globalSections = facade.service.getFirewallSections("universalroot-0", type);
		for(FirewallSection section:globalSections) {
			clusterIds.addAll(facade.service.getClusterIds(contextId, section));
		}
		return clusterIds;
	}

	static final void bulkAddUpdateSections_aroundBody92(FirewallFacadeImpl facade, FirewallSectionListDto sectionsDto,
			Type type, String contextId, String tokenId, String operation, String anchorId,
			String generationNumber) {
		
		FirewallSection sectionLayer3 = null;
		List<FirewallSection> l3Sections = new ArrayList<FirewallSection>();
		
		FirewallConfiguration configModel = null;
		
		// A null or empty section list means deleting all global sections of this type, not doing
		// nothing.
		if(sectionsDto.getSectionList() != null && !sectionsDto.getSectionList().isEmpty()) {
			
			// Convert the section DTOs to models, last one first.
			int size = sectionsDto.getSectionList().size()-1;
			
			FirewallSectionDtoConverter sectionDtoConverter = new FirewallSectionDtoConverter();
			
			// The loop walks the input from last to first, so l3Sections is in reverse order. For
			// example, input [A, B, C] is passed to bulkAddUpdate as [C, B, A].
			for(; size >= 0; size--) {
				FirewallSectionDto dtoSection = sectionsDto.getSectionList().get(size);
				// Each DTO must be a FirewallSectionRESTDto. Any other subtype throws
				// ClassCastException, which the bulk caller reports as APP_UNKOWN_ERROR.
				sectionLayer3 = sectionDtoConverter.convertToModel((FirewallSectionRESTDto) dtoSection, 
						type, false, false);
				l3Sections.add(sectionLayer3);	
			}
			// And invoke service method for bulk update.
			facade.service.bulkAddUpdate(l3Sections, null, type, contextId, Operation.getOperation(operation));
		} else {
			facade.service.deleteAllGlobalSection(null, type, contextId);
		}
		
		// The draft is taken after either the update or the delete, so it reflects the stored
		// result.
		if(facade.draftFacade.autodraftIsEnabled()) {
			facade.log.info("Creating auto draft for context {} for universal sections.", contextId);
			// save a draft of the configuration with current sections.
			configModel = facade.service.getConfiguration(contextId);
			facade.draftFacade.saveConfigChange(configModel, ConfigChangeType.CREATE);
		}
	}
    
	/**
	 * Builds a configuration holding only the default section of each layer. The L2 and L3 default
	 * sections each carry their default rule. The L3 redirect section's rules are left as
	 * returned. All section positions are cleared.
	 */
	static final FirewallConfigurationRESTDto getDefaultConfiguration_aroundBody94(FirewallFacadeImpl facade,
			String contextId) {
		FirewallConfiguration fwConfig = facade.service.getConfiguration(contextId, false);
		FirewallSection l2section = facade.service.getDefaultSection(contextId, Type.LAYER2);
		FirewallRule l2rule = facade.service.getDefaultRule(contextId, Type.LAYER2);
		l2section.setRules(facade.getAsList(l2rule));
		FirewallSection l3section = facade.service.getDefaultSection(contextId, Type.LAYER3);
		FirewallRule l3Rule = facade.service.getDefaultRule(contextId, Type.LAYER3);
		l3section.setRules(facade.getAsList(l3Rule));
		FirewallSection l3Redirect = facade.service.getDefaultSection(contextId, Type.L3REDIRECT);
		fwConfig.setLayer2Sections(facade.getAsList((FirewallSectionLayer2)l2section));
		fwConfig.setLayer3Sections(facade.getAsList((FirewallSectionLayer3)l3section));
		fwConfig.setLayer3RedirectSections(facade.getAsList((FirewallSectionLayer3Redirect)l3Redirect));
		fwConfig.setSectionPositionsLayer2(null);
		fwConfig.setSectionPositionsLayer3(null);
		fwConfig.setSectionPositionsLayer3Redirect(null);
		
		FirewallConfigurationDtoConverter configDtoConverter = new FirewallConfigurationDtoConverter();
		return configDtoConverter.convertToDto(fwConfig);
	}

	/**
	 * Delegates to the service unchanged.
	 */
	static final boolean isRdshSectionConfigured_aroundBody96(FirewallFacadeImpl facade) {
	    return facade.service.isRdshSectionConfigured();
	}
    
    /**
     * Global-section validation runs unless ignoreReplicationRole is true or this manager is
     * STANDALONE.
     */
    static final FirewallConfigurationRESTDto saveFirewallConfigSkipL3RedirectSections_aroundBody98(FirewallFacadeImpl facade,
            FirewallConfigurationRESTDto firewallConfigurationDto,
            String generationNumber, String contextId, Boolean autoSaveDraft, boolean ignoreReplicationRole) {
 
        facade.log.info("Dto conversion started for context {}-{}", firewallConfigurationDto.getContextId(), generationNumber);
 
        facade.validator.validateSectionListInConfigSkipL3RedirectSections(firewallConfigurationDto);
        
		if(!ignoreReplicationRole &&
		   !facade.firewallReplicationService.isRole(ReplicationRole.STANDALONE)) {
			facade.dtoValidator.validateGlobalSections(firewallConfigurationDto);
		}
        
        FirewallConfigurationDtoConverter configDtoConverter = new FirewallConfigurationDtoConverter();
        FirewallConfiguration fwConfig = configDtoConverter.convertToModel(firewallConfigurationDto);
        
        // The generation check runs after validation and conversion, so malformed input fails
        // first. A stale generation fails with PRECONDITION_FAILED. A null generationNumber never
        // equals a non-null current value.
        if(!facade.facadeUtil.getGenerationNumber(contextId).equals(generationNumber)) {
        	throw new PreconditionFailedException(com.vmware.vshield.app.global.ErrorCode.APP_PRECONDITION_FAILED, null, null);
        }        
        facade.log.info("Invoking save operation for context {}-{}", firewallConfigurationDto.getContextId(), generationNumber);
        // Parsing happens only after the string has matched the current generation.
        fwConfig = facade.service.saveConfiguration(contextId, Utils.parseGenerationNumber(generationNumber), fwConfig, false, false, false);
        // autoSaveDraft is unboxed only when autodraft is enabled. A null value then throws
        // NullPointerException, which the wrapping overload turns into APP_UNKOWN_ERROR.
        if(facade.draftFacade.autodraftIsEnabled() && autoSaveDraft) {
        	facade.log.info("Creating auto draft for context {}", contextId);
        	// save a draft of the configuration with current sections.
        	facade.draftFacade.saveConfigChange(fwConfig, ConfigChangeType.CREATE);
        }
        // Logs both the generation the request was based on and the new one returned by the save.
        facade.log.info("Completed save operation for context {}-{}-{}", firewallConfigurationDto.getContextId(), generationNumber, fwConfig.getGenerationNumber());
        FirewallConfigurationRESTDto fwRestDto = configDtoConverter.convertToDto(fwConfig);
 
        return fwRestDto;
    }
    
    /**
     * This entry point always passes ignoreReplicationRole as false. That leaves the role-based
     * global-section check in force.
     */
    static final FirewallConfigurationRESTDto saveFirewallConfigSkipL3RedirectSections_aroundBody100(FirewallFacadeImpl facade,
    		FirewallConfigurationRESTDto firewallConfigurationDto,
            String generationNumber, String contextId, Boolean autoSaveDraft, JoinPoint point) {
    	
    	try {
    		
    		firewallConfigurationDto = facade.saveFirewallConfigSkipL3RedirectSections(
    				firewallConfigurationDto, generationNumber, contextId, autoSaveDraft, false);
    		
    	} catch(BaseException e) {
    		facade.log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, "Exception :");
    		throw e;
    	} catch(Exception e) {
    		facade.log.error(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(), e, "Exception :");
    		throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
    	} 
    	return firewallConfigurationDto;
    }
    
    /**
     * Any failure other than BaseException becomes APP_UNKOWN_ERROR, with the original exception
     * only in the log.
     */
    static final FirewallRuleStatsDto getRuleStats_aroundBody102(FirewallFacadeImpl facade, Long ruleId, JoinPoint point) {
        FirewallRuleStatsDto firewallRuleStatsDto = null;
        try {
            FirewallRuleStats firewallRuleStats = facade.ruleStatsDataService.getRuleStats(ruleId);            
            FirewallRuleDtoConverter firewallRuleDtoConverter = new FirewallRuleDtoConverter();
            firewallRuleStatsDto = firewallRuleDtoConverter.convertToDto(firewallRuleStats);
        } catch(BaseException e) {
            facade.log.error(e.getErrorCode().getId(), e, "Exception :");
            throw e;
        } catch(Exception e) {
            facade.log.error(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(), e, "Exception :");
            throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
        }
        return firewallRuleStatsDto;
    }

    static final String resetRuleStats_aroundBody104(FirewallFacadeImpl facade, JoinPoint point) {
        String msg = facade.ruleStatsDataService.resetRuleStats();
        return msg;
    }

    // Routes resetRuleStats through the VsmSecured security check before running its body.
    static final String resetRuleStats_aroundBody106(FirewallFacadeImpl impl, JoinPoint point) {
        try {
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            Object[] closureArgs = new Object[2];
            closureArgs[0] = impl;
            closureArgs[1] = point;
            ProceedingJoinPoint proceedingPoint = ((AroundClosure) new FirewallFacadeImpl$AjcClosure105(closureArgs))
                    .linkClosureAndJoinPoint(69648);
            // The lookup result is cached in a static field. Concurrent first calls may each look
            // it up, but they store the same annotation of the same method.
            Annotation annotation = resetRuleStatsAnnotation;
            if (annotation == null) {
                // This requires a no-argument resetRuleStats declared on this class. Otherwise
                // NoSuchMethodException is raised and rethrown below.
                annotation = FirewallFacadeImpl.class.getDeclaredMethod("resetRuleStats")
                        .getAnnotation(VsmSecured.class);
                resetRuleStatsAnnotation = annotation;
            }
            return (String) aspect.secure(proceedingPoint, (VsmSecured) annotation);
        } catch (Throwable thrown) {
            // Every Throwable from the security check or the body, checked ones included, is
            // rethrown through rethrow$.
            throw rethrow$(thrown);
        }
    }
    
    /**
     * The section is loaded first so the service locks the stored section, not one built from the
     * DTO.
     */
    static final FirewallSectionLockDto lockSection_aroundBody108(FirewallFacadeImpl facade,
    		FirewallSectionLockDto sectionLockDto, JoinPoint point) {
    	FirewallSectionLockDtoConverter sectionLockDtoConverter = new FirewallSectionLockDtoConverter();
    	try {
    		FirewallSection firewallSection = facade.service.getSection(sectionLockDto.getSectionId());
    		FirewallSectionLock firewallSectionLock = facade.service.lockSection(sectionLockDtoConverter.toDo(sectionLockDto), firewallSection);
    		return sectionLockDtoConverter.toDto(firewallSectionLock);
    	} catch(BaseException e) {
    		facade.log.error(e.getErrorCode().getId(), e, "Exception :");
    		throw e;
    	} catch(Exception e) {
    		facade.log.error(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(), e, "Exception :");
    		throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
    	} 
    }
    
    /**
     * Mirrors lockSection. Errors are reported the same way.
     */
    static final FirewallSectionLockDto unlockSection_aroundBody110(FirewallFacadeImpl facade,
    		FirewallSectionLockDto sectionLockDto, JoinPoint point) {
    	FirewallSectionLockDtoConverter sectionLockDtoConverter = new FirewallSectionLockDtoConverter();
    	try {
    		FirewallSection firewallSection = facade.service.getSection(sectionLockDto.getSectionId());
    		FirewallSectionLock firewallSectionLock = facade.service.unlockSection(sectionLockDtoConverter.toDo(sectionLockDto), firewallSection);
    		return sectionLockDtoConverter.toDto(firewallSectionLock);
    	} catch(BaseException e) {
    		facade.log.error(e.getErrorCode().getId(), e, "Exception :");
    		throw e;
    	} catch(Exception e) {
    		facade.log.error(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(), e, "Exception :");
    		throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
    	}
    }
    
    /**
     * The lock is looked up by the id of the stored section.
     */
    static final FirewallSectionLockDto getSectionLock_aroundBody112(FirewallFacadeImpl facade, String sectionId,
    		JoinPoint point) {
    	FirewallSectionLockDtoConverter sectionLockDtoConverter = new FirewallSectionLockDtoConverter();
    	try {
    		FirewallSection firewallSection = facade.service.getSection(sectionId);
    		// If getSection returns null, this throws NullPointerException, which surfaces as
    		// APP_UNKOWN_ERROR.
    		FirewallSectionLock firewallSectionLock = facade.service.getSectionLock(firewallSection.getId());
    		return sectionLockDtoConverter.toDto(firewallSectionLock);
    	} catch(BaseException e) {
    		facade.log.error(e.getErrorCode().getId(), e, "Exception :");
    		throw e;
    	} catch(Exception e) {
    		facade.log.error(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(), e, "Exception :");
    		throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
    	} 
    }
    
    /**
     * The total count and the page come from two separate service calls.
     */
    static final FirewallSectionLockListDto getLockedSections_aroundBody114(FirewallFacadeImpl facade,
    		PagingInfo pagingInfoDto, JoinPoint point) {
    	long count = 0;
    	FirewallSectionLockDtoConverter sectionLockDtoConverter = new FirewallSectionLockDtoConverter();
    	count = facade.service.getSectionLockCount();
    	
    	FirewallPagingInfo pagingInfo = sectionLockDtoConverter.toDo(pagingInfoDto);
    	List<FirewallSectionLock> lockedSections = facade.service.getSectionLockList(pagingInfo);
    	if(pagingInfo == null)
    		pagingInfo = new FirewallPagingInfo();
    	
    	pagingInfo.setTotalCount(count);
    	// pageSize is the number of locks actually returned, not the size requested. For example,
    	// 3 locks returned out of 10 gives pageSize 3 and totalCount 10.
    	pagingInfo.setPageSize(lockedSections.size());
    	
        return sectionLockDtoConverter.toDto(lockedSections, pagingInfo);
    }
    
    /**
     * Same as the overload above, but both the count and the page are filtered by type and locked
     * state.
     */
    static final FirewallSectionLockListDto getLockedSections_aroundBody116(FirewallFacadeImpl facade,
    		PagingInfo pagingInfoDto, Type type, Boolean locked, JoinPoint point) {
    	long count = 0;
    	FirewallSectionLockDtoConverter sectionLockDtoConverter = new FirewallSectionLockDtoConverter();
    	count = facade.service.getLockedSectionCount(type, locked);
    	
    	FirewallPagingInfo pagingInfo = sectionLockDtoConverter.toDo(pagingInfoDto);
    	List<FirewallSectionLock> lockedSections = facade.service.getSectionLockList(pagingInfo, type, locked);
    	if(pagingInfo == null)
    		pagingInfo = new FirewallPagingInfo();
    	
    	pagingInfo.setTotalCount(count);
    	pagingInfo.setPageSize(lockedSections.size());
    	
        return sectionLockDtoConverter.toDto(lockedSections, pagingInfo);
    }
}
