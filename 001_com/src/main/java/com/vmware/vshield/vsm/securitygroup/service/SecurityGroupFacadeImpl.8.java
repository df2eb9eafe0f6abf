package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetryAspect;
import com.vmware.vshield.vsm.dto.SecurityGroupDto;
import com.vmware.vshield.vsm.utils.AuditMessageUtils;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.stereotype.Service;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;
import org.springframework.transaction.support.TransactionSynchronizationManager;

@Service(value = "SecurityGroupFacade")
public class SecurityGroupFacadeImpl implements SecurityGroupFacade {

    Logger logger = Logger.getLogger();

    private SecurityGroupService securityGroupService;

    /**
     * One static part per transactional operation: ajc$tjp_19 for remove, ajc$tjp_20 for
     * addIfAbsent, ajc$tjp_21 for addMembersIfAbsent, ajc$tjp_22 for removeIfExists.
     */
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;

    /**
     * Removes member from an existing Security Group.
     */
    static final void remove_aroundBody66(SecurityGroupFacadeImpl ajc$this, String groupIdentifier,
            String memberIdentifier, JoinPoint point) {
        // The group is read before the service call so oldValue reflects the state before the
        // change. Moving this read after the call would audit the new state as the old one.
        SecurityGroupDto oldGroupDto = ajc$this.get(groupIdentifier);
        String oldValue = ajc$this.getAuditableString(oldGroupDto);
        ajc$this.logger.debug("Removing member {} from SecurityGroup {}.",
                new Object[]{memberIdentifier, groupIdentifier});
        // Collections.singleton gives the service an immutable one-element set.
        ajc$this.securityGroupService.remove(groupIdentifier, Collections.singleton(memberIdentifier));
        // Read again after the change in the same call, so the audit entry pairs the before and
        // after state of one operation.
        SecurityGroupDto newGroupDto = ajc$this.get(groupIdentifier);
        String newValue = ajc$this.getAuditableString(newGroupDto);
        Map<String, String> oldNewValueDiff = ajc$this.getOldAndNewValueDiffToLog(oldGroupDto, newGroupDto);
        // Map.get returns null when the diff has no such key, so either value passed to the audit
        // call may be null.
        String oldValueToLog = oldNewValueDiff.get("oldValueToLog");
        String newValueToLog = oldNewValueDiff.get("newValueToLog");

        // Written only after the service call returns. An exception from the call skips this line,
        // so only completed modifications are audited.
        AuditMessageUtils.addAuditLogForSuccess("SECURITY_GROUP", "MODIFY",
                newGroupDto, oldValue, newValue, oldValueToLog, newValueToLog);
        ajc$this.logger.debug("Removed member from SecurityGroup {}.", new Object[]{groupIdentifier});
    }

