package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetryAspect;
import com.vmware.vshield.vsm.converter.DynamicMemberConverter;
import com.vmware.vshield.vsm.converter.SecurityGroupDtoConverter;
import com.vmware.vshield.vsm.dto.SecurityGroupDto;
import com.vmware.vshield.vsm.dynamicmembership.dto.DynamicMemberDto;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.utils.AuditMessageUtils;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * Facade over SecurityGroupService that converts between model and DTO and writes audit logs.
 * Public calls reach the static bodies below through retry advice, which wraps the Spring
 * transaction advice.
 */
@Service("SecurityGroupFacade")
public class SecurityGroupFacadeImpl implements SecurityGroupFacade {

	Logger logger = Logger.getLogger();

	private SecurityGroupService securityGroupService;

	@Autowired
	private SecurityGroupDtoConverter sgConverter;

	@Autowired
	private DynamicMemberConverter dynamicMemberConverter;

	/**
	 * Each static part goes with one method's transaction call: ajc$tjp_10 for saveBulk,
	 * ajc$tjp_14 for the single delete, ajc$tjp_15 for the bulk delete.
	 */
	private static JoinPoint.StaticPart ajc$tjp_10;
	private static JoinPoint.StaticPart ajc$tjp_14;
	private static JoinPoint.StaticPart ajc$tjp_15;

