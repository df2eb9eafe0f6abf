package com.vmware.vshield.firewall.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.util.InventoryUtils;
import com.vmware.vshield.app.util.Utils;
import com.vmware.vshield.firewall.draft.util.ConfigChangeType;
import com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto;
import com.vmware.vshield.firewall.dto.FirewallRuleDto;
import com.vmware.vshield.firewall.dto.FirewallRuleResponseDto;
import com.vmware.vshield.firewall.dto.FirewallStatusRESTDto;
import com.vmware.vshield.firewall.facade.FirewallDraftFacade;
import com.vmware.vshield.firewall.facade.FirewallFacade;
import com.vmware.vshield.firewall.facade.FirewallFacadeUtil;
import com.vmware.vshield.firewall.facade.FirewallFacadeValidator;
import com.vmware.vshield.firewall.facade.dtoconverter.FirewallRuleDtoConverter;
import com.vmware.vshield.firewall.facade.dtoconverter.FirewallStatusDtoConverter;
import com.vmware.vshield.firewall.messaging.response.service.ResponseHandler;
import com.vmware.vshield.firewall.model.FirewallConfiguration;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.FirewallRuleResponse;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.FirewallStatus;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.notificationsHandlers.NotificationProcessor;
import com.vmware.vshield.firewall.replication.FirewallReplicatorService;
import com.vmware.vshield.firewall.service.AddRuleMetaData;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.firewall.service.IFirewallSiService;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.aspects.security.VsmSecuredAspect;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FirewallFacadeImpl implements FirewallFacade {

	@Autowired
	private FirewallFacadeValidator	                validator;

	@Autowired
	private IFirewallSiService	                    siService;

	@Autowired
	private FirewallFacadeUtil facadeUtil;

	@Autowired
	private IFirewallService					    service;

	private final Logger		                    log	            = Logger
																			.getLogger();

	@Autowired
	private FirewallReplicatorService firewallReplicationService;

	@Autowired
	private FirewallStatusDtoConverter	            statusDtoConverter;

	@Autowired
	private ResponseHandler                         responseHandler;

	@Autowired
	private NotificationProcessor                   notificationProcessor;

	@Autowired
	private InventoryUtils											inventoryUtils;

	@Autowired
	private FirewallDraftFacade	draftFacade;

	private boolean enableSectionPosition;

	private static Annotation ajc$anno$13;


	/**
	 * Runs getRule through VsmSecuredAspect.secure with the method's VsmSecured annotation. The
	 * closure carries the facade, id, contextId and join point so the aspect can proceed into the
	 * real lookup once its check passes. Any Throwable, checked or not, goes to rethrow$.
	 */
	static final FirewallRuleResponseDto getRule_aroundBody58(FirewallFacadeImpl facade, Long id, String contextId,
			JoinPoint point) {
		try {
			VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
			Object[] closureArgs = new Object[4];
			closureArgs[0] = facade;
			closureArgs[1] = id;
			closureArgs[2] = contextId;
			closureArgs[3] = point;
			ProceedingJoinPoint proceedingPoint = ((AroundClosure) new FirewallFacadeImpl$AjcClosure57(closureArgs))
					.linkClosureAndJoinPoint(69648);
			// The VsmSecured annotation of getRule is looked up once and then cached
			Annotation annotation = ajc$anno$13;
			// The annotation is found by reflection on getRule(Long, String). If that signature
			// changes, getDeclaredMethod throws NoSuchMethodException, which the catch hands to
			// rethrow$. Concurrent first callers may both do the lookup; either stored result
			// serves.
			if (annotation == null) {
				annotation = FirewallFacadeImpl.class.getDeclaredMethod("getRule", Long.class, String.class)
						.getAnnotation(VsmSecured.class);
				ajc$anno$13 = annotation;
			}
			return (FirewallRuleResponseDto) aspect.secure(proceedingPoint, (VsmSecured) annotation);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Deletes the whole configuration and then publishes it at the generation number the delete
	 * returned. A BaseException is logged and rethrown unchanged; any other exception is logged
	 * and replaced by APP_UNKOWN_ERROR.
	 */
	static final void deleteConfigurationAndPublish_aroundBody60(FirewallFacadeImpl facade, String contextId,
			Boolean autoSaveDraft, JoinPoint point){
		facade.log.info("Deleting firewall configuration");
		try {
			FirewallConfiguration firewallConfiguration = facade.deleteConfiguration(contextId,
					true);
			facade.publish(contextId, firewallConfiguration.getGenerationNumber());
		} catch (BaseException aoBE) {
			facade.log.error(
					ErrorCode.INTERNAL_SERVER_ERROR.getId(),
					aoBE,
					"Exception :");
			throw aoBE;
		} catch (Exception ex) {
			facade.log.error(
					 com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(),
					ex,
					"Exception :");
			throw new AppBaseException(
					 com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
		}
	}

	/**
	 * The configuration is read again after the delete, so the returned object and any saved draft
	 * show the state after deletion. A draft is saved only when autodraft is enabled and
	 * autoSaveDraft is true; a null autoSaveDraft fails on unboxing once autodraft is enabled.
	 */
	static final FirewallConfiguration deleteConfiguration_aroundBody62(FirewallFacadeImpl facade, String contextId,
			Boolean autoSaveDraft) {
		facade.facadeUtil.deleteConfiguration(contextId, autoSaveDraft);
		FirewallConfiguration configuration = facade.service.getConfiguration(contextId);
		if(facade.draftFacade.autodraftIsEnabled() && autoSaveDraft){
			facade.draftFacade.saveConfigChange(configuration, ConfigChangeType.UPDATE);
		}
		return configuration;
	}

	/**
	 * Never returns null: an unknown section id becomes APP_INVALID_SECTIONID.
	 */
	static final Type getSectionType_aroundBody64(FirewallFacadeImpl facade, String sectionId) {
		Type type = facade.service.getSectionType(sectionId);
		if(type == null){
			throw new InvalidValueException(
					 com.vmware.vshield.app.global.ErrorCode.APP_INVALID_SECTIONID,
					sectionId);
		}
		return type;
	}

	static final Long deleteSection_aroundBody66(FirewallFacadeImpl facade, String sectionId, Type type,
			String contextId, Boolean autoSaveDraft) {
		FirewallSection section = null;
		// With section positions enabled, the section is looked up by type and id inside the
		// context's configuration; otherwise by id alone.
		if(facade.enableSectionPosition == true) {
			section = facade.service.getSectionFromConfiguration(contextId, facade.enableSectionPosition, type, sectionId);
		} else {
			section = facade.service.getSection(sectionId,
					false);
		}
		if (section != null) {
			// Default sections may not be deleted
			Collection<Long> id = facade.service.getSectionIdByPrecedence("default".toString());
			Iterator<Long> iDs = id.iterator();
			while(iDs.hasNext()){
				Long iD = iDs.next();
				if(sectionId.equals(iD.toString())){
					throw new AppBaseException(
							 com.vmware.vshield.app.global.ErrorCode.DFW_CANNOT_DELETE_DEFAULT_SECTION,
							sectionId);
				}
			}
			// The requested type must equal the stored one. A wrong type is rejected as
			// APP_INVALID_SECTION_TYPE even when the id exists.
			if (section.getType() == type) {
				if (type == Type.L3REDIRECT) {
					// An L3 redirect section at position 1 may not be deleted; a section with a
					// null position passes this check.
					if(section.getPosition() != null && section.getPosition() == 1){
						throw new AppBaseException(
								 com.vmware.vshield.app.global.ErrorCode.DEFAULT_L3REDIRECT_SECTION_DELETE_NOT_ALLOWED);
					}
					facade.log.info("Type is L3Redirect, deleting rules in si layer.....");
					// Redirect rules are removed from the SI layer before the section itself, and
					// the affected profiles are collected so that the callout runs once for all of
					// them, even with an empty set. A rule without an id aborts the delete before
					// the section is removed.
					Set profilesToBeDeleted = new HashSet<>();
					if (section.getRules() != null) {
						for (FirewallRule rule : section.getRules()) {
							if (rule.getId() == null) {
								throw new InvalidValueException(
										 com.vmware.vshield.app.global.ErrorCode.APP_INVALID_RULE_ID);
							}

							facade.service.validateAndDeleteLayer3RedirectRule(rule,
									profilesToBeDeleted,
									Boolean.FALSE);
						}
					}
					facade.siService.calloutRestClientForProfiles(profilesToBeDeleted);
				}
				Long currentOperationGenNumber = facade.service.deleteSection(contextId, section);
				// The draft is saved only after the section delete has returned.
				if(facade.draftFacade.autodraftIsEnabled() && autoSaveDraft){
					facade.draftFacade.saveSectionWithPositionChange(contextId, section, ConfigChangeType.DELETE);
				}
				return currentOperationGenNumber;
			} else {
				throw new InvalidValueException(
						 com.vmware.vshield.app.global.ErrorCode.APP_INVALID_SECTION_TYPE,
						type);
			}
		} else {
			throw new InvalidValueException(
					 com.vmware.vshield.app.global.ErrorCode.APP_INVALID_SECTIONID,
					sectionId);
		}
	}

	static final Long deleteSection_aroundBody68(FirewallFacadeImpl facade, String sectionId, Type type,
			String contextId, Boolean autoSaveDraft, String token, JoinPoint point) {
		/*
		 * A UUID section id denotes a universal section; outside of transit it may
		 * only be deleted when global configuration is allowed for the token.
		 */
		try{
			// Only UUID ids are checked here. While in transit the global-configuration check on
			// the token is skipped.
			if(Utils.isUUID(sectionId)){
				if(!facade.firewallReplicationService.isInTransit()){
					if(!facade.firewallReplicationService.isGlobalConfigurationAllowed(token)){
						throw new AppBaseException(
								com.vmware.vshield.app.global.ErrorCode.XVC_GLOBAL_CONFIGRATION_NOT_ALLOWED, null, null);
					}
				}
			}
			Long currentOperationGenNumber = facade.deleteSection(sectionId,  type,  contextId, autoSaveDraft);
			return currentOperationGenNumber;
		} catch (BaseException aoBE) {
			facade.log.error(
					ErrorCode.INTERNAL_SERVER_ERROR.getId(),
					aoBE,
					"Exception :");
			throw aoBE;
		} catch (Exception ex) {
			facade.log.error(
					 com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(),
					ex,
					"Exception :");
			throw new AppBaseException(
					 com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
		}
	}


	/**
	 * BaseException passes through after logging; any other failure becomes APP_UNKOWN_ERROR, the
	 * same as the other publish operations.
	 */
	static final void deleteSectionAndPublish_aroundBody70(FirewallFacadeImpl facade, String sectionId, Type type,
			String contextId, Boolean autoSaveDraft, String token, JoinPoint point) {

		try{


			// Before deleting the section we need to find the list of clusters
			// to which its rules are published.
			Set<String> clusterIds = facade.getClusterIds(contextId, sectionId);

			// deleting section
			Long currentOperationGenNumber = facade.deleteSection(sectionId,  type,  contextId, true, token);

			// publishing to the clusters found before the delete
			facade.publishSection(null, clusterIds, currentOperationGenNumber);
		} catch (BaseException aoBE) {
			facade.log.error(
					ErrorCode.INTERNAL_SERVER_ERROR.getId(),
					aoBE,
					"Exception :");
			throw aoBE;
		} catch (Exception ex) {
			facade.log.error(
					 com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(),
					ex,
					"Exception :");
			throw new AppBaseException(
					 com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
		}
	}

	static final void deleteUniversalSectionsAndPublish_aroundBody72(FirewallFacadeImpl facade, String contextId,
			Boolean autoSaveDraft, JoinPoint point){
		try{
			/*
			 * Universal sections can only be removed on an NSX that is not
			 * secondary and is in a transit state
			 */
			if(facade.firewallReplicationService.isSecondary() || !facade.firewallReplicationService.isInTransit()){
				throw new AppBaseException(
						com.vmware.vshield.app.global.ErrorCode.XVC_DELETE_UNIVERSAL_SECTIONS_ALLOWED_IN_TRANSIT);
			}
			FirewallConfigurationRESTDto configDto = facade.getFirewallConfiguration(contextId);
			facade.removeUniversalSections(configDto);
			// The save is given the context's current generation number, which is read right after
			// the configuration was fetched and its universal sections removed.
			facade.saveFirewallConfig(configDto, facade.facadeUtil.getGenerationNumber(contextId), contextId,
					autoSaveDraft, true);
			facade.publish(contextId, null);
		} catch (BaseException aoBE) {
			facade.log.error(
					ErrorCode.INTERNAL_SERVER_ERROR.getId(),
					aoBE,
					"Exception :");
			throw aoBE;
		} catch (Exception ex) {
			facade.log.error(
					 com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(),
					ex,
					"Exception :");
			throw new AppBaseException(
					 com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
		}
	}

	static final FirewallRuleResponseDto addRuleAndPublish_aroundBody74(FirewallFacadeImpl facade, String contextId,
			FirewallRuleDto ruleParam, AddRuleMetaData addRuleMetaData, JoinPoint point){
		FirewallRuleResponseDto ruleResponseDto = null;
		try{
			// The string section id is resolved to the stored section, and its numeric id is put
			// into the metadata before the anchor check and addRule use it.
			FirewallSection section = facade.validator.validateSection(addRuleMetaData.getSectionId(), addRuleMetaData.getType(), null);
			addRuleMetaData.setLongSectionId(section.getId());
			facade.validator.validateRuleAnchorIdAndOperation(section.getId(), addRuleMetaData.getOperation(), addRuleMetaData.getAnchorId());
			FirewallRuleResponse firewallRuleResponse = facade.facadeUtil.addRule(ruleParam, addRuleMetaData);
			facade.publish(firewallRuleResponse.getRule(), addRuleMetaData.getContextId(), firewallRuleResponse.getSectionContextId(), null, null);
			FirewallRuleDtoConverter ruleDtoConverter = new FirewallRuleDtoConverter();
			ruleResponseDto = ruleDtoConverter.convertToDto(firewallRuleResponse);
		} catch (BaseException aoBE) {
			facade.log.error(
					ErrorCode.INTERNAL_SERVER_ERROR.getId(),
					aoBE,
					"Exception :");
			throw aoBE;
		} catch (Exception ex) {
			facade.log.error(
					 com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(),
					ex,
					"Exception :");
			throw new AppBaseException(
					 com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
		}
		return ruleResponseDto;
	}

	static final FirewallRuleResponseDto updateRuleAndPublish_aroundBody76(FirewallFacadeImpl facade,
			FirewallRuleDto ruleDto, String sectionId, String contextId, Type type, String generationNumber,
			Boolean autoSaveDraft, JoinPoint point){
		FirewallRuleResponseDto ruleResponseDto = null;
		try{
			FirewallSection section = facade.validator.validateSection(sectionId, type, null);
			// The clusters are captured before the update so that publishing can also reach
			// clusters the rule covered before the change.
			Set<String> previousClusterIds = facade.service.getClusterIds(contextId, ruleDto.getId());
			// Default rules get an extra check against the section type before they are updated.
			if(facade.service.isDefaultRule(ruleDto.getId())){
				facade.validator.validateDefaultRule(ruleDto, type);
			}
			FirewallRuleResponse firewallRuleResponse = facade.facadeUtil.updateRule(ruleDto,
					 section.getId(), contextId, type, generationNumber, true);
			facade.publish(firewallRuleResponse.getRule(), contextId, firewallRuleResponse.getSectionContextId(), null, previousClusterIds);
			FirewallRuleDtoConverter ruleDtoConverter = new FirewallRuleDtoConverter();
			ruleResponseDto = ruleDtoConverter.convertToDto(firewallRuleResponse);
		} catch (BaseException aoBE) {
			facade.log.error(
					ErrorCode.INTERNAL_SERVER_ERROR.getId(),
					aoBE,
					"Exception :");
			throw aoBE;
		} catch (Exception ex) {
			facade.log.error(
					 com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(),
					ex,
					"Exception :");
			throw new AppBaseException(
					 com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
		}
		return ruleResponseDto;
	}

	static final void deleteRuleAndPublish_aroundBody78(FirewallFacadeImpl facade, Long ruleId, String sectionId,
			String contextId, Type type, String generationNumber, Boolean autoSaveDraft, JoinPoint point){
		try{
			FirewallSection section = facade.validator.validateSection(sectionId, type,
					null);
			// The clusters must be read before the delete, because afterwards the rule no longer
			// links them.
			Set<String> previousClusterIds = facade.service.getClusterIds(contextId, ruleId);
			FirewallRule rule = facade.facadeUtil.deleteRule(ruleId, section.getId(),
					contextId, type, generationNumber, true);
			facade.publish(rule, contextId, null, null, previousClusterIds);
		} catch (BaseException aoBE) {
			facade.log.error(
					ErrorCode.INTERNAL_SERVER_ERROR.getId(),
					aoBE,
					"Exception :");
			throw aoBE;
		} catch (Exception ex) {
			facade.log.error(
					 com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(),
					ex,
					"Exception :");
			throw new AppBaseException(
					 com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
		}
	}

	static final boolean getSetVmxParametersSetting_aroundBody80(FirewallFacadeImpl facade){
		return facade.service.getSetVmxParameterSetting();
	}

	static final void setSetVmxParameterSetting_aroundBody82(FirewallFacadeImpl facade, boolean setVmxParameter){
		facade.service.setSetVmxParameterSetting(setVmxParameter);
	}

	static final FirewallStatusRESTDto getStatus_aroundBody84(FirewallFacadeImpl facade, String contextId, String
			hostOrClusterId){
		String hostId = null;
		// hostId is set only when the id is a valid host or cluster and is in fact a host; a
		// cluster leaves it null. The status is still queried with the original id either way.
		if(facade.validator.validateIdentifer(hostOrClusterId, VimObjectTypeBinding.HOST_SYSTEM,
				VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE) && facade.inventoryUtils.isVimoOfType(hostOrClusterId, VimObjectTypeBinding.HOST_SYSTEM)) {
			hostId = hostOrClusterId;
		}
		FirewallStatus status = facade.service.getStatus(contextId, hostOrClusterId);
		FirewallStatusRESTDto statusDto = facade.statusDtoConverter
				.convertToRESTDto(status, facade.notificationProcessor, facade.responseHandler, hostId);
		return statusDto;
	}

	static final FirewallStatusRESTDto getStatus_aroundBody86(FirewallFacadeImpl facade, String contextId, String sectionId,
			String hostOrClusterId){
		String hostId = null;
		// Same host-only rule as the unsectioned status lookup: clusters leave hostId null.
		if(facade.validator.validateIdentifer(hostOrClusterId, VimObjectTypeBinding.HOST_SYSTEM,
				VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE) && facade.inventoryUtils.isVimoOfType(hostOrClusterId, VimObjectTypeBinding.HOST_SYSTEM)) {
			hostId = hostOrClusterId;
		}
		FirewallStatus status = facade.service.getStatus(contextId, sectionId, hostOrClusterId);
		FirewallStatusRESTDto statusDto = facade.statusDtoConverter
				.convertToRESTDto(status,facade.notificationProcessor, facade.responseHandler, hostId);
		return statusDto;
	}


}
