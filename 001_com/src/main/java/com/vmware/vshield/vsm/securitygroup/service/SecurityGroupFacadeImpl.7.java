package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetryAspect;
import com.vmware.vshield.vsm.dto.SecurityGroupDto;
import com.vmware.vshield.vsm.utils.AuditMessageUtils;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.stereotype.Service;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;
import org.springframework.transaction.support.TransactionSynchronizationManager;

@Service("SecurityGroupFacade")
public class SecurityGroupFacadeImpl implements SecurityGroupFacade {

    Logger logger = Logger.getLogger();

    private SecurityGroupService securityGroupService;

    /**
     * These static parts describe the intercepted call to the transaction aspect. Number 16
     * belongs to addMembers, 17 to removeMembers and 18 to add, so each must stay paired with its
     * own method.
     */
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;

    /*
     * Retry advice around delete: runs the transactional body directly when a
     * transaction is already active, otherwise retries it on the configured exceptions.
     */
    private static final Object delete_aroundBody53$advice(SecurityGroupFacadeImpl ajc$this, Collection identifiers,
            boolean force, JoinPoint thisJoinPoint, TransactionRetryAspect ajc$aspectInstance, ProceedingJoinPoint pjp,
            TransactionRetry concurrentTransaction) {
        try {
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                    .debug("processing method {}", new Object[]{pjp.getSignature()});
            // When a transaction is already running, the body runs exactly once and any exception
            // propagates. A retry here would rerun the work inside the same outer transaction, so
            // retrying is left to whoever started that transaction.
            if (TransactionSynchronizationManager.isActualTransactionActive()) {
                TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                        .debug("detected an active transaction, hence ignoring the aspect {}",
                        new Object[]{pjp.getSignature()});
                delete_aroundBody52(ajc$this, identifiers, force, pjp);
                // The intercepted method is void, so the advice returns null on success.
                return null;
            }
            // Holds the most recent retryable exception. This is the one rethrown once every
            // attempt has failed.
            Exception failure = null;
            int attempt = 0;
            // There is one first call plus numberOfRetries() retries. With numberOfRetries() = 3
            // the body is called up to 4 times; attempt runs 0..3 and is logged as 1..4.
            while (attempt < concurrentTransaction.numberOfRetries() + 1) {
                try {
                    TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                            .debug("calling method {} {} out of {} times",
                            new Object[]{pjp.getSignature(), Integer.valueOf(attempt + 1),
                            Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
                    delete_aroundBody52(ajc$this, identifiers, force, pjp);
                    return null;
                } catch (Exception ex) {
                    boolean exceptionDetected = false;
                    Class[] retryExceptions;
                    // The retry list is read again after each failure. An empty list makes every
                    // exception fatal on the first attempt.
                    int length = (retryExceptions = concurrentTransaction.retryUponExceptions()).length;
                    int exceptionIndex = 0;
                    while (exceptionIndex < length) {
                        Class clazz = retryExceptions[exceptionIndex];
                        // isAssignableFrom also matches subclasses, so listing a base type makes
                        // all of its subtypes retryable. The first match ends the scan, so the
                        // order of the list only matters for which entry matched.
                        if (!clazz.isAssignableFrom(ex.getClass())) {
                            exceptionIndex++;
                            continue;
                        }
                        TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                                .debug(ex, "failure in method {},method has been called {} times out of {} ",
                                new Object[]{pjp.getSignature(), Integer.valueOf(attempt + 1),
                                Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
                        // The back-off sleeps 0 to 999 ms and also runs after the final failed
                        // attempt, before the loop ends. An interrupt during the sleep leaves
                        // through the outer catch and ends the retries.
                        failure = ex;
                        // random back-off before the next attempt
                        Thread.sleep((int) (Math.random() * 1000.0));
                        exceptionDetected = true;
                        break;
                    }
                    if (!exceptionDetected) {
                        // An exception not in the retry list leaves on its first occurrence, with
                        // no back-off and no further attempts.
                        throw ex;
                    }
                    TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                            .warn("failure detected in method {} , calling the method again",
                            new Object[]{pjp.getSignature()});
                    attempt++;
                }
            }
            // This is reached only when every attempt failed with a retryable exception. The
            // message reports numberOfRetries(), which is one less than the number of calls made.
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                    .error(failure,
                    "could not resolve concurrency failure in method {} even after {} retries, are you doing something crazy in code ?? ",
                    new Object[]{pjp.getSignature(), Integer.valueOf(concurrentTransaction.numberOfRetries())});
            throw failure;
        } catch (Throwable undeclared$) {
            // Every exception leaving the advice passes through rethrow$, including the
            // non-retryable ones rethrown above and the final failure.
            throw rethrow$(undeclared$);
        }
    }

    /*
     * Adds the members to an already existing group and writes an audit entry
     * with the old and new state of the group.
     */
    static final void addMembers_aroundBody54(SecurityGroupFacadeImpl ajc$this, String groupIdentifier, Set identifiers,
            JoinPoint point) {
        // The old state is read before the service call and the new state after it, so the audit
        // records exactly this change. Moving either read across the call would make both sides of
        // the audit show the same state.
        SecurityGroupDto oldGroupDto = ajc$this.get(groupIdentifier);
        String oldValue = ajc$this.getAuditableString(oldGroupDto);
        ajc$this.logger.debug("Adding members to SecurityGroup {}.", new Object[]{groupIdentifier});
        // If the service throws, no audit entry is written and the closing debug line is skipped.
        // The exception goes to the transaction and retry advice around this body.
        ajc$this.securityGroupService.add(groupIdentifier, identifiers);
        SecurityGroupDto newGroupDto = ajc$this.get(groupIdentifier);
        String newValue = ajc$this.getAuditableString(newGroupDto);
        Map diffValues = ajc$this.getOldAndNewValueDiffToLog(oldGroupDto, newGroupDto);
        // The casts assume the diff map holds String values under these two keys. A missing key
        // passes null to the audit call.
        String oldValueToLog = (String) diffValues.get("oldValueToLog");
        String newValueToLog = (String) diffValues.get("newValueToLog");
        // The entry is always written as a successful MODIFY once the service call returns, even
        // if the member set ended up unchanged.
        AuditMessageUtils.addAuditLogForSuccess("SECURITY_GROUP", "MODIFY", newGroupDto, oldValue, newValue,
                oldValueToLog, newValueToLog);
        ajc$this.logger.debug("Added members to SecurityGroup {}.", new Object[]{groupIdentifier});
    }

    /*
     * Runs addMembers inside the Spring annotation transaction aspect.
     */
    private static final void addMembers_aroundBody56(SecurityGroupFacadeImpl ajc$this, String groupIdentifier,
            Set identifiers, JoinPoint point) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        // The slot order is this, group identifier, member identifiers, join point. The closure
        // receives only this array, so the order must match the order in which it reads the slots.
        Object[] closureState = new Object[4];
        closureState[0] = ajc$this;
        closureState[1] = groupIdentifier;
        closureState[2] = identifiers;
        closureState[3] = point;
        // Handing the body over as a closure lets the transaction aspect decide when the body runs
        // and whether it runs inside its transaction.
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(ajc$this,
                new SecurityGroupFacadeImpl$AjcClosure55(closureState), ajc$tjp_16);
    }

    /*
     * Retry advice around addMembers.
     */
    private static final Object addMembers_aroundBody57$advice(SecurityGroupFacadeImpl ajc$this, String groupIdentifier,
            Set identifiers, JoinPoint thisJoinPoint, TransactionRetryAspect ajc$aspectInstance,
            ProceedingJoinPoint pjp, TransactionRetry concurrentTransaction) {
        try {
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                    .debug("processing method {}", new Object[]{pjp.getSignature()});
            if (TransactionSynchronizationManager.isActualTransactionActive()) {
                TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                        .debug("detected an active transaction, hence ignoring the aspect {}",
                        new Object[]{pjp.getSignature()});
                // Even without retry, the call goes through the transaction wrapper and not the
                // bare body.
                addMembers_aroundBody56(ajc$this, groupIdentifier, identifiers, pjp);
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
                    // Each attempt re-enters the transaction wrapper, so every retry starts with a
                    // fresh call into the transaction aspect.
                    addMembers_aroundBody56(ajc$this, groupIdentifier, identifiers, pjp);
                    return null;
                } catch (Exception ex) {
                    boolean exceptionDetected = false;
                    Class[] retryExceptions;
                    // As in the delete advice, subclasses of listed exceptions are retried and
                    // anything else is rethrown at once.
                    int length = (retryExceptions = concurrentTransaction.retryUponExceptions()).length;
                    int exceptionIndex = 0;
                    while (exceptionIndex < length) {
                        Class clazz = retryExceptions[exceptionIndex];
                        if (!clazz.isAssignableFrom(ex.getClass())) {
                            exceptionIndex++;
                            continue;
                        }
                        TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                                .debug(ex, "failure in method {},method has been called {} times out of {} ",
                                new Object[]{pjp.getSignature(), Integer.valueOf(attempt + 1),
                                Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
                        failure = ex;
                        // random back-off before the next attempt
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
            // Only a run of retryable failures reaches this point. The failure rethrown is the
            // last one caught.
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
     * Removes the members from an already existing group and writes an audit
     * entry with the old and new state of the group.
     */
    static final void removeMembers_aroundBody58(SecurityGroupFacadeImpl ajc$this, String groupIdentifier,
            Set identifiers, JoinPoint point) {
        // The group state is read before and after the removal so the audit holds both states. If
        // remove throws, no audit entry is written.
        SecurityGroupDto oldGroupDto = ajc$this.get(groupIdentifier);
        String oldValue = ajc$this.getAuditableString(oldGroupDto);
        ajc$this.logger.debug("Removing members from SecurityGroup {}.", new Object[]{groupIdentifier});
        ajc$this.securityGroupService.remove(groupIdentifier, identifiers);
        SecurityGroupDto newGroupDto = ajc$this.get(groupIdentifier);
        String newValue = ajc$this.getAuditableString(newGroupDto);
        Map diffValues = ajc$this.getOldAndNewValueDiffToLog(oldGroupDto, newGroupDto);
        String oldValueToLog = (String) diffValues.get("oldValueToLog");
        String newValueToLog = (String) diffValues.get("newValueToLog");
        // The removal is recorded as MODIFY, the same as adding members.
        AuditMessageUtils.addAuditLogForSuccess("SECURITY_GROUP", "MODIFY", newGroupDto, oldValue, newValue,
                oldValueToLog, newValueToLog);
        ajc$this.logger.debug("Removed members from SecurityGroup {}.", new Object[]{groupIdentifier});
    }

    /*
     * Runs removeMembers inside the Spring annotation transaction aspect.
     */
    private static final void removeMembers_aroundBody60(SecurityGroupFacadeImpl ajc$this, String groupIdentifier,
            Set identifiers, JoinPoint point) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        // The slot order is this, group identifier, member identifiers, join point, and it must
        // match the order in which the closure reads the slots.
        Object[] closureState = new Object[4];
        closureState[0] = ajc$this;
        closureState[1] = groupIdentifier;
        closureState[2] = identifiers;
        closureState[3] = point;
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(ajc$this,
                new SecurityGroupFacadeImpl$AjcClosure59(closureState), ajc$tjp_17);
    }

    /*
     * Retry advice around removeMembers.
     */
    private static final Object removeMembers_aroundBody61$advice(SecurityGroupFacadeImpl ajc$this,
            String groupIdentifier, Set identifiers, JoinPoint thisJoinPoint, TransactionRetryAspect ajc$aspectInstance,
            ProceedingJoinPoint pjp, TransactionRetry concurrentTransaction) {
        try {
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                    .debug("processing method {}", new Object[]{pjp.getSignature()});
            if (TransactionSynchronizationManager.isActualTransactionActive()) {
                TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                        .debug("detected an active transaction, hence ignoring the aspect {}",
                        new Object[]{pjp.getSignature()});
                // This still runs inside the transaction wrapper, once and without retry.
                removeMembers_aroundBody60(ajc$this, groupIdentifier, identifiers, pjp);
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
                    // Each retry goes through the transaction wrapper again.
                    removeMembers_aroundBody60(ajc$this, groupIdentifier, identifiers, pjp);
                    return null;
                } catch (Exception ex) {
                    boolean exceptionDetected = false;
                    Class[] retryExceptions;
                    int length = (retryExceptions = concurrentTransaction.retryUponExceptions()).length;
                    int exceptionIndex = 0;
                    while (exceptionIndex < length) {
                        Class clazz = retryExceptions[exceptionIndex];
                        if (!clazz.isAssignableFrom(ex.getClass())) {
                            exceptionIndex++;
                            continue;
                        }
                        TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                                .debug(ex, "failure in method {},method has been called {} times out of {} ",
                                new Object[]{pjp.getSignature(), Integer.valueOf(attempt + 1),
                                Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
                        failure = ex;
                        // random back-off before the next attempt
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
     * Adds a single member to an already existing group and writes an audit
     * entry with the old and new state of the group.
     */
    static final void add_aroundBody62(SecurityGroupFacadeImpl ajc$this, String groupIdentifier,
            String memberIdentifier, JoinPoint point) {
        SecurityGroupDto oldGroupDto = ajc$this.get(groupIdentifier);
        String oldValue = ajc$this.getAuditableString(oldGroupDto);
        ajc$this.logger.debug("Adding member {} to SecurityGroup {}.", new Object[]{memberIdentifier, groupIdentifier});
        // Collections.singleton gives an immutable one-element set, so the service must not modify
        // the set it receives. This reuses the same service add as addMembers.
        ajc$this.securityGroupService.add(groupIdentifier, Collections.singleton(memberIdentifier));
        SecurityGroupDto newGroupDto = ajc$this.get(groupIdentifier);
        String newValue = ajc$this.getAuditableString(newGroupDto);
        Map diffValues = ajc$this.getOldAndNewValueDiffToLog(oldGroupDto, newGroupDto);
        String oldValueToLog = (String) diffValues.get("oldValueToLog");
        String newValueToLog = (String) diffValues.get("newValueToLog");
        // The audit entry is written only after add returns and the group has been read again.
        AuditMessageUtils.addAuditLogForSuccess("SECURITY_GROUP", "MODIFY", newGroupDto, oldValue, newValue,
                oldValueToLog, newValueToLog);
        ajc$this.logger.debug("Added member to SecurityGroup {}.", new Object[]{groupIdentifier});
    }

    /*
     * Runs add inside the Spring annotation transaction aspect.
     */
    private static final void add_aroundBody64(SecurityGroupFacadeImpl ajc$this, String groupIdentifier,
            String memberIdentifier, JoinPoint point) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] closureState = new Object[4];
        closureState[0] = ajc$this;
        closureState[1] = groupIdentifier;
        // Slot 2 holds the single member identifier and not a set, unlike the addMembers and
        // removeMembers closures.
        closureState[2] = memberIdentifier;
        closureState[3] = point;
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(ajc$this,
                new SecurityGroupFacadeImpl$AjcClosure63(closureState), ajc$tjp_18);
    }

    /*
     * Retry advice around add.
     */
    private static final Object add_aroundBody65$advice(SecurityGroupFacadeImpl ajc$this, String groupIdentifier,
            String memberIdentifier, JoinPoint thisJoinPoint, TransactionRetryAspect ajc$aspectInstance,
            ProceedingJoinPoint pjp, TransactionRetry concurrentTransaction) {
        try {
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                    .debug("processing method {}", new Object[]{pjp.getSignature()});
            if (TransactionSynchronizationManager.isActualTransactionActive()) {
                TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                        .debug("detected an active transaction, hence ignoring the aspect {}",
                        new Object[]{pjp.getSignature()});
                // This still runs inside the transaction wrapper, once and without retry.
                add_aroundBody64(ajc$this, groupIdentifier, memberIdentifier, pjp);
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
                    // Each retry goes through the transaction wrapper again, with the same
                    // back-off and exception rules as the other advice methods.
                    add_aroundBody64(ajc$this, groupIdentifier, memberIdentifier, pjp);
                    return null;
                } catch (Exception ex) {
                    boolean exceptionDetected = false;
                    Class[] retryExceptions;
                    int length = (retryExceptions = concurrentTransaction.retryUponExceptions()).length;
                    int exceptionIndex = 0;
                    while (exceptionIndex < length) {
                        Class clazz = retryExceptions[exceptionIndex];
                        if (!clazz.isAssignableFrom(ex.getClass())) {
                            exceptionIndex++;
                            continue;
                        }
                        TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                                .debug(ex, "failure in method {},method has been called {} times out of {} ",
                                new Object[]{pjp.getSignature(), Integer.valueOf(attempt + 1),
                                Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
                        failure = ex;
                        // random back-off before the next attempt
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

}