	/*
	 * Retry advice around saveWithDynamicMembersVersion2: runs directly inside an active
	 * transaction, otherwise retries on the configured exceptions with a random back-off.
	 */
	private static final Object saveWithDynamicMembersVersion2_aroundBody35$advice(SecurityGroupFacadeImpl ajc$this,
			SecurityGroupDto groupDto, Set memberIdentifiers, Set excludeIdentifiers,
			DynamicMemberDto dynamicMembershipDefinitionDto, JoinPoint thisJoinPoint,
			TransactionRetryAspect ajc$aspectInstance, ProceedingJoinPoint pjp, TransactionRetry concurrentTransaction) {
		try {
			TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
					.debug("processing method {}", new Object[]{pjp.getSignature()});
			// Inside an existing transaction the method runs once with no retry loop, so a failure
			// goes straight to the caller that owns that transaction.
			if (TransactionSynchronizationManager.isActualTransactionActive()) {
				TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
						.debug("detected an active transaction, hence ignoring the aspect {}",
						new Object[]{pjp.getSignature()});
				return saveWithDynamicMembersVersion2_aroundBody34(ajc$this, groupDto, memberIdentifiers,
						excludeIdentifiers, dynamicMembershipDefinitionDto, pjp);
			}
			Exception failure = null;
			int attempt = 0;
			// Runs the body at most numberOfRetries() + 1 times, so numberOfRetries() of 3 allows
			// 4 attempts and 0 allows a single attempt.
			while (attempt < concurrentTransaction.numberOfRetries() + 1) {
				try {
					TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
							.debug("calling method {} {} out of {} times",
							new Object[]{pjp.getSignature(), Integer.valueOf(attempt + 1),
							Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
					return saveWithDynamicMembersVersion2_aroundBody34(ajc$this, groupDto, memberIdentifiers,
							excludeIdentifiers, dynamicMembershipDefinitionDto, pjp);
				} catch (Exception ex) {
					boolean exceptionDetected = false;
					Class[] retryExceptions;
					int length = (retryExceptions = concurrentTransaction.retryUponExceptions()).length;
					int index = 0;
					while (index < length) {
						Class clazz = retryExceptions[index];
						// isAssignableFrom means subclasses of a configured exception type also
						// trigger a retry.
						if (!clazz.isAssignableFrom(ex.getClass())) {
							index++;
							continue;
						}
						TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
								.debug(ex, "failure in method {},method has been called {} times out of {} ",
								new Object[]{pjp.getSignature(), Integer.valueOf(attempt + 1),
								Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
						failure = ex;
						// Random back-off of 0 to 999 ms, so Math.random() of 0.42 waits 420 ms.
						// The spread keeps competing callers from retrying in lockstep. An
						// interrupt here ends the retries and goes to the outer catch.
						Thread.sleep((int) (Math.random() * 1000.0));
						exceptionDetected = true;
						break;
					}
					// An exception that matches no configured type is rethrown at once, without a
					// back-off and without using up an attempt.
					if (!exceptionDetected) {
						throw ex;
					}
					TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
							.warn("failure detected in method {} , calling the method again",
							new Object[]{pjp.getSignature()});
					attempt++;
				}
			}
			// Reached only after every attempt failed with a retryable exception. failure then
			// holds the last one.
			TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
					.error(failure,
					"could not resolve concurrency failure in method {} even after {} retries, are you doing something crazy in code ?? ",
					new Object[]{pjp.getSignature(), Integer.valueOf(concurrentTransaction.numberOfRetries())});
			throw failure;
		} catch (Throwable undeclared$) {
			// Every throwable, including the final failure, leaves through rethrow$.
			throw rethrow$(undeclared$);
		}
	}

	/*
	 * Saves the group with its static include/exclude members and dynamic membership definition.
	 */
	static final SecurityGroupDto saveBulk_aroundBody36(SecurityGroupFacadeImpl ajc$this, SecurityGroupDto groupDto,
			JoinPoint point) {
		String objectId = groupDto.getObjectId();
		ajc$this.logger.debug("Saving the security group {}", new Object[]{objectId});
		Set staticIncludeMembers = ajc$this.extractIdsFromBdois(groupDto.getMembers());
		Set staticExcludeMembers = ajc$this.extractIdsFromBdois(groupDto.getExcludeMembers());
		DynamicMemberDto dynamicMembershipDefinition = groupDto.getDynamicMemberDefinition();
		// The transaction and retry behaviour of saveBulk comes from saveBulk_aroundBody38 and
		// saveBulk_aroundBody39$advice.
		return ajc$this.saveWithDynamicMembersVersion2(groupDto, staticIncludeMembers, staticExcludeMembers,
				dynamicMembershipDefinition);
	}

	/*
	 * Runs saveBulk inside the Spring transaction aspect.
	 */
	private static final SecurityGroupDto saveBulk_aroundBody38(SecurityGroupFacadeImpl impl, SecurityGroupDto groupDto,
			JoinPoint point) {
		// The transaction advice is applied inside the retry advice, so each retry attempt of
		// saveBulk runs in a new transaction.
		AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
		// Slot order is impl, groupDto, point, as SecurityGroupFacadeImpl$AjcClosure37 receives
		// them.
		Object[] closureState = new Object[3];
		closureState[0] = impl;
		closureState[1] = groupDto;
		closureState[2] = point;
		return (SecurityGroupDto) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(impl,
				new SecurityGroupFacadeImpl$AjcClosure37(closureState), ajc$tjp_10);
	}

	/*
	 * Retry advice around saveBulk.
	 */
	private static final Object saveBulk_aroundBody39$advice(SecurityGroupFacadeImpl ajc$this,
			SecurityGroupDto groupDto, JoinPoint thisJoinPoint, TransactionRetryAspect ajc$aspectInstance,
			ProceedingJoinPoint pjp, TransactionRetry concurrentTransaction) {
		try {
			TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
					.debug("processing method {}", new Object[]{pjp.getSignature()});
			// Same retry rules as saveWithDynamicMembersVersion2_aroundBody35$advice, around the
			// transactional saveBulk body.
			if (TransactionSynchronizationManager.isActualTransactionActive()) {
				TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
						.debug("detected an active transaction, hence ignoring the aspect {}",
						new Object[]{pjp.getSignature()});
				return saveBulk_aroundBody38(ajc$this, groupDto, pjp);
			}
			Exception failure = null;
			int attempt = 0;
			while (attempt < concurrentTransaction.numberOfRetries() + 1) {
				try {
					TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
							.debug("calling method {} {} out of {} times",
							new Object[]{pjp.getSignature(), Integer.valueOf(attempt + 1),
							Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
					return saveBulk_aroundBody38(ajc$this, groupDto, pjp);
				} catch (Exception ex) {
					boolean exceptionDetected = false;
					Class[] retryExceptions;
					int length = (retryExceptions = concurrentTransaction.retryUponExceptions()).length;
					int index = 0;
					while (index < length) {
						Class clazz = retryExceptions[index];
						if (!clazz.isAssignableFrom(ex.getClass())) {
							index++;
							continue;
						}
						TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
								.debug(ex, "failure in method {},method has been called {} times out of {} ",
								new Object[]{pjp.getSignature(), Integer.valueOf(attempt + 1),
								Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
						failure = ex;
						Thread.sleep((int) (Math.random() * 1000.0));
						exceptionDetected = true;
						break;
					}
					if (!exceptionDetected) {
						throw ex;
					}
					TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
							.warn("failure detected in method {} , calling the method again",
							new Object[]{pjp.getSignature()});
					attempt++;
				}
			}
			TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
					.error(failure,
					"could not resolve concurrency failure in method {} even after {} retries, are you doing something crazy in code ?? ",
					new Object[]{pjp.getSignature(), Integer.valueOf(concurrentTransaction.numberOfRetries())});
			throw failure;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/*
	 * Saves the group, updates its static and dynamic membership and writes the modify audit log.
	 */
	static final String saveWithDynamicMembersInternal_aroundBody40(SecurityGroupFacadeImpl ajc$this,
			SecurityGroupDto groupDto, Set memberIdentifiers, Set excludeIdentifiers,
			DynamicMemberDto dynamicMembershipDefinitionDto) {

		String groupIdentifier = groupDto.getObjectId();

		ajc$this.logger.debug("Updating Security Group {} with dynamic members", new Object[]{groupIdentifier});

		// Reads the stored group before saving, so the audit entry can show the old state. An
		// unknown identifier throws ObjectNotFoundException here, before anything is written.
		SecurityGroupDto oldGroupDto = ajc$this.get(groupIdentifier);
		String oldValue = ajc$this.getAuditableString(oldGroupDto);

		ajc$this.save(groupDto, false);

		// Dynamic criteria are converted before updateMembership, which takes them as a
		// LinkedHashMap.
		LinkedHashMap dynamicMemberMap = ajc$this.dynamicMemberConverter.toSetCriteriaMap(dynamicMembershipDefinitionDto);

		ajc$this.securityGroupService.updateMembership(groupIdentifier, memberIdentifiers, dynamicMemberMap,
				excludeIdentifiers);

		// Reloads after updateMembership so the new audit value reflects the stored group,
		// including its membership, rather than the incoming DTO.
		groupDto = ajc$this.get(groupIdentifier);
		String newValue = ajc$this.getAuditableString(groupDto);

		Map diffValues = ajc$this.getOldAndNewValueDiffToLog(oldGroupDto, groupDto);

		// These keys must match the ones getOldAndNewValueDiffToLog puts in its map. A missing key
		// gives null here.
		String oldValueToLog = (String) diffValues.get("oldValueToLog");
		String newValueToLog = (String) diffValues.get("newValueToLog");

		AuditMessageUtils.addAuditLogForSuccess("SECURITY_GROUP", "MODIFY", groupDto, oldValue, newValue, oldValueToLog,
				newValueToLog);
		ajc$this.logger.debug("Updated Security Group {} with dynamic members", new Object[]{groupIdentifier});
		return groupIdentifier;
	}

	/*
	 * Returns the group without extended attributes for its members.
	 */
	static final SecurityGroupDto get_aroundBody42(SecurityGroupFacadeImpl ajc$this, String groupIdentifier) {
		ajc$this.logger.debug("Fetching SecurityGoup with id {} without including ExtendedAttributes for its members",
				new Object[]{groupIdentifier});
		// Member extended attributes are left out of this lookup.
		return ajc$this.get(groupIdentifier, false);
	}

	/*
	 * Loads the group and converts it; throws ObjectNotFoundException when it does not exist.
	 */
	static final SecurityGroupDto get_aroundBody44(SecurityGroupFacadeImpl ajc$this, String groupIdentifier,
			boolean populateMemberAttributes) {

		ajc$this.logger.debug("Fetching SecurityGoup with id {} with populateMemberAttributes parameter as {}",
				new Object[]{groupIdentifier, Boolean.valueOf(populateMemberAttributes)});

		SecurityGroup group = ajc$this.securityGroupService.get(groupIdentifier);

		// A missing group becomes ObjectNotFoundException, so callers of get never receive null.
		if (group == null) {
			ajc$this.logger.warn("Could not load security group with identifier {}", new Object[]{groupIdentifier});
			throw new ObjectNotFoundException(groupIdentifier);
		}

		// populateMemberAttributes is passed on to the converter unchanged.
		return ajc$this.sgConverter.toDto(group, populateMemberAttributes);
	}

	/*
	 * Deletes the group and writes the delete audit log.
	 */
	static final void delete_aroundBody46(SecurityGroupFacadeImpl ajc$this, String groupIdentifier, boolean force,
			JoinPoint point) {

		ajc$this.logger.debug("Deleting Security Group {}", new Object[]{groupIdentifier});

		// Loading first lets the audit record what was deleted. An unknown identifier fails here
		// with ObjectNotFoundException, before the service delete runs.
		SecurityGroupDto oldGroupDto = ajc$this.get(groupIdentifier);
		String oldValue = ajc$this.getAuditableString(oldGroupDto);

		ajc$this.securityGroupService.delete(groupIdentifier, force);

		// The new value is empty because the group no longer exists. The old value serves as both
		// the full and the diff value.
		AuditMessageUtils.addAuditLogForSuccess("SECURITY_GROUP", "DELETE", oldGroupDto, oldValue, "", oldValue, "");

		ajc$this.logger.debug("Deleted Security Group {}", new Object[]{groupIdentifier});
	}

	/*
	 * Runs the single delete inside the Spring transaction aspect.
	 */
	private static final void delete_aroundBody48(SecurityGroupFacadeImpl impl, String groupIdentifier, boolean force,
			JoinPoint point) {
		// Each attempt of the single delete runs in its own transaction, because
		// delete_aroundBody49$advice calls this method inside its loop.
		AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
		Object[] closureState = new Object[4];
		closureState[0] = impl;
		closureState[1] = groupIdentifier;
		// force is boxed because the closure state is an Object array. Slot order is impl,
		// groupIdentifier, force, point.
		closureState[2] = Conversions.booleanObject(force);
		closureState[3] = point;
		aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(impl,
				new SecurityGroupFacadeImpl$AjcClosure47(closureState), ajc$tjp_14);
	}

	/*
	 * Retry advice around the single delete.
	 */
	private static final Object delete_aroundBody49$advice(SecurityGroupFacadeImpl ajc$this, String groupIdentifier,
			boolean force, JoinPoint thisJoinPoint, TransactionRetryAspect ajc$aspectInstance, ProceedingJoinPoint pjp,
			TransactionRetry concurrentTransaction) {
		try {
			TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
					.debug("processing method {}", new Object[]{pjp.getSignature()});
			// Same retry rules as the other advice methods. The body is void, so both success
			// paths return null.
			if (TransactionSynchronizationManager.isActualTransactionActive()) {
				TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
						.debug("detected an active transaction, hence ignoring the aspect {}",
						new Object[]{pjp.getSignature()});
				delete_aroundBody48(ajc$this, groupIdentifier, force, pjp);
				return null;
			}
			Exception failure = null;
			int attempt = 0;
			while (attempt < concurrentTransaction.numberOfRetries() + 1) {
				try {
					TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
							.debug("calling method {} {} out of {} times",
							new Object[]{pjp.getSignature(), Integer.valueOf(attempt + 1),
							Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
					delete_aroundBody48(ajc$this, groupIdentifier, force, pjp);
					return null;
				} catch (Exception ex) {
					boolean exceptionDetected = false;
					Class[] retryExceptions;
					int length = (retryExceptions = concurrentTransaction.retryUponExceptions()).length;
					int index = 0;
					while (index < length) {
						Class clazz = retryExceptions[index];
						if (!clazz.isAssignableFrom(ex.getClass())) {
							index++;
							continue;
						}
						TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
								.debug(ex, "failure in method {},method has been called {} times out of {} ",
								new Object[]{pjp.getSignature(), Integer.valueOf(attempt + 1),
								Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
						failure = ex;
						Thread.sleep((int) (Math.random() * 1000.0));
						exceptionDetected = true;
						break;
					}
					if (!exceptionDetected) {
						throw ex;
					}
					TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
							.warn("failure detected in method {} , calling the method again",
							new Object[]{pjp.getSignature()});
					attempt++;
				}
			}
			TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
					.error(failure,
					"could not resolve concurrency failure in method {} even after {} retries, are you doing something crazy in code ?? ",
					new Object[]{pjp.getSignature(), Integer.valueOf(concurrentTransaction.numberOfRetries())});
			throw failure;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/*
	 * Deletes each of the given groups in turn.
	 */
	static final void delete_aroundBody50(SecurityGroupFacadeImpl ajc$this, Collection identifiers, boolean force,
			JoinPoint point) {
		// Deletes run in iteration order, and the first exception stops the loop, so later
		// identifiers are not deleted. An empty collection deletes nothing.
		for (String identifier : (Collection<String>) identifiers) {
			ajc$this.delete(identifier, force);
		}
	}

	/*
	 * Runs the bulk delete inside the Spring transaction aspect.
	 */
	private static final void delete_aroundBody52(SecurityGroupFacadeImpl impl, Collection identifiers, boolean force,
			JoinPoint point) {
		// The whole bulk delete runs under one transaction call made with ajc$tjp_15.
		AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
		// Slot order is impl, identifiers, boxed force, point, as
		// SecurityGroupFacadeImpl$AjcClosure51 receives them.
		Object[] closureState = new Object[4];
		closureState[0] = impl;
		closureState[1] = identifiers;
		closureState[2] = Conversions.booleanObject(force);
		closureState[3] = point;
		aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(impl,
				new SecurityGroupFacadeImpl$AjcClosure51(closureState), ajc$tjp_15);
	}
}
