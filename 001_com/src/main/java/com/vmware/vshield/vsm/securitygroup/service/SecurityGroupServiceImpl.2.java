package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.aspects.security.VsmSecuredAspect;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetryAspect;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicCriteria;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicSet;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.InvalidMemberException;
import com.vmware.vshield.vsm.exceptions.MemberNotFoundException;
import com.vmware.vshield.vsm.exceptions.ObjectAlreadyPresentException;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.GroupableDomainObject;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.vsmcontainer.service.VsmContainerBaseServiceImpl;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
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
import org.springframework.util.CollectionUtils;

/**
 * Service for security group membership. Its public entry points wrap their work in join points
 * for the transaction, retry and permission aspects before the member logic runs.
 */
@Service("SecurityGroupService")
public class SecurityGroupServiceImpl extends VsmContainerBaseServiceImpl
        implements SecurityGroupService, SecurityGroupMemberProvider {

    /**
     * Consulted before a group's effective member types change; any component it reports as failed
     * vetoes the change.
     */
    @Autowired
    private SecurityGroupModelChangeRegistry modelChangeRegistry;

    static final Logger logger;

    /**
     * Member types that make needPerformCyclicCheck return true. Any other member type never
     * triggers a cyclic check.
     */
    private static final Set<ObjectType> cyclicMemberTypeCheckSet;

    // Constants for aspect
    private static final String GROUP_FEATURE_NAME = "library.grouping";

    // Join point and annotation caches used by the woven entry points
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static Annotation ajc$anno$7;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static Annotation ajc$anno$8;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static Annotation ajc$anno$9;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static Annotation ajc$anno$10;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static Annotation ajc$anno$12;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static Annotation ajc$anno$13;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static Annotation ajc$anno$15;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;

    @Override
    @Transactional
    @TransactionRetry
    public void addIfAbsent(String groupId, Collection<String> identifiers) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, groupId, identifiers);
            TransactionRetryAspect aspect = TransactionRetryAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // The TransactionRetry annotation is looked up by reflection once and cached in a
            // static field. Two threads racing here both do the same lookup and store the same
            // value, so no lock is needed.
            Annotation annotation = ajc$anno$7;
            if (annotation == null) {
                // The parameter types must match this method's signature exactly. If the method is
                // renamed or its parameters change, getDeclaredMethod throws
                // NoSuchMethodException, which reaches rethrow$ below.
                annotation = SecurityGroupServiceImpl.class
                        .getDeclaredMethod("addIfAbsent", String.class, Collection.class)
                        .getAnnotation(TransactionRetry.class);
                ajc$anno$7 = annotation;
            }
            addIfAbsent_aroundBody29$advice(this, groupId, identifiers, joinPoint, aspect, proceedingJoinPoint,
                    (TransactionRetry) annotation);
        } catch (Throwable thrown) {
            // Every throwable goes to rethrow$, including checked reflection exceptions, so this
            // method can keep a throws-free signature.
            throw rethrow$(thrown);
        }
    }

    @Override
    @Transactional
    @TransactionRetry
    public void addExcludeMembers(String groupId, Collection<String> identifiers) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, groupId, identifiers);
            TransactionRetryAspect aspect = TransactionRetryAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$8;
            if (annotation == null) {
                annotation = SecurityGroupServiceImpl.class
                        .getDeclaredMethod("addExcludeMembers", String.class, Collection.class)
                        .getAnnotation(TransactionRetry.class);
                ajc$anno$8 = annotation;
            }
            addExcludeMembers_aroundBody33$advice(this, groupId, identifiers, joinPoint, aspect, proceedingJoinPoint,
                    (TransactionRetry) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    @Transactional
    @TransactionRetry
    public void addExcludeMembersIfAbsent(String groupId, Collection<String> identifiers) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this, groupId, identifiers);
            TransactionRetryAspect aspect = TransactionRetryAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$9;
            if (annotation == null) {
                annotation = SecurityGroupServiceImpl.class
                        .getDeclaredMethod("addExcludeMembersIfAbsent", String.class, Collection.class)
                        .getAnnotation(TransactionRetry.class);
                ajc$anno$9 = annotation;
            }
            addExcludeMembersIfAbsent_aroundBody37$advice(this, groupId, identifiers, joinPoint, aspect,
                    proceedingJoinPoint, (TransactionRetry) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /*
     * Adds the given identifiers as members of a SecurityGroup.
     * Which relationship to use between the SG and members is also provided.
     */
    private void add(final String groupId, final Collection<String> identifiers,
            final RelationshipType memberRelationshipType, final boolean failIfExists) {
        // Defaults both the cyclic check and the effective member type update to on.
        add(groupId, identifiers, memberRelationshipType, failIfExists, true, true);
    }

    /**
     * The READ_WRITE permission on groupId is checked by VsmSecuredAspect.secure before the body
     * runs, so an unpermitted caller never reaches addMembers.
     */
    @VsmSecured(objectid = "#groupId", featurename = GROUP_FEATURE_NAME, permission = Permission.READ_WRITE)
    private void add(final String groupId, final Collection<String> identifiers,
            final RelationshipType memberRelationshipType, final boolean failIfExists,
            boolean performCyclicCheck, boolean updateEffectiveMemberTypes) {
        try {
            Object[] args = new Object[6];
            args[0] = groupId;
            args[1] = identifiers;
            args[2] = memberRelationshipType;
            args[3] = Conversions.booleanObject(failIfExists);
            args[4] = Conversions.booleanObject(performCyclicCheck);
            args[5] = Conversions.booleanObject(updateEffectiveMemberTypes);
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, args);
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            // The closure array holds the target first, then the arguments in declaration order,
            // with the join point last. Reordering parameters means changing both this array and
            // args.
            Object[] closureArgs = new Object[8];
            closureArgs[0] = this;
            closureArgs[1] = groupId;
            closureArgs[2] = identifiers;
            closureArgs[3] = memberRelationshipType;
            closureArgs[4] = Conversions.booleanObject(failIfExists);
            closureArgs[5] = Conversions.booleanObject(performCyclicCheck);
            closureArgs[6] = Conversions.booleanObject(updateEffectiveMemberTypes);
            closureArgs[7] = joinPoint;
            ProceedingJoinPoint proceedingJoinPoint = new SecurityGroupServiceImpl$AjcClosure39(closureArgs)
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$10;
            if (annotation == null) {
                annotation = SecurityGroupServiceImpl.class
                        .getDeclaredMethod("add", String.class, Collection.class, RelationshipType.class,
                                boolean.class, boolean.class, boolean.class)
                        .getAnnotation(VsmSecured.class);
                ajc$anno$10 = annotation;
            }
            aspect.secure(proceedingJoinPoint, (VsmSecured) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private void addMembers(SecurityGroup group, Collection<String> members,
            RelationshipType memberRelationshipType, boolean failIfExists,
            boolean performCyclicCheck, boolean updateEffectiveMemberTypes) {

        // A null or empty list returns before any side effect. Effective member types are not
        // updated and the VM cache is not marked stale.
        if (members == null || members.isEmpty()) {
            return;
        }

        String groupId = group.getObjectId();
        // Scope is resolved once per call, and every member is validated against it.
        DomainObject scope = getScope(group);
        Collection<DomainObject> nonSgObjects = new ArrayList<DomainObject>();
        Collection<DomainObject> sgObjects = new ArrayList<DomainObject>();

        // Verify that all the members to be added to the SG, exist and are valid and not already a member in the SG.
        for (String member : members) {

            // This runs once per member inside the loop, so it is never reached when the list is
            // empty.
            verifyNotTransitForUniversal(group);

            logger.debug("Adding member {} to SecurityGroup {}.", new Object[] { member, groupId });

            DomainObject groupable = lifecycleManager.findByIdentifier(member);
            if (groupable == null) {
                logger.error("Member with objectId {} not found.", new Object[] { member });
                throw new MemberNotFoundException(member, groupId);
            }

            // Verify that it is valid to add this member
            if (!validateMember(group, scope, groupable)) {
                logger.error("Invalid member {} to be added to SecurityGroup {}.",
                        new Object[] { member, groupId });
                throw new InvalidMemberException(ErrorCode.INVALID_SECURITY_GROUP_MEMBER, member,
                        scope.getObjectId());
            }

            // Check if the member already exists in the SG.
            if (failIfExists && relationshipManager.isRelated(groupId, member, memberRelationshipType)) {
                logger.error("Object {} is already a member of Security Group {}", new Object[] { member, groupId });
                throw new ObjectAlreadyPresentException(ErrorCode.ALREADY_EXISTING_SG_MEMBER, member, groupId);
            }

            // Check if the object is a security group
            if (groupable instanceof SecurityGroup) {
                sgObjects.add(groupable);
            } else {
                nonSgObjects.add(groupable);
            }
        }

        if (!sgObjects.isEmpty()) {
            logger.debug("Adding {} sg members to the SG {}", new Object[] { sgObjects.size(), groupId });
            // Only here does the caller's performCyclicCheck apply.
            relationshipManager.addRelationships(group, sgObjects, memberRelationshipType, null,
                    performCyclicCheck, true);
        }

        if (!nonSgObjects.isEmpty()) {
            logger.debug("Adding {} non sg members to the SG {}", new Object[] { nonSgObjects.size(), groupId });
            // Non-group members always skip the cyclic check, whatever performCyclicCheck says.
            relationshipManager.addRelationships(group, nonSgObjects, memberRelationshipType, null,
                    false, true);
        }

        // This runs after both relationship writes, so the recomputed types include the members
        // just added.
        if (updateEffectiveMemberTypes) {
            updateEffectiveMemberTypes(groupId, true);
        }

        logger.debug("Marking VM Cache as stale for {}", new Object[] { groupId });
        // This runs whenever at least one member was given, even if updateEffectiveMemberTypes is
        // false.
        markVMCacheStale(groupId);

        // The count covers both kinds. For example, 2 group members and 3 other members log 5.
        logger.info("Added {} members to the SG {}",
                new Object[] { (sgObjects.size() + nonSgObjects.size()), groupId });
        return;
    }

    /**
     * Only member types that are new are offered to the registry; types that disappear are not.
     * For example, existing {A, B} and new {B, C} send {C}. Equal sets skip the registry entirely.
     */
    private void invokeMemberChangeCallback(SecurityGroup group, Set<String> existingTypes,
            Set<String> newTypes) {
        if (!existingTypes.equals(newTypes)) {
            final Set<String> diffTypes = new HashSet<String>(newTypes);
            diffTypes.removeAll(existingTypes);
            List failedComponents = modelChangeRegistry.onPreMemberTypeChange(group.getIdentifier(), getEffectiveMembers(diffTypes));
            // A null or empty list of failed components lets the change through. A non-empty list
            // aborts it with OperationNotPermittedException.
            if (failedComponents != null && failedComponents.size() > 0) {
                logger.error("SecurityGroup {} is being used and cannot be modified", new Object[] { group.getName() });
                throw new OperationNotPermittedException(failedComponents);
            }
        }
    }

    @Override
    @Transactional
    @TransactionRetry
    @VsmSecured(objectid = "#groupId", featurename = GROUP_FEATURE_NAME, permission = Permission.READ_WRITE)
    public void updateExcludeMembers(String groupId, Collection<String> identifiers) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, this, this, groupId, identifiers);
            TransactionRetryAspect aspect = TransactionRetryAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // Each entry point keeps its own cache slot, so overloads never share a cached
            // annotation.
            Annotation annotation = ajc$anno$12;
            if (annotation == null) {
                annotation = SecurityGroupServiceImpl.class
                        .getDeclaredMethod("updateExcludeMembers", String.class, Collection.class)
                        .getAnnotation(TransactionRetry.class);
                ajc$anno$12 = annotation;
            }
            updateExcludeMembers_aroundBody45$advice(this, groupId, identifiers, joinPoint, aspect,
                    proceedingJoinPoint, (TransactionRetry) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    @Transactional
    @TransactionRetry
    public void updateMembers(String groupId, Collection<String> memberIdentifiers) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, this, this, groupId, memberIdentifiers);
            TransactionRetryAspect aspect = TransactionRetryAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$13;
            if (annotation == null) {
                annotation = SecurityGroupServiceImpl.class
                        .getDeclaredMethod("updateMembers", String.class, Collection.class)
                        .getAnnotation(TransactionRetry.class);
                ajc$anno$13 = annotation;
            }
            updateMembers_aroundBody49$advice(this, groupId, memberIdentifiers, joinPoint, aspect,
                    proceedingJoinPoint, (TransactionRetry) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    @Transactional
    @TransactionRetry
    @VsmSecured(objectid = "#groupId", featurename = GROUP_FEATURE_NAME, permission = Permission.READ_WRITE)
    public void updateMembers(String groupId, Collection<String> memberIdentifiers, boolean performCyclicCheck) {
        try {
            Object[] args = new Object[3];
            args[0] = groupId;
            args[1] = memberIdentifiers;
            args[2] = Conversions.booleanObject(performCyclicCheck);
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_12, this, this, args);
            TransactionRetryAspect aspect = TransactionRetryAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // This looks up the three-argument overload, so its slot is separate from the
            // two-argument updateMembers.
            Annotation annotation = ajc$anno$15;
            if (annotation == null) {
                annotation = SecurityGroupServiceImpl.class
                        .getDeclaredMethod("updateMembers", String.class, Collection.class, boolean.class)
                        .getAnnotation(TransactionRetry.class);
                ajc$anno$15 = annotation;
            }
            updateMembers_aroundBody55$advice(this, groupId, memberIdentifiers, performCyclicCheck, joinPoint, aspect,
                    proceedingJoinPoint, (TransactionRetry) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /*
     * Rejects dynamic members for a universal security group that is not localMembersOnly.
     */
    private void verifyUniversalSecurityGroupForDynamicMembership(SecurityGroup group,
            LinkedHashMap<DynamicSet, Set<DynamicCriteria>> dynamicMemberMap) {
        // A null or empty map always passes. The call is rejected only for a universal group that
        // is not localMembersOnly and is given at least one dynamic set.
        if (!CollectionUtils.isEmpty(dynamicMemberMap) && group.isUniversal() && !isLocalMembersOnly(group)) {
            logger.error("updating dynamic member to a security group in universal scope with not localMembersOnly is not supported.");
            throw new InvalidArgumentException(ErrorCode.SG_DYNAMIC_MEMBER_NOT_SUPPORTED, new Object[0]);
        }
    }

    /**
     * The transaction is applied through AnnotationTransactionAspect. No TransactionRetryAspect is
     * involved here, so a failed transaction is not retried the way the static member updates are.
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "#groupId", featurename = GROUP_FEATURE_NAME, permission = Permission.READ_WRITE)
    public void updateDynamicMembers(String groupId, LinkedHashMap<DynamicSet, Set<DynamicCriteria>> dynamicMemberMap) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_13, this, this, groupId, dynamicMemberMap);
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] closureArgs = new Object[4];
        closureArgs[0] = this;
        closureArgs[1] = groupId;
        closureArgs[2] = dynamicMemberMap;
        closureArgs[3] = joinPoint;
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupServiceImpl$AjcClosure59(closureArgs), ajc$tjp_13);
    }

    /**
     * The transaction aspect is applied to this private method as well. A call from inside this
     * class therefore still gets transactional behaviour, which a proxy-based transaction would
     * not give.
     */
    @Transactional
    private boolean updateDynamicMembers(SecurityGroup group, LinkedHashMap<DynamicSet, Set<DynamicCriteria>> dynamicMemberMap, boolean updateEffectiveMemberType) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] closureArgs = new Object[4];
        closureArgs[0] = this;
        closureArgs[1] = group;
        closureArgs[2] = dynamicMemberMap;
        closureArgs[3] = Conversions.booleanObject(updateEffectiveMemberType);
        // The aspect returns the result boxed. booleanValue unwraps it to the primitive the caller
        // expects.
        return Conversions.booleanValue(
                aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                        new SecurityGroupServiceImpl$AjcClosure61(closureArgs), ajc$tjp_14));
    }

    @Transactional
    private Identifier getHiddenDynamicSetId(String groupId) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] closureArgs = new Object[2];
        closureArgs[0] = this;
        closureArgs[1] = groupId;
        return (Identifier) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupServiceImpl$AjcClosure63(closureArgs), ajc$tjp_15);
    }

    @Transactional
    private void updateStaticMembers(SecurityGroup group, Collection<String> staticMemberIdentifiers, RelationshipType memberRelationshipType) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] closureArgs = new Object[4];
        closureArgs[0] = this;
        closureArgs[1] = group;
        closureArgs[2] = staticMemberIdentifiers;
        closureArgs[3] = memberRelationshipType;
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupServiceImpl$AjcClosure65(closureArgs), ajc$tjp_16);
    }

    @Transactional
    private void updateStaticMembers(SecurityGroup group, Collection<String> staticMemberIdentifiers, RelationshipType memberRelationshipType,
            boolean performCyclicCheck) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] closureArgs = new Object[5];
        closureArgs[0] = this;
        closureArgs[1] = group;
        closureArgs[2] = staticMemberIdentifiers;
        closureArgs[3] = memberRelationshipType;
        closureArgs[4] = Conversions.booleanObject(performCyclicCheck);
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupServiceImpl$AjcClosure67(closureArgs), ajc$tjp_17);
    }

    @Transactional
    private boolean updateStaticMemberWithoutMemberTypeUpdate(SecurityGroup group, Collection<String> staticMemberIdentifiers, RelationshipType memberRelationshipType) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] closureArgs = new Object[4];
        closureArgs[0] = this;
        closureArgs[1] = group;
        closureArgs[2] = staticMemberIdentifiers;
        closureArgs[3] = memberRelationshipType;
        return Conversions.booleanValue(
                aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                        new SecurityGroupServiceImpl$AjcClosure69(closureArgs), ajc$tjp_18));
    }

    /**
     * Returns true as soon as one member's type is in cyclicMemberTypeCheckSet, and false for an
     * empty collection.
     */
    private boolean needPerformCyclicCheck(Collection<String> securityGroupMemberIds, String securityGroupId) {
        boolean performCyclicCheck = false;
        for (String memberId : securityGroupMemberIds) {
            // A missing member throws only if it comes before the first member with a matching
            // type. Members after the break are not looked up at all.
            DomainObject memberObj = lifecycleManager.findByIdentifier(memberId);
            if (memberObj == null) {
                logger.error("Member with objectId {} not found.",
                        new Object[] { memberId });
                throw new MemberNotFoundException(memberId, securityGroupId);
            }

            // Run cyclic check if any member has a type listed in cyclicMemberTypeCheckSet
            if (cyclicMemberTypeCheckSet.contains(memberObj.getObjectType())) {
                performCyclicCheck = true;
                break;
            }
        }
        return performCyclicCheck;
    }

    /*
     * Returns the members of the given security group.
     */
    @Override
    @Transactional
    @SuppressWarnings("unchecked")
    public Collection<GroupableDomainObject> getMembers(String groupId) {
        // Runs inside a transaction through the aspect. The unchecked cast relies on the closure
        // returning a collection of groupable objects.
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] closureArgs = new Object[2];
        closureArgs[0] = this;
        closureArgs[1] = groupId;
        return (Collection<GroupableDomainObject>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupServiceImpl$AjcClosure71(closureArgs), ajc$tjp_19);
    }
}
