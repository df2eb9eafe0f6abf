package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.aspects.security.VsmSecuredAspect;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetryAspect;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.Relationship;
import com.vmware.vshield.vsm.container.services.ExtendedAttributeService;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.vsmcontainer.service.VsmContainerBaseServiceImpl;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * SecurityGroup membership service. Each public update is layered: the retry advice calls the
 * transaction wrapper, and the transaction wrapper runs the secured call. Every retry attempt
 * therefore passes through the transaction and the VsmSecured check again.
 */
@Service(value = "SecurityGroupService")
public class SecurityGroupServiceImpl extends VsmContainerBaseServiceImpl
        implements SecurityGroupService, SecurityGroupMemberProvider {

    static final Logger logger;

    /**
     * Entity type used for every findByIdentifier lookup in this class.
     */
    private final Class<SecurityGroup> entityClass = SecurityGroup.class;

    /**
     * Relationship passed to updateStaticMembers when include members are replaced. The exclude
     * one below is used only for exclude members.
     */
    private static final RelationshipType memberRelationshipInclude;
    private static final RelationshipType memberRelationshipExclude;

    @Autowired
    private ExtendedAttributeService extendedAttributeService;

    private static JoinPoint.StaticPart ajc$tjp_10;
    private static Annotation ajc$anno$11;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static Annotation ajc$anno$14;

    /**
     * Add members to an existing SecurityGroup.
     * Copies the group's stored extended attributes onto it first, then adds the members in sorted order.
     *
     * @param groupId SecurityGroup ID
     * @param members the member identifiers
     */
    static final void add_aroundBody38(SecurityGroupServiceImpl securityGroupServiceImpl,
            String groupId, Collection members, RelationshipType memberRelationshipType, boolean failIfExists, boolean performCyclicCheck, boolean updateEffectiveMemberTypes, JoinPoint joinPoint) {
        // The group is looked up before the member check, so an unknown groupId throws
        // ObjectNotFoundException even when members is null or empty.
        SecurityGroup securityGroup =
            securityGroupServiceImpl.lifecycleManager.findByIdentifier(securityGroupServiceImpl.entityClass, groupId);

        if (securityGroup == null) {
            throw new ObjectNotFoundException(groupId);
        }

        // no work to do if we don't have any members
        if (members == null || members.isEmpty()) {
            return;
        }

        logger.info("Adding members to SecurityGroup with id {}.", new Object[]{groupId});

        // Apply any extended attributes to the group
        Collection extendedAttributes = securityGroupServiceImpl.extendedAttributeService.getExtendedAttributes(groupId);
        // Stored attributes are merged onto the loaded group before the universal exclude check
        // below, so they are attached even when that check then throws. With no stored attributes,
        // the group's own set is left untouched.
        if (extendedAttributes != null && !extendedAttributes.isEmpty()) {
            if (securityGroup.getExtendedAttributes() != null) {
                securityGroup.getExtendedAttributes().addAll(extendedAttributes);
            } else {
                // A new HashSet copy, so later changes to the group's set do not touch the
                // collection the service returned, and duplicate entries collapse.
                Set extendedAttrs = new HashSet<>(extendedAttributes);
                securityGroup.setExtendedAttributes(extendedAttrs);
            }
        }

        /** exclude member not supported for universal security Group */
        if (securityGroup.isUniversal() && memberRelationshipType.equals(Relationship.SECURITYGROUP_MEMBERSHIP_EXCLUDE)) {
            // Reached only for a universal group with the exclude relationship. Include members on
            // a universal group, and exclude members on other groups, go on to addMembers.
            logger.error("Adding staticExcludeMember to a security group on universal scope is not supported.");
            throw new InvalidArgumentException(ErrorCode.SG_EXCLUDE_MEMBER_NOT_SUPPORTED, new Object[0]);
        }

        // Add the members in sorted order
        List<String> membersList = new ArrayList<String>(members);
        // Sorting a copy leaves the caller's collection in its own order. Natural String order is
        // lexicographic, so "b10" sorts before "b2". Every member must be a non-null String,
        // because a null element or another type makes the sort throw.
        Collections.sort(membersList);
        securityGroupServiceImpl.addMembers(securityGroup, membersList, memberRelationshipType, failIfExists, performCyclicCheck, updateEffectiveMemberTypes);
    }

    /**
     * Replace the static exclude members on an existing SecurityGroup.
     *
     * @param securityGroupId           SecurityGroup ID
     * @param staticExcludeMemberIdList the exclude member IDs
     */
    static final void updateExcludeMembers_aroundBody40(SecurityGroupServiceImpl securityGroupServiceImpl,
            String securityGroupId, Collection staticExcludeMemberIdList, JoinPoint joinPoint) {
        SecurityGroup securityGroup =
            securityGroupServiceImpl.lifecycleManager.findByIdentifier(securityGroupServiceImpl.entityClass, securityGroupId);
        // This is logged before the null check, so it also appears for a group that does not
        // exist.
        logger.debug("Updating static exclude members for SecurityGroup {}.", new Object[]{securityGroupId});

        if (securityGroup == null) {
            throw new ObjectNotFoundException(securityGroupId);
        }

        // A null list leaves the exclude members unchanged.
        if (staticExcludeMemberIdList != null) {
        	if (securityGroup.isUniversal()) {
	        	// A universal group accepts an empty list and does nothing; only a non-empty list
	        	// is rejected.
	        	if (!staticExcludeMemberIdList.isEmpty()) {
	        		logger.error("Updating staticExcludeMember to a security group on universal scope is not supported.");
	        		throw new InvalidArgumentException(ErrorCode.SG_EXCLUDE_MEMBER_NOT_SUPPORTED, new Object[0]);
        		}
	        } else {
	            // For a non-universal group, any non-null list is passed on, including an empty
	            // one.
	            securityGroupServiceImpl.updateStaticMembers(securityGroup, staticExcludeMemberIdList, memberRelationshipExclude);
	        }
        }
    }

    /**
     * Runs the exclude member update through the VsmSecured check.
     */
    static final void updateExcludeMembers_aroundBody42(SecurityGroupServiceImpl securityGroupServiceImpl,
            String securityGroupId, Collection staticExcludeMemberIdList, JoinPoint joinPoint) {
        try {
            VsmSecuredAspect securedAspect = VsmSecuredAspect.aspectOf();
            // The slots follow the parameter order, with the join point last; keep them in step
            // with the closure class.
            Object[] closureArgs = new Object[4];
            closureArgs[0] = securityGroupServiceImpl;
            closureArgs[1] = securityGroupId;
            closureArgs[2] = staticExcludeMemberIdList;
            closureArgs[3] = joinPoint;
            ProceedingJoinPoint proceedingJoinPoint = ((AroundClosure) new SecurityGroupServiceImpl$AjcClosure41(closureArgs))
                    .linkClosureAndJoinPoint(69648);
            // the VsmSecured annotation is looked up once and then cached
            Annotation securedAnnotation = ajc$anno$11;
            // The lookup uses the method name and exact parameter types. Renaming
            // updateExcludeMembers or changing its parameters makes getDeclaredMethod throw
            // NoSuchMethodException, which leaves through rethrow$. If the method has no
            // VsmSecured, the lookup yields null and is repeated on every call.
            if (securedAnnotation == null) {
                securedAnnotation = SecurityGroupServiceImpl.class
                        .getDeclaredMethod("updateExcludeMembers", String.class, Collection.class)
                        .getAnnotation(VsmSecured.class);
                ajc$anno$11 = securedAnnotation;
            }
            securedAspect.secure(proceedingJoinPoint, (VsmSecured) securedAnnotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Runs the secured exclude member update inside a Spring transaction.
     */
    private static final void updateExcludeMembers_aroundBody44(SecurityGroupServiceImpl securityGroupServiceImpl,
            String securityGroupId, Collection staticExcludeMemberIdList, JoinPoint joinPoint) {
        // A new closure is built on each call, so every retry attempt enters the transaction
        // advice afresh.
        AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
        Object[] closureArgs = new Object[4];
        closureArgs[0] = securityGroupServiceImpl;
        closureArgs[1] = securityGroupId;
        closureArgs[2] = staticExcludeMemberIdList;
        closureArgs[3] = joinPoint;
        transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(securityGroupServiceImpl,
                new SecurityGroupServiceImpl$AjcClosure43(closureArgs), ajc$tjp_10);
    }

    /**
     * Retries the transactional exclude member update on the configured exceptions,
     * unless a transaction is already active.
     */
    private static final Object updateExcludeMembers_aroundBody45$advice(SecurityGroupServiceImpl securityGroupServiceImpl,
            String securityGroupId, Collection staticExcludeMemberIdList, JoinPoint thisJoinPoint,
            TransactionRetryAspect aspectInstance, ProceedingJoinPoint pjp, TransactionRetry concurrentTransaction) {
        try {
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                    .debug("processing method {}", new Object[]{pjp.getSignature()});
            // Retries happen only when no transaction is active on this thread. Inside an existing
            // transaction the call runs once, and any exception goes straight to the caller.
            if (TransactionSynchronizationManager.isActualTransactionActive()) {
                TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                        .debug("detected an active transaction, hence ignoring the aspect {}",
                        new Object[]{pjp.getSignature()});
                updateExcludeMembers_aroundBody44(securityGroupServiceImpl, securityGroupId, staticExcludeMemberIdList, pjp);
                // The wrapped method is void, so null is the only result this advice returns.
                return null;
            }
            Exception failure = null;
            // This runs numberOfRetries() + 1 attempts in all: with numberOfRetries() = 3, the
            // update is tried once and then retried up to three times. Only Exception is caught,
            // so an Error skips the retries and reaches the outer catch.
            for (int attempt = 0; attempt < concurrentTransaction.numberOfRetries() + 1; attempt++) {
                try {
                    TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                            .debug("calling method {} {} out of {} times",
                            new Object[]{pjp.getSignature(), Integer.valueOf(attempt + 1),
                            Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
                    updateExcludeMembers_aroundBody44(securityGroupServiceImpl, securityGroupId, staticExcludeMemberIdList, pjp);
                    return null;
                } catch (Exception ex) {
                    boolean exceptionDetected = false;
                    // A listed class matches the thrown exception or any subclass of it, and the
                    // first match ends the scan. An exception that matches no listed class is
                    // rethrown at once, with no back-off and no further attempts.
                    for (Class retryException : concurrentTransaction.retryUponExceptions()) {
                        if (!retryException.isAssignableFrom(ex.getClass())) {
                            continue;
                        }
                        TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                                .debug(ex, "failure in method {},method has been called {} times out of {} ",
                                new Object[]{pjp.getSignature(), Integer.valueOf(attempt + 1),
                                Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
                        // Only the most recent retryable failure is kept, and it is the one thrown
                        // once the attempts run out.
                        failure = ex;
                        // random back-off of up to one second before the next attempt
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
                }
            }
            // The log reports numberOfRetries(), not the number of calls: with 3 retries it logs 3
            // although 4 calls were made.
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                    .error(failure,
                    "could not resolve concurrency failure in method {} even after {} retries, are you doing something crazy in code ?? ",
                    new Object[]{pjp.getSignature(), Integer.valueOf(concurrentTransaction.numberOfRetries())});
            throw failure;
        } catch (Throwable thrown) {
            // Every Throwable leaves through rethrow$, including the checked InterruptedException
            // that Thread.sleep may throw and the rethrown attempt failures. The method itself
            // declares no checked exceptions.
            throw rethrow$(thrown);
        }
    }

    /**
     * Replace the static include members on an existing SecurityGroup.
     *
     * @param securityGroupId     SecurityGroup ID
     * @param staticMemberIdList  a list of member IDs
     * @param performCyclicCheck  true if cyclic check is needed
     */
    static final void updateMembers_aroundBody50(SecurityGroupServiceImpl securityGroupServiceImpl,
            String securityGroupId, Collection staticMemberIdList, boolean performCyclicCheck, JoinPoint joinPoint) {
        SecurityGroup securityGroup =
            securityGroupServiceImpl.lifecycleManager.findByIdentifier(securityGroupServiceImpl.entityClass, securityGroupId);

        if (securityGroup == null) {
            throw new ObjectNotFoundException(securityGroupId);
        }

        // A null list leaves the include members unchanged; an empty list is passed on. No
        // universal check applies to include members here.
        if (staticMemberIdList != null) {
            securityGroupServiceImpl.updateStaticMembers(securityGroup, staticMemberIdList, memberRelationshipInclude, performCyclicCheck);
        }
    }

    /**
     * Replace the static members on an existing SecurityGroup, with the cyclic check enabled.
     *
     * @param securityGroupId     SecurityGroup ID
     * @param staticMemberIdList  a list of member IDs
     */
    static final void updateMembers_aroundBody46(SecurityGroupServiceImpl securityGroupServiceImpl, String securityGroupId, Collection staticMemberIdList, JoinPoint joinPoint) {
        // The cyclic check is always on for this two-argument form. Callers that need it off use
        // the three-argument updateMembers.
        securityGroupServiceImpl.updateMembers(securityGroupId, staticMemberIdList, true);
    }

    /**
     * Runs the member update inside a Spring transaction.
     */
    private static final void updateMembers_aroundBody48(SecurityGroupServiceImpl securityGroupServiceImpl,
            String securityGroupId, Collection staticMemberIdList, JoinPoint joinPoint) {
        AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
        Object[] closureArgs = new Object[4];
        closureArgs[0] = securityGroupServiceImpl;
        closureArgs[1] = securityGroupId;
        closureArgs[2] = staticMemberIdList;
        closureArgs[3] = joinPoint;
        transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(securityGroupServiceImpl,
                new SecurityGroupServiceImpl$AjcClosure47(closureArgs), ajc$tjp_11);
    }

    /**
     * Retries the transactional member update on the configured exceptions,
     * unless a transaction is already active.
     */
    private static final Object updateMembers_aroundBody49$advice(SecurityGroupServiceImpl securityGroupServiceImpl,
            String securityGroupId, Collection staticMemberIdList, JoinPoint thisJoinPoint,
            TransactionRetryAspect aspectInstance, ProceedingJoinPoint pjp, TransactionRetry concurrentTransaction) {
        try {
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                    .debug("processing method {}", new Object[]{pjp.getSignature()});
            // This follows the same rules as the exclude member advice: no retries while a
            // transaction is active, and numberOfRetries() + 1 attempts otherwise.
            if (TransactionSynchronizationManager.isActualTransactionActive()) {
                TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                        .debug("detected an active transaction, hence ignoring the aspect {}",
                        new Object[]{pjp.getSignature()});
                updateMembers_aroundBody48(securityGroupServiceImpl, securityGroupId, staticMemberIdList, pjp);
                return null;
            }
            Exception failure = null;
            for (int attempt = 0; attempt < concurrentTransaction.numberOfRetries() + 1; attempt++) {
                try {
                    TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                            .debug("calling method {} {} out of {} times",
                            new Object[]{pjp.getSignature(), Integer.valueOf(attempt + 1),
                            Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
                    updateMembers_aroundBody48(securityGroupServiceImpl, securityGroupId, staticMemberIdList, pjp);
                    return null;
                } catch (Exception ex) {
                    boolean exceptionDetected = false;
                    // Only listed exception classes and their subclasses are retried; anything
                    // else is rethrown at once.
                    for (Class retryException : concurrentTransaction.retryUponExceptions()) {
                        if (!retryException.isAssignableFrom(ex.getClass())) {
                            continue;
                        }
                        TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                                .debug(ex, "failure in method {},method has been called {} times out of {} ",
                                new Object[]{pjp.getSignature(), Integer.valueOf(attempt + 1),
                                Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
                        failure = ex;
                        // random back-off of up to one second before the next attempt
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
                }
            }
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                    .error(failure,
                    "could not resolve concurrency failure in method {} even after {} retries, are you doing something crazy in code ?? ",
                    new Object[]{pjp.getSignature(), Integer.valueOf(concurrentTransaction.numberOfRetries())});
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Runs the member update with cyclic check option through the VsmSecured check.
     */
    static final void updateMembers_aroundBody52(SecurityGroupServiceImpl securityGroupServiceImpl, String securityGroupId,
            Collection staticMemberIdList, boolean performCyclicCheck, JoinPoint joinPoint) {
        try {
            VsmSecuredAspect securedAspect = VsmSecuredAspect.aspectOf();
            Object[] closureArgs = new Object[5];
            closureArgs[0] = securityGroupServiceImpl;
            closureArgs[1] = securityGroupId;
            closureArgs[2] = staticMemberIdList;
            // Array slots hold objects only, so the boolean is boxed here.
            closureArgs[3] = Conversions.booleanObject(performCyclicCheck);
            closureArgs[4] = joinPoint;
            ProceedingJoinPoint proceedingJoinPoint = ((AroundClosure) new SecurityGroupServiceImpl$AjcClosure51(closureArgs))
                    .linkClosureAndJoinPoint(69648);
            // the VsmSecured annotation is looked up once and then cached
            Annotation securedAnnotation = ajc$anno$14;
            // The lookup uses the three-parameter signature, so it must stay in step with the
            // public updateMembers. If VsmSecured is absent, the lookup yields null and is redone
            // on every call.
            if (securedAnnotation == null) {
                securedAnnotation = SecurityGroupServiceImpl.class
                        .getDeclaredMethod("updateMembers", String.class, Collection.class, boolean.class)
                        .getAnnotation(VsmSecured.class);
                ajc$anno$14 = securedAnnotation;
            }
            securedAspect.secure(proceedingJoinPoint, (VsmSecured) securedAnnotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Runs the secured member update with cyclic check option inside a Spring transaction.
     */
    private static final void updateMembers_aroundBody54(SecurityGroupServiceImpl securityGroupServiceImpl,
            String securityGroupId, Collection staticMemberIdList, boolean performCyclicCheck, JoinPoint joinPoint) {
        AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
        Object[] closureArgs = new Object[5];
        closureArgs[0] = securityGroupServiceImpl;
        closureArgs[1] = securityGroupId;
        closureArgs[2] = staticMemberIdList;
        closureArgs[3] = Conversions.booleanObject(performCyclicCheck);
        closureArgs[4] = joinPoint;
        transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(securityGroupServiceImpl,
                new SecurityGroupServiceImpl$AjcClosure53(closureArgs), ajc$tjp_12);
    }

    /**
     * Retries the transactional member update with cyclic check option on the configured exceptions,
     * unless a transaction is already active.
     */
    private static final Object updateMembers_aroundBody55$advice(SecurityGroupServiceImpl securityGroupServiceImpl,
            String securityGroupId, Collection staticMemberIdList, boolean performCyclicCheck, JoinPoint thisJoinPoint,
            TransactionRetryAspect aspectInstance, ProceedingJoinPoint pjp, TransactionRetry concurrentTransaction) {
        try {
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                    .debug("processing method {}", new Object[]{pjp.getSignature()});
            // Inside an existing transaction the update runs once, with the cyclic check flag
            // passed through unchanged.
            if (TransactionSynchronizationManager.isActualTransactionActive()) {
                TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                        .debug("detected an active transaction, hence ignoring the aspect {}",
                        new Object[]{pjp.getSignature()});
                updateMembers_aroundBody54(securityGroupServiceImpl, securityGroupId, staticMemberIdList, performCyclicCheck, pjp);
                return null;
            }
            Exception failure = null;
            // With numberOfRetries() = 2 there are at most 3 calls, each with the same
            // performCyclicCheck value.
            for (int attempt = 0; attempt < concurrentTransaction.numberOfRetries() + 1; attempt++) {
                try {
                    TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                            .debug("calling method {} {} out of {} times",
                            new Object[]{pjp.getSignature(), Integer.valueOf(attempt + 1),
                            Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
                    updateMembers_aroundBody54(securityGroupServiceImpl, securityGroupId, staticMemberIdList, performCyclicCheck, pjp);
                    return null;
                } catch (Exception ex) {
                    boolean exceptionDetected = false;
                    // A subclass of a listed exception also triggers a retry; the first matching
                    // class wins.
                    for (Class retryException : concurrentTransaction.retryUponExceptions()) {
                        if (!retryException.isAssignableFrom(ex.getClass())) {
                            continue;
                        }
                        TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                                .debug(ex, "failure in method {},method has been called {} times out of {} ",
                                new Object[]{pjp.getSignature(), Integer.valueOf(attempt + 1),
                                Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
                        failure = ex;
                        // random back-off of up to one second before the next attempt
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
                }
            }
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                    .error(failure,
                    "could not resolve concurrency failure in method {} even after {} retries, are you doing something crazy in code ?? ",
                    new Object[]{pjp.getSignature(), Integer.valueOf(concurrentTransaction.numberOfRetries())});
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
