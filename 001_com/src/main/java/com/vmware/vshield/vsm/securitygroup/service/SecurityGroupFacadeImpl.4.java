package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.idempotency.VsmIdempotentAspect;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetryAspect;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.ExtendedAttributeService;
import com.vmware.vshield.vsm.converter.DynamicMemberConverter;
import com.vmware.vshield.vsm.converter.SecurityGroupDtoConverter;
import com.vmware.vshield.vsm.dto.ExtendedAttributeDto;
import com.vmware.vshield.vsm.dto.SecurityGroupDto;
import com.vmware.vshield.vsm.dynamicmembership.dto.DynamicCriteriaDto;
import com.vmware.vshield.vsm.dynamicmembership.dto.DynamicMemberDto;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.feature.service.FeatureToggleService;
import com.vmware.vshield.vsm.idempotency.VsmIdempotent;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.utils.AuditMessageUtils;

import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;
import org.springframework.transaction.support.TransactionSynchronizationManager;
import org.springframework.util.CollectionUtils;

@Service("SecurityGroupFacade")
public class SecurityGroupFacadeImpl implements SecurityGroupFacade {

    Logger logger = Logger.getLogger();

    private SecurityGroupService securityGroupService;

    @Autowired
    private SecurityGroupDtoConverter sgConverter;

    @Autowired
    private DynamicMemberConverter dynamicMemberConverter;

    @Autowired
    private ExtendedAttributeService extendedAttributeService;

    @Autowired
    private FeatureToggleService featureToggleService;
    /**
     * This is the only source of accepted extended attribute names in create. An empty set rejects
     * every attribute while the feature toggle is on.
     */
    private static final Set<String> ALLOWED_EXTENDED_ATTRIBUTES;
    private static Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static Annotation ajc$anno$3;

    /**
     * Building string representation for Dynamic Criteria. Used for auditing.
     *
     * @param criteria Dynamic Criteria
     * @return String representation of Dynamic Criteria
     */
    private String getAuditableStringForCriteria(DynamicCriteriaDto criteria) {
        StringBuilder sb = new StringBuilder();
        // A null key, criteria or value becomes an empty string. The three parts are always joined
        // by single spaces, so a missing value still leaves a trailing space. The criteria
        // argument itself must not be null.
        String key = criteria.getKey() == null ? "" : criteria.getKey().toString();
        String criteriaType = criteria.getCriteria() == null ? "" : criteria.getCriteria().toString();
        String value;
        // When the key is "entity", in any case, the name of the referenced object is used in
        // place of the plain value.
        if (key.equalsIgnoreCase("entity")) {
            value = criteria.getObject() == null ? "" : criteria.getObject().getName();
        } else {
            value = criteria.getValue() == null ? "" : criteria.getValue();
        }
        sb.append(key).append(" ").append(criteriaType).append(" ").append(value);
        return sb.toString();
    }

    /* Body of create(objectId, groupDto, scope, auditable) */
    static final String create_aroundBody0(SecurityGroupFacadeImpl ajc$this, String objectId, SecurityGroupDto groupDto,
            String scope, boolean auditable, JoinPoint point) {
        ajc$this.logger.debug("Creating SecurityGroup with name {}", groupDto.getName());
        SecurityGroup group = ajc$this.sgConverter.toDo(groupDto);
        // The group is created before its extended attributes are checked. An unknown name or a
        // bad localMembersOnly value therefore throws after the service create call and after any
        // earlier attributes were added.
        String identifier = ajc$this.securityGroupService.create(objectId, group, scope);

        // Extended attributes are stored only while the multi-VC DR toggle is on. With the toggle
        // off, they are ignored rather than rejected, and a null or empty list is skipped.
        if (ajc$this.featureToggleService.getFeatureStatus("feature.multivcdr.enabled")
                && !CollectionUtils.isEmpty(groupDto.getExtendedAttributes())) {
            for (ExtendedAttributeDto attribute : groupDto.getExtendedAttributes()) {
                ajc$this.logger.debug("Add extended attribute {}:{} for security group:{}", attribute.getName(), attribute.getValue(), identifier);
                // Names are matched exactly, case included, against ALLOWED_EXTENDED_ATTRIBUTES.
                // The first unrecognized name stops the loop.
                if (!ALLOWED_EXTENDED_ATTRIBUTES.contains(attribute.getName())) {
                    ajc$this.logger.error("Extended attributes for Security group contains unrecognized attribute: {}", attribute.getName());
                    throw new InvalidArgumentException(ErrorCode.INVALID_EXTENDED_ATTRIBUTE_NAME, attribute.getName());
                }

                // localMembersOnly=true is only allowed for universal security groups.
                if (!scope.equals("universalroot-0") && attribute.getName().equals("localMembersOnly")
                        && Boolean.parseBoolean(attribute.getValue())) {
                    ajc$this.logger.error("localMembersOnly=true can be applied to universal security group only.");
                    throw new InvalidArgumentException(ErrorCode.INVALID_ARGUMENT, "true", "localMembersOnly of global security group", "false or empty");
                }
                ajc$this.extendedAttributeService.addExtendedAttribute(identifier, attribute.getName(), attribute.getValue());
            }
        }

        // With auditing on, the audit entry is built from the group as get returns it after
        // creation, not from the incoming DTO.
        if (auditable) {
            groupDto = ajc$this.get(identifier);
            String addMsg = ajc$this.getAuditableString(groupDto);
            String excMsg = "";
            String delMsg = "";
            // For a creation the delete and exclude messages are empty, and the add message fills
            // both the added and the final state slots.
            AuditMessageUtils.addAuditLogForSuccess("SECURITY_GROUP",
                    "CREATE", groupDto, delMsg, addMsg, excMsg, addMsg);
        }
        ajc$this.logger.debug("SecurityGroup created with id {}", identifier);
        return identifier;
    }