    // Runs the remove body inside the Spring transaction aspect.
    private static final void remove_aroundBody68(SecurityGroupFacadeImpl impl, String groupIdentifier,
            String memberIdentifier, JoinPoint point) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        // Holds the receiver, the two arguments and the join point, in that order, for the closure
        // run by the transaction aspect.
        Object[] closureArguments = new Object[4];
        closureArguments[0] = impl;
        closureArguments[1] = groupIdentifier;
        closureArguments[2] = memberIdentifier;
        closureArguments[3] = point;
        // The closure runs under the transaction aspect, with ajc$tjp_19 identifying remove.
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(impl,
                new SecurityGroupFacadeImpl$AjcClosure67(closureArguments), ajc$tjp_19);
    }

    // Retries the transactional remove when one of the configured exceptions occurs,
    // unless a transaction is already active.
    private static final Object remove_aroundBody69$advice(SecurityGroupFacadeImpl ajc$this, String groupIdentifier,
            String memberIdentifier, JoinPoint thisJoinPoint, TransactionRetryAspect ajc$aspectInstance,
            ProceedingJoinPoint pjp, TransactionRetry concurrentTransaction) {
        try {
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                    .debug("processing method {}", new Object[]{pjp.getSignature()});
            // When a transaction is already active, the body runs once with no retry loop. Any
            // failure then goes straight to the caller, and the enclosing transaction decides the
            // outcome.
            if (TransactionSynchronizationManager.isActualTransactionActive()) {
                TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                        .debug("detected an active transaction, hence ignoring the aspect {}",
                        new Object[]{pjp.getSignature()});
                // Passes pjp, not thisJoinPoint, as the join point for the transactional call.
                remove_aroundBody68(ajc$this, groupIdentifier, memberIdentifier, pjp);
                return null;
            }
            Exception failure = null;
            int i = 0;
            // Runs numberOfRetries() + 1 attempts in all. With numberOfRetries 3 the body is tried
            // up to 4 times, logged as "1 out of 4" through "4 out of 4", and a success on any
            // attempt returns at once.
            while (i < concurrentTransaction.numberOfRetries() + 1) {
                try {
                    TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                            .debug("calling method {} {} out of {} times",
                            new Object[]{pjp.getSignature(), Integer.valueOf(i + 1),
                            Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
                    remove_aroundBody68(ajc$this, groupIdentifier, memberIdentifier, pjp);
                    // Returns null because the advised operation is void. The same holds for the
                    // early return when a transaction is already active.
                    return null;
                } catch (Exception ex) {
                    boolean exceptionDetected = false;
                    Class[] retryExceptions;
                    // The retry list is read again on each failure, not once before the loop.
                    int length = (retryExceptions = concurrentTransaction.retryUponExceptions()).length;
                    int exceptionIndex = 0;
                    while (exceptionIndex < length) {
                        Class clazz = retryExceptions[exceptionIndex];
                        // isAssignableFrom makes subclasses of a listed exception retryable too.
                        // An exception that matches no entry is rethrown on its first occurrence,
                        // and so is every exception when the list is empty.
                        if (!clazz.isAssignableFrom(ex.getClass())) {
                            exceptionIndex++;
                            continue;
                        }
                        TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                                .debug(ex, "failure in method {},method has been called {} times out of {} ",
                                new Object[]{pjp.getSignature(), Integer.valueOf(i + 1),
                                Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
                        failure = ex;
                        // Waits a random 0 to 999 ms before the next attempt, so callers that
                        // collided do not retry in lockstep. The wait also happens after the last
                        // attempt fails, just before the loop ends. An interrupt during the wait
                        // leaves through the outer catch and is not retried.
                        Thread.sleep((int) (Math.random() * 1000.0));
                        exceptionDetected = true;
                        break;
                    }
                    if (!exceptionDetected) {
                        // A failure that matches no retry exception ends the loop at once, with no
                        // wait and no further attempts.
                        throw ex;
                    }
                    TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                            .warn("failure detected in method {} , calling the method again",
                            new Object[]{pjp.getSignature()});
                    i++;
                }
            }
            // Reached only after every attempt failed with a retryable exception. The failure
            // variable then holds the last one, and that is the exception thrown. The message
            // counts retries, so it shows numberOfRetries rather than the number of attempts.
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                    .error(failure,
                    "could not resolve concurrency failure in method {} even after {} retries, are you doing something crazy in code ?? ",
                    new Object[]{pjp.getSignature(), Integer.valueOf(concurrentTransaction.numberOfRetries())});
            throw failure;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Adds member to an existing Security Group.
     */
    static final void addIfAbsent_aroundBody70(SecurityGroupFacadeImpl ajc$this, String groupIdentifier,
            String memberIdentifier, JoinPoint point) {
        // Read before the service call so the audit keeps the state prior to the change.
        SecurityGroupDto oldGroupDto = ajc$this.get(groupIdentifier);
        String oldValue = ajc$this.getAuditableString(oldGroupDto);
        ajc$this.logger.debug("Adding member {} if absent to SecurityGroup {}.",
                new Object[]{memberIdentifier, groupIdentifier});
        // The audit entry is recorded as MODIFY even when the member was already present and
        // nothing changed. The old and new values then match.
        ajc$this.securityGroupService.addIfAbsent(groupIdentifier, Collections.singleton(memberIdentifier));
        SecurityGroupDto newGroupDto = ajc$this.get(groupIdentifier);
        String newValue = ajc$this.getAuditableString(newGroupDto);
        Map<String, String> oldNewValueDiff = ajc$this.getOldAndNewValueDiffToLog(oldGroupDto, newGroupDto);
        String oldValueToLog = oldNewValueDiff.get("oldValueToLog");
        String newValueToLog = oldNewValueDiff.get("newValueToLog");

        AuditMessageUtils.addAuditLogForSuccess("SECURITY_GROUP", "MODIFY",
                newGroupDto, oldValue, newValue, oldValueToLog, newValueToLog);
        ajc$this.logger.debug("Added member {} if absent to SecurityGroup {}.",
                new Object[]{memberIdentifier, groupIdentifier});
    }

    // Runs the addIfAbsent body inside the Spring transaction aspect.
    private static final void addIfAbsent_aroundBody72(SecurityGroupFacadeImpl impl, String groupIdentifier,
            String memberIdentifier, JoinPoint point) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] closureArguments = new Object[4];
        closureArguments[0] = impl;
        closureArguments[1] = groupIdentifier;
        closureArguments[2] = memberIdentifier;
        closureArguments[3] = point;
        // The closure runs under the transaction aspect, with ajc$tjp_20 identifying addIfAbsent.
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(impl,
                new SecurityGroupFacadeImpl$AjcClosure71(closureArguments), ajc$tjp_20);
    }

    // Retries the transactional addIfAbsent when one of the configured exceptions occurs,
    // unless a transaction is already active.
    private static final Object addIfAbsent_aroundBody73$advice(SecurityGroupFacadeImpl ajc$this,
            String groupIdentifier, String memberIdentifier, JoinPoint thisJoinPoint,
            TransactionRetryAspect ajc$aspectInstance, ProceedingJoinPoint pjp, TransactionRetry concurrentTransaction) {
        try {
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                    .debug("processing method {}", new Object[]{pjp.getSignature()});
            // Same rule as for remove: inside an active transaction the body runs once without
            // retry.
            if (TransactionSynchronizationManager.isActualTransactionActive()) {
                TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                        .debug("detected an active transaction, hence ignoring the aspect {}",
                        new Object[]{pjp.getSignature()});
                addIfAbsent_aroundBody72(ajc$this, groupIdentifier, memberIdentifier, pjp);
                return null;
            }
            Exception failure = null;
            int i = 0;
            // Same attempt count as for remove: numberOfRetries() + 1, so with 2 retries there are
            // at most 3 calls.
            while (i < concurrentTransaction.numberOfRetries() + 1) {
                try {
                    TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                            .debug("calling method {} {} out of {} times",
                            new Object[]{pjp.getSignature(), Integer.valueOf(i + 1),
                            Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
                    addIfAbsent_aroundBody72(ajc$this, groupIdentifier, memberIdentifier, pjp);
                    return null;
                } catch (Exception ex) {
                    boolean exceptionDetected = false;
                    Class[] retryExceptions;
                    int length = (retryExceptions = concurrentTransaction.retryUponExceptions()).length;
                    int exceptionIndex = 0;
                    while (exceptionIndex < length) {
                        Class clazz = retryExceptions[exceptionIndex];
                        // Subclasses of a listed exception count as retryable. Anything else is
                        // rethrown at once.
                        if (!clazz.isAssignableFrom(ex.getClass())) {
                            exceptionIndex++;
                            continue;
                        }
                        TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                                .debug(ex, "failure in method {},method has been called {} times out of {} ",
                                new Object[]{pjp.getSignature(), Integer.valueOf(i + 1),
                                Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
                        failure = ex;
                        // Random wait of 0 to 999 ms, which also happens after the final failed
                        // attempt.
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
                    i++;
                }
            }
            // Only reached when all attempts failed with retryable exceptions. The last one is
            // thrown.
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                    .error(failure,
                    "could not resolve concurrency failure in method {} even after {} retries, are you doing something crazy in code ?? ",
                    new Object[]{pjp.getSignature(), Integer.valueOf(concurrentTransaction.numberOfRetries())});
            throw failure;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Adds members to an existing Security Group.
     */
    static final void addMembersIfAbsent_aroundBody74(SecurityGroupFacadeImpl ajc$this, String groupIdentifier,
            Set<String> memberIdentifiers, JoinPoint point) {
        // Read before the service call so the audit keeps the prior membership.
        SecurityGroupDto oldGroupDto = ajc$this.get(groupIdentifier);
        String oldValue = ajc$this.getAuditableString(oldGroupDto);
        ajc$this.logger.debug("Adding members if absent to SecurityGroup {}.", new Object[]{groupIdentifier});
        // The caller's set is passed through as given, and the audit entry is written even if
        // every member was already present.
        ajc$this.securityGroupService.addIfAbsent(groupIdentifier, memberIdentifiers);
        SecurityGroupDto newGroupDto = ajc$this.get(groupIdentifier);
        String newValue = ajc$this.getAuditableString(newGroupDto);
        Map<String, String> oldNewValueDiff = ajc$this.getOldAndNewValueDiffToLog(oldGroupDto, newGroupDto);
        String oldValueToLog = oldNewValueDiff.get("oldValueToLog");
        String newValueToLog = oldNewValueDiff.get("newValueToLog");

        AuditMessageUtils.addAuditLogForSuccess("SECURITY_GROUP", "MODIFY",
                newGroupDto, oldValue, newValue, oldValueToLog, newValueToLog);
        ajc$this.logger.debug("Added members if absent to SecurityGroup {}.", new Object[]{groupIdentifier});
    }

    // Runs the addMembersIfAbsent body inside the Spring transaction aspect.
    private static final void addMembersIfAbsent_aroundBody76(SecurityGroupFacadeImpl impl, String groupIdentifier,
            Set<String> memberIdentifiers, JoinPoint point) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] closureArguments = new Object[4];
        closureArguments[0] = impl;
        closureArguments[1] = groupIdentifier;
        closureArguments[2] = memberIdentifiers;
        closureArguments[3] = point;
        // The closure runs under the transaction aspect, with ajc$tjp_21 identifying
        // addMembersIfAbsent.
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(impl,
                new SecurityGroupFacadeImpl$AjcClosure75(closureArguments), ajc$tjp_21);
    }

    // Retries the transactional addMembersIfAbsent when one of the configured exceptions occurs,
    // unless a transaction is already active.
    private static final Object addMembersIfAbsent_aroundBody77$advice(SecurityGroupFacadeImpl ajc$this,
            String groupIdentifier, Set<String> memberIdentifiers, JoinPoint thisJoinPoint,
            TransactionRetryAspect ajc$aspectInstance, ProceedingJoinPoint pjp, TransactionRetry concurrentTransaction) {
        try {
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                    .debug("processing method {}", new Object[]{pjp.getSignature()});
            // Same rule as for the other operations: inside an active transaction there is one
            // call and no retry.
            if (TransactionSynchronizationManager.isActualTransactionActive()) {
                TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                        .debug("detected an active transaction, hence ignoring the aspect {}",
                        new Object[]{pjp.getSignature()});
                addMembersIfAbsent_aroundBody76(ajc$this, groupIdentifier, memberIdentifiers, pjp);
                return null;
            }
            Exception failure = null;
            int i = 0;
            // numberOfRetries() + 1 attempts, so 0 retries means a single call.
            while (i < concurrentTransaction.numberOfRetries() + 1) {
                try {
                    TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                            .debug("calling method {} {} out of {} times",
                            new Object[]{pjp.getSignature(), Integer.valueOf(i + 1),
                            Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
                    addMembersIfAbsent_aroundBody76(ajc$this, groupIdentifier, memberIdentifiers, pjp);
                    return null;
                } catch (Exception ex) {
                    boolean exceptionDetected = false;
                    Class[] retryExceptions;
                    int length = (retryExceptions = concurrentTransaction.retryUponExceptions()).length;
                    int exceptionIndex = 0;
                    while (exceptionIndex < length) {
                        Class clazz = retryExceptions[exceptionIndex];
                        // Subclasses of a listed exception are retried. Anything else leaves on
                        // the first failure.
                        if (!clazz.isAssignableFrom(ex.getClass())) {
                            exceptionIndex++;
                            continue;
                        }
                        TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                                .debug(ex, "failure in method {},method has been called {} times out of {} ",
                                new Object[]{pjp.getSignature(), Integer.valueOf(i + 1),
                                Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
                        failure = ex;
                        // Random wait of 0 to 999 ms between attempts and after the last failed
                        // one.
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
                    i++;
                }
            }
            // The message reports numberOfRetries, one less than the attempts made.
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                    .error(failure,
                    "could not resolve concurrency failure in method {} even after {} retries, are you doing something crazy in code ?? ",
                    new Object[]{pjp.getSignature(), Integer.valueOf(concurrentTransaction.numberOfRetries())});
            throw failure;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Removes a security group member if it exists
     */
    static final void removeIfExists_aroundBody78(SecurityGroupFacadeImpl ajc$this, String groupIdentifier,
            String memberIdentifier, JoinPoint point) {
        // Read before the service call so the audit keeps the prior membership.
        SecurityGroupDto oldGroupDto = ajc$this.get(groupIdentifier);
        String oldValue = ajc$this.getAuditableString(oldGroupDto);
        ajc$this.logger.debug("Removing member {} only if it exists from SecurityGroup {}.",
                new Object[]{memberIdentifier, groupIdentifier});
        // The audit entry is still recorded as MODIFY when the member was absent and nothing
        // changed.
        ajc$this.securityGroupService.removeIfExists(groupIdentifier, Collections.singleton(memberIdentifier));
        SecurityGroupDto newGroupDto = ajc$this.get(groupIdentifier);
        String newValue = ajc$this.getAuditableString(newGroupDto);
        Map<String, String> oldNewValueDiff = ajc$this.getOldAndNewValueDiffToLog(oldGroupDto, newGroupDto);
        String oldValueToLog = oldNewValueDiff.get("oldValueToLog");
        String newValueToLog = oldNewValueDiff.get("newValueToLog");

        AuditMessageUtils.addAuditLogForSuccess("SECURITY_GROUP", "MODIFY",
                newGroupDto, oldValue, newValue, oldValueToLog, newValueToLog);
        ajc$this.logger.debug("Removed member {} only if it exists from SecurityGroup {}.",
                new Object[]{memberIdentifier, groupIdentifier});
    }

    // Runs the removeIfExists body inside the Spring transaction aspect.
    private static final void removeIfExists_aroundBody80(SecurityGroupFacadeImpl impl, String groupIdentifier,
            String memberIdentifier, JoinPoint point) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] closureArguments = new Object[4];
        closureArguments[0] = impl;
        closureArguments[1] = groupIdentifier;
        closureArguments[2] = memberIdentifier;
        closureArguments[3] = point;
        // The closure runs under the transaction aspect, with ajc$tjp_22 identifying
        // removeIfExists.
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(impl,
                new SecurityGroupFacadeImpl$AjcClosure79(closureArguments), ajc$tjp_22);
    }

}
