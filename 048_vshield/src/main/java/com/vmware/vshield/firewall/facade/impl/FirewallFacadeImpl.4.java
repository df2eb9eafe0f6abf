package com.vmware.vshield.firewall.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto;
import com.vmware.vshield.firewall.dto.FirewallRuleStatsDto;
import com.vmware.vshield.firewall.dto.FirewallSectionListDto;
import com.vmware.vshield.firewall.dto.FirewallSectionLockDto;
import com.vmware.vshield.firewall.dto.FirewallSectionLockListDto;
import com.vmware.vshield.firewall.dto.FirewallSectionLockRequestDto;
import com.vmware.vshield.firewall.facade.FirewallFacade;
import com.vmware.vshield.firewall.facade.dtoconverter.FirewallSectionLockDtoConverter;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.FirewallSectionLock;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.aspects.security.VsmSecuredAspect;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.security.model.Permission;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

@Service
public class FirewallFacadeImpl implements FirewallFacade {

	@Autowired
	private IFirewallService service;

	private final Logger log;

	{
		log = Logger.getLogger();
	}

	private static JoinPoint.StaticPart ajc$tjp_36;
	private static Annotation ajc$anno$21;
	private static JoinPoint.StaticPart ajc$tjp_37;
	private static JoinPoint.StaticPart ajc$tjp_38;
	private static JoinPoint.StaticPart ajc$tjp_39;
	private static JoinPoint.StaticPart ajc$tjp_40;
	private static JoinPoint.StaticPart ajc$tjp_41;
	private static JoinPoint.StaticPart ajc$tjp_42;
	private static Annotation ajc$anno$22;
	private static JoinPoint.StaticPart ajc$tjp_43;
	private static Annotation ajc$anno$23;
	private static JoinPoint.StaticPart ajc$tjp_44;
	private static JoinPoint.StaticPart ajc$tjp_45;
	private static Annotation ajc$anno$25;
	private static JoinPoint.StaticPart ajc$tjp_46;
	private static Annotation ajc$anno$26;
	private static JoinPoint.StaticPart ajc$tjp_47;
	private static Annotation ajc$anno$27;
	private static JoinPoint.StaticPart ajc$tjp_48;
	private static Annotation ajc$anno$28;
	private static JoinPoint.StaticPart ajc$tjp_49;
	private static Annotation ajc$anno$29;

