package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetryAspect;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.VmNodeDetail;
import com.vmware.vshield.vsm.dto.FilterDto;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicCriteria;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicSet;
import com.vmware.vshield.vsm.dynamicmembership.service.DynamicSetService;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.feature.service.FeatureToggleService;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.GroupableDomainObject;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.vsmcontainer.service.VsmContainerBaseServiceImpl;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.mutable.MutableBoolean;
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

@Service("SecurityGroupService")
public class SecurityGroupServiceImpl extends VsmContainerBaseServiceImpl implements SecurityGroupService, SecurityGroupMemberProvider {

    @Autowired
    private DynamicSetService dynamicSetService;

    @Autowired
    private FeatureToggleService featureToggleService;

    static final Logger logger;

    private final Class<SecurityGroup> entityClass = SecurityGroup.class;

    private static final RelationshipType memberRelationshipInclude;

    private static final RelationshipType memberRelationshipDynamic;

    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static Annotation ajc$anno$34;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static Annotation ajc$anno$36;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_72;

    /**
     * Adds the dynamic criteria in dynamicMemberMap to the group, then optionally refreshes its
     * effective member types. The map is kept as a LinkedHashMap, so its insertion order is what
     * createDynamicMembers sees.
     */
    private void addDynamicMembersInternal(String groupId, LinkedHashMap<DynamicSet, Set<DynamicCriteria>> dynamicMemberMap,
                                           boolean checkExisting, boolean updateEffectiveMemberTypes) {
        // A missing group fails with ObjectNotFoundException before any dynamic set is created or
        // linked.
        SecurityGroup group = lifecycleManager.findByIdentifier(entityClass, groupId);
        if(group == null) {
            throw new ObjectNotFoundException(groupId);
        }

        // Starts false. createDynamicMembers may set it, and its final value decides whether
        // addRelationship runs a cycle check for the new link.
        MutableBoolean performCyclicCheck = new MutableBoolean(false);

        // With the toggle off, a universal group rejects any non-empty dynamic map. A null or
        // empty map passes and adds nothing, but effective types are still recomputed when
        // requested.
        if (!featureToggleService.getFeatureStatus("feature.multivcdr.enabled")) {
            if(group.isUniversal()) {
                if(!CollectionUtils.isEmpty(dynamicMemberMap)) {
                    // Dynamic members are not supported for members in universal security group
                    logger.error("Adding dynamic member to a security group on universal scope is not supported.");
                    throw new InvalidArgumentException(ErrorCode.SG_DYNAMIC_MEMBER_NOT_SUPPORTED, new Object[0]);
                }
            } else {
                // Non-universal path. The dynamic sets are built in the group's own scope.
                String scope = group.getScope().getObjectId();

                DynamicSet parentDynamicSet = createDynamicMembers(dynamicMemberMap, scope, checkExisting, performCyclicCheck);
                logger.debug("Adding dynamic member {} to SG {}", new Object[]{parentDynamicSet.getObjectId(), groupId});
                // The group is linked to the parent dynamic set built above. The cycle check flag
                // comes from createDynamicMembers, so that call must come first.
                relationshipManager.addRelationship(group, parentDynamicSet, memberRelationshipDynamic, null, performCyclicCheck.booleanValue(), false);
                logger.debug("Marking VM translation cache as stale for the SG {}", new Object[]{groupId});
                // The VM cache is marked stale only after the new link exists, so a rebuild sees
                // the added members.
                markVMCacheStale(groupId);
            }
        } else {
            // With the toggle on, universal groups are not rejected here. The universal rule is
            // left to verifyUniversalSecurityGroupForDynamicMembership, and both scopes then
            // follow the same path.
            verifyUniversalSecurityGroupForDynamicMembership(group, dynamicMemberMap);
            String scope = group.getScope().getObjectId();

            DynamicSet parentDynamicSet = createDynamicMembers(dynamicMemberMap, scope, checkExisting, performCyclicCheck);
            logger.debug("Adding dynamic member {} to SG {}", new Object[]{parentDynamicSet.getObjectId(), groupId});
            relationshipManager.addRelationship(group, parentDynamicSet, memberRelationshipDynamic, null, performCyclicCheck.booleanValue(), false);
            logger.debug("Marking VM translation cache as stale for the SG {}", new Object[]{groupId});
            markVMCacheStale(groupId);
        }

        // Callers can pass false to skip the type recompute, for example when they recompute once
        // after further changes.
        if (updateEffectiveMemberTypes) {
            updateEffectiveMemberTypes(groupId, true);
        }
    }

