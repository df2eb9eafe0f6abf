package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetryAspect;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;
import com.vmware.vshield.vsm.vsmcontainer.service.VsmContainerBaseServiceImpl;
import java.util.Collection;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;
import org.springframework.transaction.support.TransactionSynchronizationManager;

@Service("SecurityGroupService")
public class SecurityGroupServiceImpl extends VsmContainerBaseServiceImpl
		implements SecurityGroupService, SecurityGroupMemberProvider {

	// relationship between security group and member
	private static final RelationshipType memberRelationshipInclude;
	/**
	 * The add and addIfAbsent paths use the include relationship. The addExcludeMembers paths use
	 * this one.
	 */
	private static final RelationshipType memberRelationshipExclude;

	/**
	 * Each static part identifies one method for the transaction aspect: 5 for add, 6 for
	 * addIfAbsent, 7 for addExcludeMembers and 8 for addExcludeMembersIfAbsent. The transaction
	 * settings are looked up from the method it names, so it must not be swapped between methods.
	 */
	private static JoinPoint.StaticPart ajc$tjp_5;
	private static JoinPoint.StaticPart ajc$tjp_6;
	private static JoinPoint.StaticPart ajc$tjp_7;
	private static JoinPoint.StaticPart ajc$tjp_8;

	static final void add_aroundBody22(SecurityGroupServiceImpl aspect$target,
			String groupId, Collection identifiers, boolean performCyclicCheck,
			JoinPoint aspect$jp) {
		// Besides the cyclic check flag, the 'add' path passes true for both the first and the
		// last flag. The addIfAbsent and exclude variants use the four-argument add.
		aspect$target.add(groupId, identifiers, memberRelationshipInclude,
				true, performCyclicCheck, true);
	}

	private static final void add_aroundBody24(
			SecurityGroupServiceImpl aspect$target, String groupId,
			Collection identifiers, boolean performCyclicCheck,
			JoinPoint aspect$jp) {
		AnnotationTransactionAspect
				.aspectOf()
				.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(
						aspect$target, new SecurityGroupServiceImpl$AjcClosure23(new Object[] { aspect$target,
								groupId, identifiers,
								Conversions.booleanObject(performCyclicCheck),
								aspect$jp }), ajc$tjp_5);
	}

	// Runs the call in its own transaction, retrying it on the configured exceptions,
	// unless a transaction is already active.
	private static final Object add_aroundBody25$advice(
			SecurityGroupServiceImpl aspect$target, String groupId,
			Collection identifiers, boolean performCyclicCheck,
			JoinPoint thisJoinPoint, TransactionRetryAspect aspectInstance,
			ProceedingJoinPoint pjp, TransactionRetry concurrentTransaction) {
		try {
			TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
					.debug("processing method {}", new Object[] { pjp.getSignature() });
			// Retrying happens only at the outermost transactional call. If a caller's transaction
			// is already active, the call runs once and any failure goes to that caller, whose own
			// retry (if any) reruns the whole unit.
			if (TransactionSynchronizationManager.isActualTransactionActive()) {
				TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
						.debug("detected an active transaction, hence ignoring the aspect {}",
								new Object[] { pjp.getSignature() });
				add_aroundBody24(aspect$target, groupId, identifiers,
						performCyclicCheck, pjp);
				return null;
			}

			int numberOfInvocations = 0;

			Exception toBeThrown = null;
			boolean exceptionDetected = false;

			// Makes numberOfRetries() + 1 attempts in total. With numberOfRetries() = 3 the call
			// runs at most 4 times, and every failed attempt that matches is followed by a wait.
			while (numberOfInvocations < concurrentTransaction.numberOfRetries() + 1) {
				try {
					// The flag is reset per attempt, so a match from an earlier failure does not
					// carry over to the next one.
					exceptionDetected = false;
					TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
							.debug("calling method {} {} out of {} times",
									new Object[] { pjp.getSignature(),
											numberOfInvocations + 1,
											concurrentTransaction.numberOfRetries() + 1 });
					// Each attempt goes through the transaction aspect again, so each retry runs
					// in a new transaction rather than in the one that just failed.
					add_aroundBody24(aspect$target, groupId, identifiers,
							performCyclicCheck, pjp);
					// The wrapped methods are void, so the advice always returns null on success.
					return null;
				} catch (Exception e) {
					for (Class concurrentException : concurrentTransaction
							.retryUponExceptions()) {
						// Matching uses isAssignableFrom, so subclasses of a listed exception type
						// are retried too. The first listed type that matches ends the search.
						if (concurrentException.isAssignableFrom(e.getClass())) {
							exceptionDetected = true;
							TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
									.debug(e,
											"failure in method {},method has been called {} times out of {} ",
											new Object[] { pjp.getSignature(),
													numberOfInvocations + 1,
													concurrentTransaction.numberOfRetries() + 1 });
							toBeThrown = e;
							// minimizes collisions by setting up a random wait time.
							Thread.sleep((int) (Math.random() * 1000.0));
							break;
						}
					}
					if (exceptionDetected) {
						TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
								.warn("failure detected in method {} , calling the method again",
										new Object[] { pjp.getSignature() });
						numberOfInvocations++;
					} else {
						// An exception that matches no listed type is rethrown at once, without a
						// wait and without further attempts.
						throw e;
					}
				}
			}

			// This point is reached only after every attempt failed with a listed exception.
			// toBeThrown then holds the last such failure. The logged count is numberOfRetries(),
			// not the number of attempts.
			TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
					.error(toBeThrown,
							"could not resolve concurrency failure in method {} even after {} retries, are you doing something crazy in code ?? ",
							new Object[] { pjp.getSignature(),
									concurrentTransaction.numberOfRetries() });
			throw toBeThrown;
		} catch (Throwable undeclared$) {
			// Every Throwable raised here, including the final retried failure, leaves through
			// rethrow$, because this method declares no checked exceptions.
			throw rethrow$(undeclared$);
		}
	}

	static final void addIfAbsent_aroundBody26(
			SecurityGroupServiceImpl aspect$target, String groupId,
			Collection identifiers, JoinPoint aspect$jp) {
		// This differs from addExcludeMembersIfAbsent only in the relationship passed, and from
		// addIfAbsent's exclude twin only in the same way. All IfAbsent variants pass false as the
		// last argument, where the plain variants pass true.
		aspect$target.add(groupId, identifiers, memberRelationshipInclude,
				false);
	}

	private static final void addIfAbsent_aroundBody28(
			SecurityGroupServiceImpl aspect$target, String groupId,
			Collection identifiers, JoinPoint aspect$jp) {
		AnnotationTransactionAspect
				.aspectOf()
				.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(
						aspect$target, new SecurityGroupServiceImpl$AjcClosure27(new Object[] { aspect$target,
								groupId, identifiers, aspect$jp }), ajc$tjp_6);
	}

	// Runs the call in its own transaction, retrying it on the configured exceptions,
	// unless a transaction is already active.
	private static final Object addIfAbsent_aroundBody29$advice(
			SecurityGroupServiceImpl aspect$target, String groupId,
			Collection identifiers, JoinPoint thisJoinPoint,
			TransactionRetryAspect aspectInstance, ProceedingJoinPoint pjp,
			TransactionRetry concurrentTransaction) {
		try {
			TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
					.debug("processing method {}", new Object[] { pjp.getSignature() });
			// This follows the same rules as the add advice. There is no retry inside an active
			// transaction, there are numberOfRetries() + 1 attempts in a new transaction each, and
			// only listed exception types are retried.
			if (TransactionSynchronizationManager.isActualTransactionActive()) {
				TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
						.debug("detected an active transaction, hence ignoring the aspect {}",
								new Object[] { pjp.getSignature() });
				addIfAbsent_aroundBody28(aspect$target, groupId,
						identifiers, pjp);
				return null;
			}

			int numberOfInvocations = 0;

			Exception toBeThrown = null;
			boolean exceptionDetected = false;

			while (numberOfInvocations < concurrentTransaction.numberOfRetries() + 1) {
				try {
					exceptionDetected = false;
					TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
							.debug("calling method {} {} out of {} times",
									new Object[] { pjp.getSignature(),
											numberOfInvocations + 1,
											concurrentTransaction.numberOfRetries() + 1 });
					addIfAbsent_aroundBody28(aspect$target, groupId,
							identifiers, pjp);
					return null;
				} catch (Exception e) {
					for (Class concurrentException : concurrentTransaction
							.retryUponExceptions()) {
						if (concurrentException.isAssignableFrom(e.getClass())) {
							exceptionDetected = true;
							TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
									.debug(e,
											"failure in method {},method has been called {} times out of {} ",
											new Object[] { pjp.getSignature(),
													numberOfInvocations + 1,
													concurrentTransaction.numberOfRetries() + 1 });
							toBeThrown = e;
							// minimizes collisions by setting up a random wait time.
							Thread.sleep((int) (Math.random() * 1000.0));
							break;
						}
					}
					if (exceptionDetected) {
						TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
								.warn("failure detected in method {} , calling the method again",
										new Object[] { pjp.getSignature() });
						numberOfInvocations++;
					} else {
						// A failure of a type that is not listed skips the wait and the remaining
						// attempts.
						throw e;
					}
				}
			}

			TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
					.error(toBeThrown,
							"could not resolve concurrency failure in method {} even after {} retries, are you doing something crazy in code ?? ",
							new Object[] { pjp.getSignature(),
									concurrentTransaction.numberOfRetries() });
			throw toBeThrown;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	static final void addExcludeMembers_aroundBody30(
			SecurityGroupServiceImpl aspect$target, String groupId,
			Collection identifiers, JoinPoint aspect$jp) {
		// This is the same call as addExcludeMembersIfAbsent except that the last argument is
		// true.
		aspect$target.add(groupId, identifiers, memberRelationshipExclude,
				true);
	}

	private static final void addExcludeMembers_aroundBody32(
			SecurityGroupServiceImpl aspect$target, String groupId,
			Collection identifiers, JoinPoint aspect$jp) {
		AnnotationTransactionAspect
				.aspectOf()
				.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(
						aspect$target, new SecurityGroupServiceImpl$AjcClosure31(new Object[] { aspect$target,
								groupId, identifiers, aspect$jp }), ajc$tjp_7);
	}

	// Runs the call in its own transaction, retrying it on the configured exceptions,
	// unless a transaction is already active.
	private static final Object addExcludeMembers_aroundBody33$advice(
			SecurityGroupServiceImpl aspect$target, String groupId,
			Collection identifiers, JoinPoint thisJoinPoint,
			TransactionRetryAspect aspectInstance, ProceedingJoinPoint pjp,
			TransactionRetry concurrentTransaction) {
		try {
			TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
					.debug("processing method {}", new Object[] { pjp.getSignature() });
			// This follows the same rules as the add advice. There is no retry inside an active
			// transaction, there are numberOfRetries() + 1 attempts in a new transaction each, and
			// only listed exception types are retried.
			if (TransactionSynchronizationManager.isActualTransactionActive()) {
				TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
						.debug("detected an active transaction, hence ignoring the aspect {}",
								new Object[] { pjp.getSignature() });
				addExcludeMembers_aroundBody32(aspect$target, groupId, identifiers, pjp);
				return null;
			}

			int numberOfInvocations = 0;

			Exception toBeThrown = null;
			boolean exceptionDetected = false;

			while (numberOfInvocations < concurrentTransaction.numberOfRetries() + 1) {
				try {
					exceptionDetected = false;
					TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
							.debug("calling method {} {} out of {} times",
									new Object[] { pjp.getSignature(),
											numberOfInvocations + 1,
											concurrentTransaction.numberOfRetries() + 1 });
					addExcludeMembers_aroundBody32(aspect$target, groupId, identifiers, pjp);
					return null;
				} catch (Exception e) {
					for (Class concurrentException : concurrentTransaction
							.retryUponExceptions()) {
						if (concurrentException.isAssignableFrom(e.getClass())) {
							exceptionDetected = true;
							TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
									.debug(e,
											"failure in method {},method has been called {} times out of {} ",
											new Object[] { pjp.getSignature(),
													numberOfInvocations + 1,
													concurrentTransaction.numberOfRetries() + 1 });
							toBeThrown = e;
							// minimizes collisions by setting up a random wait time.
							Thread.sleep((int) (Math.random() * 1000.0));
							break;
						}
					}
					if (exceptionDetected) {
						TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
								.warn("failure detected in method {} , calling the method again",
										new Object[] { pjp.getSignature() });
						numberOfInvocations++;
					} else {
						// A failure of a type that is not listed skips the wait and the remaining
						// attempts.
						throw e;
					}
				}
			}

			TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
					.error(toBeThrown,
							"could not resolve concurrency failure in method {} even after {} retries, are you doing something crazy in code ?? ",
							new Object[] { pjp.getSignature(),
									concurrentTransaction.numberOfRetries() });
			throw toBeThrown;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	static final void addExcludeMembersIfAbsent_aroundBody34(
			SecurityGroupServiceImpl aspect$target, String groupId,
			Collection identifiers, JoinPoint aspect$jp) {
		aspect$target.add(groupId, identifiers, memberRelationshipExclude,
				false);
	}

	private static final void addExcludeMembersIfAbsent_aroundBody36(
			SecurityGroupServiceImpl aspect$target, String groupId,
			Collection identifiers, JoinPoint aspect$jp) {
		AnnotationTransactionAspect
				.aspectOf()
				.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(
						aspect$target, new SecurityGroupServiceImpl$AjcClosure35(new Object[] { aspect$target,
								groupId, identifiers, aspect$jp }), ajc$tjp_8);
	}

	// Runs the call in its own transaction, retrying it on the configured exceptions,
	// unless a transaction is already active.
	private static final Object addExcludeMembersIfAbsent_aroundBody37$advice(
			SecurityGroupServiceImpl aspect$target, String groupId,
			Collection identifiers, JoinPoint thisJoinPoint,
			TransactionRetryAspect aspectInstance, ProceedingJoinPoint pjp,
			TransactionRetry concurrentTransaction) {
		try {
			TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
					.debug("processing method {}", new Object[] { pjp.getSignature() });
			// This follows the same rules as the add advice. There is no retry inside an active
			// transaction, there are numberOfRetries() + 1 attempts in a new transaction each, and
			// only listed exception types are retried.
			if (TransactionSynchronizationManager.isActualTransactionActive()) {
				TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
						.debug("detected an active transaction, hence ignoring the aspect {}",
								new Object[] { pjp.getSignature() });
				addExcludeMembersIfAbsent_aroundBody36(aspect$target, groupId,
						identifiers, pjp);
				return null;
			}

			int numberOfInvocations = 0;

			Exception toBeThrown = null;
			boolean exceptionDetected = false;

			while (numberOfInvocations < concurrentTransaction.numberOfRetries() + 1) {
				try {
					exceptionDetected = false;
					TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
							.debug("calling method {} {} out of {} times",
									new Object[] { pjp.getSignature(),
											numberOfInvocations + 1,
											concurrentTransaction.numberOfRetries() + 1 });
					addExcludeMembersIfAbsent_aroundBody36(aspect$target, groupId,
							identifiers, pjp);
					return null;
				} catch (Exception e) {
					for (Class concurrentException : concurrentTransaction
							.retryUponExceptions()) {
						if (concurrentException.isAssignableFrom(e.getClass())) {
							exceptionDetected = true;
							TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
									.debug(e,
											"failure in method {},method has been called {} times out of {} ",
											new Object[] { pjp.getSignature(),
													numberOfInvocations + 1,
													concurrentTransaction.numberOfRetries() + 1 });
							toBeThrown = e;
							// minimizes collisions by setting up a random wait time.
							Thread.sleep((int) (Math.random() * 1000.0));
							break;
						}
					}
					if (exceptionDetected) {
						TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
								.warn("failure detected in method {} , calling the method again",
										new Object[] { pjp.getSignature() });
						numberOfInvocations++;
					} else {
						// A failure of a type that is not listed skips the wait and the remaining
						// attempts.
						throw e;
					}
				}
			}

			TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
					.error(toBeThrown,
							"could not resolve concurrency failure in method {} even after {} retries, are you doing something crazy in code ?? ",
							new Object[] { pjp.getSignature(),
									concurrentTransaction.numberOfRetries() });
			throw toBeThrown;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
}
