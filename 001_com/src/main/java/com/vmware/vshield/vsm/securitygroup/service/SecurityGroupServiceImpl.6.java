package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.aspects.security.VsmSecuredAspect;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetryAspect;
import com.vmware.vshield.vsm.dynamicmembership.service.DynamicSetService;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.model.DomainObjectRelationship;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.modelsupport.SourceTargetTuple;
import com.vmware.vshield.vsm.securitygroup.dao.SecurityGroupDao;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.vsmcontainer.service.VsmContainerBaseServiceImpl;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;
import org.springframework.transaction.support.TransactionSynchronizationManager;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service("SecurityGroupService")
public class SecurityGroupServiceImpl extends VsmContainerBaseServiceImpl
		implements SecurityGroupService, SecurityGroupMemberProvider {

	@Autowired
	private DynamicSetService dynamicSetService;
	@Autowired
	private SecurityGroupDao securityGroupDao;

	static final Logger logger;
	private final Class<SecurityGroup> entityClass = SecurityGroup.class;

	// Lock objects keyed by security group id; an entry is dropped when its
	// group is deleted
	private final ConcurrentHashMap<String, Object> sgVmTranslationLocks = new ConcurrentHashMap<String, Object>();

	private Map<String, Integer> securityGroupToNestedLevelNoMap;

	private Map<String, List<String>> sourceToTargetsMap;

	// Lazily resolved @VsmSecured annotations and join point descriptors
	private static Annotation ajc$anno$0;
	private static Annotation ajc$anno$1;
	private static Annotation ajc$anno$2;
	private static JoinPoint.StaticPart ajc$tjp_3;
	private static Annotation ajc$anno$3;
	private static JoinPoint.StaticPart ajc$tjp_4;

	private Set<String> getTargetTypes(Collection<DomainObjectRelationship> relationships) {
		if (CollectionUtils.isEmpty(relationships)) {
			// No relationships gives an empty set and does no lookups.
			return Collections.emptySet();
		}
		Set<String> targetTypes = new HashSet<String>();
		for (DomainObjectRelationship rel : relationships) {
			String targetType = rel.getTargetObjectType().getName();
			// A nested group contributes the effective member types of that child rather than the
			// type "SecurityGroup". A child that cannot be found, or has no effective types, adds
			// nothing.
			if ("SecurityGroup".equals(targetType)) {
				logger.debug("Found nested SG {}", new Object[] { rel.getTargetId() });
				SecurityGroup childSG = get(rel.getTargetId());
				if (childSG != null) {
					Collection<String> nestedTargetTypes = childSG.getEffectiveMemberTypes();
					if (!CollectionUtils.isEmpty(nestedTargetTypes)) {
						logger.debug("Nested types {}",
								new Object[] { StringUtils.collectionToCommaDelimitedString(nestedTargetTypes) });
						targetTypes.addAll(nestedTargetTypes);
					}
				}
			} else {
				targetTypes.add(rel.getTargetObjectType().getName());
			}
		}
		return targetTypes;
	}

	@Override
	public Map<Integer, Integer> getLevelwiseSgCountForMoreThan3NestingLevel() {
		Map<Integer, Integer> nestingLevelNoToSecurityGroupCountMap = new HashMap<Integer, Integer>();
		// Both lookup maps are rebuilt on every call, so depths always reflect the tuples just
		// read and never an earlier call.
		this.securityGroupToNestedLevelNoMap = new HashMap<String, Integer>();
		this.sourceToTargetsMap = new HashMap<String, List<String>>();

		int nestingLevelNo;
		List<String> listOfTargetIds = null;
		List<SourceTargetTuple> sourceTargetTuple = this.securityGroupDao.getSecurityGroupSourceTargetTuple();
		for (SourceTargetTuple tuple : sourceTargetTuple) {
			String sourceId = tuple.getSourceId();

			listOfTargetIds = this.sourceToTargetsMap.get(sourceId);
			if (listOfTargetIds == null) {
				listOfTargetIds = new LinkedList<String>();
				this.sourceToTargetsMap.put(sourceId, listOfTargetIds);
			}

			listOfTargetIds.add(tuple.getTargetId());
		}

		// Only ids starting with "securitygroup" are counted. Other sources still take part in the
		// depth computation when a group reaches them as a target.
		for (String sourceId : this.sourceToTargetsMap.keySet()) {
			if (!sourceId.startsWith("securitygroup")) {
				continue;
			}

			listOfTargetIds = this.sourceToTargetsMap.get(sourceId);

			nestingLevelNo = getLevelNoOfSecurityGroup(sourceId, listOfTargetIds);
			// Groups nested deeper than 7 levels are counted in the level 7 bucket
			if (nestingLevelNo > 7) {
				nestingLevelNo = 7;
			}
			if (nestingLevelNoToSecurityGroupCountMap.get(nestingLevelNo) != null) {
				nestingLevelNoToSecurityGroupCountMap.put(nestingLevelNo,
						(nestingLevelNoToSecurityGroupCountMap.get(nestingLevelNo).intValue() + 1));
			} else {
				nestingLevelNoToSecurityGroupCountMap.put(nestingLevelNo, 1);
			}
		}
		return nestingLevelNoToSecurityGroupCountMap;
	}

	/**
	 * Returns the depth of a group: 1 plus the deepest of its targets. A target that is itself a
	 * source is resolved recursively. A target that is only a group id with no members counts as
	 * 1. Any other target counts as 0. Example: securitygroup-1 -> [securitygroup-2] and
	 * securitygroup-2 -> [vm-5] give securitygroup-2 depth 1 and securitygroup-1 depth 2. Only
	 * keys starting with "securitygroup" get the +1 and are cached, so an other source passes its
	 * targets' maximum through unchanged.
	 */
	private int getLevelNoOfSecurityGroup(String key, List<String> listOfTargets) {
		// Memo lookup. A group reached through several parents is resolved only once per call of
		// getLevelwiseSgCountForMoreThan3NestingLevel.
		if (this.securityGroupToNestedLevelNoMap.get(key) != null) {
			return this.securityGroupToNestedLevelNoMap.get(key);
		}

		int nestingLevelNo = 0;
		for (String target : listOfTargets) {
			int levelNo = 0;
			if (this.sourceToTargetsMap.get(target) != null) {
				levelNo = getLevelNoOfSecurityGroup(target, this.sourceToTargetsMap.get(target));
			} else if (target.startsWith("securitygroup")) {
				levelNo = 1;
			}
			if (levelNo > nestingLevelNo) {
				nestingLevelNo = levelNo;
			}
		}
		if (key.startsWith("securitygroup")) {
			nestingLevelNo = nestingLevelNo + 1;
			this.securityGroupToNestedLevelNoMap.put(key, nestingLevelNo);
		}
		return nestingLevelNo;
	}

	@Override
	public long getSGCountHavingExcludeMember() {
		logger.debug("Fetching SecurityGroup count which exclude membership");
		return this.securityGroupDao.getSGCountHavingExcludeMember();
	}

	@Override
	public int getSGCountWithStaticMemberCountGreaterThan(int staticMemberCount) {
		logger.debug("Fetching SecurityGroup count which has static members' count greater than :{}",
				new Object[] { Integer.valueOf(staticMemberCount) });
		return this.securityGroupDao.getSGCountWithStaticMemberCountGreaterThan(staticMemberCount);
	}

	static final String createObject_aroundBody0(SecurityGroupServiceImpl impl, String paramObjectId,
			SecurityGroup securityGroupRef, String scope, boolean formatNameDuplicateCheck, JoinPoint thisJoinPoint) {
		logger.info("Creating SecurityGroup with name {}", new Object[] { securityGroupRef.getName() });

		// Scope is checked before anything is written. An invalid scope leaves no saved object
		// behind.
		if (!impl.validateScope(securityGroupRef, scope)) {
			logger.error("Invalid Scope {}.", new Object[] { scope });
			throw new OperationNotPermittedException();
		}

		impl.verifyNotStandaloneForUniversal(scope);

		impl.verifyNotTransitForUniversal(scope);

		impl.validateFormatName(securityGroupRef, scope, formatNameDuplicateCheck);

		// The object id has to be set before save, because it is read back below and passed to
		// markVMCacheStale.
		impl.setObjectId(securityGroupRef, paramObjectId, scope);

		impl.lifecycleManager.save(securityGroupRef);

		// Binding to the scope happens after save, so it works on a persisted group.
		impl.bindToScope(securityGroupRef, scope);

		String objectId = securityGroupRef.getObjectId();
		// Marks the VM cache for the new group as stale so that membership is computed afresh.
		impl.markVMCacheStale(objectId);
		logger.debug("Created SecurityGroup with objectId {}.", new Object[] { objectId });

		return objectId;
	}

	static final String createObject_aroundBody2(SecurityGroupServiceImpl impl, String paramObjectId,
			SecurityGroup securityGroup, String scope, boolean formatNameDuplicateCheck, JoinPoint joinPoint) {
		try {
			VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
			ProceedingJoinPoint closure = new SecurityGroupServiceImpl$AjcClosure1(new Object[] { impl, paramObjectId,
					securityGroup, scope, Conversions.booleanObject(formatNameDuplicateCheck), joinPoint })
					.linkClosureAndJoinPoint(69648);
			Annotation annotation = ajc$anno$0;
			if (annotation == null) {
				// The @VsmSecured annotation is looked up by reflection on the first call and then
				// reused from the static field. The parameter types here must match the
				// createObject signature, otherwise getDeclaredMethod throws and the call fails.
				annotation = SecurityGroupServiceImpl.class
						.getDeclaredMethod("createObject", String.class, SecurityGroup.class, String.class, boolean.class)
						.getAnnotation(VsmSecured.class);
				ajc$anno$0 = annotation;
			}
			// Every call to createObject is passed through VsmSecuredAspect.secure before the body
			// runs.
			return (String) aspect.secure(closure, (VsmSecured) annotation);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	static final SecurityGroup save_aroundBody4(SecurityGroupServiceImpl impl, SecurityGroup securityGroup,
			JoinPoint thisJoinPoint) {
		// Name and id are taken from the argument before update, so both log lines show the values
		// that were passed in.
		String name = securityGroup.getName();
		String objectId = securityGroup.getObjectId();

		logger.info("Updating SecurityGroup with name {} and objectId {}", new Object[] { name, objectId });

		impl.verifyNotTransitForUniversal(securityGroup);

		impl.validateFormatName(securityGroup);

		// The universal revision is bumped before update so that the new revision is persisted
		// with the same change.
		impl.incrementUniversalRevision(securityGroup);

		securityGroup = impl.lifecycleManager.update(securityGroup);
		logger.debug("Updated SecurityGroup with name {} and objectId {}.", new Object[] { name, objectId });

		return securityGroup;
	}

	static final SecurityGroup save_aroundBody6(SecurityGroupServiceImpl impl, SecurityGroup securityGroup,
			JoinPoint joinPoint) {
		try {
			VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
			ProceedingJoinPoint closure = new SecurityGroupServiceImpl$AjcClosure5(
					new Object[] { impl, securityGroup, joinPoint }).linkClosureAndJoinPoint(69648);
			Annotation annotation = ajc$anno$1;
			if (annotation == null) {
				// Cached after the first reflective lookup. The signature must match
				// save(SecurityGroup).
				annotation = SecurityGroupServiceImpl.class.getDeclaredMethod("save", SecurityGroup.class)
						.getAnnotation(VsmSecured.class);
				ajc$anno$1 = annotation;
			}
			return (SecurityGroup) aspect.secure(closure, (VsmSecured) annotation);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	static final SecurityGroup get_aroundBody8(SecurityGroupServiceImpl impl, String objectId, JoinPoint thisJoinPoint) {
		return impl.lifecycleManager.findByIdentifier(impl.entityClass, objectId);
	}

	static final SecurityGroup get_aroundBody10(SecurityGroupServiceImpl impl, String objectId, JoinPoint joinPoint) {
		try {
			VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
			ProceedingJoinPoint closure = new SecurityGroupServiceImpl$AjcClosure9(
					new Object[] { impl, objectId, joinPoint }).linkClosureAndJoinPoint(69648);
			Annotation annotation = ajc$anno$2;
			if (annotation == null) {
				// Cached after the first reflective lookup. The signature must match get(String).
				annotation = SecurityGroupServiceImpl.class.getDeclaredMethod("get", String.class)
						.getAnnotation(VsmSecured.class);
				ajc$anno$2 = annotation;
			}
			return (SecurityGroup) aspect.secure(closure, (VsmSecured) annotation);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	static final void delete_aroundBody12(SecurityGroupServiceImpl impl, String objectId, boolean force,
			JoinPoint thisJoinPoint) {
		// The hidden dynamic set id is resolved while the group still exists. That set is deleted
		// before the container itself.
		Identifier toDelete = impl.getHiddenDynamicSetId(objectId);
		logger.info("Deleting SecurityGroup with id {}.", new Object[] { objectId });
		if (toDelete != null) {
			impl.dynamicSetService.delete(toDelete.getId(), force);
		}
		impl.super$deleteVsmContainer(objectId, force);
		logger.debug("removing {} from the transaction lock", new Object[] { objectId });
		// The translation lock for this id is dropped only after the group has been deleted.
		impl.sgVmTranslationLocks.remove(objectId);
		logger.debug("Deleted SecurityGroup with objectId {}.", new Object[] { objectId });
	}

	static final void delete_aroundBody14(SecurityGroupServiceImpl impl, String objectId, boolean force,
			JoinPoint joinPoint) {
		try {
			VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
			ProceedingJoinPoint closure = new SecurityGroupServiceImpl$AjcClosure13(
					new Object[] { impl, objectId, Conversions.booleanObject(force), joinPoint })
					.linkClosureAndJoinPoint(69648);
			Annotation annotation = ajc$anno$3;
			if (annotation == null) {
				// Cached after the first reflective lookup. The signature must match
				// delete(String, boolean).
				annotation = SecurityGroupServiceImpl.class.getDeclaredMethod("delete", String.class, boolean.class)
						.getAnnotation(VsmSecured.class);
				ajc$anno$3 = annotation;
			}
			aspect.secure(closure, (VsmSecured) annotation);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	private static final void delete_aroundBody16(SecurityGroupServiceImpl impl, String objectId, boolean force,
			JoinPoint joinPoint) {
		// Runs the delete inside the transaction advice described by ajc$tjp_3.
		AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
		aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(impl,
				new SecurityGroupServiceImpl$AjcClosure15(
						new Object[] { impl, objectId, Conversions.booleanObject(force), joinPoint }),
				ajc$tjp_3);
	}

	private static final Object delete_aroundBody17$advice(SecurityGroupServiceImpl impl, String objectId,
			boolean force, JoinPoint thisJoinPoint, TransactionRetryAspect aspectInstance, ProceedingJoinPoint pjp,
			TransactionRetry concurrentTransaction) {
		try {
			TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
					.debug("processing method {}", new Object[] { pjp.getSignature() });

			// Inside an already active transaction the body runs exactly once and no retry
			// happens. Any failure propagates to the caller that owns that transaction.
			if (TransactionSynchronizationManager.isActualTransactionActive()) {
				TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
						.debug("detected an active transaction, hence ignoring the aspect {}",
								new Object[] { pjp.getSignature() });

				delete_aroundBody16(impl, objectId, force, pjp);
				return null;
			}

			// The first attempt plus the configured retries: numberOfRetries() of 3 allows up to 4
			// calls.
			int maxAttempt = 1 + concurrentTransaction.numberOfRetries();

			Exception retryException = null;
			for (int attempt = 0; attempt < maxAttempt; ++attempt) {
				try {
					TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
							.debug("calling method {} {} out of {} times",
									new Object[] { pjp.getSignature(), Integer.valueOf(attempt + 1),
											Integer.valueOf(maxAttempt) });

					// Each attempt goes through the transaction advice, so a retry starts a fresh
					// transaction.
					delete_aroundBody16(impl, objectId, force, pjp);
					return null;
				} catch (Exception e) {
					boolean caughtSpecifiedException = false;
					// Only exceptions assignable to one of retryUponExceptions() are retried. Any
					// other exception is rethrown on its first occurrence.
					for (Class<?> exceptionType : concurrentTransaction.retryUponExceptions()) {
						if (exceptionType.isAssignableFrom(e.getClass())) {
							TransactionRetryAspect
									.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
									.debug(e, "failure in method {},method has been called {} times out of {} ",
											new Object[] { pjp.getSignature(), Integer.valueOf(attempt + 1),
													Integer.valueOf(maxAttempt) });
							retryException = e;
							// A random pause of 0 to 999 ms before the next attempt, so that
							// concurrent callers that collided spread out.
							Thread.sleep((int) (Math.random() * 1000.0D));
							caughtSpecifiedException = true;
							break;
						}
					}
					if (!caughtSpecifiedException) {
						throw e;
					}

					TransactionRetryAspect
							.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
							.warn("failure detected in method {} , calling the method again",
									new Object[] { pjp.getSignature() });
				}
			}
			TransactionRetryAspect
					.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
					.error(retryException,
							"could not resolve concurrency failure in method {} even after {} retries, are you doing something crazy in code ?? ",
							new Object[] { pjp.getSignature(),
									Integer.valueOf(concurrentTransaction.numberOfRetries()) });

			// Reached only after every attempt failed with a retryable exception. The exception
			// from the last attempt is the one thrown.
			throw retryException;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	static final void add_aroundBody18(SecurityGroupServiceImpl impl, String securityGroupId,
			Collection securityGroupMemberIds, JoinPoint thisJoinPoint) {
		// The two-argument add always delegates with the flag set to true.
		impl.add(securityGroupId, securityGroupMemberIds, true);
	}

	private static final void add_aroundBody20(SecurityGroupServiceImpl impl, String securityGroupId,
			Collection securityGroupMemberIds, JoinPoint joinPoint) {
		// Runs the add inside the transaction advice described by ajc$tjp_4.
		AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
		aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(impl,
				new SecurityGroupServiceImpl$AjcClosure19(
						new Object[] { impl, securityGroupId, securityGroupMemberIds, joinPoint }),
				ajc$tjp_4);
	}

	private static final Object add_aroundBody21$advice(SecurityGroupServiceImpl impl, String securityGroupId,
			Collection securityGroupMemberIds, JoinPoint thisJoinPoint, TransactionRetryAspect aspectInstance,
			ProceedingJoinPoint pjp, TransactionRetry concurrentTransaction) {
		try {
			TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
					.debug("processing method {}", new Object[] { pjp.getSignature() });

			// Same rule as delete: a caller's active transaction means a single attempt with no
			// retry.
			if (TransactionSynchronizationManager.isActualTransactionActive()) {
				TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
						.debug("detected an active transaction, hence ignoring the aspect {}",
								new Object[] { pjp.getSignature() });

				add_aroundBody20(impl, securityGroupId, securityGroupMemberIds, pjp);
				return null;
			}

			// First attempt plus configured retries, as for delete.
			int maxAttempt = 1 + concurrentTransaction.numberOfRetries();

			Exception retryException = null;
			for (int attempt = 0; attempt < maxAttempt; ++attempt) {
				try {
					TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
							.debug("calling method {} {} out of {} times",
									new Object[] { pjp.getSignature(), Integer.valueOf(attempt + 1),
											Integer.valueOf(maxAttempt) });

					add_aroundBody20(impl, securityGroupId, securityGroupMemberIds, pjp);
					return null;
				} catch (Exception e) {
					boolean caughtSpecifiedException = false;
					for (Class<?> exceptionType : concurrentTransaction.retryUponExceptions()) {
						if (exceptionType.isAssignableFrom(e.getClass())) {
							TransactionRetryAspect
									.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
									.debug(e, "failure in method {},method has been called {} times out of {} ",
											new Object[] { pjp.getSignature(), Integer.valueOf(attempt + 1),
													Integer.valueOf(maxAttempt) });
							retryException = e;
							// Random 0 to 999 ms back-off between attempts.
							Thread.sleep((int) (Math.random() * 1000.0D));
							caughtSpecifiedException = true;
							break;
						}
					}
					if (!caughtSpecifiedException) {
						throw e;
					}

					TransactionRetryAspect
							.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
							.warn("failure detected in method {} , calling the method again",
									new Object[] { pjp.getSignature() });
				}
			}
			TransactionRetryAspect
					.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
					.error(retryException,
							"could not resolve concurrency failure in method {} even after {} retries, are you doing something crazy in code ?? ",
							new Object[] { pjp.getSignature(),
									Integer.valueOf(concurrentTransaction.numberOfRetries()) });

			throw retryException;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
}