    /**
     * Builds the dynamic sets for the map in the given scope and returns the parent set that the
     * group is linked to.
     */
    @Transactional
    private DynamicSet createDynamicMembers(Map<DynamicSet, Set<DynamicCriteria>> dynamicMemberMap, String scope, boolean checkExisting, MutableBoolean performCyclicCheck) {
        // The method body runs inside the transaction aspect through its closure
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        // The closure reads its arguments by position, with this at index 0. The order here must
        // match the closure's parameter order.
        Object[] args = new Object[5];
        args[0] = this;
        args[1] = dynamicMemberMap;
        args[2] = scope;
        // Primitive arguments are boxed because the closure takes an Object array.
        args[3] = Conversions.booleanObject(checkExisting);
        args[4] = performCyclicCheck;
        return (DynamicSet) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupServiceImpl$AjcClosure167(args), ajc$tjp_54);
    }

    /**
     * Creates the hidden dynamic set for the given scope inside its own transactional call.
     */
    @Transactional
    private DynamicSet createHiddenDynamicSet(String scope) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = scope;
        return (DynamicSet) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupServiceImpl$AjcClosure169(args), ajc$tjp_55);
    }


    @Override
    @Transactional
    public Collection<GroupableDomainObject> getStaticMembers(String sgId) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = sgId;
        return (Collection<GroupableDomainObject>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupServiceImpl$AjcClosure171(args), ajc$tjp_56);
    }


    @Override
    @Transactional
    public Collection<GroupableDomainObject> getStaticExcludeMembers(String sgId) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = sgId;
        return (Collection<GroupableDomainObject>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupServiceImpl$AjcClosure173(args), ajc$tjp_57);
    }

    /**
     * Read-only lookup of the members joined to groupId by memberRelationshipType, limited to
     * clazz.
     */
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "#groupId", featurename = "library.grouping", permission = Permission.READ)
    private <F extends GroupableDomainObject> Collection<F> getStaticMembers(String groupId, Class<F> clazz, RelationshipType memberRelationshipType) {
        Object[] jpArgs = new Object[3];
        jpArgs[0] = groupId;
        jpArgs[1] = clazz;
        jpArgs[2] = memberRelationshipType;
        // The join point carries the three arguments so the security annotation's groupId
        // expression can be resolved from them.
        JoinPoint point = Factory.makeJP(ajc$tjp_58, this, this, jpArgs);
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[5];
        args[0] = this;
        args[1] = groupId;
        args[2] = clazz;
        args[3] = memberRelationshipType;
        args[4] = point;
        return (Collection<F>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupServiceImpl$AjcClosure177(args), ajc$tjp_58);
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "globalroot-0", featurename = "library.grouping", permission = Permission.READ)
    public <F extends GroupableDomainObject> Map<String, Integer> getStaticMemberCountForSgIds(Collection<String> sgIds, Class<F> clazz) {
        JoinPoint point = Factory.makeJP(ajc$tjp_59, this, this, sgIds, clazz);
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[4];
        args[0] = this;
        args[1] = sgIds;
        args[2] = clazz;
        args[3] = point;
        return (Map<String, Integer>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupServiceImpl$AjcClosure181(args), ajc$tjp_59);
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "globalroot-0", featurename = "library.grouping", permission = Permission.READ)
    public <F extends GroupableDomainObject> Map<String, Collection<String>> getStaticMemberIdsForSgIds(Collection<String> sgIds, Class<F> clazz) {
        JoinPoint point = Factory.makeJP(ajc$tjp_60, this, this, sgIds, clazz);
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[4];
        args[0] = this;
        args[1] = sgIds;
        args[2] = clazz;
        args[3] = point;
        return (Map<String, Collection<String>>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupServiceImpl$AjcClosure185(args), ajc$tjp_60);
    }

    @Override
    @Transactional
    @TransactionRetry
    public void updateMembership(String groupId, Collection<String> includeMemberIds, LinkedHashMap<DynamicSet, Set<DynamicCriteria>> dynamicMemberMap, Set<String> excludeIdentifiers) {
        // The advice call can throw any Throwable, while this method declares none, so everything
        // is handed to rethrow$.
        try {
            Object[] jpArgs = new Object[4];
            jpArgs[0] = groupId;
            jpArgs[1] = includeMemberIds;
            jpArgs[2] = dynamicMemberMap;
            jpArgs[3] = excludeIdentifiers;
            JoinPoint point = Factory.makeJP(ajc$tjp_61, this, this, jpArgs);
            TransactionRetryAspect aspect = TransactionRetryAspect.aspectOf();
            ProceedingJoinPoint proceedingPoint = (ProceedingJoinPoint) point;
            // The retry annotation is looked up once and cached
            Annotation annotation = ajc$anno$34;
            // Null means the annotation has not been looked up yet. Each later call reuses the
            // cached value.
            if (annotation == null) {
                annotation = SecurityGroupServiceImpl.class
                        .getDeclaredMethod("updateMembership", String.class, Collection.class, LinkedHashMap.class, Set.class)
                        .getAnnotation(TransactionRetry.class);
                ajc$anno$34 = annotation;
            }
            // The retry advice receives the annotation so it can read its settings, and it wraps
            // the member update.
            updateMembership_aroundBody189$advice(this, groupId, includeMemberIds, dynamicMemberMap, excludeIdentifiers,
                    point, aspect, proceedingPoint, (TransactionRetry) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "#groupId", featurename = "library.grouping", permission = Permission.READ)
    public List<DynamicSet> getDynamicMembers(String groupId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_62, this, this, groupId);
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = groupId;
        args[2] = point;
        return (List<DynamicSet>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupServiceImpl$AjcClosure193(args), ajc$tjp_62);
    }

    @Override
    @Transactional
    @TransactionRetry
    public void markVMCacheStale(String id) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_63, this, this, id);
            TransactionRetryAspect aspect = TransactionRetryAspect.aspectOf();
            ProceedingJoinPoint proceedingPoint = (ProceedingJoinPoint) point;
            Annotation annotation = ajc$anno$36;
            if (annotation == null) {
                annotation = SecurityGroupServiceImpl.class.getDeclaredMethod("markVMCacheStale", String.class)
                        .getAnnotation(TransactionRetry.class);
                ajc$anno$36 = annotation;
            }
            markVMCacheStale_aroundBody197$advice(this, id, point, aspect, proceedingPoint, (TransactionRetry) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    @Transactional
    public void markVMCacheCurrent(String id) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = id;
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupServiceImpl$AjcClosure199(args), ajc$tjp_64);
    }

    @Override
    @Transactional
    public <E extends DomainObject> List<VmNodeDetail> getVmCache(String sgId, FilterDto filter, PagingInfo pagingInfo) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[4];
        args[0] = this;
        args[1] = sgId;
        args[2] = filter;
        args[3] = pagingInfo;
        return (List<VmNodeDetail>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupServiceImpl$AjcClosure201(args), ajc$tjp_65);
    }

    /**
     * Only the name key filters. A node matches when its VM name contains any listed value,
     * compared case-sensitively. An empty set under name matches nothing, and a filter without
     * name matches everything.
     */
    private boolean doesMatch(VmNodeDetail node, Map<String, Set<String>> filterList ) {
        if(filterList.containsKey("name")) {
            Set<String> names = filterList.get("name");
            for(String name : names) {
                if(node.getVmName().contains(name)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    @Transactional(readOnly = true)
    public boolean isLocalMembersOnly(String securityGroupId) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = securityGroupId;
        // The advice returns Object, so the boolean result is unboxed here.
        return Conversions.booleanValue(aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupServiceImpl$AjcClosure203(args), ajc$tjp_66));
    }

    @Override
    @Transactional(readOnly = true)
    public boolean isLocalMembersOnly(SecurityGroup securityGroup) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = securityGroup;
        return Conversions.booleanValue(aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupServiceImpl$AjcClosure205(args), ajc$tjp_67));
    }

    @Override
    @Transactional(readOnly = true)
    public Map<String, EffectiveMemberInfo> getEffectiveMembers(List<String> sgIds) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = sgIds;
        return (Map<String, EffectiveMemberInfo>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupServiceImpl$AjcClosure207(args), ajc$tjp_68);
    }

    @Override
    @Transactional(readOnly = true)
    public EffectiveMemberInfo getEffectiveMembers(String sgId) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = sgId;
        return (EffectiveMemberInfo) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupServiceImpl$AjcClosure209(args), ajc$tjp_69);
    }

    @Override
    @Transactional(readOnly = true)
    public Collection<SecurityGroup> getSecurityGroups(String member, boolean considerNesting, Collection<SecurityGroup> excludeList) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[4];
        args[0] = this;
        args[1] = member;
        args[2] = Conversions.booleanObject(considerNesting);
        args[3] = excludeList;
        return (Collection<SecurityGroup>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupServiceImpl$AjcClosure211(args), ajc$tjp_70);
    }

    /**
     * The public form of the recompute. The private overload takes the extra flag that says
     * whether the member change callback runs.
     */
    @Transactional
    public void updateEffectiveMemberTypes(String sgId) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = sgId;
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupServiceImpl$AjcClosure213(args), ajc$tjp_71);
    }

    /**
     * Read-only form that works from an already loaded group instead of an id.
     */
    @Transactional(readOnly = true)
    private EffectiveMemberInfo getEffectiveMembers(SecurityGroup group) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = group;
        return (EffectiveMemberInfo) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupServiceImpl$AjcClosure215(args), ajc$tjp_72);
    }

    // Every type maps to an empty member set
    private EffectiveMemberInfo getEffectiveMembers(Set<String> types) {
        // A HashMap, so types keep no order. An empty types set gives an info with an empty map.
        Map effectiveMemberMap = new HashMap();
        for (String type : types) {
            effectiveMemberMap.put(type, Collections.emptySet());
        }
        EffectiveMemberInfo info = new EffectiveMemberInfo(effectiveMemberMap);
        return info;
    }

    /**
     * Recomputes the effective member types of sgId and, on any change, of the groups above it.
     */
    private void updateEffectiveMemberTypes(String sgId, boolean invokeMemberChangeCallback) {
        SecurityGroup sg = get(sgId);

        Set<String> globalTypes = sg.getEffectiveMemberTypes();

        // Collect types from all of the members
        Set<String> effectiveTypes = new HashSet<String>();

        // Add the member object types
        Collection includes = relationshipManager.getRelationshipEntities(sgId, memberRelationshipInclude);
        Set<String> localMemberTypes = getTargetTypes(includes);
        effectiveTypes.addAll(localMemberTypes);

        // Add types derived from dynamic sets
        Identifier dynamicSetId = getHiddenDynamicSetId(sgId);
        // A group with no hidden dynamic set gets its types only from its static include members.
        if(dynamicSetId != null) {
            // Collect types for the associated dynamic set
            Collection<String> dsTypes = dynamicSetService.getTargetTypes(dynamicSetId);
            effectiveTypes.addAll(dsTypes);
        }

        // Check with the SecurityGroupMemberChangeCallback
        if (invokeMemberChangeCallback) {
            // The callback runs before globalTypes is changed, so it gets the old types and the
            // recomputed types side by side.
            invokeMemberChangeCallback(sg, globalTypes, effectiveTypes);
        }

        // Update the global collection
        if(!globalTypes.equals(effectiveTypes)) {
            // The set returned by getEffectiveMemberTypes is changed in place, not replaced.
            // retainAll drops stale types and addAll adds new ones. Example: {VM, IPSet} with
            // effective {VM, MACSet} becomes {VM}, then {VM, MACSet}.
            globalTypes.retainAll(effectiveTypes);
            globalTypes.addAll(effectiveTypes);
            // Parents are recomputed only when this group's types actually changed. The climb
            // stops at the first level where nothing differs.
            updateParentEffectiveMemberTypes(sg);
        }
    }

    private void updateParentEffectiveMemberTypes(SecurityGroup sg) {
        Collection<SecurityGroup> parents = getSecurityGroups(sg.getObjectId(), false);
        // A group with no parents ends the upward propagation.
        if(CollectionUtils.isEmpty(parents)) {
            logger.debug("SG {} has no parents", new Object[]{sg.getObjectId()});
            return;
        }
        logger.debug("SG {} has {} parents", new Object[]{sg.getObjectId(), Integer.valueOf(parents.size())});
        for(SecurityGroup parent : parents) {
            // Parents are updated with the callback off, so only the group whose membership was
            // edited fires the member change callback.
            updateEffectiveMemberTypes(parent.getObjectId(), false);
        }
    }

}
