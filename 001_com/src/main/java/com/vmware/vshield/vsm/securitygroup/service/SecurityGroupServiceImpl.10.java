package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.aspects.security.VsmSecuredAspect;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.IpNode;
import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicSet;
import com.vmware.vshield.vsm.dynamicmembership.service.DynamicSetService;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;
import com.vmware.vshield.vsm.scope.ScopeRegistry;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.security.service.VsmPermissionEvaluator;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.temporalobject.TemporalObjectService;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;
import com.vmware.vshield.vsm.translation.service.TranslationService;
import com.vmware.vshield.vsm.vsmcontainer.service.VsmContainerBaseServiceImpl;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered under the bean name "SecurityGroupService", which is what name-based lookups must
 * use.
 */
@Service(value = "SecurityGroupService")
public class SecurityGroupServiceImpl extends VsmContainerBaseServiceImpl implements SecurityGroupService,
        SecurityGroupMemberProvider {

    @Autowired
    private ScopeRegistry scopeRegistry;

    @Autowired
    private TranslationService translationService;

    @Autowired
    private VsmPermissionEvaluator permissionEvaluator;

    @Autowired
    private DynamicSetService dynamicSetService;

    @Autowired
    private SgToVMCache stvCache;

    @Autowired
    private TemporalObjectService temporalObjectService;

    /**
     * Providers are iterated when listing members and looking up groups. providerMap instead picks
     * one provider per member type.
     */
    private final Set<SecurityGroupMemberProvider> providers = new HashSet<>();

    private final Map<Class<? extends DomainObject>, SecurityGroupMemberProvider> providerMap =
            new ConcurrentHashMap<>();

    static final Logger logger;

    private final Class<SecurityGroup> entityClass = SecurityGroup.class;

    private static final RelationshipType memberRelationshipExclude;

    private static final RelationshipType memberRelationshipDynamic;

    private static final RelationshipType dynamicSetBinding;

    private static final RelationshipType vmTranslation;

    // Lazily cached VsmSecured annotations of the secured methods
    private static Annotation ajc$anno$21;

    private static Annotation ajc$anno$22;

    private static Annotation ajc$anno$23;

    private static Annotation ajc$anno$24;

    private static Annotation ajc$anno$25;

    private static Annotation ajc$anno$26;

    private static Annotation ajc$anno$27;

    private static Annotation ajc$anno$28;

    private static Annotation ajc$anno$29;

    // Runs listSGOnMultipleScopes through the VsmSecured aspect
    static final List listSGOnMultipleScopes_aroundBody102(SecurityGroupServiceImpl impl, List list,
            DomainObjectPageAttribute attribute, DomainObjectFilter filter, JoinPoint point) {
        try {
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            Object[] arguments = new Object[5];
            arguments[0] = impl;
            arguments[1] = list;
            arguments[2] = attribute;
            arguments[3] = filter;
            arguments[4] = point;
            // The closure carries this call's arguments so that the aspect can proceed into the
            // unsecured body.
            ProceedingJoinPoint proceedingPoint = ((AroundClosure) new SecurityGroupServiceImpl$AjcClosure101(arguments))
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$21;
            // The annotation is read by reflection on the first call only. Concurrent first calls
            // may each read it and store an equivalent annotation.
            if (annotation == null) {
                annotation = SecurityGroupServiceImpl.class
                        .getDeclaredMethod("listSGOnMultipleScopes", List.class, DomainObjectPageAttribute.class,
                                DomainObjectFilter.class).getAnnotation(VsmSecured.class);
                ajc$anno$21 = annotation;
            }
            // Any Throwable from the secured call, checked ones included, goes to rethrow$.
            return (List) aspect.secure(proceedingPoint, (VsmSecured) annotation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final List list_aroundBody104(SecurityGroupServiceImpl ajc$this, DomainObjectPageAttribute pagingInfo,
            DomainObjectFilter filter, JoinPoint point) {
        // The page attribute and filter are handed to the temporal object service unchanged.
        List objects = ajc$this.temporalObjectService.getVsmContainers(null, SecurityGroup.class, pagingInfo, filter);
        return objects;
    }

    static final List list_aroundBody106(SecurityGroupServiceImpl impl, DomainObjectPageAttribute attribute,
            DomainObjectFilter filter, JoinPoint point) {
        try {
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            Object[] arguments = new Object[4];
            arguments[0] = impl;
            arguments[1] = attribute;
            arguments[2] = filter;
            arguments[3] = point;
            ProceedingJoinPoint proceedingPoint = ((AroundClosure) new SecurityGroupServiceImpl$AjcClosure105(arguments))
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$22;
            if (annotation == null) {
                annotation = SecurityGroupServiceImpl.class
                        .getDeclaredMethod("list", DomainObjectPageAttribute.class, DomainObjectFilter.class)
                        .getAnnotation(VsmSecured.class);
                ajc$anno$22 = annotation;
            }
            return (List) aspect.secure(proceedingPoint, (VsmSecured) annotation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final Collection listAll_aroundBody108(SecurityGroupServiceImpl ajc$this, JoinPoint point) {
        List groupList = ajc$this.temporalObjectService.listAll(SecurityGroup.class);
        return ajc$this.toSet(groupList);
    }

    static final Collection listAll_aroundBody110(SecurityGroupServiceImpl impl, JoinPoint point) {
        try {
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            Object[] arguments = new Object[2];
            arguments[0] = impl;
            arguments[1] = point;
            ProceedingJoinPoint proceedingPoint = ((AroundClosure) new SecurityGroupServiceImpl$AjcClosure109(arguments))
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$23;
            if (annotation == null) {
                annotation = SecurityGroupServiceImpl.class.getDeclaredMethod("listAll").getAnnotation(VsmSecured.class);
                ajc$anno$23 = annotation;
            }
            return (Collection) aspect.secure(proceedingPoint, (VsmSecured) annotation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final Collection getApplicableMemberTypes_aroundBody112(SecurityGroupServiceImpl ajc$this, String scope,
            JoinPoint point) {
        // Only the types that filterMemberTypes keeps for this scope are returned.
        return ajc$this.filterMemberTypes(scope, ajc$this.providerMap.keySet());
    }

    static final Collection getApplicableMemberTypes_aroundBody114(SecurityGroupServiceImpl impl, String scope,
            JoinPoint point) {
        try {
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            Object[] arguments = new Object[3];
            arguments[0] = impl;
            arguments[1] = scope;
            arguments[2] = point;
            ProceedingJoinPoint proceedingPoint = ((AroundClosure) new SecurityGroupServiceImpl$AjcClosure113(arguments))
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$24;
            if (annotation == null) {
                annotation = SecurityGroupServiceImpl.class.getDeclaredMethod("getApplicableMemberTypes", String.class)
                        .getAnnotation(VsmSecured.class);
                ajc$anno$24 = annotation;
            }
            return (Collection) aspect.secure(proceedingPoint, (VsmSecured) annotation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final Collection getAllApplicableMemberTypes_aroundBody116(SecurityGroupServiceImpl ajc$this,
            JoinPoint point) {
        // This is a live view of the map's keys. It shows later registrations, and removing
        // through it removes the provider mapping.
        return ajc$this.providerMap.keySet();
    }

    static final Collection getAllApplicableMemberTypes_aroundBody118(SecurityGroupServiceImpl impl, JoinPoint point) {
        try {
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            Object[] arguments = new Object[2];
            arguments[0] = impl;
            arguments[1] = point;
            ProceedingJoinPoint proceedingPoint = ((AroundClosure) new SecurityGroupServiceImpl$AjcClosure117(arguments))
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$25;
            if (annotation == null) {
                annotation = SecurityGroupServiceImpl.class.getDeclaredMethod("getAllApplicableMemberTypes")
                        .getAnnotation(VsmSecured.class);
                ajc$anno$25 = annotation;
            }
            return (Collection) aspect.secure(proceedingPoint, (VsmSecured) annotation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final Collection getApplicableMembersByType_aroundBody120(SecurityGroupServiceImpl ajc$this, String scope,
            Class memberType, JoinPoint point) {
        // A null type is rejected with INVALID_MEMBER_TYPE before any provider lookup.
        if (memberType == null) {
            logger.error("Invalid member type : MemebrType is null.");
            throw new InvalidArgumentException(ErrorCode.INVALID_MEMBER_TYPE, new Object[0]);
        }
        SecurityGroupMemberProvider provider = ajc$this.findProvider(memberType);
        return provider.getMembersByType(scope, memberType);
    }

    static final Collection getApplicableMembersByType_aroundBody122(SecurityGroupServiceImpl impl, String scope,
            Class memberType, JoinPoint point) {
        try {
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            Object[] arguments = new Object[4];
            arguments[0] = impl;
            arguments[1] = scope;
            arguments[2] = memberType;
            arguments[3] = point;
            ProceedingJoinPoint proceedingPoint = ((AroundClosure) new SecurityGroupServiceImpl$AjcClosure121(arguments))
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$26;
            if (annotation == null) {
                annotation = SecurityGroupServiceImpl.class
                        .getDeclaredMethod("getApplicableMembersByType", String.class, Class.class)
                        .getAnnotation(VsmSecured.class);
                ajc$anno$26 = annotation;
            }
            return (Collection) aspect.secure(proceedingPoint, (VsmSecured) annotation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final Collection getApplicableMembers_aroundBody124(SecurityGroupServiceImpl ajc$this, String scope,
            JoinPoint point) {
        Set result = new HashSet<>();
        for (SecurityGroupMemberProvider provider : ajc$this.providers) {
            // The union over all providers. The HashSet drops members reported by more than one
            // provider.
            result.addAll(provider.getMemberList(scope));
        }
        return result;
    }

    static final Collection getApplicableMembers_aroundBody126(SecurityGroupServiceImpl impl, String scope,
            JoinPoint point) {
        try {
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            Object[] arguments = new Object[3];
            arguments[0] = impl;
            arguments[1] = scope;
            arguments[2] = point;
            ProceedingJoinPoint proceedingPoint = ((AroundClosure) new SecurityGroupServiceImpl$AjcClosure125(arguments))
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$27;
            if (annotation == null) {
                annotation = SecurityGroupServiceImpl.class.getDeclaredMethod("getApplicableMembers", String.class)
                        .getAnnotation(VsmSecured.class);
                ajc$anno$27 = annotation;
            }
            return (Collection) aspect.secure(proceedingPoint, (VsmSecured) annotation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Security groups of all scopes of the identifier on which the user has grouping permission
    static final Collection getApplicableSecurityGroups_aroundBody128(SecurityGroupServiceImpl ajc$this,
            String identifier) {
        Set groups = new HashSet<>();
        // An empty scope list, or no scope where the user holds READ_WRITE on "library.grouping",
        // yields an empty set without an error. Groups of scopes without that permission are
        // skipped, not rejected.
        List scopeIds = ajc$this.scopeRegistry.getScopeIds(identifier);
        for (Identifier scopeId : (List<Identifier>) scopeIds) {
            if (ajc$this.permissionEvaluator.hasPermission(scopeId.getId(), "library.grouping", Permission.READ_WRITE)) {
                groups.addAll(ajc$this.list(scopeId.getId()));
            }
        }
        return groups;
    }

    static final Collection getSecurityGroups_aroundBody130(SecurityGroupServiceImpl ajc$this, String member,
            boolean considerNesting) {
        // A null exclusion list is passed, so here nesting is expanded without excluding any
        // group.
        return ajc$this.getSecurityGroups(member, considerNesting, null);
    }

    // Follows dynamic set bindings up to the dynamic set that is a member of a security group
    static final SecurityGroup getSecurityGroup_aroundBody132(SecurityGroupServiceImpl ajc$this, DynamicSet dynamicSet) {
        List set = ajc$this.relationshipManager.getInverseRelatedObjectsByClass(dynamicSet.getObjectId(),
                dynamicSetBinding, DynamicSet.class);
        if (set != null && !set.isEmpty()) {
            // A dynamic set bound into another dynamic set recurses to that outer set first. Only
            // the first binding is followed, so with several parents the result depends on list
            // order.
            return ajc$this.getSecurityGroup((DynamicSet) set.get(0));
        }
        List sgs = ajc$this.relationshipManager.getInverseRelatedObjectsByClass(dynamicSet.getObjectId(),
                memberRelationshipDynamic, ajc$this.entityClass);
        if (sgs != null && !sgs.isEmpty()) {
            return (SecurityGroup) sgs.get(0);
        }
        // Null means the chain ends at a dynamic set that no security group holds as a dynamic
        // member.
        return null;
    }

    static final SecurityGroup getSecurityGroupByName_aroundBody134(SecurityGroupServiceImpl ajc$this, String scope,
            String name, JoinPoint point) {
        logger.debug("Fetching SecurityGroup with name {}.", new Object[]{name});
        Collection groups = ajc$this.list(scope);
        Iterator iterator = groups.iterator();
        SecurityGroup group;
        do {
            if (!iterator.hasNext()) {
                return null;
            }
            group = (SecurityGroup) iterator.next();
        } while (!group.getName().equals(name));
        return group;
    }

    static final SecurityGroup getSecurityGroupByName_aroundBody136(SecurityGroupServiceImpl impl, String scope,
            String name, JoinPoint point) {
        try {
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            Object[] arguments = new Object[4];
            arguments[0] = impl;
            arguments[1] = scope;
            arguments[2] = name;
            arguments[3] = point;
            ProceedingJoinPoint proceedingPoint = ((AroundClosure) new SecurityGroupServiceImpl$AjcClosure135(arguments))
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$28;
            if (annotation == null) {
                annotation = SecurityGroupServiceImpl.class
                        .getDeclaredMethod("getSecurityGroupByName", String.class, String.class)
                        .getAnnotation(VsmSecured.class);
                ajc$anno$28 = annotation;
            }
            return (SecurityGroup) aspect.secure(proceedingPoint, (VsmSecured) annotation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final Collection getSecurityGroups_aroundBody138(SecurityGroupServiceImpl ajc$this, String scope, Map params,
            QueryOperator operator, JoinPoint point) {
        logger.debug("Fetching security groups that satisfy the following params: {} , operator {}",
                new Object[]{params, operator.toString()});
        return ajc$this.toSet(ajc$this.temporalObjectService.getVsmContainers(scope, SecurityGroup.class, params,
                operator));
    }

    static final Collection getSecurityGroups_aroundBody140(SecurityGroupServiceImpl impl, String scope, Map params,
            QueryOperator operator, JoinPoint point) {
        try {
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            Object[] arguments = new Object[5];
            arguments[0] = impl;
            arguments[1] = scope;
            arguments[2] = params;
            arguments[3] = operator;
            arguments[4] = point;
            ProceedingJoinPoint proceedingPoint = ((AroundClosure) new SecurityGroupServiceImpl$AjcClosure139(arguments))
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$29;
            if (annotation == null) {
                annotation = SecurityGroupServiceImpl.class
                        .getDeclaredMethod("getSecurityGroups", String.class, Map.class, QueryOperator.class)
                        .getAnnotation(VsmSecured.class);
                ajc$anno$29 = annotation;
            }
            return (Collection) aspect.secure(proceedingPoint, (VsmSecured) annotation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Security groups that contain the translated entity, directly, through nesting or through a member,
    // minus those that exclude it
    static final Set lookupInternal_aroundBody142(SecurityGroupServiceImpl ajc$this, TranslatedEntity translatedEntity) {
        Set objects = new HashSet<>();
        for (SecurityGroupMemberProvider provider : ajc$this.providers) {
            Collection types = provider.getMemberTypes();
            for (Class type : (Collection<Class>) types) {
                // Security groups are never looked up by translation. They are gathered only
                // through the membership relations below, so that exclusions can be applied to
                // them.
                if (type != SecurityGroup.class
                        && ajc$this.translationService.isTranslationSupported(type, translatedEntity.getClass())) {
                    objects.addAll(ajc$this.translationService.lookup(translatedEntity, type));
                }
            }
        }
        Set includeSGList = new HashSet<>();
        for (DomainObject object : (Set<DomainObject>) objects) {
            includeSGList.addAll(ajc$this.getSecurityGroups(object.getObjectId(), false));
        }
        // The direct groups join the candidate objects before the exclusion scan. A group that
        // excludes one of these groups then drops out as well as a group that excludes the entity
        // itself.
        objects.addAll(includeSGList);
        Set excludeSGList = new HashSet<>();
        for (DomainObject object : (Set<DomainObject>) objects) {
            excludeSGList.addAll(ajc$this.relationshipManager.getInverseRelatedObjectsByClass(object.getObjectId(),
                    memberRelationshipExclude, ajc$this.entityClass));
        }
        // Example: entity v is directly in A and B, and B excludes v. include={A,B} and
        // exclude={B}, so only A remains, and the groups nesting A are added below.
        includeSGList.removeAll(excludeSGList);
        Set result = new HashSet<>(includeSGList);
        for (SecurityGroup sg : (Set<SecurityGroup>) includeSGList) {
            // Nesting is expanded only from the survivors, so a group that nests an excluded group
            // is not reached through it.
            result.addAll(ajc$this.getSecurityGroups(sg.getObjectId(), true));
        }
        return result;
    }

    // Like lookupInternal, but also matches dynamic sets against the ip node
    static final Set lookupInternalForIpNode_aroundBody144(SecurityGroupServiceImpl ajc$this, IpNode ipNode) {
        Set objects = new HashSet<>();
        for (SecurityGroupMemberProvider provider : ajc$this.providers) {
            Collection types = provider.getMemberTypes();
            for (Class type : (Collection<Class>) types) {
                // Dynamic sets are not translated here. They are matched against the ip node from
                // the collected objects on the next step, so it must follow this loop.
                if (type != SecurityGroup.class && type != DynamicSet.class) {
                    objects.addAll(ajc$this.translationService.lookup(ipNode, type));
                }
            }
        }
        objects.addAll(ajc$this.dynamicSetService.lookupDynamicSetsForObject(objects, ipNode));
        Set includeSGList = new HashSet<>();
        for (DomainObject object : (Set<DomainObject>) objects) {
            includeSGList.addAll(ajc$this.getSecurityGroups(object.getObjectId(), false));
        }
        objects.addAll(includeSGList);
        Set excludeSGList = new HashSet<>();
        for (DomainObject object : (Set<DomainObject>) objects) {
            excludeSGList.addAll(ajc$this.relationshipManager.getInverseRelatedObjectsByClass(object.getObjectId(),
                    memberRelationshipExclude, ajc$this.entityClass));
        }
        includeSGList.removeAll(excludeSGList);
        Set result = new HashSet<>(includeSGList);
        for (SecurityGroup sg : (Set<SecurityGroup>) includeSGList) {
            // Unlike lookupInternal, the exclusion list is passed on to the nesting lookup.
            result.addAll(ajc$this.getSecurityGroups(sg.getObjectId(), true, excludeSGList));
        }
        return result;
    }

    // Merges the cached SG-to-VM translation with the new VM node list and updates the relationships
    static final void processCacheChanges_aroundBody146(SecurityGroupServiceImpl ajc$this, SecurityGroup sg,
            List vmNodes, JoinPoint point) {
        long start = System.currentTimeMillis();
        String sgId = sg.getObjectId();
        // A copy, because matched nodes are removed from it below and the caller's list must keep
        // its contents.
        List newTranslation = new ArrayList<>(vmNodes);
        List relatedVMs = ajc$this.getRelatedVmNodes(sgId);
        // The cache entry is set up before the comparison, and it is marked current only at the
        // end. An exception in between leaves it not current.
        ajc$this.stvCache.initCacheEntry(sgId);
        ajc$this.orderVMNodeById(relatedVMs);
        ajc$this.orderVMNodeById(newTranslation);
        // After this loop newTranslation holds only additions. Example: cached {1,2,3} and new
        // {2,3,4} unrelates 1 with a remove event, leaves 2 and 3 untouched and adds 4. Matching
        // uses VmNode equals.
        for (VmNode vmNode1 : (List<VmNode>) relatedVMs) {
            if (!newTranslation.contains(vmNode1)) {
                logger.info("deleting a mapping: ");
                ajc$this.unrelateVmNodeFromSg(sgId, vmNode1.getVmId());
                ajc$this.generateSystemEvent(TranslationEventCode.TRANSLATION_VM_REMOVE,
                        Arrays.asList(new String[]{vmNode1.getVmName(), sg.getName()}));
                continue;
            }
            newTranslation.remove(vmNode1);
        }
        if (!newTranslation.isEmpty()) {
            // A set, so two nodes with the same VM id add one relationship. Events are still
            // raised once per node.
            Collection nList = new HashSet<>();
            for (VmNode vnode : (List<VmNode>) newTranslation) {
                nList.add(ajc$this.lifecycleManager.findByIdentifier(vnode.getVmId()));
            }
            logger.debug("Adding relationships between sg {} and {} VMs",
                    new Object[]{sgId, Integer.valueOf(nList.size())});
            ajc$this.relationshipManager.addRelationships(sg, nList, vmTranslation, null, false, false);
            for (VmNode vm : (List<VmNode>) newTranslation) {
                ajc$this.generateSystemEvent(TranslationEventCode.TRANSLATION_VM_ADD,
                        Arrays.asList(new String[]{vm.getVmName(), sg.getName()}));
            }
        }
        // Reached even when nothing changed, so an unchanged translation is also marked current.
        ajc$this.markVMCacheCurrent(sgId);
        logger.info("DB cache updated for translation: {}, took: {} ms",
                new Object[]{sgId, Long.valueOf(System.currentTimeMillis() - start)});
    }

}