    /* Runs create(objectId, groupDto, scope, auditable) through the idempotency aspect */
    static final String create_aroundBody2(SecurityGroupFacadeImpl target, String objectId, SecurityGroupDto groupDto,
            String scope, boolean auditable, JoinPoint point) {
        try {
            VsmIdempotentAspect aspect = VsmIdempotentAspect.aspectOf();
            Object[] closureArgs = new Object[6];
            closureArgs[0] = target;
            closureArgs[1] = objectId;
            closureArgs[2] = groupDto;
            closureArgs[3] = scope;
            // The boolean is boxed because closure arguments travel in an Object array.
            closureArgs[4] = Conversions.booleanObject(auditable);
            closureArgs[5] = point;
            ProceedingJoinPoint proceedingPoint = new SecurityGroupFacadeImpl$AjcClosure1(closureArgs)
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            // The annotation is read by reflection on the first call and then cached in
            // ajc$anno$0. The parameter types listed must match create exactly, or
            // getDeclaredMethod throws NoSuchMethodException.
            if (annotation == null) {
                annotation = SecurityGroupFacadeImpl.class
                        .getDeclaredMethod("create", String.class, SecurityGroupDto.class, String.class, boolean.class)
                        .getAnnotation(VsmIdempotent.class);
                ajc$anno$0 = annotation;
            }
            // The value returned through the idempotency aspect is cast back to the String group
            // identifier.
            return (String) aspect.idempotent(proceedingPoint, (VsmIdempotent) annotation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /* Body of createWithMembers(groupDto, scope, memberIdentifiers, excludeIdentifiers) */
    static final String createWithMembers_aroundBody4(SecurityGroupFacadeImpl ajc$this, SecurityGroupDto groupDto,
            String scope, Set<String> memberIdentifiers, Set<String> excludeIdentifiers, JoinPoint point) {
        ajc$this.logger.debug("Creating SecurityGroup {} with members.", groupDto.getName());
        // create SecurityGroup object
        String groupIdentifier = ajc$this.create(groupDto, scope, false);

        // add static members
        if (memberIdentifiers != null) {
            ajc$this.securityGroupService.add(groupIdentifier, memberIdentifiers);
        }

        // add exclude members
        if (excludeIdentifiers != null) {
            ajc$this.securityGroupService.addExcludeMembers(groupIdentifier, excludeIdentifiers);
        }

        // The group is re-read after members are added, so the audit text includes them.
        groupDto = ajc$this.get(groupIdentifier);
        String addMsg = ajc$this.getAuditableString(groupDto);
        String excMsg = "";
        String delMsg = "";

        // add audit message
        AuditMessageUtils.addAuditLogForSuccess("SECURITY_GROUP",
                "CREATE", groupDto, delMsg, addMsg, excMsg, addMsg);
        ajc$this.logger.debug("SecurityGroup {} created with members.", groupIdentifier);
        return groupIdentifier;
    }

    /* Runs createWithMembers through the transaction aspect */
    private static final String createWithMembers_aroundBody6(SecurityGroupFacadeImpl target, SecurityGroupDto groupDto,
            String scope, Set<String> memberIdentifiers, Set<String> excludeIdentifiers, JoinPoint point) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] closureArgs = new Object[6];
        closureArgs[0] = target;
        closureArgs[1] = groupDto;
        closureArgs[2] = scope;
        closureArgs[3] = memberIdentifiers;
        closureArgs[4] = excludeIdentifiers;
        closureArgs[5] = point;
        // The ajc$tjp_1 static part identifies the createWithMembers join point to the transaction
        // advice.
        return (String) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(target,
                new SecurityGroupFacadeImpl$AjcClosure5(closureArgs), ajc$tjp_1);
    }

    /* Retry advice around createWithMembers: retries on the configured exceptions unless a transaction is already active */
    private static final Object createWithMembers_aroundBody7$advice(SecurityGroupFacadeImpl ajc$this,
            SecurityGroupDto groupDto, String scope, Set<String> memberIdentifiers, Set<String> excludeIdentifiers,
            JoinPoint thisJoinPoint, TransactionRetryAspect ajc$aspectInstance, ProceedingJoinPoint pjp,
            TransactionRetry concurrentTransaction) {
        try {
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                    .debug("processing method {}", pjp.getSignature());
            // If a transaction is already open, the body runs exactly once and any exception goes
            // straight to the caller. The retry loop below is used only when no transaction is
            // active.
            if (TransactionSynchronizationManager.isActualTransactionActive()) {
                TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                        .debug("detected an active transaction, hence ignoring the aspect {}", pjp.getSignature());
                return createWithMembers_aroundBody6(ajc$this, groupDto, scope, memberIdentifiers, excludeIdentifiers,
                        pjp);
            }
            Exception failure = null;
            int i = 0;
            // Allows one first call plus numberOfRetries() retries. For example, numberOfRetries()
            // = 3 allows at most 4 calls, and 0 allows a single call with no retry.
            while (i < concurrentTransaction.numberOfRetries() + 1) {
                try {
                    TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                            .debug("calling method {} {} out of {} times",
                            pjp.getSignature(), i + 1, concurrentTransaction.numberOfRetries() + 1);
                    // Each attempt is a separate pass through the transaction advice, so a retry
                    // starts from a fresh call rather than continuing the failed one.
                    return createWithMembers_aroundBody6(ajc$this, groupDto, scope, memberIdentifiers,
                            excludeIdentifiers, pjp);
                } catch (Exception ex) {
                    boolean exceptionDetected = false;
                    Class<?>[] retryExceptions = concurrentTransaction.retryUponExceptions();
                    for (Class<?> exceptionType : retryExceptions) {
                        // isAssignableFrom also matches subclasses, so listing a base type in
                        // retryUponExceptions makes every exception derived from it retryable.
                        if (!exceptionType.isAssignableFrom(ex.getClass())) {
                            continue;
                        }
                        TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                                .debug(ex, "failure in method {},method has been called {} times out of {} ",
                                pjp.getSignature(), i + 1, concurrentTransaction.numberOfRetries() + 1);
                        failure = ex;
                        // Pauses a random 0 to 999 ms before the next attempt: Math.random() is
                        // below 1.0 and the int cast truncates, so 0.9996 * 1000 gives 999. This
                        // spreads out the retries of callers that failed at the same moment.
                        Thread.sleep((int) (Math.random() * 1000.0));
                        exceptionDetected = true;
                        break;
                    }
                    if (!exceptionDetected) {
                        // An exception not listed in retryUponExceptions ends the loop at once and
                        // propagates without further attempts.
                        throw ex;
                    }
                    TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                            .warn("failure detected in method {} , calling the method again", pjp.getSignature());
                    i++;
                }
            }
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                    .error(failure,
                    "could not resolve concurrency failure in method {} even after {} retries, are you doing something crazy in code ?? ",
                    pjp.getSignature(), concurrentTransaction.numberOfRetries());
            // This is reached only after every allowed attempt failed with a retryable exception,
            // so the last such exception is the one thrown.
            throw failure;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /* Body of createWithDynamicMembers; the dynamic exclude definition is not used */
    static final String createWithDynamicMembers_aroundBody8(SecurityGroupFacadeImpl ajc$this,
            SecurityGroupDto groupDto, String scope, Set<String> staticIdentifiers, Set<String> staticExcludeIdentifiers,
            DynamicMemberDto dynamicMembershipDefinitionDto, DynamicMemberDto dynamicExcludeDefinitionDto) {
        // Forwards to the overload without objectId, passing the static sets and the membership
        // definition unchanged.
        return ajc$this.createWithDynamicMembersVersion2(groupDto, scope, staticIdentifiers, staticExcludeIdentifiers,
                dynamicMembershipDefinitionDto);
    }

    /* Body of createWithDynamicMembersVersion2(objectId, ...) */
    static final String createWithDynamicMembersVersion2_aroundBody10(SecurityGroupFacadeImpl ajc$this, String objectId,
            SecurityGroupDto groupDto, String scope, Set<String> staticIdentifiers, Set<String> staticExcludeIdentifiers,
            DynamicMemberDto dynamicMembershipDefinitionDto, JoinPoint point) {
        ajc$this.logger.debug("Creating SecurityGroup with dynamic members");
        // create object
        String groupIdentifier = ajc$this.create(objectId, groupDto, scope, false);

        // form dynamic members object
        LinkedHashMap dynamicMemberMap = ajc$this.dynamicMemberConverter
                .toSetCriteriaMap(dynamicMembershipDefinitionDto);

        // add static members
        if (staticIdentifiers != null) {
            ajc$this.logger.debug("Adding static include members to SecurityGroup {}.", groupIdentifier);
            ajc$this.securityGroupService.add(groupIdentifier, staticIdentifiers);
        }

        // add exclude members
        if (staticExcludeIdentifiers != null) {
            ajc$this.logger.debug("Adding static exclude members to SecurityGroup {}.", groupIdentifier);
            ajc$this.securityGroupService.addExcludeMembers(groupIdentifier, staticExcludeIdentifiers);
        }

        // add dynamic include members
        if (dynamicMemberMap != null) {
            ajc$this.logger.debug("Adding dynamic members to SecurityGroup {}.", groupIdentifier);
            ajc$this.securityGroupService.addDynamicMembers(groupIdentifier, dynamicMemberMap, false);
        }

        // The group is re-read after all three membership steps so the audit text reflects the
        // final group.
        groupDto = ajc$this.get(groupIdentifier);
        String addMsg = ajc$this.getAuditableString(groupDto);
        String excMsg = "";
        String delMsg = "";

        // add audit message
        AuditMessageUtils.addAuditLogForSuccess("SECURITY_GROUP",
                "CREATE", groupDto, delMsg, addMsg, excMsg, addMsg);
        ajc$this.logger.debug("SecurityGroup {} with dynamic members created.", groupIdentifier);
        return groupIdentifier;
    }

    /* Runs createWithDynamicMembersVersion2(objectId, ...) through the transaction aspect */
    private static final String createWithDynamicMembersVersion2_aroundBody12(SecurityGroupFacadeImpl target, String objectId,
            SecurityGroupDto groupDto, String scope, Set<String> staticIdentifiers, Set<String> staticExcludeIdentifiers,
            DynamicMemberDto dynamicMembershipDefinitionDto, JoinPoint point) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] closureArgs = new Object[8];
        closureArgs[0] = target;
        closureArgs[1] = objectId;
        closureArgs[2] = groupDto;
        closureArgs[3] = scope;
        closureArgs[4] = staticIdentifiers;
        closureArgs[5] = staticExcludeIdentifiers;
        closureArgs[6] = dynamicMembershipDefinitionDto;
        closureArgs[7] = point;
        // The ajc$tjp_3 static part identifies this join point to the transaction advice.
        return (String) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(target,
                new SecurityGroupFacadeImpl$AjcClosure11(closureArgs), ajc$tjp_3);
    }

    /* Retry advice around createWithDynamicMembersVersion2(objectId, ...) */
    private static final Object createWithDynamicMembersVersion2_aroundBody13$advice(SecurityGroupFacadeImpl ajc$this,
            String objectId, SecurityGroupDto groupDto, String scope, Set<String> staticIdentifiers,
            Set<String> staticExcludeIdentifiers, DynamicMemberDto dynamicMembershipDefinitionDto, JoinPoint thisJoinPoint,
            TransactionRetryAspect ajc$aspectInstance, ProceedingJoinPoint pjp, TransactionRetry concurrentTransaction) {
        try {
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                    .debug("processing method {}", pjp.getSignature());
            // The rules here match those for createWithMembers: with an active transaction there
            // is a single call and no retry.
            if (TransactionSynchronizationManager.isActualTransactionActive()) {
                TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                        .debug("detected an active transaction, hence ignoring the aspect {}", pjp.getSignature());
                return createWithDynamicMembersVersion2_aroundBody12(ajc$this, objectId, groupDto, scope,
                        staticIdentifiers, staticExcludeIdentifiers, dynamicMembershipDefinitionDto, pjp);
            }
            Exception failure = null;
            int i = 0;
            // Allows numberOfRetries() + 1 calls in total, the same count as for
            // createWithMembers.
            while (i < concurrentTransaction.numberOfRetries() + 1) {
                try {
                    TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                            .debug("calling method {} {} out of {} times",
                            pjp.getSignature(), i + 1, concurrentTransaction.numberOfRetries() + 1);
                    return createWithDynamicMembersVersion2_aroundBody12(ajc$this, objectId, groupDto, scope,
                            staticIdentifiers, staticExcludeIdentifiers, dynamicMembershipDefinitionDto, pjp);
                } catch (Exception ex) {
                    boolean exceptionDetected = false;
                    Class<?>[] retryExceptions = concurrentTransaction.retryUponExceptions();
                    for (Class<?> exceptionType : retryExceptions) {
                        if (!exceptionType.isAssignableFrom(ex.getClass())) {
                            continue;
                        }
                        TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                                .debug(ex, "failure in method {},method has been called {} times out of {} ",
                                pjp.getSignature(), i + 1, concurrentTransaction.numberOfRetries() + 1);
                        failure = ex;
                        // Same random pause of 0 to 999 ms between attempts.
                        Thread.sleep((int) (Math.random() * 1000.0));
                        exceptionDetected = true;
                        break;
                    }
                    if (!exceptionDetected) {
                        throw ex;
                    }
                    TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                            .warn("failure detected in method {} , calling the method again", pjp.getSignature());
                    i++;
                }
            }
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                    .error(failure,
                    "could not resolve concurrency failure in method {} even after {} retries, are you doing something crazy in code ?? ",
                    pjp.getSignature(), concurrentTransaction.numberOfRetries());
            throw failure;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /* Creates security group and adds the given static, dynamic members and static exclude members */
    static final String createBulk_aroundBody14(SecurityGroupFacadeImpl ajc$this, String objectId,
            SecurityGroupDto groupDto, String scope, JoinPoint point) {
        ajc$this.logger.debug("Creating SecurityGroup with name {}.", groupDto.getName());

        // All inputs for the creation come from the DTO itself: static members, static excludes
        // and the dynamic definition.
        Set<String> staticIdentifiers = ajc$this.extractIdsFromBdois(groupDto.getMembers());
        Set<String> staticExcludeIdentifiers = ajc$this.extractIdsFromBdois(groupDto.getExcludeMembers());
        DynamicMemberDto dynamicMembershipDefinitionDto = groupDto.getDynamicMemberDefinition();
        String securityGroupObjectId = ajc$this.createWithDynamicMembersVersion2(objectId, groupDto, scope, staticIdentifiers,
                staticExcludeIdentifiers, dynamicMembershipDefinitionDto);
        ajc$this.logger.debug("Created SecurityGroup {}.", securityGroupObjectId);
        return securityGroupObjectId;
    }

    /* Runs createBulk through the idempotency aspect */
    static final String createBulk_aroundBody16(SecurityGroupFacadeImpl target, String objectId, SecurityGroupDto groupDto,
            String scope, JoinPoint point) {
        try {
            VsmIdempotentAspect aspect = VsmIdempotentAspect.aspectOf();
            Object[] closureArgs = new Object[5];
            closureArgs[0] = target;
            closureArgs[1] = objectId;
            closureArgs[2] = groupDto;
            closureArgs[3] = scope;
            closureArgs[4] = point;
            ProceedingJoinPoint proceedingPoint = new SecurityGroupFacadeImpl$AjcClosure15(closureArgs)
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$3;
            if (annotation == null) {
                // This reflective lookup names createBulk's exact parameter types, so any change
                // to that signature must be made here too.
                annotation = SecurityGroupFacadeImpl.class
                        .getDeclaredMethod("createBulk", String.class, SecurityGroupDto.class, String.class)
                        .getAnnotation(VsmIdempotent.class);
                ajc$anno$3 = annotation;
            }
            return (String) aspect.idempotent(proceedingPoint, (VsmIdempotent) annotation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