	@Override @VsmSecured(objectid="#contextId", featurename="app.firewall", permission=Permission.READ_WRITE)
	public FirewallSectionListDto bulkAddUpdateSectionsAndPublish(FirewallSectionListDto dto, Type type,
			String contextId, String tokenId, String operation, String anchorId, String generationNumber) {
		try {
			Object[] args = new Object[7];
			args[0] = dto;
			args[1] = type;
			args[2] = contextId;
			args[3] = tokenId;
			args[4] = operation;
			args[5] = anchorId;
			args[6] = generationNumber;
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_36, this, this, args);
			VsmSecuredAspect securedAspect = VsmSecuredAspect.aspectOf();
			Object[] closureArgs = new Object[9];
			closureArgs[0] = this;
			closureArgs[1] = dto;
			closureArgs[2] = type;
			closureArgs[3] = contextId;
			closureArgs[4] = tokenId;
			closureArgs[5] = operation;
			closureArgs[6] = anchorId;
			closureArgs[7] = generationNumber;
			closureArgs[8] = joinPoint;
			// The method body runs inside the security aspect's around advice
			ProceedingJoinPoint proceedingJoinPoint = new FirewallFacadeImpl$AjcClosure89(closureArgs)
					.linkClosureAndJoinPoint(69648);
			Annotation annotation = ajc$anno$21;
			if (annotation == null) {
				annotation = FirewallFacadeImpl.class
						.getDeclaredMethod("bulkAddUpdateSectionsAndPublish", FirewallSectionListDto.class, Type.class,
								String.class, String.class, String.class, String.class, String.class)
						.getAnnotation(VsmSecured.class);
				ajc$anno$21 = annotation;
			}
			return (FirewallSectionListDto) securedAspect.secure(proceedingJoinPoint, (VsmSecured) annotation);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	@Transactional(readOnly=true)
	private Set<String> getClusterIdsForGlobalSection(String contextId, Type type) {
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] closureArgs = new Object[3];
		closureArgs[0] = this;
		closureArgs[1] = contextId;
		closureArgs[2] = type;
		// The method body runs inside the transaction aspect's around advice
		return (Set) txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new FirewallFacadeImpl$AjcClosure91(closureArgs), ajc$tjp_37);
	}

	@Transactional
	@Override
	public void bulkAddUpdateSections(FirewallSectionListDto dto, Type type, String contextId, String tokenId,
			String operation, String anchorId, String generationNumber) {
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] closureArgs = new Object[8];
		closureArgs[0] = this;
		closureArgs[1] = dto;
		closureArgs[2] = type;
		closureArgs[3] = contextId;
		closureArgs[4] = tokenId;
		closureArgs[5] = operation;
		closureArgs[6] = anchorId;
		closureArgs[7] = generationNumber;
		txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new FirewallFacadeImpl$AjcClosure93(closureArgs), ajc$tjp_38);
	}
	
	
	private <T> List<T> getAsList(T arg) {
		return new ArrayList<T>(Arrays.asList(arg));
	}
	
	@Override
	@Transactional(readOnly=true)
	public FirewallConfigurationRESTDto getDefaultConfiguration(String contextId) {
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] closureArgs = new Object[2];
		closureArgs[0] = this;
		closureArgs[1] = contextId;
		return (FirewallConfigurationRESTDto) txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new FirewallFacadeImpl$AjcClosure95(closureArgs), ajc$tjp_39);
	}
	
	@Transactional
	@Override
	public boolean isRdshSectionConfigured() {
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] closureArgs = new Object[1];
		closureArgs[0] = this;
		return Conversions.booleanValue(txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new FirewallFacadeImpl$AjcClosure97(closureArgs), ajc$tjp_40));
	}

	@Transactional
	private FirewallConfigurationRESTDto saveFirewallConfigSkipL3RedirectSections(FirewallConfigurationRESTDto dto,
			String generationNumber, String contextId, Boolean autoSaveDraft, boolean ignoreReplicationRole) {
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] closureArgs = new Object[6];
		closureArgs[0] = this;
		closureArgs[1] = dto;
		closureArgs[2] = generationNumber;
		closureArgs[3] = contextId;
		closureArgs[4] = autoSaveDraft;
		closureArgs[5] = Conversions.booleanObject(ignoreReplicationRole);
		return (FirewallConfigurationRESTDto) txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new FirewallFacadeImpl$AjcClosure99(closureArgs), ajc$tjp_41);
	}
	
	@VsmSecured(objectid = "#contextId", featurename = "app.firewall", permission = Permission.READ_WRITE)
	@Override
	public FirewallConfigurationRESTDto saveFirewallConfigSkipL3RedirectSections(FirewallConfigurationRESTDto dto,
			String generationNumber, String contextId, Boolean autoSaveDraft) {
		try {
			Object[] args = new Object[4];
			args[0] = dto;
			args[1] = generationNumber;
			args[2] = contextId;
			args[3] = autoSaveDraft;
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_42, this, this, args);
			VsmSecuredAspect securedAspect = VsmSecuredAspect.aspectOf();
			Object[] closureArgs = new Object[6];
			closureArgs[0] = this;
			closureArgs[1] = dto;
			closureArgs[2] = generationNumber;
			closureArgs[3] = contextId;
			closureArgs[4] = autoSaveDraft;
			closureArgs[5] = joinPoint;
			ProceedingJoinPoint proceedingJoinPoint = new FirewallFacadeImpl$AjcClosure101(closureArgs)
					.linkClosureAndJoinPoint(69648);
			Annotation annotation = ajc$anno$22;
			if (annotation == null) {
				annotation = FirewallFacadeImpl.class
						.getDeclaredMethod("saveFirewallConfigSkipL3RedirectSections",
								FirewallConfigurationRESTDto.class, String.class, String.class, Boolean.class)
						.getAnnotation(VsmSecured.class);
				ajc$anno$22 = annotation;
			}
			return (FirewallConfigurationRESTDto) securedAspect.secure(proceedingJoinPoint, (VsmSecured) annotation);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	@VsmSecured(objectid = "globalroot-0", featurename = "app.firewall", permission = Permission.READ)
	@Override
	public FirewallRuleStatsDto getRuleStats(Long id) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_43, this, this, id);
			VsmSecuredAspect securedAspect = VsmSecuredAspect.aspectOf();
			Object[] closureArgs = new Object[3];
			closureArgs[0] = this;
			closureArgs[1] = id;
			closureArgs[2] = joinPoint;
			ProceedingJoinPoint proceedingJoinPoint = new FirewallFacadeImpl$AjcClosure103(closureArgs)
					.linkClosureAndJoinPoint(69648);
			Annotation annotation = ajc$anno$23;
			if (annotation == null) {
				annotation = FirewallFacadeImpl.class.getDeclaredMethod("getRuleStats", Long.class)
						.getAnnotation(VsmSecured.class);
				ajc$anno$23 = annotation;
			}
			return (FirewallRuleStatsDto) securedAspect.secure(proceedingJoinPoint, (VsmSecured) annotation);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	@Transactional
	@VsmSecured(objectid = "globalroot-0", featurename = "app.firewall", permission = Permission.READ_WRITE)
	@Override
	public String resetRuleStats() {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_44, this, this);
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] closureArgs = new Object[2];
		closureArgs[0] = this;
		closureArgs[1] = joinPoint;
		// The security check runs inside the transaction
		return (String) txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new FirewallFacadeImpl$AjcClosure107(closureArgs), ajc$tjp_44);
	}

	/* --- Beginning of Section level locking --- */

	@Override
	@VsmSecured(objectid = "globalroot-0", featurename = "app.firewall", permission = Permission.READ_WRITE)
	public FirewallSectionLockDto lockSection(FirewallSectionLockDto sectionLockDto) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_45, this, this, sectionLockDto);
			VsmSecuredAspect securedAspect = VsmSecuredAspect.aspectOf();
			Object[] closureArgs = new Object[3];
			closureArgs[0] = this;
			closureArgs[1] = sectionLockDto;
			closureArgs[2] = joinPoint;
			ProceedingJoinPoint proceedingJoinPoint = new FirewallFacadeImpl$AjcClosure109(closureArgs)
					.linkClosureAndJoinPoint(69648);
			Annotation annotation = ajc$anno$25;
			if (annotation == null) {
				annotation = FirewallFacadeImpl.class.getDeclaredMethod("lockSection", FirewallSectionLockDto.class)
						.getAnnotation(VsmSecured.class);
				ajc$anno$25 = annotation;
			}
			return (FirewallSectionLockDto) securedAspect.secure(proceedingJoinPoint, (VsmSecured) annotation);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	@Override
	@VsmSecured(objectid = "globalroot-0", featurename = "app.firewall", permission = Permission.READ_WRITE)
	public FirewallSectionLockDto unlockSection(FirewallSectionLockDto sectionLockDto) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_46, this, this, sectionLockDto);
			VsmSecuredAspect securedAspect = VsmSecuredAspect.aspectOf();
			Object[] closureArgs = new Object[3];
			closureArgs[0] = this;
			closureArgs[1] = sectionLockDto;
			closureArgs[2] = joinPoint;
			ProceedingJoinPoint proceedingJoinPoint = new FirewallFacadeImpl$AjcClosure111(closureArgs)
					.linkClosureAndJoinPoint(69648);
			Annotation annotation = ajc$anno$26;
			if (annotation == null) {
				annotation = FirewallFacadeImpl.class.getDeclaredMethod("unlockSection", FirewallSectionLockDto.class)
						.getAnnotation(VsmSecured.class);
				ajc$anno$26 = annotation;
			}
			return (FirewallSectionLockDto) securedAspect.secure(proceedingJoinPoint, (VsmSecured) annotation);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	@Override
	@VsmSecured(objectid = "globalroot-0", featurename = "app.firewall", permission = Permission.READ)
	public FirewallSectionLockDto getSectionLock(String sectionId) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_47, this, this, sectionId);
			VsmSecuredAspect securedAspect = VsmSecuredAspect.aspectOf();
			Object[] closureArgs = new Object[3];
			closureArgs[0] = this;
			closureArgs[1] = sectionId;
			closureArgs[2] = joinPoint;
			ProceedingJoinPoint proceedingJoinPoint = new FirewallFacadeImpl$AjcClosure113(closureArgs)
					.linkClosureAndJoinPoint(69648);
			Annotation annotation = ajc$anno$27;
			if (annotation == null) {
				annotation = FirewallFacadeImpl.class.getDeclaredMethod("getSectionLock", String.class)
						.getAnnotation(VsmSecured.class);
				ajc$anno$27 = annotation;
			}
			return (FirewallSectionLockDto) securedAspect.secure(proceedingJoinPoint, (VsmSecured) annotation);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	@Override
	@VsmSecured(objectid = "globalroot-0", featurename = "app.firewall", permission = Permission.READ)
	public FirewallSectionLockListDto getLockedSections(PagingInfo pagingInfoDto) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_48, this, this, pagingInfoDto);
			VsmSecuredAspect securedAspect = VsmSecuredAspect.aspectOf();
			Object[] closureArgs = new Object[3];
			closureArgs[0] = this;
			closureArgs[1] = pagingInfoDto;
			closureArgs[2] = joinPoint;
			ProceedingJoinPoint proceedingJoinPoint = new FirewallFacadeImpl$AjcClosure115(closureArgs)
					.linkClosureAndJoinPoint(69648);
			Annotation annotation = ajc$anno$28;
			if (annotation == null) {
				annotation = FirewallFacadeImpl.class.getDeclaredMethod("getLockedSections", PagingInfo.class)
						.getAnnotation(VsmSecured.class);
				ajc$anno$28 = annotation;
			}
			return (FirewallSectionLockListDto) securedAspect.secure(proceedingJoinPoint, (VsmSecured) annotation);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Locks or unlocks the section, depending on the lock flag of the request.
	 * 
	 * @param sectionId
	 *            The id of the section to be locked or unlocked.
	 * 
	 * @return return lock information.
	 */
	@Override
	public FirewallSectionLockDto lockUnlockSection(String sectionId, FirewallSectionLockRequestDto sectionLockRequestDto) {

		FirewallSectionLockDtoConverter converter = new FirewallSectionLockDtoConverter();
		
		try {
			FirewallSection oldSection = service.getSection(sectionId);
			FirewallSectionLock sectionLock =converter.toDo(oldSection.getId(), sectionLockRequestDto);
			if(sectionLockRequestDto.isLocked()){
				sectionLock = service.lockSection(sectionLock, oldSection);
			}else{
				sectionLock = service.unlockSection(sectionLock, oldSection);
			}
			
			return converter.toDto(sectionLock);
		} catch (BaseException ex) {
			log.error(Integer.valueOf(ex.getErrorCode().getId()), ex, "Exception :", new Object[0]);
			throw ex;
		} catch (java.lang.Exception ex) {
			log.error(Integer.valueOf(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId()), ex,
					"Exception :", new Object[0]);
			throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
		}
	}

	/**
	 * Return the paginated list of the {@link FirewallSectionLock}s
	 */
	@Override
	@VsmSecured(objectid = "globalroot-0", featurename = "app.firewall", permission = Permission.READ)
	public FirewallSectionLockListDto getLockedSections(PagingInfo pagingInfoDto, Type type, Boolean locked) {
		try {
			Object[] args = new Object[3];
			args[0] = pagingInfoDto;
			args[1] = type;
			args[2] = locked;
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_49, this, this, args);
			VsmSecuredAspect securedAspect = VsmSecuredAspect.aspectOf();
			Object[] closureArgs = new Object[5];
			closureArgs[0] = this;
			closureArgs[1] = pagingInfoDto;
			closureArgs[2] = type;
			closureArgs[3] = locked;
			closureArgs[4] = joinPoint;
			ProceedingJoinPoint proceedingJoinPoint = new FirewallFacadeImpl$AjcClosure117(closureArgs)
					.linkClosureAndJoinPoint(69648);
			Annotation annotation = ajc$anno$29;
			if (annotation == null) {
				annotation = FirewallFacadeImpl.class
						.getDeclaredMethod("getLockedSections", PagingInfo.class, Type.class, Boolean.class)
						.getAnnotation(VsmSecured.class);
				ajc$anno$29 = annotation;
			}
			return (FirewallSectionLockListDto) securedAspect.secure(proceedingJoinPoint, (VsmSecured) annotation);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


}
