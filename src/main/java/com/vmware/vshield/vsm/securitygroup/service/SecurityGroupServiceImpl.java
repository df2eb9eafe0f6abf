/*
 * Manages security groups: creating, saving, deleting and listing them per scope, and keeping
 * their static include, static exclude and dynamic membership as relationships. Public calls pass
 * through the Spring transaction aspect and a VsmSecured permission check. Many writes also pass
 * through a retry loop that reruns the call on listed concurrency exceptions, unless a transaction
 * is already active. Membership changes mark the group's VM translation cache stale and recompute
 * its effective member types, which then climb to parent groups. Stale caches are recomputed under
 * a per-group lock. The difference is written back as relationships, with an event for each VM
 * added or removed.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetryAspect;
import com.vmware.vshield.vsm.common.IpNode;
import com.vmware.vshield.vsm.common.MacNode;
import com.vmware.vshield.vsm.common.Relationship;
import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.common.VmNodeDetail;
import com.vmware.vshield.vsm.common.VnicNode;
import com.vmware.vshield.vsm.container.services.DomainObjectTypeMapper;
import com.vmware.vshield.vsm.container.services.ExtendedAttributeService;
import com.vmware.vshield.vsm.converter.FilterDtoConverter;
import com.vmware.vshield.vsm.converter.PagingInfoConverter;
import com.vmware.vshield.vsm.dynamicmembership.service.DynamicSetService;
import com.vmware.vshield.vsm.eventing.service.EventService;
import com.vmware.vshield.vsm.feature.service.FeatureToggleService;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;
import com.vmware.vshield.vsm.policy.model.Policy;
import com.vmware.vshield.vsm.scope.ScopeRegistry;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.security.service.VsmPermissionEvaluator;
import com.vmware.vshield.vsm.securitygroup.dao.SecurityGroupDao;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.securitygroup.service.translate.TranslationServiceVersion2;
import com.vmware.vshield.vsm.securitygroup.service.traverse.SecurityGroupTraverser;
import com.vmware.vshield.vsm.securitygroup.service.traverse.TraverserRegistry;
import com.vmware.vshield.vsm.temporalobject.TemporalObjectService;
import com.vmware.vshield.vsm.translation.service.TranslationProvider;
import com.vmware.vshield.vsm.translation.service.TranslationService;
import com.vmware.vshield.vsm.utils.DomainObjectFilterUtils;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.vsmcontainer.service.VsmContainerBaseServiceImpl;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.hibernate.StaleObjectStateException;
import org.hibernate.exception.ConstraintViolationException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.ConcurrencyFailureException;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.dao.OptimisticLockingFailureException;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;
import com.vmware.vshield.vsm.aspects.security.VsmSecuredAspect;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicCriteria;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicSet;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.InvalidMemberException;
import com.vmware.vshield.vsm.exceptions.MemberNotFoundException;
import com.vmware.vshield.vsm.exceptions.ObjectAlreadyPresentException;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.model.GroupableDomainObject;
import com.vmware.vshield.vsm.model.Identifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import org.aspectj.runtime.internal.AroundClosure;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.filter.KeyValueFilter;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;
import com.vmware.vshield.vsm.utils.VsmUuid;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map.Entry;
import org.springframework.util.CollectionUtils;
import org.springframework.transaction.annotation.Propagation;
import com.vmware.vshield.vsm.dto.FilterDto;
import com.vmware.vshield.vsm.dto.PagingInfo;
import org.apache.commons.lang.mutable.MutableBoolean;
import com.vmware.vshield.vsm.model.DomainObjectRelationship;
import com.vmware.vshield.vsm.modelsupport.SourceTargetTuple;
import java.util.LinkedList;
import org.springframework.transaction.support.TransactionSynchronizationManager;
import org.springframework.util.StringUtils;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.model.DomainObjectDataPage;
import com.vmware.vshield.vsm.securitygroup.model.VmTranslationState;
import com.vmware.vshield.vsm.dto.KeyValueFilterDto;
import com.vmware.vshield.vsm.model.ExtendedAttribute;
import com.vmware.vshield.vsm.utils.TopList;

/**
 * Spring service bean named SecurityGroupService with two roles. It is the security group service
 * itself, and through getMemberTypes, getMembersByType and validateMember it is also the member
 * provider for nested security groups. The lifecycleManager and relationshipManager it relies on
 * come from VsmContainerBaseServiceImpl. Most public methods only build a join point and hand the
 * call to aspect advice; the real work sits in the static helper bodies further down. A change to
 * what a method does therefore usually belongs in its matching helper body rather than in the
 * short public method.
 */
@Service(value = "SecurityGroupService")
public class SecurityGroupServiceImpl extends VsmContainerBaseServiceImpl implements
        SecurityGroupService, SecurityGroupMemberProvider {

    private static final String SECURITY_GROUP = "securitygroup";

    /**
     * Answers every scope question this class asks: whether a scope id is valid, whether a member
     * may bind to a scope, which objects of a class live in a scope, which scopes an identifier
     * belongs to, and which object types may bind under a given scope type.
     */
    @Autowired
    private ScopeRegistry scopeRegistry;

    /**
     * Registry of translation providers keyed by source class and target class. init registers
     * five providers for SecurityGroup and destroy removes the same instances. lookupInternal uses
     * it in the other direction, asking which member objects a translated entity belongs to.
     */
    @Autowired
    private TranslationService translationService;

    /**
     * Converts member classes to object type names and back. filterMemberTypes and
     * getStaticMemberIdsForSgIds both depend on it. A type name it cannot map to a class leaves
     * that member id out of getStaticMemberIdsForSgIds results.
     */
    @Autowired
    private DomainObjectTypeMapper domainObjectTypeMapper;

    /**
     * Consulted only by getApplicableSecurityGroups, which keeps a scope's groups only when the
     * caller holds READ_WRITE on the library.grouping feature for that scope.
     */
    @Autowired
    private VsmPermissionEvaluator permissionEvaluator;

    /**
     * Owns the dynamic sets that make up dynamic membership. It creates them with their criteria,
     * nests them under a group's hidden parent set and deletes that parent. It also reports the
     * parent's target types and matches sets against IP nodes.
     */
    @Autowired
    private DynamicSetService dynamicSetService;

    /**
     * Receives one system event for each VM added to or removed from a group's cached translation,
     * sent from processCacheChanges through generateSystemEvent.
     */
    @Autowired
    private EventService eventService;

    /**
     * Supplies the single VmTranslationState object. A relationship from a group to this object
     * marks the group's VM translation cache as current. When the service returns null, neither
     * markVMCacheStale nor markVMCacheCurrent changes anything; both only log.
     */
    @Autowired
    private VmTranslationStateService vmTranslationStateService;

    /**
     * Filters a set of security groups by extended attribute key and value pairs, used only by
     * lookupInternal(VmNode, DomainObjectFilter).
     */
    @Autowired
    private DomainObjectFilterUtils filterUtils;

    /**
     * init registers a SecurityGroupTraverser here for the security group object type.
     */
    @Autowired
    private TraverserRegistry traverserRegistry;

    /**
     * Performs the full recomputation of a group's translation to VmNode or VmNodeDetail lists.
     * translateSGToVM calls it only when the cache is stale; translateSGToVMDetail calls it on
     * every request.
     */
    @Autowired
    TranslationServiceVersion2 translationServiceVersion2;

    /**
     * add_aroundBody38 reads a group's stored extended attributes from this service and merges
     * them onto the loaded group before any member is validated.
     */
    @Autowired
    private ExtendedAttributeService extendedAttributeService;

    /**
     * The feature.multivcdr.enabled flag from this service decides which universal-scope rule
     * addDynamicMembersInternal applies to dynamic members.
     */
    @Autowired
    private FeatureToggleService featureToggleService;

    /**
     * processCacheChanges calls initCacheEntry on it for the group id before merging a newly
     * computed VM translation.
     */
    @Autowired
    private SgToVMCache stvCache;

    /**
     * getVmCache turns its FilterDto into a DomainObjectFilter with this converter, but only when
     * property filters are present.
     */
    @Autowired
    private FilterDtoConverter filterConverter;

    /**
     * Converts the FilterDto's own PagingInfo for the same related-object query in getVmCache.
     */
    @Autowired
    private PagingInfoConverter pagingInfoConverter;

    /**
     * Asked before a group gains new member types. A non-empty list of failed components makes
     * invokeMemberChangeCallback throw OperationNotPermittedException, which stops the change
     * before the group's types are rewritten.
     */
    @Autowired
    private SecurityGroupModelChangeRegistry modelChangeRegistry;

    /**
     * Source for the list and listAll queries: scoped or global, paged or driven by attribute
     * parameters.
     */
    @Autowired
    private TemporalObjectService temporalObjectService;

    /**
     * Runs the statistics queries for nesting levels, groups with exclude members and groups with
     * many static members.
     */
    @Autowired
    private SecurityGroupDao securityGroupDao;

    private final String REPORTER_NAME = "VSM";
    private final int REPORTER_TYPE = 1;
    private final String EVENT_SRC = "Translation Service";
    private final int EVENT_SRC_TYPE = 1;
    private final String EVENT_COMPONENT = "Translation Service";

    // Providers who are providing data to consume (to-be-member's)
    private final Set<SecurityGroupMemberProvider> providers = new HashSet<SecurityGroupMemberProvider>();
    /**
     * Maps each member class to the provider that registered it, so findProvider usually needs no
     * scan. When two providers register the same class, the later registration holds the entry.
     * The key set also serves as the full list of applicable member types in
     * getApplicableMemberTypes and getAllApplicableMemberTypes.
     */
    private final Map<Class<? extends DomainObject>, SecurityGroupMemberProvider> providerMap =
        new ConcurrentHashMap<Class<? extends DomainObject>, SecurityGroupMemberProvider>();

    // Sets up the woven join point static parts before the other static fields
    static {
        ajc$preClinit();
    }

    static final Logger logger = Logger.getLogger();

    /**
     * Typed lookup key passed to lifecycleManager.findByIdentifier and to the inverse relationship
     * queries, so those calls return SecurityGroup instances or null.
     */
    private final Class<SecurityGroup> entityClass = SecurityGroup.class;

    /**
     * Relationship from a group to each of its static include members. getTargetTypes and
     * getStaticMemberIdsForSgIds read only this relationship, not the dynamic or exclude ones.
     */
    private static final RelationshipType memberRelationshipInclude =
        Relationship.SECURITYGROUP_MEMBERSHIP_INCLUDE;

    /**
     * Relationship from a group to each static exclude member. The lookup bodies drop any group
     * reached through it from their results.
     */
    private static final RelationshipType memberRelationshipExclude =
        Relationship.SECURITYGROUP_MEMBERSHIP_EXCLUDE;

    /**
     * Relationship from a group to its hidden parent dynamic set. getHiddenDynamicSetId takes the
     * first target of this relationship as that set.
     */
    private static final RelationshipType memberRelationshipDynamic =
            Relationship.SECURITYGROUP_MEMBERSHIP_DYNAMIC;

    /**
     * Binding between dynamic sets. getSecurityGroup follows it in the inverse direction to climb
     * from a nested dynamic set up to the set a group points at.
     */
    private static final RelationshipType dynamicSetBinding =
            Relationship.DYNAMIC_SET_TO_DYNAMIC_SET_BINDING;


    /* Relationship type(s) to vms */
    private static final RelationshipType vmTranslation = Relationship.SECURITYGROUP_TRANSLATION_VM;
    /**
     * A group linked through this type to the VmTranslationState object has a current VM cache.
     * Without the link, isVMCacheStale reports stale and translateSGToVM recomputes on its next
     * call.
     */
    private static final RelationshipType sgVmCacheCurrent =
            Relationship.SECURITYGROUP_VM_TRANSLATION_CACHE_CURRENT;


    /* Lock used while updating this sg's translated vm relationships */
    private final ConcurrentHashMap<String, Object> sgVmTranslationLocks = new ConcurrentHashMap<String, Object>();

    /* Set of ObjectTypes on which cyclic check when a member is added */
    private static final Set<ObjectType> cyclicMemberTypeCheckSet = new HashSet<ObjectType>();

    /**
     * Memo of nesting level per security group id, filled by getLevelNoOfSecurityGroup. It is
     * replaced with a fresh map at the start of each getLevelwiseSgCountForMoreThan3NestingLevel
     * call, so results never carry over between calls.
     */
    private Map<String, Integer> securityGroupToNestedLevelNoMap;

    /**
     * Adjacency list from source id to target ids, built from the DAO's source and target tuples.
     * An id that never appears as a source has no key here, and getLevelNoOfSecurityGroup treats
     * it as having no targets.
     */
    private Map<String, List<String>> sourceToTargetsMap;

    /**
     * The translation providers live in final fields so that destroy unregisters exactly the
     * instances that init registered.
     */
    private final TranslationProvider<SecurityGroup, IpNode> ipnodeTranslationProvider =
            new SecurityGroupServiceImpl$1(this);

    private final TranslationProvider<SecurityGroup, MacNode> macnodeTranslationProvider =
            new SecurityGroupServiceImpl$2(this);

    private final TranslationProvider<SecurityGroup, VnicNode> vnicnodeTranslationProvider =
            new SecurityGroupServiceImpl$3(this);

    private final TranslationProvider<SecurityGroup, VmNode> vmnodeTranslationProvider =
            new SecurityGroupServiceImpl$4(this);

    private final TranslationProvider<SecurityGroup, VmNodeDetail> vmnodedetailTranslationProvider =
            new SecurityGroupServiceImpl$5(this);

    private static JoinPoint.StaticPart ajc$tjp_0;

	// Lazily resolved @VsmSecured annotations and join point descriptors
	private static Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static Annotation ajc$anno$1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static Annotation ajc$anno$2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static Annotation ajc$anno$3;
    /**
     * Holds the TransactionRetry annotation of delete, while ajc$anno$3 holds its VsmSecured
     * annotation. Every ajc$anno field starts null and is filled by reflection the first time its
     * method runs.
     */
    private static Annotation ajc$anno$4;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static Annotation ajc$anno$5;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static Annotation ajc$anno$6;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static Annotation ajc$anno$7;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static Annotation ajc$anno$8;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static Annotation ajc$anno$9;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static Annotation ajc$anno$10;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static Annotation ajc$anno$11;
    private static Annotation ajc$anno$12;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static Annotation ajc$anno$13;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static Annotation ajc$anno$14;
    private static Annotation ajc$anno$15;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static Annotation ajc$anno$16;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static Annotation ajc$anno$17;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static Annotation ajc$anno$18;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static Annotation ajc$anno$19;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static Annotation ajc$anno$20;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static Annotation ajc$anno$21;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static Annotation ajc$anno$22;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static Annotation ajc$anno$23;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static Annotation ajc$anno$24;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static Annotation ajc$anno$25;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static Annotation ajc$anno$26;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static Annotation ajc$anno$27;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static Annotation ajc$anno$28;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static Annotation ajc$anno$29;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static Annotation ajc$anno$30;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static Annotation ajc$anno$31;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static Annotation ajc$anno$32;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static Annotation ajc$anno$33;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static Annotation ajc$anno$34;
    private static JoinPoint.StaticPart ajc$tjp_62;

   // Cached @VsmSecured annotation of getDynamicMembers(String)
   private static Annotation ajc$anno$35;
    private static JoinPoint.StaticPart ajc$tjp_63;
    /**
     * Cached TransactionRetry annotation of markVMCacheStale, filled on the first call.
     */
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
     * All of these registrations must be in place before any membership or translation call
     * reaches this bean. They cover the provider map entry for SecurityGroup, the five translation
     * providers, the relationship types every membership query uses, the traverser, and the types
     * that trigger cyclic checks.
     */
    @PostConstruct
    public void init() {
        // Since getMemberTypes returns only SecurityGroup.class, this puts SecurityGroup.class
        // into providerMap with this bean as its provider. findProvider then returns this bean for
        // nested group members.
        registerMemberProvider(this);
        translationService.register(SecurityGroup.class, IpNode.class, ipnodeTranslationProvider);
        translationService
                .register(SecurityGroup.class, MacNode.class, macnodeTranslationProvider);
        translationService.register(SecurityGroup.class, VnicNode.class, vnicnodeTranslationProvider);
        translationService.register(SecurityGroup.class, VmNode.class, vmnodeTranslationProvider);
        translationService.register(SecurityGroup.class, VmNodeDetail.class,
                vmnodedetailTranslationProvider);

        // Each membership relationship type is registered with the relationship manager before
        // addMembers, remove or the lookups use it.
        relationshipManager.registerRelationshipType(memberRelationshipInclude);
        relationshipManager.registerRelationshipType(memberRelationshipExclude);
        relationshipManager.registerRelationshipType(memberRelationshipDynamic);

        relationshipManager.registerRelationshipType(vmTranslation);
        relationshipManager.registerRelationshipType(Relationship.SECURITYGROUP_TRANSLATION_VM);
        // The cache-current relationship type is registered next to the translation type so that
        // markVMCacheCurrent can create links of it.
        relationshipManager.registerRelationshipType(sgVmCacheCurrent);

        final String sgTypeName = Utils.getTypeName(SecurityGroup.class);
        // The traverser is keyed by the ObjectType resolved from the SecurityGroup type name.
        traverserRegistry.addTraverser(ObjectType.getType(sgTypeName), new SecurityGroupTraverser());

        // cyclicMemberTypeCheckSet is static and shared by every instance. Because it is a
        // HashSet, running init again leaves it with the same two types, SecurityGroup and Policy,
        // which needPerformCyclicCheck consults.
        cyclicMemberTypeCheckSet.add(ObjectType.getType(SecurityGroup.class));
        cyclicMemberTypeCheckSet.add(ObjectType.getType(Policy.class));

    }

    /**
     * Undoes the provider registration and the translation registrations made in init, passing the
     * same provider instances so the registry can match them.
     */
    @PreDestroy
    public void destroy() {
        unregisterMemberProvider(this);
        translationService.unregister(SecurityGroup.class, IpNode.class, ipnodeTranslationProvider);
        translationService
                .unregister(SecurityGroup.class, MacNode.class, macnodeTranslationProvider);
        translationService.unregister(SecurityGroup.class, VnicNode.class,
                vnicnodeTranslationProvider);
        translationService.unregister(SecurityGroup.class, VmNode.class, vmnodeTranslationProvider);
        translationService.unregister(SecurityGroup.class, VmNodeDetail.class,
                vmnodedetailTranslationProvider);
    }

    @Override
    public String create(SecurityGroup group, String scope) {
        // A null object id is handed through createObject to setObjectId together with the scope.
        return create(null, group, scope);
    }

    @Override
    public String create(String objectId, SecurityGroup group, String scope) {
        // The duplicate-name check follows the base service's setting for this scope, whereas the
        // three-argument create lets the caller choose.
        boolean validateForDuplicateName = super.getCheckForDuplicateNames(scope);
        return createObject(objectId, group, scope, validateForDuplicateName);
    }

    @Override
    public String create(SecurityGroup group, String scope, boolean validateForDuplicateName) {
        return createObject(null, group, scope, validateForDuplicateName);
    }

    @Transactional
    @VsmSecured(objectid = "#scope",
            featurename = "library.grouping",
            permission = Permission.READ_WRITE)
    private String createObject(String objectId, SecurityGroup group, String scope, boolean validateForDuplicateName) {
        // The transaction advice wraps the whole call. createObject_aroundBody2 applies the
        // VsmSecured READ_WRITE check on the scope, and createObject_aroundBody0 does the work.
        String idArg = objectId;
        SecurityGroup groupArg = group;
        String scopeArg = scope;
        boolean validateArg = validateForDuplicateName;
        JoinPoint.StaticPart staticPart = ajc$tjp_0;
        // Join point arguments keep declaration order, with the boolean boxed by Conversions; the
        // parameter names recorded for ajc$tjp_0 line up with these positions.
        Object[] joinPointArgs = new Object[4];
        joinPointArgs[0] = idArg;
        joinPointArgs[1] = groupArg;
        joinPointArgs[2] = scopeArg;
        joinPointArgs[3] = Conversions.booleanObject(validateArg);
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, joinPointArgs);
        AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
        // The closure array holds this at index 0 and the join point last, with the same four
        // arguments in between, so whatever proceeds through it sees the original call.
        Object[] closureArgs = new Object[6];
        closureArgs[0] = this;
        closureArgs[1] = idArg;
        closureArgs[2] = groupArg;
        closureArgs[3] = scopeArg;
        closureArgs[4] = Conversions.booleanObject(validateArg);
        closureArgs[5] = joinPoint;
        // The advice returns Object; the cast to String matches createObject's declared return
        // type.
        return (String) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupServiceImpl$AjcClosure3(closureArgs), ajc$tjp_0);
    }

    /**
     * VsmSecured resolves "#group.getObjectId", so READ_WRITE is checked on the group being saved
     * rather than on a scope. save_aroundBody6 applies that check and save_aroundBody4 performs
     * the update.
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "#group.getObjectId",
            featurename = "library.grouping",
            permission = Permission.READ_WRITE)
    public SecurityGroup save(SecurityGroup group) {
        SecurityGroup groupArg = group;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, groupArg);
        AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
        Object[] closureArgs = new Object[3];
        closureArgs[0] = this;
        closureArgs[1] = groupArg;
        closureArgs[2] = joinPoint;
        return (SecurityGroup) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupServiceImpl$AjcClosure7(closureArgs), ajc$tjp_1);
    }

    /**
     * Runs in a read-only transaction and needs READ on the group id. get_aroundBody8 returns what
     * lifecycleManager.findByIdentifier gives, which callers in this class treat as possibly null.
     * Calls to get from inside this class, such as from updateEffectiveMemberTypes, pass through
     * the same checks because the advice calls sit in this method's own body.
     */
    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "#groupId",
            featurename = "library.grouping",
            permission = Permission.READ)
    public SecurityGroup get(String groupId) {
        String idArg = groupId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, idArg);
        AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
        Object[] closureArgs = new Object[3];
        closureArgs[0] = this;
        closureArgs[1] = idArg;
        closureArgs[2] = joinPoint;
        return (SecurityGroup) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupServiceImpl$AjcClosure11(closureArgs), ajc$tjp_2);
    }


    /**
     * delete retries on the five listed exception types. Control runs delete_aroundBody17$advice
     * for the retries, delete_aroundBody16 for the transaction, delete_aroundBody14 for the
     * VsmSecured check and delete_aroundBody12 for the actual removal.
     */
    @Override
    @Transactional
    @TransactionRetry(
    retryUponExceptions = { OptimisticLockingFailureException.class,
            ConcurrencyFailureException.class, StaleObjectStateException.class,
            DataIntegrityViolationException.class, ConstraintViolationException.class })
    @VsmSecured(objectid = "#groupId",
            featurename = "library.grouping",
            permission = Permission.READ_WRITE)
    public void delete(String groupId, boolean force) {
        try {
            String idArg = groupId;
            boolean forceArg = force;
            // The boolean is boxed because join point arguments are objects.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, idArg, Conversions.booleanObject(forceArg));
            TransactionRetryAspect retryAspect = TransactionRetryAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // The retry annotation is looked up once and cached
            Annotation retryAnnotation = ajc$anno$4;
            // Two threads may both see an empty cache and both read the annotation by reflection.
            // Each stores the same annotation, so the race only costs a repeated lookup.
            if (retryAnnotation == null) {
                retryAnnotation = SecurityGroupServiceImpl.class.getDeclaredMethod("delete", String.class, boolean.class)
                        .getAnnotation(TransactionRetry.class);
                ajc$anno$4 = retryAnnotation;
            }
            delete_aroundBody17$advice(this, idArg, forceArg, joinPoint, retryAspect, proceedingJoinPoint,
                    (TransactionRetry) retryAnnotation);
        } catch (Throwable undeclared$) {
            // rethrow$ lets any Throwable from the advice, checked or not, leave this method
            // unchanged, even though delete declares no checked exceptions.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Forwards through add_aroundBody18 to the three-argument add with the cyclic check on. This
     * TransactionRetry annotation lists no exceptions, so the annotation's defaults decide what is
     * retried.
     */
    @Override
    @Transactional
    @TransactionRetry
    public void add(String groupId, Collection<String> identifiers) {
        try {
            String idArg = groupId;
            Collection identifiersArg = identifiers;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, idArg, identifiersArg);
            TransactionRetryAspect retryAspect = TransactionRetryAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation retryAnnotation = ajc$anno$5;
            if (retryAnnotation == null) {
                retryAnnotation = SecurityGroupServiceImpl.class.getDeclaredMethod("add", String.class, Collection.class)
                        .getAnnotation(TransactionRetry.class);
                ajc$anno$5 = retryAnnotation;
            }
            add_aroundBody21$advice(this, idArg, identifiersArg, joinPoint, retryAspect, proceedingJoinPoint,
                    (TransactionRetry) retryAnnotation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This overload reaches the private six-argument add with the include relationship,
     * failIfExists true and the effective type update on; only the cyclic check choice comes from
     * the caller.
     */
    @Override
    @Transactional
    @TransactionRetry
    public void add(String groupId, Collection<String> identifiers,
            boolean performCyclicCheck) {
        try {
            String idArg = groupId;
            Collection identifiersArg = identifiers;
            boolean cyclicCheckArg = performCyclicCheck;
            JoinPoint.StaticPart staticPart = ajc$tjp_5;
            Object[] joinPointArgs = new Object[3];
            joinPointArgs[0] = idArg;
            joinPointArgs[1] = identifiersArg;
            joinPointArgs[2] = Conversions.booleanObject(cyclicCheckArg);
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, joinPointArgs);
            TransactionRetryAspect retryAspect = TransactionRetryAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation retryAnnotation = ajc$anno$6;
            if (retryAnnotation == null) {
                retryAnnotation = SecurityGroupServiceImpl.class
                        .getDeclaredMethod("add", String.class, Collection.class, boolean.class)
                        .getAnnotation(TransactionRetry.class);
                ajc$anno$6 = retryAnnotation;
            }
            add_aroundBody25$advice(this, idArg, identifiersArg, cyclicCheckArg, joinPoint, retryAspect,
                    proceedingJoinPoint, (TransactionRetry) retryAnnotation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Constants for aspect
    private static final String GROUP_FEATURE_NAME = "library.grouping";

    /**
     * Same path as add, but with failIfExists false: members that are already included raise no
     * ObjectAlreadyPresentException, and addMembers still passes them on to addRelationships.
     */
    @Override
    @Transactional
    @TransactionRetry
    public void addIfAbsent(String groupId, Collection<String> identifiers) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, groupId, identifiers);
            TransactionRetryAspect aspect = TransactionRetryAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$7;
            if (annotation == null) {
                annotation = SecurityGroupServiceImpl.class
                        .getDeclaredMethod("addIfAbsent", String.class, Collection.class)
                        .getAnnotation(TransactionRetry.class);
                ajc$anno$7 = annotation;
            }
            addIfAbsent_aroundBody29$advice(this, groupId, identifiers, joinPoint, aspect, proceedingJoinPoint,
                    (TransactionRetry) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Adds static exclude members and fails on ids that are already excluded. add_aroundBody38
     * rejects the call outright for universal groups.
     */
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

    /**
     * Adds static exclude members without the already-excluded check. Universal groups are still
     * refused in add_aroundBody38.
     */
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
        // These defaults turn the cyclic check and the effective member type update on.
        // updateStaticMemberWithoutMemberTypeUpdate is the caller that sets both flags itself.
        add(groupId, identifiers, memberRelationshipType, failIfExists, true, true);
    }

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

    /**
     * Validates every member before writing anything, so a missing, invalid or already present
     * member aborts the call before this method adds any relationship. Example: members [sg-2,
     * vm-5], where vm-5 is already included and failIfExists is true. The loop passes sg-2, then
     * throws ObjectAlreadyPresentException at vm-5, so sg-2 is never added.
     */
    private void addMembers(SecurityGroup group, Collection<String> members,
            RelationshipType memberRelationshipType, boolean failIfExists,
            boolean performCyclicCheck, boolean updateEffectiveMemberTypes) {

        // Null or empty input returns before the group's universal transit check, and no cache is
        // marked stale.
        if (members == null || members.isEmpty()) {
            return;
        }

        String groupId = group.getObjectId();
        // Each member's provider validates the member against this scope object.
        DomainObject scope = getScope(group);
        Collection<DomainObject> nonSgObjects = new ArrayList<DomainObject>();
        Collection<DomainObject> sgObjects = new ArrayList<DomainObject>();

        // Verify that all the members to be added to the SG, exist and are valid and not already a member in the SG.
        for (String member : members) {

            // The transit check depends only on the group, so it gives the same answer on every
            // pass of the loop.
            verifyNotTransitForUniversal(group);

            logger.debug("Adding member {} to SecurityGroup {}.", new Object[] { member, groupId });

            // A member id with no stored object fails with MemberNotFoundException naming both the
            // member and the group.
            DomainObject groupable = lifecycleManager.findByIdentifier(member);
            if (groupable == null) {
                logger.error("Member with objectId {} not found.", new Object[] { member });
                throw new MemberNotFoundException(member, groupId);
            }

            // Verify that it is valid to add this member
            if (!validateMember(group, scope, groupable)) {
                logger.error("Invalid member {} to be added to SecurityGroup {}.",
                        new Object[] { member, groupId });
                // validateMember picks the provider by the member's exact class. A class that no
                // provider registered throws IllegalArgumentException inside validateMember
                // instead of reaching this line.
                throw new InvalidMemberException(ErrorCode.INVALID_SECURITY_GROUP_MEMBER, member,
                        scope.getObjectId());
            }

            // Check if the member already exists in the SG.
            if (failIfExists && relationshipManager.isRelated(groupId, member, memberRelationshipType)) {
                // The duplicate check runs only when failIfExists is true and only against the
                // relationship type being added. A member that is excluded can therefore still be
                // included.
                logger.error("Object {} is already a member of Security Group {}", new Object[] { member, groupId });
                throw new ObjectAlreadyPresentException(ErrorCode.ALREADY_EXISTING_SG_MEMBER, member, groupId);
            }

            // Check if the object is a security group
            if (groupable instanceof SecurityGroup) {
                // Security group members are kept apart from the others because only they are
                // written with the caller's cyclic check flag.
                sgObjects.add(groupable);
            } else {
                nonSgObjects.add(groupable);
            }
        }

        if (!sgObjects.isEmpty()) {
            logger.debug("Adding {} sg members to the SG {}", new Object[] { sgObjects.size(), groupId });
            relationshipManager.addRelationships(group, sgObjects, memberRelationshipType, null,
                    performCyclicCheck, true);
        }

        if (!nonSgObjects.isEmpty()) {
            logger.debug("Adding {} non sg members to the SG {}", new Object[] { nonSgObjects.size(), groupId });
            // Non-group members are written with the cyclic check off, whatever the caller asked
            // for.
            relationshipManager.addRelationships(group, nonSgObjects, memberRelationshipType, null,
                    false, true);
        }

        // Effective member types are recomputed only after the relationships exist, because the
        // recomputation reads the include relationships back.
        if (updateEffectiveMemberTypes) {
            updateEffectiveMemberTypes(groupId, true);
        }

        logger.debug("Marking VM Cache as stale for {}", new Object[] { groupId });
        // Any membership change invalidates the cached VM translation; translateSGToVM then
        // recomputes it on the next request.
        markVMCacheStale(groupId);

        logger.info("Added {} members to the SG {}",
                new Object[] { (sgObjects.size() + nonSgObjects.size()), groupId });
        return;
    }

    /**
     * Only types that are new reach the registry. With existing {A} and new {A, B}, the difference
     * is {B}, and the registry receives an EffectiveMemberInfo mapping B to an empty set. When the
     * new set only drops types, such as {A, B} becoming {A}, the registry is still called, but
     * with an empty map. Equal sets skip the call.
     */
    private void invokeMemberChangeCallback(SecurityGroup group, Set<String> existingTypes,
            Set<String> newTypes) {
        if (!existingTypes.equals(newTypes)) {
            final Set<String> diffTypes = new HashSet<String>(newTypes);
            diffTypes.removeAll(existingTypes);
            List failedComponents = modelChangeRegistry.onPreMemberTypeChange(group.getIdentifier(), getEffectiveMembers(diffTypes));
            if (failedComponents != null && failedComponents.size() > 0) {
                logger.error("SecurityGroup {} is being used and cannot be modified", new Object[] { group.getName() });
                throw new OperationNotPermittedException(failedComponents);
            }
        }
    }

    /**
     * Replaces the group's static exclude members through retry, transaction and VsmSecured
     * layers. updateExcludeMembers_aroundBody40 holds the rules for null lists and universal
     * groups.
     */
    @Override
    @Transactional
    @TransactionRetry
    @VsmSecured(objectid = "#groupId", featurename = GROUP_FEATURE_NAME, permission = Permission.READ_WRITE)
    public void updateExcludeMembers(String groupId, Collection<String> identifiers) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, this, this, groupId, identifiers);
            TransactionRetryAspect aspect = TransactionRetryAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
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

    /**
     * Forwards through updateMembers_aroundBody46 to the three-argument updateMembers with the
     * cyclic check on, inside its own retry and transaction layers.
     */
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

    /**
     * Replaces the static include members. A null list leaves them unchanged, and a missing group
     * throws ObjectNotFoundException in updateMembers_aroundBody50.
     */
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
        // A null or empty map always passes, as does any non-universal group. Only a universal
        // group whose localMembersOnly attribute is not true is refused dynamic members.
        if (!CollectionUtils.isEmpty(dynamicMemberMap) && group.isUniversal() && !isLocalMembersOnly(group)) {
            logger.error("updating dynamic member to a security group in universal scope with not localMembersOnly is not supported.");
            throw new InvalidArgumentException(ErrorCode.SG_DYNAMIC_MEMBER_NOT_SUPPORTED, new Object[0]);
        }
    }

    /**
     * The transaction advice wraps this call; updateDynamicMembers_aroundBody58 applies the
     * VsmSecured check, then updateDynamicMembers_aroundBody56 loads the group and calls the
     * private overload with the effective type update on.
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

    @Transactional
    private boolean updateDynamicMembers(SecurityGroup group, LinkedHashMap<DynamicSet, Set<DynamicCriteria>> dynamicMemberMap, boolean updateEffectiveMemberType) {
        // The private overload has only the transaction advice. Its boolean result travels through
        // the advice as an object and is unboxed by Conversions.booleanValue.
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] closureArgs = new Object[4];
        closureArgs[0] = this;
        closureArgs[1] = group;
        closureArgs[2] = dynamicMemberMap;
        closureArgs[3] = Conversions.booleanObject(updateEffectiveMemberType);
        return Conversions.booleanValue(
                aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                        new SecurityGroupServiceImpl$AjcClosure61(closureArgs), ajc$tjp_14));
    }

    /**
     * Returns, inside a transaction, the first target id of the group's dynamic relationship, or
     * null when the group has none; see getHiddenDynamicSetId_aroundBody62.
     */
    @Transactional
    private Identifier getHiddenDynamicSetId(String groupId) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] closureArgs = new Object[2];
        closureArgs[0] = this;
        closureArgs[1] = groupId;
        return (Identifier) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupServiceImpl$AjcClosure63(closureArgs), ajc$tjp_15);
    }

    /**
     * The three-argument form always asks for the cyclic check, through
     * updateStaticMembers_aroundBody64.
     */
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

    /**
     * The four-argument form replaces members of the given relationship type, then recomputes
     * effective types once if anything changed.
     */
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
    
    /**
     * This method is to update static member without updating the effective member types for any security groups
     * @return true if any member was removed or added
     */
    private boolean updateStaticMemberWithoutMemberTypeUpdate(final SecurityGroup group,
            final Collection<String> staticMemberIdentifiers, final RelationshipType memberRelationshipType) {
        // Works out the difference between the stored and the requested members. Example: stored
        // {a, b}, requested [b, c]. a is removed, b is struck from the add set because it stays, c
        // is added, and the result is true. A request equal to the stored members writes nothing
        // and returns false, which lets updateMembership skip recomputing types.
        boolean updated = false;
        String objectId = group.getObjectId();
        logger.info("Updating static members for SecurityGroup {}.", objectId);

        // A universal group in transit is refused before any member is read.
        verifyNotTransitForUniversal(group);
        logger.debug("Fetching all existing static members for SecurityGroup {}.", objectId);

        Collection<GroupableDomainObject> currentStaticMembers = getStaticMembers(objectId,
                GroupableDomainObject.class, memberRelationshipType);

        // Copying into a HashSet leaves the caller's collection untouched while kept ids are
        // struck off, and collapses duplicate ids.
        Collection<String> newMembersIdentifiers = new HashSet<String>(staticMemberIdentifiers);
        if (currentStaticMembers != null && currentStaticMembers.size() > 0) {
            logger.debug("Removing the static members that are not present in the new list of "
                    + "members for SecurityGroup {}.", objectId);
            for (GroupableDomainObject member : currentStaticMembers) {
                String memberId = member.getObjectId();
                logger.debug("Checking for SG {} and member {}", new Object[] { group.getObjectId(), memberId });
                // Each stored id is tested against the caller's full collection, not the shrinking
                // copy.
                if (!staticMemberIdentifiers.contains(memberId)) {
                    logger.debug("Removing relationship between SG {} and member {}", new Object[] {
                            group.getObjectId(), memberId });
                    // Each removal requires the relationship to exist, which holds because the
                    // member came from the stored list. Each removal also marks the VM cache
                    // stale.
                    remove(group, memberId, memberRelationshipType, true);
                    updated = true;
                } else {
                    newMembersIdentifiers.remove(memberId);
                }
            }
        }

        logger.debug("List of members to be added to SecurityGroup {} -- {}", objectId, newMembersIdentifiers);
        if (!newMembersIdentifiers.isEmpty()) {
            // Only the members being added decide whether a cyclic check is needed.
            boolean performCyclicCheck = needPerformCyclicCheck(newMembersIdentifiers, objectId);
            // failIfExists is false because these ids were just found absent. Effective types are
            // left for the caller to recompute once.
            add(group.getObjectId(), newMembersIdentifiers, memberRelationshipType, false, performCyclicCheck, false);
            updated = true;
        }

        return updated;
    }

    /**
     * Returns true as soon as one member is a SecurityGroup or a Policy, the types init put into
     * cyclicMemberTypeCheckSet. Members are looked up in iteration order, so a missing id before
     * the first such member throws MemberNotFoundException. Ids after that member are not looked
     * up here; addMembers still checks them later.
     */
    private boolean needPerformCyclicCheck(Collection<String> securityGroupMemberIds, String securityGroupId) {
        boolean performCyclicCheck = false;
        for (String memberId : securityGroupMemberIds) {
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

    /**
     * Combines static include members with the targets of the dynamic relationship; for groups
     * built by addDynamicMembersInternal, those targets are hidden parent dynamic sets. The
     * dynamic targets are appended to the collection returned for the include query.
     */
    public Collection<GroupableDomainObject> getMembers(String groupId) {
        Collection<GroupableDomainObject> members = getGroupMembers(groupId, GroupableDomainObject.class,
                memberRelationshipInclude);
        members.addAll(getGroupMembers(groupId, GroupableDomainObject.class, memberRelationshipDynamic));
        return members;
    }

    @Override
    public <F extends GroupableDomainObject> Collection<F> getMembers(String groupId, Class<F> clazz) {
        // The typed form reads only static include members; dynamic members are left out.
        return getGroupMembers(groupId, clazz, memberRelationshipInclude);
    }

    public Collection<GroupableDomainObject> getExcludeMembers(String sgId) {

        // Exclude members come only from static exclude relationships; there is no dynamic
        // exclusion.
        return getGroupMembers(sgId, GroupableDomainObject.class, memberRelationshipExclude);

    }

    @Override
    public <F extends GroupableDomainObject> Collection<F> getExcludeMembers(String sgId, Class<F> clazz) {
        return getGroupMembers(sgId, clazz, memberRelationshipExclude);
    }

   /**
    * 
    * @param groupId
    * @param memberRelationshipType
    * @return Collection of members of specified group filtered by type
    */
   @Transactional(readOnly = true)
   private <F extends GroupableDomainObject> Collection<F> getGroupMembers(String groupId, Class<F> clazz,
         RelationshipType memberRelationshipType) {
      // Runs getGroupMembers_aroundBody78 in a read-only transaction. That body throws
      // ObjectNotFoundException for an unknown group, then returns the group's related objects for
      // the relationship type, filtered by the given class. No VsmSecured check applies here.
      AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
      Object[] args = new Object[4];
      args[0] = this;
      args[1] = groupId;
      args[2] = clazz;
      args[3] = memberRelationshipType;
      return (Collection) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new SecurityGroupServiceImpl$AjcClosure79(args), ajc$tjp_23);
   }

      @Override
   @Transactional
   @TransactionRetry
   public void remove(String groupId, Collection<String> identifiers) {
      // Removes static include members and fails on any id that is not currently included.
      remove(groupId, identifiers, memberRelationshipInclude, true);
   }


    public void removeIfExists(String groupId, Collection<String> identifiers) {
        // Same removal, but ids that are not included are only logged.
        remove(groupId, identifiers, memberRelationshipInclude, false);
    }

    public void removeExcludeMembers(String objectId, Collection<String> identifiers) {
        // Removes static exclude members, failing on ids that are not excluded.
        remove(objectId, identifiers, memberRelationshipExclude, true);
    }

    public void removeExcludeMembersIfExists(String objectId, Collection<String> identifiers) {
        // Removes static exclude members, logging ids that are not excluded instead of failing.
        remove(objectId, identifiers, memberRelationshipExclude, false);
    }

   /**
    * VsmSecured READ_WRITE on the group guards remove_aroundBody90, which removes each id in turn
    * and then recomputes effective member types.
    */
   @VsmSecured(objectid = "#groupId", featurename = "library.grouping", permission = Permission.READ_WRITE)
   private void remove(String groupId, Collection<String> identifiers, RelationshipType memberRelationshipType,
         boolean failIfExists) {
      try {
         Object[] joinPointArgs = new Object[4];
         joinPointArgs[0] = groupId;
         joinPointArgs[1] = identifiers;
         joinPointArgs[2] = memberRelationshipType;
         joinPointArgs[3] = Conversions.booleanObject(failIfExists);
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_28, this, this, joinPointArgs);
         VsmSecuredAspect securedAspect = VsmSecuredAspect.aspectOf();
         Object[] closureArgs = new Object[6];
         closureArgs[0] = this;
         closureArgs[1] = groupId;
         closureArgs[2] = identifiers;
         closureArgs[3] = memberRelationshipType;
         closureArgs[4] = Conversions.booleanObject(failIfExists);
         closureArgs[5] = joinPoint;
         ProceedingJoinPoint proceedingJoinPoint = ((AroundClosure) new SecurityGroupServiceImpl$AjcClosure91(closureArgs))
               .linkClosureAndJoinPoint(69648);
         // the security annotation is looked up once and then cached
         Annotation annotation = ajc$anno$18;
         if (annotation == null) {
            annotation = SecurityGroupServiceImpl.class
                  .getDeclaredMethod("remove", String.class, Collection.class, RelationshipType.class,
                        boolean.class).getAnnotation(VsmSecured.class);
            ajc$anno$18 = annotation;
         }
         securedAspect.secure(proceedingJoinPoint, (VsmSecured) annotation);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   /**
    * Removes a member from the security group and marks the group's VM cache stale
    * 
    * @param securityGroup
    * @param member
    * @param memberRelationshipType
    */
   private void remove(SecurityGroup securityGroup, String member, RelationshipType memberRelationshipType,
         boolean failIfNotExist) {
      // Checks run in this order. A universal group in transit is refused first. Then a member id
      // with no stored object throws MemberNotFoundException, whatever failIfNotExist says. Only
      // an existing object that is not related honours failIfNotExist.
      verifyNotTransitForUniversal(securityGroup);
      String groupId = securityGroup.getObjectId();
      logger.debug("Removing member {} from SecurityGroup {}.", new Object[]{member, groupId});

      // assert it was a valid identifier
      DomainObject groupable = lifecycleManager.findByIdentifier(member);
      if (groupable == null) {
         throw new MemberNotFoundException(member, groupId);
      }

      if (relationshipManager.isRelated(groupId, member, memberRelationshipType)) {
         logger.debug("Removing relationship {} between {} and {}",
               new Object[]{memberRelationshipType.getName(), groupId, member});
         // Removing the relationship and marking the cache stale go together, so the next
         // translation is recomputed without the removed member.
         relationshipManager.removeRelationship(groupId, member, memberRelationshipType);
         this.markVMCacheStale(groupId);
      } else {
         if (failIfNotExist) {
            // With failIfNotExist true, an unrelated member throws ObjectNotFoundException
            // carrying the member id.
            throw new ObjectNotFoundException(member);
         } else {
            logger.debug("Member {} is not added to group {}.", new Object[]{member, groupId});
         }
      }

      logger.info("Member {} removed from SecurityGroup {}.", new Object[]{member, groupId});
   }

    @VsmSecured(objectid = "#scope", featurename = "library.grouping", permission = Permission.READ)
    public Collection<SecurityGroup> list(String scope) {
        // A null attribute map and a null operator ask for all containers of the class in the
        // scope.
        List<SecurityGroup> groupList = temporalObjectService.getVsmContainers(scope, entityClass, (Map) null,
                (QueryOperator) null);
        // Collapsing into a HashSet drops duplicates by equals and loses the store's order.
        return toSet(groupList);
    }

    @VsmSecured(objectid = "#scope", featurename = "library.grouping", permission = Permission.READ)
    public List<SecurityGroup> list(String scope, DomainObjectPageAttribute pagingInfo, DomainObjectFilter filter) {
        // The paged and filtered form returns the list as given, in the store's order.
        List<SecurityGroup> groupList = temporalObjectService.getVsmContainers(scope, SecurityGroup.class,
                pagingInfo, filter);
        return groupList;
    }

    /**
     * Checks READ on globalroot-0 through listSGOnMultipleScopes_aroundBody102. This method has no
     * transaction advice of its own.
     */
    @VsmSecured(objectid = "globalroot-0", featurename = "library.grouping", permission = Permission.READ)
    public List<SecurityGroup> listSGOnMultipleScopes(List<String> scopes, DomainObjectPageAttribute pagingInfo,
            DomainObjectFilter<SecurityGroup> filter) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_31, this, this, new Object[] { scopes, pagingInfo, filter });
        return listSGOnMultipleScopes_aroundBody102(this, scopes, pagingInfo, filter, joinPoint);
    }

    private List<SecurityGroup> findSGOnMultipleScopes(List<String> scopes, DomainObjectPageAttribute pagingInfo,
            DomainObjectFilter<SecurityGroup> filter) {
        List<SecurityGroup> retList = new ArrayList<SecurityGroup>();
        List objects = null;
        // Null and empty scope lists both take the search-everything branch below.
        if (scopes != null && !scopes.isEmpty()) {
            // every scope must be valid before the children of all scopes are fetched
            for (String scope : scopes) {
                if (!scopeRegistry.validateScope(scope)) {
                    logger.warn("Object {} is not a valid scope", scope);
                    throw new InvalidParameterException(ErrorCode.INVALID_PARAMETER_VALUE, scope);
                }
            }
            // All scopes are queried in one call, so the filter and the paging apply to the
            // combined result, not to each scope.
            objects = relationshipManager.getChildrenByClassForObjects(scopes, filter, pagingInfo);
        } else {
            // no scope given: search over all objects
            DomainObjectDataPage dataPage = lifecycleManager.find(filter, pagingInfo);
            // A null page leaves objects null, and the method returns an empty list.
            if (dataPage != null) {
                objects = dataPage.getObjects();
            }
        }
        if (objects != null && !objects.isEmpty()) {
            retList.addAll(objects);
        }
        return retList;
    }

   /**
    * Get all security group in the globalscope
    * 
    * @return List<SecurityGroup>
    */
   @Override
   @Transactional
   @VsmSecured(objectid = "globalroot-0", featurename = "library.grouping", permission = Permission.READ)
   public List<SecurityGroup> list(DomainObjectPageAttribute pagingInfo, DomainObjectFilter filter) {
      // Lists groups across all scopes after READ is checked on globalroot-0. list_aroundBody104
      // passes a null scope to the temporal object service.
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_32, this, this, pagingInfo, filter);
      AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
      Object[] args = new Object[4];
      args[0] = this;
      args[1] = pagingInfo;
      args[2] = filter;
      args[3] = joinPoint;
      return (List) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new SecurityGroupServiceImpl$AjcClosure107(args), ajc$tjp_32);
   }

   @Override
   @Transactional
   @VsmSecured(objectid = "globalroot-0", featurename = "library.grouping", permission = Permission.READ)
   public Collection<SecurityGroup> listAll() {
      // Returns every security group as a set after READ on globalroot-0. listAll_aroundBody108
      // reads them from the temporal object service.
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_33, this, this);
      AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
      Object[] args = new Object[2];
      args[0] = this;
      args[1] = joinPoint;
      return (Collection) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new SecurityGroupServiceImpl$AjcClosure111(args), ajc$tjp_33);
   }

   @Override
   @Transactional
   @VsmSecured(objectid = "#scope", featurename = "library.grouping", permission = Permission.READ)
   public Collection<Class<? extends DomainObject>> getApplicableMemberTypes(String scope) {
      // Narrows every registered member class to those that can bind under the given scope's type,
      // through filterMemberTypes.
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_34, this, this, scope);
      AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
      Object[] args = new Object[3];
      args[0] = this;
      args[1] = scope;
      args[2] = joinPoint;
      return (Collection) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new SecurityGroupServiceImpl$AjcClosure115(args), ajc$tjp_34);
   }

   @Override
   @Transactional
   @VsmSecured(objectid = "globalroot-0", featurename = "library.grouping", permission = Permission.READ)
   public Collection<Class<? extends DomainObject>> getAllApplicableMemberTypes() {
      // Returns providerMap's key set with no scope filtering. Being a view of the map, it
      // reflects later registrations.
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_35, this, this);
      AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
      Object[] args = new Object[2];
      args[0] = this;
      args[1] = joinPoint;
      return (Collection) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new SecurityGroupServiceImpl$AjcClosure119(args), ajc$tjp_35);
   }

   @Override
   @Transactional
   @VsmSecured(objectid = "#scope", featurename = "library.grouping", permission = Permission.READ)
   public Collection<DomainObject> getApplicableMembersByType(String scope,
         Class<? extends DomainObject> memberType) {
      // Delegates to the provider registered for memberType. A null type is rejected with
      // INVALID_MEMBER_TYPE before any provider lookup.
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_36, this, this, scope, memberType);
      AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
      Object[] args = new Object[4];
      args[0] = this;
      args[1] = scope;
      args[2] = memberType;
      args[3] = joinPoint;
      return (Collection) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new SecurityGroupServiceImpl$AjcClosure123(args), ajc$tjp_36);
   }

   @Override
   @Transactional
   @VsmSecured(objectid = "#scope", featurename = "library.grouping", permission = Permission.READ)
   public Collection<DomainObject> getApplicableMembers(String scope) {
      // Unions the member list of every provider for the scope into one set.
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_37, this, this, scope);
      AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
      Object[] args = new Object[3];
      args[0] = this;
      args[1] = scope;
      args[2] = joinPoint;
      return (Collection) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new SecurityGroupServiceImpl$AjcClosure127(args), ajc$tjp_37);
   }

   @Override
   @Transactional
   public Collection<SecurityGroup> getApplicableSecurityGroups(String identifier) {
      // Carries no VsmSecured annotation. getApplicableSecurityGroups_aroundBody128 filters scopes
      // with the permission evaluator instead.
      AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
      Object[] args = new Object[2];
      args[0] = this;
      args[1] = identifier;
      return (Collection) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new SecurityGroupServiceImpl$AjcClosure129(args), ajc$tjp_38);
   }

   @Override
   @Transactional(readOnly = true)
   public Collection<SecurityGroup> getSecurityGroups(String member, boolean considerNesting) {
      // The two-argument form forwards with a null exclude list, through
      // getSecurityGroups_aroundBody130.
      AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
      Object[] args = new Object[3];
      args[0] = this;
      args[1] = member;
      args[2] = Conversions.booleanObject(considerNesting);
      return (Collection) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new SecurityGroupServiceImpl$AjcClosure131(args), ajc$tjp_39);
   }

   /**
    * Get the security group associated with this DynamicSet
    * 
    * @param dynamicSet
    * @return
    */
   @Override
   @Transactional(readOnly = true)
   public SecurityGroup getSecurityGroup(DynamicSet dynamicSet) {
      // Returns the security group that owns the dynamic set, climbing through parent dynamic
      // sets, or null when none is found.
      AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
      Object[] args = new Object[2];
      args[0] = this;
      args[1] = dynamicSet;
      return (SecurityGroup) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new SecurityGroupServiceImpl$AjcClosure133(args), ajc$tjp_40);
   }

   /**
    * Get security group in a scope from security group name
    * 
    * @param scope
    * @param securityGroupName
    * @return
    */
   @Override
   @Transactional
   @VsmSecured(objectid = "#scope", featurename = "library.grouping", permission = Permission.READ)
   public SecurityGroup getSecurityGroupByName(String scope, String securityGroupName) {
      // Returns the first group in the scope whose name equals the given name exactly, including
      // case, or null. The scan walks every group returned by list(scope).
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_41, this, this, scope, securityGroupName);
      AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
      Object[] args = new Object[4];
      args[0] = this;
      args[1] = scope;
      args[2] = securityGroupName;
      args[3] = joinPoint;
      return (SecurityGroup) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new SecurityGroupServiceImpl$AjcClosure137(args), ajc$tjp_41);
   }

        @VsmSecured(objectid = "#scope", permission = Permission.READ, featurename = "library.grouping")
    @Transactional
    @Override
    public Collection<SecurityGroup> getSecurityGroups(String scope, Map<String, String> params,
            QueryOperator operator) {
        // This form delegates to the base class's listAllContainers with the same scope,
        // parameters and operator.
        return super.listAllContainers(scope, SecurityGroup.class, params, operator);
    }


    /**
     * synchronized so that the set and the map change together for one provider at a time. A
     * provider registered twice stays once in the set, and a class claimed by two providers maps
     * to whichever registered last.
     */
    @Override
    public synchronized void registerMemberProvider(SecurityGroupMemberProvider provider) {
        providers.add(provider);
        Collection<Class<? extends DomainObject>> memberTypes = provider.getMemberTypes();
        for (Class<? extends DomainObject> memberType : memberTypes) {
            providerMap.put(memberType, provider);
        }
    }

    @Override
    public synchronized void unregisterMemberProvider(SecurityGroupMemberProvider provider) {
        // Removes the map entry for each of the provider's classes by key, whichever provider
        // currently holds it.
        providers.remove(provider);
        Collection<Class<? extends DomainObject>> memberTypes = provider.getMemberTypes();
        for (Class<? extends DomainObject> memberType : memberTypes) {
            providerMap.remove(memberType);
        }
    }

    @Override
    public Collection<Class<? extends DomainObject>> getMemberTypes() {
        // As a member provider, this bean offers only SecurityGroup members.
        List<Class<? extends DomainObject>> result = new ArrayList<>();
        result.add(SecurityGroup.class);
        return result;
    }

    @Override
    public <E extends DomainObject> Collection<E> getMembersByType(String scopeId, Class<E> cls) {
        // Groups in the scope come straight from the scope registry, with false passed as the
        // third argument.
        return scopeRegistry.getObjectsForScope(scopeId, cls, false);
    }

    @Override
    public Collection<? extends DomainObject> getMemberList(String scopeId) {
        // A HashSet collects the results, so an object returned for two member types appears once.
        Set<DomainObject> result = new HashSet<>();
        for (Class clazz : getMemberTypes()) {
            Collection<DomainObject> objects = getMembersByType(scopeId, clazz);
            result.addAll(objects);
        }

        return result;
    }

    @Override
    public <E extends DomainObject> boolean validateMember(String scopeId, E member) {
        // The member is valid exactly when the scope registry accepts a binding between the scope
        // and the member's object id.
        boolean result = false;

        result = scopeRegistry.validateScopeBinding(scopeId, member.getObjectId());
        if (result) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public <E extends DomainObject> boolean validateMember(SecurityGroup securityGroup, String scopeId, E member) {
        // Scope validity is checked first; a member that fails it is rejected without reaching the
        // nesting rule.
        boolean isValid = validateMember(scopeId, member);

        if (!isValid) {
            return false;
        }

        if (member instanceof SecurityGroup) {
            // A group with local members only and one without cannot be nested in each other
            SecurityGroup childSg = (SecurityGroup) member;
            // XOR on localMembersOnly. A parent true with a child false gives true, so the member
            // is rejected. True with true, or false with false, gives false, so nesting is
            // allowed.
            if (isLocalMembersOnly(securityGroup) ^ isLocalMembersOnly(childSg)) {
                return false;
            }
        }

        return true;
    }

    final Set<SecurityGroup> lookupInternal(VmNode node, DomainObjectFilter<SecurityGroup> attributeFilter) {
        Set<SecurityGroup> filteredSet = new HashSet<SecurityGroup>();
        Set<SecurityGroup> tmpSet = this.lookupInternal(node);
        /*
         * Process attributeFilter here
         */
        List<KeyValueFilter> keyValueFilters = attributeFilter.getAttributeFilter();
        // Without key-value filters, the unfiltered set from lookupInternal(node) is returned as
        // it is.
        if (keyValueFilters != null && !keyValueFilters.isEmpty()) {
            Map<String, String> extAttrs = new HashMap<String, String>();

            Iterator<KeyValueFilter> iter = keyValueFilters.iterator();
            while (iter.hasNext()) {
                KeyValueFilter filter = iter.next();
                // Pairs are gathered into a map, so a repeated key keeps its last value; values
                // are turned into strings first.
                extAttrs.put(filter.getKey(), filter.getValue().toString());
                logger.debug("KeyValueFilter: key={}, value={}", filter.getKey(),
                        filter.getValue().toString());
            }
            // Every pair is matched using the operator of the first filter in the list.
            filteredSet
                    .addAll(filterUtils.filterByExtendedAttributes(tmpSet, extAttrs,
                            keyValueFilters.get(0).getOperator()));

            return filteredSet;
        }
        return tmpSet;
    }

    final Set<SecurityGroup> lookupVm(VmNode vm, DomainObjectFilter<SecurityGroup> attributeFilter) {
        Set<SecurityGroup> sgs = new HashSet<SecurityGroup>();
        // VMs map back to groups through the inverse of the translation relationship, narrowed by
        // the attribute filter. A null result gives an empty set.
        List<SecurityGroup> _sgs = relationshipManager.getInverseRelatedObjects(vm.getVmId(), vmTranslation,
                attributeFilter);
        if (_sgs != null) {
            sgs.addAll(_sgs);
        }
        return sgs;
    }

        @Transactional
    final <E extends TranslatedEntity> Set<SecurityGroup> lookupInternal(E vm) {
        // Delegates to lookupInternal_aroundBody142 on the calling thread.
        return lookupInternal_aroundBody142(this, vm);
    }


        @Transactional
    final <E extends TranslatedEntity> Set<SecurityGroup> lookupInternalForIpNode(IpNode node) {
        // Delegates to lookupInternalForIpNode_aroundBody144 on the calling thread.
        return lookupInternalForIpNode_aroundBody144(this, node);
    }


    private void generateSystemEvent(TranslationEventCode eventCode, List<String> eventData) {
        // The event source is this manager node, identified by its node id and its URL-ready
        // system IP address.
        EventSourceInfo eventSourceInfo = new EventSourceInfo(VsmUuid.getNodeId(), EventSourceType.NSX_MANAGER,
                Utils.getUrlReadySystemIpAddress());
        // Severity is the event code's default. Reporter and source are fixed strings, the time is
        // now, and the data list is the VM name followed by the group name.
        eventService.addEvent(eventCode.getEventId(), "VSM", 1, "Translation Service", 1, new Date(), eventCode
                .getEventCodeInformation().getDefaultSeverity(), "Translation Service", null, null, eventData, null,
                Arrays.asList(eventSourceInfo));
    }

    /**
     * Serializes VM translation per group. Two callers for the same group wait on one monitor
     * object, while different groups proceed in parallel.
     */
    final List<VmNode> getVmTranslationsWithLock(SecurityGroup sg) {

        Object vmTranslationLock = null;
        String sgId = sg.getObjectId();
        vmTranslationLock = sgVmTranslationLocks.get(sgId);
        if (vmTranslationLock == null) {
            sgVmTranslationLocks.putIfAbsent(sgId, new Object());
            // Reading again after putIfAbsent makes racing threads use the object that won the
            // insert, not the one each of them created.
            vmTranslationLock = sgVmTranslationLocks.get(sgId);
        }
        logger.trace("Waiting for lock for VM translations for '{}'", sgId);
        synchronized (vmTranslationLock) {
            logger.trace("Acquired lock for VM translations for '{}'", sgId);
            List<VmNode> translations = translateSGToVM(sg);
            return translations;
        }
    }

    /**
     * Shares the lock map with getVmTranslationsWithLock, so a group's VmNodeDetail and VmNode
     * translations never run at the same time.
     */
    private List<VmNodeDetail> getVmDetailTranslationsWithLock(SecurityGroup sg) {
        Object vmTranslationLock = null;
        String sgId = sg.getObjectId();
        vmTranslationLock = sgVmTranslationLocks.get(sgId);
        if (vmTranslationLock == null) {
            sgVmTranslationLocks.putIfAbsent(sgId, new Object());
            vmTranslationLock = sgVmTranslationLocks.get(sgId);
        }
        logger.trace("Waiting for lock for VmDetails translations for '{}'", sgId);
        synchronized (vmTranslationLock) {
            logger.trace("Acquired lock for VmDetails translations for '{}'", sgId);
            List<VmNodeDetail> translations = translateSGToVMDetail(sg);
            return translations;
        }
    }

    /**
     * Always recomputes the details, neither reading nor updating the relationship cache; only the
     * elapsed time is logged.
     */
    private List<VmNodeDetail> translateSGToVMDetail(SecurityGroup sg) {
        String sgId = sg.getObjectId();
        logger.info("Refreshing VmDetails translations for: {}", sgId);
        long startTime = System.currentTimeMillis();

        List<VmNodeDetail> vmList = (List<VmNodeDetail>) translationServiceVersion2.translate(sg.getIdentifier(), VmNodeDetail.class);

        logger.info("Full translation completed: {} -> VmDetails, took: {} ms", sgId,
                (System.currentTimeMillis() - startTime));
        return vmList;
    }

    private List<VmNode> translateSGToVM(SecurityGroup sg) {
        String sgId = sg.getObjectId();
        // A current cache returns the stored translation relationships as VmNode objects without
        // recomputing.
        if (!isVMCacheStale(sgId)) {
            logger.debug("VM translation for '{}' retrieved from DB cache.", sgId);
            return getRelatedVmNodes(sgId);
        }

        logger.info("Refreshing VM translations for: {}", sgId);
        long startTime = System.currentTimeMillis();
        // On a stale cache the full translation runs first. processCacheChanges then writes the
        // difference in its own transaction, and the freshly computed list is returned.
        List<VmNode> vmList = (List<VmNode>) translationServiceVersion2.translate(sg.getIdentifier(), VmNode.class);
        processCacheChanges(sg, vmList);
        logger.info("Full translation completed: {} -> VMs, took: {} ms", sgId,
                (System.currentTimeMillis() - startTime));
        return vmList;
    }

    /**
     * Sorts in place by vmId string order, so every vmId in the list must be non-null.
     */
    private void orderVMNodeById(List<VmNode> additions) {
        Collections.sort(additions, new Comparator<VmNode>() {

            @Override
            public int compare(VmNode v1, VmNode v2) {
                return v1.getVmId().compareTo(v2.getVmId());
            }
        });

    }

        /**
         * REQUIRES_NEW runs the cache merge in a new transaction, suspending the caller's, so the
         * merged relationships and the current marker commit or roll back on their own.
         */
        @TransactionRetry(retryUponExceptions = { OptimisticLockingFailureException.class,
            ConcurrencyFailureException.class, StaleObjectStateException.class, ConstraintViolationException.class })
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    private void processCacheChanges(SecurityGroup sg, List<VmNode> vmList) {
        JoinPoint point = Factory.makeJP(ajc$tjp_45, this, this, sg, vmList);
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[4];
        args[0] = this;
        args[1] = sg;
        args[2] = vmList;
        args[3] = point;
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupServiceImpl$AjcClosure147(args), ajc$tjp_45);
    }


    public boolean isVMCacheStale(String sgId) {
        Collection<VmTranslationState> vmCacheUpdatedObject = relationshipManager.getRelatedObjectsByClass(sgId,
                sgVmCacheCurrent, VmTranslationState.class);
        // No related VmTranslationState, whether the result is null or empty, means stale.
        return vmCacheUpdatedObject == null || vmCacheUpdatedObject.isEmpty() ? true : false;
    }

    /**
     * @method lookupVm
     * @param vmNode
     * @return the security groups the VM is translated into
     */
    public Set<SecurityGroup> lookupVm(VmNode vmNode) {
        // Uses the same translation relationship as lookupVm(vm, filter), but unfiltered.
        Set<SecurityGroup> sgSet = new HashSet<SecurityGroup>();

        List<SecurityGroup> sgList = getRelatedSecurityGroups(vmNode.getVmId());
        if (sgList != null) {
            sgSet.addAll(sgList);
        }
        return sgSet;
    }

    /**
     * Collection method accepting a security Group and returning a list of
     * vnodes related to the security group \
     * linked to its relationship cache
     *
     * @method getRelatedVmNodes
     * @param sgId
     * @return Collection\<VirtualNode\>
     */
    @Override
    public List<VmNode> getRelatedVmNodes(String sgId) {
        // The related VMs' id, name and host, VmNode's constructor arguments, passed to the
        // relationship lookup, wrapped so the lookup cannot modify them.
        final Collection<String> fields = Collections.unmodifiableCollection(new ArrayList<String>() {
            {
                add("objectId");
                add("name");
                add("hostId");
            }
        });

        // Each VmNode is built from these three fields of a VM related through the translation
        // relationship.
        List<VmNode> vmNodes = relationshipManager.getRelatedObjects(sgId, fields, VmNode.class, vmTranslation);
        return vmNodes;
    }

        @Transactional
    private List<SecurityGroup> getRelatedSecurityGroups(String vmId) {
        // The inverse of the translation relationship, restricted to SecurityGroup results.
        return relationshipManager.getInverseRelatedObjectsByClass(vmId, vmTranslation, SecurityGroup.class);
    }


    public void unrelateVmNodeFromSg(String sgId, String vmId) {
        logger.info("Removing '{}' relationship between source : '{}' and target : '{}'", vmTranslation, sgId, vmId);
        // Drops one VM from the group's cached translation; the cache-current marker is left
        // untouched.
        relationshipManager.removeRelationship(sgId, vmId, vmTranslation);
    }

    protected Collection<Class<? extends DomainObject>> filterMemberTypes(String scope,
            Collection<Class<? extends DomainObject>> filterMemberTypes) {
        // An unknown scope id throws ObjectNotFoundException before any type mapping happens.
        DomainObject scopeObject = lifecycleManager.findByIdentifier(scope);
        if (scopeObject == null) {
            throw new ObjectNotFoundException(scope);
        }

        // Map the member classes to their object types
        List<ObjectType> memberObjTypes = new ArrayList<>();
        // Example: classes A and B are passed in, and canBind answers A true and B false for the
        // scope's type; only A's class is returned.
        for (Class<? extends DomainObject> memberClass : filterMemberTypes) {
            String objectTypeStr = domainObjectTypeMapper.getObjectTypeForClass(memberClass);
            memberObjTypes.add(ObjectType.getType(objectTypeStr));
        }
        Map<ObjectType, Boolean> objectTypeToBindingMap = scopeRegistry.canBind(scopeObject.getObjectType(),
                memberObjTypes, true);
        // Get member types for the actual scope
        Set<Class<? extends DomainObject>> memberTypes = new HashSet<>();
        Set<Entry<ObjectType, Boolean>> entrySet = objectTypeToBindingMap.entrySet();
        for (Entry<ObjectType, Boolean> entry : entrySet) {
            if (entry.getValue()) { // is member allowed in this scope
                ObjectType memberObjType = entry.getKey();
                Class<? extends DomainObject> memberType = domainObjectTypeMapper.getClassForObjectType(memberObjType
                        .getName());
                memberTypes.add(memberType);
            }
        }
        // Dynamic sets are never offered as member types
        memberTypes.remove(DynamicSet.class);
        return memberTypes;
    }

    @Transactional
    private SecurityGroupMemberProvider findProvider(DomainObject obj) {
        // The exact class is looked up first. The scan below compares with contains, so it also
        // needs the exact class, and a subclass of a registered class ends in
        // IllegalArgumentException.
        SecurityGroupMemberProvider result = providerMap.get(obj.getClass());
        if (result != null) {
            return result;
        }
        Iterator<SecurityGroupMemberProvider> iter = providers.iterator();
        while (iter.hasNext()) {
            result = iter.next();
            if (result.getMemberTypes().contains(obj.getClass())) {
                return result;
            }
        }
        throw new IllegalArgumentException("Unsupported domain object type:" + obj.getObjectType());
    }

    @Transactional
    private SecurityGroupMemberProvider findProvider(Class<? extends DomainObject> clazz) {
        // Same two-step lookup keyed by a class. No provider for it throws
        // IllegalArgumentException naming the class.
        SecurityGroupMemberProvider result = providerMap.get(clazz);
        if (result != null) {
            return result;
        }
        Iterator<SecurityGroupMemberProvider> iter = providers.iterator();
        while (iter.hasNext()) {
            result = iter.next();
            if (result.getMemberTypes().contains(clazz)) {
                return result;
            }
        }
        throw new IllegalArgumentException("No provider configured for: " + clazz.getName());
    }

    private boolean validateMember(SecurityGroup parentSg, DomainObject scope, DomainObject childMemberObj) {
        SecurityGroupMemberProvider provider = findProvider(childMemberObj);
        // Resolves the provider from the member's class and validates against the scope's object
        // id, with the parent group at hand for the nesting rule.
        return provider.validateMember(parentSg, scope.getObjectId(), childMemberObj);
    }

    @Override
    public boolean validateMember(String id, String scopeId) {
        // An unknown id throws ObjectNotFoundException. Otherwise the member's provider checks the
        // scope binding alone, without the nesting rule.
        DomainObject childObj = lifecycleManager.findByIdentifier(id);
        if (childObj == null) {
            throw new ObjectNotFoundException(id);
        }
        SecurityGroupMemberProvider provider = findProvider(childObj);
        return provider.validateMember(scopeId, childObj);
    }

    @SuppressWarnings("unused")
    private <T> Set<T> toSet(Collection<T> collection) {
        // Collects into a HashSet, dropping duplicates and order.
        Set<T> result = new HashSet<>();
        result.addAll(collection);
        return result;
    }

    /**
     * This method adds dynamic members to the specified security group
     *
     * @param groupId,
     *            dynamic member map, boolean indicating whether to check for exisitng members or not
     */
    @Override
    public void addDynamicMembers(String groupId, LinkedHashMap<DynamicSet, Set<DynamicCriteria>> dynamicMemberMap,
            boolean checkExisting) {
        // The public form always updates effective member types afterwards.
        addDynamicMembersInternal(groupId, dynamicMemberMap, checkExisting, true);
    }

    private void addDynamicMembersInternal(String groupId, LinkedHashMap<DynamicSet, Set<DynamicCriteria>> dynamicMemberMap,
                                           boolean checkExisting, boolean updateEffectiveMemberTypes) {
        // A missing group throws ObjectNotFoundException before any dynamic set is created.
        SecurityGroup group = lifecycleManager.findByIdentifier(entityClass, groupId);
        if(group == null) {
            throw new ObjectNotFoundException(groupId);
        }

        MutableBoolean performCyclicCheck = new MutableBoolean(false);

        // With the toggle off, universal groups never take dynamic members. A universal group with
        // a non-empty map throws SG_DYNAMIC_MEMBER_NOT_SUPPORTED; a universal group with a null or
        // empty map does nothing in this branch.
        if (!featureToggleService.getFeatureStatus("feature.multivcdr.enabled")) {
            if(group.isUniversal()) {
                if(!CollectionUtils.isEmpty(dynamicMemberMap)) {
                    // Dynamic members are not supported for members in universal security group
                    logger.error("Adding dynamic member to a security group on universal scope is not supported.");
                    throw new InvalidArgumentException(ErrorCode.SG_DYNAMIC_MEMBER_NOT_SUPPORTED, new Object[0]);
                }
            } else {
                // Non-universal groups always build dynamic members here, so the map must be
                // non-null on this path.
                String scope = group.getScope().getObjectId();

                DynamicSet parentDynamicSet = createDynamicMembers(dynamicMemberMap, scope, checkExisting, performCyclicCheck);
                logger.debug("Adding dynamic member {} to SG {}", new Object[]{parentDynamicSet.getObjectId(), groupId});
                // The group points at the hidden parent set. The cyclic check runs only if
                // createDynamicMembers saw a criterion on security group entities.
                relationshipManager.addRelationship(group, parentDynamicSet, memberRelationshipDynamic, null, performCyclicCheck.booleanValue(), false);
                logger.debug("Marking VM translation cache as stale for the SG {}", new Object[]{groupId});
                markVMCacheStale(groupId);
            }
        } else {
            // With the toggle on, universal groups whose localMembersOnly is true may also take
            // dynamic members. The same create, link and stale steps follow.
            verifyUniversalSecurityGroupForDynamicMembership(group, dynamicMemberMap);
            String scope = group.getScope().getObjectId();

            DynamicSet parentDynamicSet = createDynamicMembers(dynamicMemberMap, scope, checkExisting, performCyclicCheck);
            logger.debug("Adding dynamic member {} to SG {}", new Object[]{parentDynamicSet.getObjectId(), groupId});
            relationshipManager.addRelationship(group, parentDynamicSet, memberRelationshipDynamic, null, performCyclicCheck.booleanValue(), false);
            logger.debug("Marking VM translation cache as stale for the SG {}", new Object[]{groupId});
            markVMCacheStale(groupId);
        }

        // Effective member types are updated on every path through this method, including the
        // universal no-op one.
        if (updateEffectiveMemberTypes) {
            updateEffectiveMemberTypes(groupId, true);
        }
    }

    /**
     * @param dynamicMemberMap
     * @param scope
     * @return the hidden parent DynamicSet holding the created sets
     */
    public DynamicSet createDynamicMembers(Map<DynamicSet, Set<DynamicCriteria>> dynamicMemberMap, String scope,
            boolean checkExisting,MutableBoolean performCyclicCheck) {
        // Builds one dynamic set per entry with its criteria, then one hidden parent set holding
        // them all, and returns the parent. performCyclicCheck is an output: it turns true when a
        // criterion's key is "entity" in any case and its value, lowercased, contains
        // "securitygroup". For example, key "Entity" with value "SecurityGroup" sets it.
        List<String> dynamicSetIdList = new ArrayList<String>();
        List<DynamicSet> subsets = new ArrayList<DynamicSet>();
        Set<DynamicCriteria> dynamicCriteriaSet;

        for (Map.Entry<DynamicSet, Set<DynamicCriteria>> entry : dynamicMemberMap.entrySet()) {
            DynamicSet dynamicSet = entry.getKey();
            dynamicCriteriaSet = entry.getValue();

            //check for SG vs SG demand
            if (performCyclicCheck.isFalse() && dynamicCriteriaSet != null && !dynamicCriteriaSet.isEmpty()) {
                for(DynamicCriteria dc: dynamicCriteriaSet){
                    if(dc != null){
                        String dcKey = dc.getKey();
                        String dcValue = dc.getValue();

                        if(dcKey != null && dcKey.equalsIgnoreCase("entity") &&
                                dcValue !=null && dcValue.toLowerCase().contains(SecurityGroup.class.getSimpleName().toLowerCase())){
                            performCyclicCheck.setValue(true);
                            break;
                        }
                    }
                }
            }

            // Each subset is created in the same scope as the group before it is nested.
            dynamicSetIdList.add(dynamicSetService.create(dynamicSet, dynamicCriteriaSet, scope));
            subsets.add(dynamicSet);
        }

        // The parent is created after all subsets, so a failure while creating a subset leaves no
        // parent from this call.
        DynamicSet parentDynamicSet = createHiddenDynamicSet(scope);
        // checkExisting is passed straight through to the nesting call.
        dynamicSetService.addDynamicSetToDynamicSet(parentDynamicSet, subsets, checkExisting);

        logger.debug("Dynamic membership created. Parent DynamicSet ID : {}", parentDynamicSet.getObjectId());

        return parentDynamicSet;
    }

    @Transactional
    private DynamicSet createHiddenDynamicSet(String scope) {
        // createHiddenDynamicSet_aroundBody168 creates an empty DynamicSet in the scope inside a
        // transaction.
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
        // Static include members of any groupable class, through the secured private
        // getStaticMembers.
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = sgId;
        return (Collection<GroupableDomainObject>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupServiceImpl$AjcClosure171(args), ajc$tjp_56);
    }

    /**
     * This method gets the statically bound exclude memberObjects
     *
     * @param sgId security group Id
     * @return all groupableDomainObjects
     */
    @Override
    public Collection<GroupableDomainObject> getStaticExcludeMembers(String sgId) {
        // Static exclude members through the same secured path, needing READ on the group.
        return getStaticMembers(sgId, GroupableDomainObject.class, memberRelationshipExclude);
    }

    /**
     * A read-only transaction wraps the VsmSecured READ check in getStaticMembers_aroundBody176;
     * the work itself is the same as in getGroupMembers.
     */
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "#groupId", featurename = "library.grouping", permission = Permission.READ)
    private <F extends GroupableDomainObject> Collection<F> getStaticMembers(String groupId, Class<F> clazz, RelationshipType memberRelationshipType) {
        Object[] jpArgs = new Object[3];
        jpArgs[0] = groupId;
        jpArgs[1] = clazz;
        jpArgs[2] = memberRelationshipType;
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

    /**
     * Returns a map of security group id to the count of static members for the
     * given security group id. The list of security group id is expected to be
     * filtered based on user privilege and the given count of objects should be
     * returned based on the RBAC checks on the target objects.
     *
     * @param sgIds
     * @param clazz
     * @return map of security group id to static member count
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "library.grouping", permission = Permission.READ)
    public <F extends GroupableDomainObject> Map<String, Integer> getStaticMemberCountForSgIds(Collection<String> sgIds,
            Class<F> clazz) {
        // Counts members per group from getStaticMemberIdsForSgIds. Example: {sg-1: [a, b], sg-2:
        // []} gives {sg-1: 2, sg-2: 0}. A null member collection leaves its group out of the
        // result.
        Map<String, Integer> sgIdToMemberCountMap = new HashMap<String, Integer>();

        Map<String, Collection<String>> infoMap =
                getStaticMemberIdsForSgIds(sgIds, clazz);

        if (infoMap == null || infoMap.isEmpty()) {
            return sgIdToMemberCountMap;
        }

        for (Map.Entry<String, Collection<String>> entry : infoMap.entrySet()) {
            String sgId = entry.getKey();
            Collection<String> members = entry.getValue();

            if (members != null) {
                sgIdToMemberCountMap.put(sgId, members.size());
            }
        }

        return sgIdToMemberCountMap;
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "globalroot-0", featurename = "library.grouping", permission = Permission.READ)
    public <F extends GroupableDomainObject> Map<String, Collection<String>> getStaticMemberIdsForSgIds(Collection<String> sgIds, Class<F> clazz) {
        // Reads the include relationships of all the groups at once, in a read-only transaction,
        // after READ on globalroot-0; see getStaticMemberIdsForSgIds_aroundBody182.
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

    /**
     * Updates the static include members, dynamic members and static exclude
     * members of a security group. A null argument leaves that part unchanged.
     * Effective member types are recomputed only if something changed.
     *
     * @param groupId
     * @param includeMemberIds
     * @param dynamicMemberMap
     * @param excludeIdentifiers
     */
    @Transactional
    public void updateMembership(String groupId, Collection<String> includeMemberIds,
            LinkedHashMap<DynamicSet, Set<DynamicCriteria>> dynamicMemberMap, Set<String> excludeIdentifiers) {
        // Applies up to three changes in one transaction and recomputes effective member types at
        // most once. Each part reports whether it changed anything, and the recomputation runs
        // only if one of them did.
        boolean staticMemberUpdated = false;
        boolean dynamicMemberUpdated = false;
        boolean excludeMemberUpdated = false;

        SecurityGroup group = lifecycleManager.findByIdentifier(entityClass, groupId);
        if (group == null) {
            throw new ObjectNotFoundException(groupId);
        }

        if (includeMemberIds != null) {
            // Include members are replaced without any type update, leaving that to the single
            // recomputation at the end.
            staticMemberUpdated = updateStaticMemberWithoutMemberTypeUpdate(group, includeMemberIds,
                    memberRelationshipInclude);
        }

        // The universal dynamic rule is checked even for a null map, which always passes.
        verifyUniversalSecurityGroupForDynamicMembership(group, dynamicMemberMap);
        if (dynamicMemberMap != null) {
            // Passing false stops updateDynamicMembers from recomputing types itself.
            dynamicMemberUpdated = updateDynamicMembers(group, dynamicMemberMap, false);
        }

        if (excludeIdentifiers != null) {
            // Exclude members are not supported on universal scope
            if (group.isUniversal()) {
                // An empty exclude set on a universal group is accepted and changes nothing.
                if (!excludeIdentifiers.isEmpty()) {
                    logger.error("Updating staticExcludeMember to a security group on universal scope is not supported.");
                    throw new InvalidArgumentException(ErrorCode.SG_EXCLUDE_MEMBER_NOT_SUPPORTED);
                }
            } else {
                excludeMemberUpdated = updateStaticMemberWithoutMemberTypeUpdate(group, excludeIdentifiers,
                        memberRelationshipExclude);
            }
        }

        if (staticMemberUpdated || dynamicMemberUpdated || excludeMemberUpdated) {
            // The callback is on, so new member types are cleared with the model change registry
            // before being stored.
            updateEffectiveMemberTypes(groupId, true);
        }
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "#groupId", featurename = "library.grouping", permission = Permission.READ)
    public List<DynamicSet> getDynamicMembers(String groupId) {
        // Read-only, with READ on the group. getDynamicMembers_aroundBody190 returns the dynamic
        // sets under the group's first dynamic target.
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
            // Retry and transaction layers around markVMCacheStale_aroundBody194. The annotation
            // lists no exceptions, so its defaults decide what is retried.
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
        // Transaction advice around markVMCacheCurrent_aroundBody198.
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
        // Runs getVmCache_aroundBody200 within a transaction; no VsmSecured check applies.
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[4];
        args[0] = this;
        args[1] = sgId;
        args[2] = filter;
        args[3] = pagingInfo;
        return (List<VmNodeDetail>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupServiceImpl$AjcClosure201(args), ajc$tjp_65);
    }

    private boolean doesMatch(VmNodeDetail node, Map<String, Set<String>> filterList ) {
        // Only a "name" filter narrows; any other filter key leaves every node matching. Example:
        // names {"web", "db"} match a VM named "web-01" by case-sensitive substring, while
        // "Web-01" fails.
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
        // Loads the group through get, so READ on the group is checked, then applies the
        // SecurityGroup overload.
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = securityGroupId;
        return Conversions.booleanValue(aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupServiceImpl$AjcClosure203(args), ajc$tjp_66));
    }

    @Override
    @Transactional(readOnly = true)
    public boolean isLocalMembersOnly(SecurityGroup securityGroup) {
        // Read-only transaction around isLocalMembersOnly_aroundBody204.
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
        // For each id, an EffectiveMemberInfo listing the group's effective member types, each
        // with an empty member set.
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
        // Null for an unknown group; otherwise the group's types with empty sets.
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
        // Groups that contain a member, optionally climbing through parents, skipping excluded
        // direct groups.
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[4];
        args[0] = this;
        args[1] = member;
        args[2] = Conversions.booleanObject(considerNesting);
        args[3] = excludeList;
        return (Collection<SecurityGroup>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupServiceImpl$AjcClosure211(args), ajc$tjp_70);
    }

    @Transactional
    public void updateEffectiveMemberTypes(String sgId) {
        // Recomputes without the model change callback, through
        // updateEffectiveMemberTypes_aroundBody212.
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = sgId;
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupServiceImpl$AjcClosure213(args), ajc$tjp_71);
    }

    @Transactional(readOnly = true)
    private EffectiveMemberInfo getEffectiveMembers(SecurityGroup group) {
        // Read-only form used by getEffectiveMembers(String) once the group has been loaded.
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = group;
        return (EffectiveMemberInfo) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupServiceImpl$AjcClosure215(args), ajc$tjp_72);
    }

    // Every type maps to an empty member set
    private EffectiveMemberInfo getEffectiveMembers(Set<String> types) {
        // invokeMemberChangeCallback uses this to describe only the newly added type names.
        Map effectiveMemberMap = new HashMap();
        for (String type : types) {
            effectiveMemberMap.put(type, Collections.emptySet());
        }
        EffectiveMemberInfo info = new EffectiveMemberInfo(effectiveMemberMap);
        return info;
    }

    private void updateEffectiveMemberTypes(String sgId, boolean invokeMemberChangeCallback) {
        // get runs its own permission check and read-only advice. The group must exist, since its
        // effective types are read right away.
        SecurityGroup sg = get(sgId);

        // globalTypes is the group's own set, changed in place below.
        Set<String> globalTypes = sg.getEffectiveMemberTypes();

        // Collect types from all of the members
        Set<String> effectiveTypes = new HashSet<String>();

        // Add the member object types
        Collection includes = relationshipManager.getRelationshipEntities(sgId, memberRelationshipInclude);
        // Include members contribute their object type names, and nested groups contribute their
        // stored effective types through getTargetTypes. Exclude members are not counted.
        Set<String> localMemberTypes = getTargetTypes(includes);
        effectiveTypes.addAll(localMemberTypes);

        // Add types derived from dynamic sets
        Identifier dynamicSetId = getHiddenDynamicSetId(sgId);
        // A group with no hidden dynamic set adds no dynamic types.
        if(dynamicSetId != null) {
            // Collect types for the associated dynamic set
            Collection<String> dsTypes = dynamicSetService.getTargetTypes(dynamicSetId);
            effectiveTypes.addAll(dsTypes);
        }

        // Check with the SecurityGroupMemberChangeCallback
        if (invokeMemberChangeCallback) {
            // The callback runs before the group's types change, so a refusal leaves them as they
            // were.
            invokeMemberChangeCallback(sg, globalTypes, effectiveTypes);
        }

        // Update the global collection
        if(!globalTypes.equals(effectiveTypes)) {
            // Example: stored {A, B} and computed {B, C}. retainAll leaves {B}, and addAll gives
            // {B, C}. The group's own set object is changed in place, and no explicit save call
            // follows here.
            globalTypes.retainAll(effectiveTypes);
            globalTypes.addAll(effectiveTypes);
            // Parents are revisited only when this group's types changed, so the climb stops at
            // the first group whose types stay the same.
            updateParentEffectiveMemberTypes(sg);
        }
    }

    private void updateParentEffectiveMemberTypes(SecurityGroup sg) {
        // Only direct parents are fetched. Each parent's own recomputation climbs further if its
        // types change, always with the callback off.
        Collection<SecurityGroup> parents = getSecurityGroups(sg.getObjectId(), false);
        if(CollectionUtils.isEmpty(parents)) {
            logger.debug("SG {} has no parents", new Object[]{sg.getObjectId()});
            return;
        }
        logger.debug("SG {} has {} parents", new Object[]{sg.getObjectId(), Integer.valueOf(parents.size())});
        for(SecurityGroup parent : parents) {
            updateEffectiveMemberTypes(parent.getObjectId(), false);
        }
    }

	/**
	 * Example: relationships to a target of type A and to a nested group whose stored effective
	 * types are {B} give {A, B}. The nested group's own type name is not added. Empty or null
	 * input returns an immutable empty set.
	 */
	private Set<String> getTargetTypes(Collection<DomainObjectRelationship> relationships) {
		if (CollectionUtils.isEmpty(relationships)) {
			return Collections.emptySet();
		}
		Set<String> targetTypes = new HashSet<String>();
		for (DomainObjectRelationship rel : relationships) {
			String targetType = rel.getTargetObjectType().getName();
			// Nested groups are recognised by the type name string "SecurityGroup".
			if ("SecurityGroup".equals(targetType)) {
				logger.debug("Found nested SG {}", new Object[] { rel.getTargetId() });
				// A nested group that get cannot find adds nothing.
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
		// Returns, for each nesting level, how many security groups sit at that level. Example:
		// securitygroup-1 includes securitygroup-2, which includes only vm-3. securitygroup-2 gets
		// level 1 and securitygroup-1 gets level 2, giving {1: 1, 2: 1}.
		Map<Integer, Integer> nestingLevelNoToSecurityGroupCountMap = new HashMap<Integer, Integer>();
		// Both instance maps are rebuilt on every call, so earlier results never leak in.
		this.securityGroupToNestedLevelNoMap = new HashMap<String, Integer>();
		this.sourceToTargetsMap = new HashMap<String, List<String>>();

		int nestingLevelNo;
		List<String> listOfTargetIds = null;
		List<SourceTargetTuple> sourceTargetTuple = this.securityGroupDao.getSecurityGroupSourceTargetTuple();
		// Groups all tuples by source, keeping each target in the order the DAO returned it.
		for (SourceTargetTuple tuple : sourceTargetTuple) {
			String sourceId = tuple.getSourceId();

			listOfTargetIds = this.sourceToTargetsMap.get(sourceId);
			if (listOfTargetIds == null) {
				listOfTargetIds = new LinkedList<String>();
				this.sourceToTargetsMap.put(sourceId, listOfTargetIds);
			}

			listOfTargetIds.add(tuple.getTargetId());
		}

		for (String sourceId : this.sourceToTargetsMap.keySet()) {
			// Only sources whose id starts with "securitygroup" are counted; other sources serve
			// only as intermediate nodes.
			if (!sourceId.startsWith("securitygroup")) {
				continue;
			}

			listOfTargetIds = this.sourceToTargetsMap.get(sourceId);

			nestingLevelNo = getLevelNoOfSecurityGroup(sourceId, listOfTargetIds);
			// Groups nested deeper than 7 levels are counted in the level 7 bucket
			if (nestingLevelNo > 7) {
				nestingLevelNo = 7;
			}
			// Increments the count for the level, starting at 1 the first time a level is seen.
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
	 * Depth of nesting below a source. A target that is itself a source contributes its own depth.
	 * A target that is not a source, but whose id starts with "securitygroup", contributes 1.
	 * Anything else contributes 0. A security group source adds 1 to the deepest contribution and
	 * memoizes the result; other sources return the deepest contribution without adding 1 or
	 * memoizing.
	 */
	private int getLevelNoOfSecurityGroup(String key, List<String> listOfTargets) {
		// A memo hit returns without walking the targets again.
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
		// Creates the group in this order: scope validity, universal standalone and transit
		// checks, name format and optional duplicate check, object id assignment, save, scope
		// binding, cache marking. A failure at any step before the save leaves nothing stored by
		// this method.
		logger.info("Creating SecurityGroup with name {}", new Object[] { securityGroupRef.getName() });

		if (!impl.validateScope(securityGroupRef, scope)) {
			logger.error("Invalid Scope {}.", new Object[] { scope });
			// A scope that is invalid for this group throws OperationNotPermittedException without
			// details.
			throw new OperationNotPermittedException();
		}

		impl.verifyNotStandaloneForUniversal(scope);

		impl.verifyNotTransitForUniversal(scope);

		impl.validateFormatName(securityGroupRef, scope, formatNameDuplicateCheck);

		// The id is set before the save, from the caller's id or null, so the stored group carries
		// its final id.
		impl.setObjectId(securityGroupRef, paramObjectId, scope);

		impl.lifecycleManager.save(securityGroupRef);

		// Binding happens after the save, once the group exists to be bound.
		impl.bindToScope(securityGroupRef, scope);

		String objectId = securityGroupRef.getObjectId();
		// A new group has no cache-current link, so marking it stale removes nothing. The call
		// passes through the retry advice, which runs once because the createObject transaction is
		// active.
		impl.markVMCacheStale(objectId);
		logger.debug("Created SecurityGroup with objectId {}.", new Object[] { objectId });

		return objectId;
	}

	static final String createObject_aroundBody2(SecurityGroupServiceImpl impl, String paramObjectId,
			SecurityGroup securityGroup, String scope, boolean formatNameDuplicateCheck, JoinPoint joinPoint) {
		// Applies VsmSecured READ_WRITE on the scope argument, then proceeds through the closure.
		// The annotation is read from createObject once and cached in ajc$anno$0.
		try {
			VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
			ProceedingJoinPoint closure = new SecurityGroupServiceImpl$AjcClosure1(new Object[] { impl, paramObjectId,
					securityGroup, scope, Conversions.booleanObject(formatNameDuplicateCheck), joinPoint })
					.linkClosureAndJoinPoint(69648);
			Annotation annotation = ajc$anno$0;
			if (annotation == null) {
				annotation = SecurityGroupServiceImpl.class
						.getDeclaredMethod("createObject", String.class, SecurityGroup.class, String.class, boolean.class)
						.getAnnotation(VsmSecured.class);
				ajc$anno$0 = annotation;
			}
			return (String) aspect.secure(closure, (VsmSecured) annotation);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	static final SecurityGroup save_aroundBody4(SecurityGroupServiceImpl impl, SecurityGroup securityGroup,
			JoinPoint thisJoinPoint) {
		// Updates an existing group: universal transit check, name format check, then
		// incrementUniversalRevision. That call comes before lifecycleManager.update, so any
		// change it makes to the group is part of the update. The object the update returns is
		// handed back to the caller.
		String name = securityGroup.getName();
		String objectId = securityGroup.getObjectId();

		logger.info("Updating SecurityGroup with name {} and objectId {}", new Object[] { name, objectId });

		impl.verifyNotTransitForUniversal(securityGroup);

		impl.validateFormatName(securityGroup);

		impl.incrementUniversalRevision(securityGroup);

		securityGroup = impl.lifecycleManager.update(securityGroup);
		logger.debug("Updated SecurityGroup with name {} and objectId {}.", new Object[] { name, objectId });

		return securityGroup;
	}

	static final SecurityGroup save_aroundBody6(SecurityGroupServiceImpl impl, SecurityGroup securityGroup,
			JoinPoint joinPoint) {
		// VsmSecured READ_WRITE on the group's own id, with the annotation cached in ajc$anno$1.
		try {
			VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
			ProceedingJoinPoint closure = new SecurityGroupServiceImpl$AjcClosure5(
					new Object[] { impl, securityGroup, joinPoint }).linkClosureAndJoinPoint(69648);
			Annotation annotation = ajc$anno$1;
			if (annotation == null) {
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
		// Typed lookup by id; callers in this class treat a null result as not found.
		return impl.lifecycleManager.findByIdentifier(impl.entityClass, objectId);
	}

	static final SecurityGroup get_aroundBody10(SecurityGroupServiceImpl impl, String objectId, JoinPoint joinPoint) {
		// READ check on the id, with the annotation cached in ajc$anno$2.
		try {
			VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
			ProceedingJoinPoint closure = new SecurityGroupServiceImpl$AjcClosure9(
					new Object[] { impl, objectId, joinPoint }).linkClosureAndJoinPoint(69648);
			Annotation annotation = ajc$anno$2;
			if (annotation == null) {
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
		// The hidden dynamic set id is read before the group is deleted, and that set is deleted
		// first, with the same force flag.
		Identifier toDelete = impl.getHiddenDynamicSetId(objectId);
		logger.info("Deleting SecurityGroup with id {}.", new Object[] { objectId });
		if (toDelete != null) {
			impl.dynamicSetService.delete(toDelete.getId(), force);
		}
		// super$deleteVsmContainer gives this static body access to the base class's delete.
		impl.super$deleteVsmContainer(objectId, force);
		logger.debug("removing {} from the transaction lock", new Object[] { objectId });
		// The group's translation lock entry is dropped so the map does not keep ids of deleted
		// groups.
		impl.sgVmTranslationLocks.remove(objectId);
		logger.debug("Deleted SecurityGroup with objectId {}.", new Object[] { objectId });
	}

	static final void delete_aroundBody14(SecurityGroupServiceImpl impl, String objectId, boolean force,
			JoinPoint joinPoint) {
		// READ_WRITE on the group id, with the annotation cached in ajc$anno$3.
		try {
			VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
			ProceedingJoinPoint closure = new SecurityGroupServiceImpl$AjcClosure13(
					new Object[] { impl, objectId, Conversions.booleanObject(force), joinPoint })
					.linkClosureAndJoinPoint(69648);
			Annotation annotation = ajc$anno$3;
			if (annotation == null) {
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
		// Runs the secured delete inside the transaction advice keyed by ajc$tjp_3.
		AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
		aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(impl,
				new SecurityGroupServiceImpl$AjcClosure15(
						new Object[] { impl, objectId, Conversions.booleanObject(force), joinPoint }),
				ajc$tjp_3);
	}

	private static final Object delete_aroundBody17$advice(SecurityGroupServiceImpl impl, String objectId,
			boolean force, JoinPoint thisJoinPoint, TransactionRetryAspect aspectInstance, ProceedingJoinPoint pjp,
			TransactionRetry concurrentTransaction) {
		// Retry loop. With numberOfRetries 3 it makes up to four attempts. An exception assignable
		// to one of the five listed types sleeps a random 0 to 999 milliseconds and tries again.
		// Any other exception is rethrown at once. After the fourth matching failure, the last one
		// is logged and thrown.
		try {
			TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
					.debug("processing method {}", new Object[] { pjp.getSignature() });

			// Inside an active transaction the call runs exactly once with no retry, and any
			// exception propagates to the caller.
			if (TransactionSynchronizationManager.isActualTransactionActive()) {
				TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
						.debug("detected an active transaction, hence ignoring the aspect {}",
								new Object[] { pjp.getSignature() });

				delete_aroundBody16(impl, objectId, force, pjp);
				return null;
			}

			int maxAttempt = 1 + concurrentTransaction.numberOfRetries();

			Exception retryException = null;
			for (int attempt = 0; attempt < maxAttempt; ++attempt) {
				try {
					TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
							.debug("calling method {} {} out of {} times",
									new Object[] { pjp.getSignature(), Integer.valueOf(attempt + 1),
											Integer.valueOf(maxAttempt) });

					delete_aroundBody16(impl, objectId, force, pjp);
					return null;
				} catch (Exception e) {
					boolean caughtSpecifiedException = false;
					for (Class<?> exceptionType : concurrentTransaction.retryUponExceptions()) {
						// isAssignableFrom also matches subclasses of each listed type.
						if (exceptionType.isAssignableFrom(e.getClass())) {
							TransactionRetryAspect
									.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
									.debug(e, "failure in method {},method has been called {} times out of {} ",
											new Object[] { pjp.getSignature(), Integer.valueOf(attempt + 1),
													Integer.valueOf(maxAttempt) });
							retryException = e;
							// An interrupt during the sleep throws InterruptedException, which the
							// outer catch rethrows unchanged.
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

			// After the loop only the last matching exception is thrown; earlier ones appear only
			// in the debug log.
			throw retryException;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	static final void add_aroundBody18(SecurityGroupServiceImpl impl, String securityGroupId,
			Collection securityGroupMemberIds, JoinPoint thisJoinPoint) {
		// The two-argument add always asks for the cyclic check.
		impl.add(securityGroupId, securityGroupMemberIds, true);
	}

	private static final void add_aroundBody20(SecurityGroupServiceImpl impl, String securityGroupId,
			Collection securityGroupMemberIds, JoinPoint joinPoint) {
		// Transaction advice keyed by ajc$tjp_4 around the forwarding body.
		AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
		aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(impl,
				new SecurityGroupServiceImpl$AjcClosure19(
						new Object[] { impl, securityGroupId, securityGroupMemberIds, joinPoint }),
				ajc$tjp_4);
	}

	private static final Object add_aroundBody21$advice(SecurityGroupServiceImpl impl, String securityGroupId,
			Collection securityGroupMemberIds, JoinPoint thisJoinPoint, TransactionRetryAspect aspectInstance,
			ProceedingJoinPoint pjp, TransactionRetry concurrentTransaction) {
		// Same retry loop as delete, driven by add's TransactionRetry annotation cached in
		// ajc$anno$5.
		try {
			TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
					.debug("processing method {}", new Object[] { pjp.getSignature() });

			if (TransactionSynchronizationManager.isActualTransactionActive()) {
				TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
						.debug("detected an active transaction, hence ignoring the aspect {}",
								new Object[] { pjp.getSignature() });

				add_aroundBody20(impl, securityGroupId, securityGroupMemberIds, pjp);
				return null;
			}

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

	static final void add_aroundBody22(SecurityGroupServiceImpl aspect$target,
			String groupId, Collection identifiers, boolean performCyclicCheck,
			JoinPoint aspect$jp) {
		// Include relationship, failIfExists true and effective types updated; only the cyclic
		// check flag comes from the caller.
		aspect$target.add(groupId, identifiers, memberRelationshipInclude,
				true, performCyclicCheck, true);
	}

	private static final void add_aroundBody24(
			SecurityGroupServiceImpl aspect$target, String groupId,
			Collection identifiers, boolean performCyclicCheck,
			JoinPoint aspect$jp) {
		// Transaction advice keyed by ajc$tjp_5.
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
		// Counts invocations in a while loop, with the same outcome as a for loop over
		// numberOfRetries plus one attempts. exceptionDetected is reset at the start of each
		// attempt.
		try {
			TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
					.debug("processing method {}", new Object[] { pjp.getSignature() });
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

			// Example: numberOfRetries 2 allows invocations 0, 1 and 2, three calls in all.
			while (numberOfInvocations < concurrentTransaction.numberOfRetries() + 1) {
				try {
					exceptionDetected = false;
					TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
							.debug("calling method {} {} out of {} times",
									new Object[] { pjp.getSignature(),
											numberOfInvocations + 1,
											concurrentTransaction.numberOfRetries() + 1 });
					add_aroundBody24(aspect$target, groupId, identifiers,
							performCyclicCheck, pjp);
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
						// Only a retryable failure advances the counter; a non-retryable one
						// leaves through the throw below.
						numberOfInvocations++;
					} else {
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

	static final void addIfAbsent_aroundBody26(
			SecurityGroupServiceImpl aspect$target, String groupId,
			Collection identifiers, JoinPoint aspect$jp) {
		// Include relationship without the already-member check.
		aspect$target.add(groupId, identifiers, memberRelationshipInclude,
				false);
	}

	private static final void addIfAbsent_aroundBody28(
			SecurityGroupServiceImpl aspect$target, String groupId,
			Collection identifiers, JoinPoint aspect$jp) {
		// Transaction advice keyed by ajc$tjp_6.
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
		// Retry loop for addIfAbsent, with the annotation cached in ajc$anno$7.
		try {
			TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
					.debug("processing method {}", new Object[] { pjp.getSignature() });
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
		// Exclude relationship with the already-excluded check.
		aspect$target.add(groupId, identifiers, memberRelationshipExclude,
				true);
	}

	private static final void addExcludeMembers_aroundBody32(
			SecurityGroupServiceImpl aspect$target, String groupId,
			Collection identifiers, JoinPoint aspect$jp) {
		// Transaction advice keyed by ajc$tjp_7.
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
		// Retry loop for addExcludeMembers, with the annotation cached in ajc$anno$8.
		try {
			TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
					.debug("processing method {}", new Object[] { pjp.getSignature() });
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
		// Exclude relationship without the already-excluded check.
		aspect$target.add(groupId, identifiers, memberRelationshipExclude,
				false);
	}

	private static final void addExcludeMembersIfAbsent_aroundBody36(
			SecurityGroupServiceImpl aspect$target, String groupId,
			Collection identifiers, JoinPoint aspect$jp) {
		// Transaction advice keyed by ajc$tjp_8.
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
		// Retry loop for addExcludeMembersIfAbsent, with the annotation cached in ajc$anno$9.
		try {
			TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
					.debug("processing method {}", new Object[] { pjp.getSignature() });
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

    /**
     * Add members to an existing SecurityGroup.
     * Copies the group's stored extended attributes onto it first, then adds the members in sorted order.
     *
     * @param groupId SecurityGroup ID
     * @param members the member identifiers
     */
    static final void add_aroundBody38(SecurityGroupServiceImpl securityGroupServiceImpl,
            String groupId, Collection members, RelationshipType memberRelationshipType, boolean failIfExists, boolean performCyclicCheck, boolean updateEffectiveMemberTypes, JoinPoint joinPoint) {
        // A missing group throws ObjectNotFoundException even when there are no members to add.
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
        // Stored extended attributes are merged onto the loaded group, so the localMembersOnly
        // rule in validateMember, which reads the group's extended attributes, sees them. A group
        // whose attribute set is null gets a new HashSet of them.
        if (extendedAttributes != null && !extendedAttributes.isEmpty()) {
            if (securityGroup.getExtendedAttributes() != null) {
                securityGroup.getExtendedAttributes().addAll(extendedAttributes);
            } else {
                Set extendedAttrs = new HashSet<>(extendedAttributes);
                securityGroup.setExtendedAttributes(extendedAttrs);
            }
        }

        /** exclude member not supported for universal security Group */
        if (securityGroup.isUniversal() && memberRelationshipType.equals(Relationship.SECURITYGROUP_MEMBERSHIP_EXCLUDE)) {
            // Universal groups may take include members but never exclude members.
            logger.error("Adding staticExcludeMember to a security group on universal scope is not supported.");
            throw new InvalidArgumentException(ErrorCode.SG_EXCLUDE_MEMBER_NOT_SUPPORTED, new Object[0]);
        }

        // Add the members in sorted order
        List<String> membersList = new ArrayList<String>(members);
        // Members are processed in string order, so vm-10 comes before vm-9, and the first failing
        // member in that order is the one reported.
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
        // The group is loaded before the debug log; a missing group throws ObjectNotFoundException
        // just after it.
        SecurityGroup securityGroup =
            securityGroupServiceImpl.lifecycleManager.findByIdentifier(securityGroupServiceImpl.entityClass, securityGroupId);
        logger.debug("Updating static exclude members for SecurityGroup {}.", new Object[]{securityGroupId});

        if (securityGroup == null) {
            throw new ObjectNotFoundException(securityGroupId);
        }

        // A null list leaves exclude members alone. For a universal group an empty list is
        // accepted as a no-op, and a non-empty one is refused with
        // SG_EXCLUDE_MEMBER_NOT_SUPPORTED.
        if (staticExcludeMemberIdList != null) {
        	if (securityGroup.isUniversal()) {
	        	if (!staticExcludeMemberIdList.isEmpty()) {
	        		logger.error("Updating staticExcludeMember to a security group on universal scope is not supported.");
	        		throw new InvalidArgumentException(ErrorCode.SG_EXCLUDE_MEMBER_NOT_SUPPORTED, new Object[0]);
        		}
	        } else {
	            // Non-universal groups get a full replacement with the cyclic check requested, and
	            // effective types are recomputed if anything changed.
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
            Object[] closureArgs = new Object[4];
            closureArgs[0] = securityGroupServiceImpl;
            closureArgs[1] = securityGroupId;
            closureArgs[2] = staticExcludeMemberIdList;
            closureArgs[3] = joinPoint;
            ProceedingJoinPoint proceedingJoinPoint = ((AroundClosure) new SecurityGroupServiceImpl$AjcClosure41(closureArgs))
                    .linkClosureAndJoinPoint(69648);
            // the VsmSecured annotation is looked up once and then cached
            Annotation securedAnnotation = ajc$anno$11;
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
        // Transaction advice keyed by ajc$tjp_10.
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
        // Retry loop, with the annotation cached in ajc$anno$12.
        try {
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                    .debug("processing method {}", new Object[]{pjp.getSignature()});
            if (TransactionSynchronizationManager.isActualTransactionActive()) {
                TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                        .debug("detected an active transaction, hence ignoring the aspect {}",
                        new Object[]{pjp.getSignature()});
                updateExcludeMembers_aroundBody44(securityGroupServiceImpl, securityGroupId, staticExcludeMemberIdList, pjp);
                return null;
            }
            Exception failure = null;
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
                    for (Class retryException : concurrentTransaction.retryUponExceptions()) {
                        // continue skips listed types that do not match, leaving exceptionDetected
                        // false when none match.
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
     * Replace the static include members on an existing SecurityGroup.
     *
     * @param securityGroupId     SecurityGroup ID
     * @param staticMemberIdList  a list of member IDs
     * @param performCyclicCheck  true if cyclic check is needed
     */
    static final void updateMembers_aroundBody50(SecurityGroupServiceImpl securityGroupServiceImpl,
            String securityGroupId, Collection staticMemberIdList, boolean performCyclicCheck, JoinPoint joinPoint) {
        // Include relationship; the caller's performCyclicCheck is passed on to
        // updateStaticMembers.
        SecurityGroup securityGroup =
            securityGroupServiceImpl.lifecycleManager.findByIdentifier(securityGroupServiceImpl.entityClass, securityGroupId);

        if (securityGroup == null) {
            throw new ObjectNotFoundException(securityGroupId);
        }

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
        securityGroupServiceImpl.updateMembers(securityGroupId, staticMemberIdList, true);
    }

    /**
     * Runs the member update inside a Spring transaction.
     */
    private static final void updateMembers_aroundBody48(SecurityGroupServiceImpl securityGroupServiceImpl,
            String securityGroupId, Collection staticMemberIdList, JoinPoint joinPoint) {
        // Transaction advice keyed by ajc$tjp_11.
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
        // Retry loop, with the annotation cached in ajc$anno$13.
        try {
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                    .debug("processing method {}", new Object[]{pjp.getSignature()});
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
            closureArgs[3] = Conversions.booleanObject(performCyclicCheck);
            closureArgs[4] = joinPoint;
            ProceedingJoinPoint proceedingJoinPoint = ((AroundClosure) new SecurityGroupServiceImpl$AjcClosure51(closureArgs))
                    .linkClosureAndJoinPoint(69648);
            // the VsmSecured annotation is looked up once and then cached
            Annotation securedAnnotation = ajc$anno$14;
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
        // Retry loop, with the annotation cached in ajc$anno$15.
        try {
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                    .debug("processing method {}", new Object[]{pjp.getSignature()});
            if (TransactionSynchronizationManager.isActualTransactionActive()) {
                TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                        .debug("detected an active transaction, hence ignoring the aspect {}",
                        new Object[]{pjp.getSignature()});
                updateMembers_aroundBody54(securityGroupServiceImpl, securityGroupId, staticMemberIdList, performCyclicCheck, pjp);
                return null;
            }
            Exception failure = null;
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

    // Runs listSGOnMultipleScopes through the VsmSecured aspect
    static final List listSGOnMultipleScopes_aroundBody102(SecurityGroupServiceImpl impl, List list,
            DomainObjectPageAttribute attribute, DomainObjectFilter filter, JoinPoint point) {
        // READ on globalroot-0, with the annotation cached in ajc$anno$21, before the multi-scope
        // search proceeds.
        try {
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            Object[] arguments = new Object[5];
            arguments[0] = impl;
            arguments[1] = list;
            arguments[2] = attribute;
            arguments[3] = filter;
            arguments[4] = point;
            ProceedingJoinPoint proceedingPoint = ((AroundClosure) new SecurityGroupServiceImpl$AjcClosure101(arguments))
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$21;
            if (annotation == null) {
                annotation = SecurityGroupServiceImpl.class
                        .getDeclaredMethod("listSGOnMultipleScopes", List.class, DomainObjectPageAttribute.class,
                                DomainObjectFilter.class).getAnnotation(VsmSecured.class);
                ajc$anno$21 = annotation;
            }
            return (List) aspect.secure(proceedingPoint, (VsmSecured) annotation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final List list_aroundBody104(SecurityGroupServiceImpl ajc$this, DomainObjectPageAttribute pagingInfo,
            DomainObjectFilter filter, JoinPoint point) {
        // A null scope asks the temporal object service for groups in every scope, paged and
        // filtered.
        List objects = ajc$this.temporalObjectService.getVsmContainers(null, SecurityGroup.class, pagingInfo, filter);
        return objects;
    }

    static final List list_aroundBody106(SecurityGroupServiceImpl impl, DomainObjectPageAttribute attribute,
            DomainObjectFilter filter, JoinPoint point) {
        // READ on globalroot-0, with the annotation cached in ajc$anno$22.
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
        // Every group from the temporal object service, deduplicated into a set.
        List groupList = ajc$this.temporalObjectService.listAll(SecurityGroup.class);
        return ajc$this.toSet(groupList);
    }

    static final Collection listAll_aroundBody110(SecurityGroupServiceImpl impl, JoinPoint point) {
        // READ on globalroot-0, with the annotation cached in ajc$anno$23.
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
        // Every class in providerMap is a candidate before scope filtering.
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
        // No scope applies; every registered class is returned.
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
        // A null type is refused before any provider lookup.
        if (memberType == null) {
            logger.error("Invalid member type : MemebrType is null.");
            throw new InvalidArgumentException(ErrorCode.INVALID_MEMBER_TYPE, new Object[0]);
        }
        // An unknown class throws IllegalArgumentException from findProvider.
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
        // Each provider's whole member list for the scope joins the set, so duplicates across
        // providers collapse.
        Set result = new HashSet<>();
        for (SecurityGroupMemberProvider provider : ajc$this.providers) {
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
        // Example: an identifier with scopes s1 and s2, where the caller has READ_WRITE only on
        // s1; only s1's groups are returned. list(scope) applies its own READ check to each
        // accepted scope.
        Set groups = new HashSet<>();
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
        return ajc$this.getSecurityGroups(member, considerNesting, null);
    }

    // Follows dynamic set bindings up to the dynamic set that is a member of a security group
    static final SecurityGroup getSecurityGroup_aroundBody132(SecurityGroupServiceImpl ajc$this, DynamicSet dynamicSet) {
        // Example: dynamic set D is bound under parent set P, and P is the target of group G's
        // dynamic relationship. The first query on D finds P; recursion on P finds no parent set
        // and returns G from the second query. Only the first parent and the first group found are
        // used.
        List set = ajc$this.relationshipManager.getInverseRelatedObjectsByClass(dynamicSet.getObjectId(),
                dynamicSetBinding, DynamicSet.class);
        if (set != null && !set.isEmpty()) {
            return ajc$this.getSecurityGroup((DynamicSet) set.get(0));
        }
        List sgs = ajc$this.relationshipManager.getInverseRelatedObjectsByClass(dynamicSet.getObjectId(),
                memberRelationshipDynamic, ajc$this.entityClass);
        if (sgs != null && !sgs.isEmpty()) {
            return (SecurityGroup) sgs.get(0);
        }
        return null;
    }

    static final SecurityGroup getSecurityGroupByName_aroundBody134(SecurityGroupServiceImpl ajc$this, String scope,
            String name, JoinPoint point) {
        // The do-while returns null once the iterator is exhausted and returns the first group
        // whose name matches.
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
        // operator.toString is called while logging, so a null operator throws here.
        logger.debug("Fetching security groups that satisfy the following params: {} , operator {}",
                new Object[]{params, operator.toString()});
        // The matching containers are deduplicated into a set.
        return ajc$this.toSet(ajc$this.temporalObjectService.getVsmContainers(scope, SecurityGroup.class, params,
                operator));
    }

    static final Collection getSecurityGroups_aroundBody140(SecurityGroupServiceImpl impl, String scope, Map params,
            QueryOperator operator, JoinPoint point) {
        // READ on the scope, with the annotation cached in ajc$anno$29.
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
        // Example: the entity maps back to member object M. M is included in G1 and G2, G2
        // excludes M, and G1 is included in G3. Then objects is {M}, included is {G1, G2},
        // excluded is {G2}, remaining is {G1}, and the result is {G1, G3}. Groups are also checked
        // for exclusion, since they join objects before the exclude query.
        Set objects = new HashSet<>();
        for (SecurityGroupMemberProvider provider : ajc$this.providers) {
            Collection types = provider.getMemberTypes();
            for (Class type : (Collection<Class>) types) {
                // Security group types are skipped here, and translation is asked only when
                // supported for this entity class; groups enter only through the membership
                // queries below.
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
        objects.addAll(includeSGList);
        Set excludeSGList = new HashSet<>();
        for (DomainObject object : (Set<DomainObject>) objects) {
            excludeSGList.addAll(ajc$this.relationshipManager.getInverseRelatedObjectsByClass(object.getObjectId(),
                    memberRelationshipExclude, ajc$this.entityClass));
        }
        includeSGList.removeAll(excludeSGList);
        Set result = new HashSet<>(includeSGList);
        for (SecurityGroup sg : (Set<SecurityGroup>) includeSGList) {
            // Ancestors of the remaining groups are added without checking them against the
            // exclude list.
            result.addAll(ajc$this.getSecurityGroups(sg.getObjectId(), true));
        }
        return result;
    }

    // Like lookupInternal, but also matches dynamic sets against the ip node
    static final Set lookupInternalForIpNode_aroundBody144(SecurityGroupServiceImpl ajc$this, IpNode ipNode) {
        // Differs from lookupInternal in three ways. Every provider type other than SecurityGroup
        // and DynamicSet is looked up without asking isTranslationSupported. Dynamic sets are
        // matched against the IP node by the dynamic set service. Ancestors are collected with the
        // exclude list, so an excluded direct group of a remaining group is skipped.
        Set objects = new HashSet<>();
        for (SecurityGroupMemberProvider provider : ajc$this.providers) {
            Collection types = provider.getMemberTypes();
            for (Class type : (Collection<Class>) types) {
                if (type != SecurityGroup.class && type != DynamicSet.class) {
                    objects.addAll(ajc$this.translationService.lookup(ipNode, type));
                }
            }
        }
        // Dynamic sets are matched using both the objects found so far and the IP node.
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
            result.addAll(ajc$this.getSecurityGroups(sg.getObjectId(), true, excludeSGList));
        }
        return result;
    }

    // Merges the cached SG-to-VM translation with the new VM node list and updates the relationships
    static final void processCacheChanges_aroundBody146(SecurityGroupServiceImpl ajc$this, SecurityGroup sg,
            List vmNodes, JoinPoint point) {
        // Example: cached [v1, v2] and new [v2, v3]. v1 is unrelated with a removal event, v2 is
        // struck off the new list as already cached, v3 gets a relationship and an add event, and
        // the group is marked current. Matching uses VmNode equality.
        long start = System.currentTimeMillis();
        String sgId = sg.getObjectId();
        // A copy is changed so the caller's list stays as it was.
        List newTranslation = new ArrayList<>(vmNodes);
        List relatedVMs = ajc$this.getRelatedVmNodes(sgId);
        ajc$this.stvCache.initCacheEntry(sgId);
        // Both lists are sorted by vmId, so removals and their events go out in vmId order.
        ajc$this.orderVMNodeById(relatedVMs);
        ajc$this.orderVMNodeById(newTranslation);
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
            Collection nList = new HashSet<>();
            for (VmNode vnode : (List<VmNode>) newTranslation) {
                // Each new VM is loaded as a domain object by vmId to serve as a relationship
                // target.
                nList.add(ajc$this.lifecycleManager.findByIdentifier(vnode.getVmId()));
            }
            logger.debug("Adding relationships between sg {} and {} VMs",
                    new Object[]{sgId, Integer.valueOf(nList.size())});
            // All new relationships are added in one call, with both trailing flags false.
            ajc$this.relationshipManager.addRelationships(sg, nList, vmTranslation, null, false, false);
            for (VmNode vm : (List<VmNode>) newTranslation) {
                ajc$this.generateSystemEvent(TranslationEventCode.TRANSLATION_VM_ADD,
                        Arrays.asList(new String[]{vm.getVmName(), sg.getName()}));
            }
        }
        // The current marker is set last, in the same new transaction as the relationship changes.
        ajc$this.markVMCacheCurrent(sgId);
        logger.info("DB cache updated for translation: {}, took: {} ms",
                new Object[]{sgId, Long.valueOf(System.currentTimeMillis() - start)});
    }

   /**
    * Runs updateMembership once inside an active transaction, otherwise retries
    * it on the exceptions configured in the {@link TransactionRetry} annotation.
    */
   private static final Object updateMembership_aroundBody189$advice(SecurityGroupServiceImpl self,
         String groupId, Collection includeMemberIds, LinkedHashMap dynamicMemberMap,
         Set excludeIdentifiers, JoinPoint thisJoinPoint, TransactionRetryAspect aspectInstance,
         ProceedingJoinPoint pjp, TransactionRetry concurrentTransaction) {
      // Retry loop around updateMembership_aroundBody188, which calls updateMembership directly;
      // the rules match the other retry bodies.
      try {
         TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
               .debug("processing method {}", new Object[] {pjp.getSignature()});
         if (TransactionSynchronizationManager.isActualTransactionActive()) {
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                  .debug("detected an active transaction, hence ignoring the aspect {}",
                        new Object[] {pjp.getSignature()});
            updateMembership_aroundBody188(self, groupId, includeMemberIds, dynamicMemberMap,
                  excludeIdentifiers, pjp);
            return null;
         }
         Exception failure = null;
         for (int i = 0; i < concurrentTransaction.numberOfRetries() + 1; i++) {
            try {
               TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                     .debug("calling method {} {} out of {} times",
                           new Object[] {pjp.getSignature(), Integer.valueOf(i + 1),
                                 Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
               updateMembership_aroundBody188(self, groupId, includeMemberIds, dynamicMemberMap,
                     excludeIdentifiers, pjp);
               return null;
            } catch (Exception ex) {
               boolean exceptionDetected = false;
               for (Class<?> exceptionClass : concurrentTransaction.retryUponExceptions()) {
                  if (exceptionClass.isAssignableFrom(ex.getClass())) {
                     TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                           .debug(ex, "failure in method {},method has been called {} times out of {} ",
                                 new Object[] {pjp.getSignature(), Integer.valueOf(i + 1),
                                       Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
                     failure = ex;
                     // Random back-off before the next attempt
                     Thread.sleep((int) (Math.random() * 1000.0));
                     exceptionDetected = true;
                     break;
                  }
               }
               if (!exceptionDetected) {
                  throw ex;
               }
               TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                     .warn("failure detected in method {} , calling the method again",
                           new Object[] {pjp.getSignature()});
            }
         }
         TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
               .error(failure,
                     "could not resolve concurrency failure in method {} even after {} retries, are you doing something crazy in code ?? ",
                     new Object[] {pjp.getSignature(), Integer.valueOf(concurrentTransaction.numberOfRetries())});
         throw failure;
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   /**
    * Dynamic sets under the group's first dynamic target; a group without one gets an immutable
    * empty list.
    */
   static final List<DynamicSet> getDynamicMembers_aroundBody190(SecurityGroupServiceImpl self,
         String identifier, JoinPoint point) {
      // Returns the dynamic sets that are related to the dynamic set of this
      // object.
      Collection<DynamicSet> sets = self.relationshipManager
            .getRelatedObjectsByClass(identifier, memberRelationshipDynamic,
                  DynamicSet.class);

      if ((sets != null) && (!sets.isEmpty())) {
         // Only the first related dynamic set is used
         String setId = sets.iterator().next().getObjectId();
         return self.dynamicSetService.getRelatedDynamicSets(setId);
      }

      return Collections.emptyList();
   }

   @SuppressWarnings("unchecked")
   static final List<DynamicSet> getDynamicMembers_aroundBody192(SecurityGroupServiceImpl self,
         String identifier, JoinPoint point) {
      try {
         VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
         Object[] closureArgs = new Object[] {self, identifier, point};
         ProceedingJoinPoint proceedingPoint = ((AroundClosure) new SecurityGroupServiceImpl$AjcClosure191(
               closureArgs)).linkClosureAndJoinPoint(69648);
         Annotation annotation = ajc$anno$35;
         if (annotation == null) {
            annotation = SecurityGroupServiceImpl.class.getDeclaredMethod("getDynamicMembers", String.class)
                  .getAnnotation(VsmSecured.class);
            ajc$anno$35 = annotation;
         }
         return (List<DynamicSet>) aspect.secure(proceedingPoint, (VsmSecured) annotation);
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   /**
    * Mark the vm translation cache as stale.
    * 
    * @param id
    */
   static final void markVMCacheStale_aroundBody194(SecurityGroupServiceImpl self, String id,
         JoinPoint point) {

      // Staleness is the absence of the link from the group to the VmTranslationState object, so
      // marking stale removes that link, and only when it exists.
      logger.debug("Marking VM Cache as stale.");

      VmTranslationState vmTranslationState = self.vmTranslationStateService
            .getVmTranslationState();

      // The state object may be missing, hence the null check
      if (vmTranslationState != null) {
         if (!self.isVMCacheStale(id)) {
            // Remove the link, which will indicate that the cache is not
            // the latest.
            self.relationshipManager.removeRelationship(id, vmTranslationState
                  .getObjectId(), sgVmCacheCurrent);
         }
      } else {
         logger.info("VmTranslationState object not found. "
               + "Cache is already marked as stale");
      }
   }

   // Runs markVMCacheStale inside the Spring transaction aspect
   private static final void markVMCacheStale_aroundBody196(SecurityGroupServiceImpl self, String id,
         JoinPoint point) {
      // Transaction advice keyed by ajc$tjp_63.
      AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
      Object[] closureArgs = new Object[] {self, id, point};
      aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(self,
            new SecurityGroupServiceImpl$AjcClosure195(closureArgs), ajc$tjp_63);
   }

   /**
    * Runs markVMCacheStale once inside an active transaction, otherwise retries
    * it on the exceptions configured in the {@link TransactionRetry} annotation.
    */
   private static final Object markVMCacheStale_aroundBody197$advice(SecurityGroupServiceImpl self,
         String id, JoinPoint thisJoinPoint, TransactionRetryAspect aspectInstance,
         ProceedingJoinPoint pjp, TransactionRetry concurrentTransaction) {
      // Retry loop, with the annotation cached in ajc$anno$36. Inside an active transaction, such
      // as one opened for createObject, it runs once.
      try {
         TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
               .debug("processing method {}", new Object[] {pjp.getSignature()});
         if (TransactionSynchronizationManager.isActualTransactionActive()) {
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                  .debug("detected an active transaction, hence ignoring the aspect {}",
                        new Object[] {pjp.getSignature()});
            markVMCacheStale_aroundBody196(self, id, pjp);
            return null;
         }
         Exception failure = null;
         for (int i = 0; i < concurrentTransaction.numberOfRetries() + 1; i++) {
            try {
               TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                     .debug("calling method {} {} out of {} times",
                           new Object[] {pjp.getSignature(), Integer.valueOf(i + 1),
                                 Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
               markVMCacheStale_aroundBody196(self, id, pjp);
               return null;
            } catch (Exception ex) {
               boolean exceptionDetected = false;
               for (Class<?> exceptionClass : concurrentTransaction.retryUponExceptions()) {
                  if (exceptionClass.isAssignableFrom(ex.getClass())) {
                     TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                           .debug(ex, "failure in method {},method has been called {} times out of {} ",
                                 new Object[] {pjp.getSignature(), Integer.valueOf(i + 1),
                                       Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
                     failure = ex;
                     // Random back-off before the next attempt
                     Thread.sleep((int) (Math.random() * 1000.0));
                     exceptionDetected = true;
                     break;
                  }
               }
               if (!exceptionDetected) {
                  throw ex;
               }
               TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                     .warn("failure detected in method {} , calling the method again",
                           new Object[] {pjp.getSignature()});
            }
         }
         TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
               .error(failure,
                     "could not resolve concurrency failure in method {} even after {} retries, are you doing something crazy in code ?? ",
                     new Object[] {pjp.getSignature(), Integer.valueOf(concurrentTransaction.numberOfRetries())});
         throw failure;
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   /**
    * Mark the VM translation cache as current.
    * 
    * @param id
    */
   static final void markVMCacheCurrent_aroundBody198(SecurityGroupServiceImpl self, String id) {

      // The link is added only while the cache is stale, so marking current twice does not add a
      // second link.
      logger.debug("Marking VM Cache as current: {}", id);

      VmTranslationState vmTranslationState =
            self.vmTranslationStateService.getVmTranslationState();

      if (vmTranslationState != null) {
         if (self.isVMCacheStale(id)) {
            self.relationshipManager.addRelationship(id, vmTranslationState
                  .getObjectId(), sgVmCacheCurrent);
         }
      } else {
         logger.info("VmTranslationState object not found. Did not mark "
               + "the VM translation cache as current.");
      }
   }

   /**
    * Builds the VM detail list for a group. The full detail translation runs under the group's
    * lock and is narrowed by the name filter. VMs from the translation relationships that the list
    * lacks are then added, each carrying only an id and a name. pagingInfo's total count becomes
    * the final size, and the list is not cut to a page.
    */
   static final List<VmNodeDetail> getVmCache_aroundBody200(SecurityGroupServiceImpl self, String sgId,
         FilterDto filter, PagingInfo pagingInfo) {

      // Get security group
      SecurityGroup group = self.lifecycleManager.findByIdentifier(
            self.entityClass, sgId);

      if (group == null) {
         throw new ObjectNotFoundException(sgId);
      }

      Set<String> vmIds = new HashSet<String>();
      List<VmNodeDetail> data = self.getVmDetailTranslationsWithLock(group);
      List<VmNodeDetail> result = new ArrayList<VmNodeDetail>();
      // filterList stays null without property filters, and then every detail node is kept.
      Map<String, Set<String>> filterList = null;

      if (null != filter) {

         List<KeyValueFilterDto> propertyFilters = filter.getPropertyFilter();

         if (null != propertyFilters) {
            filterList = new HashMap<String, Set<String>>();

            for (KeyValueFilterDto propertyFilter : propertyFilters) {
               // Values are grouped by key. Example: filters name=web and name=db give {"name":
               // {"web", "db"}}, with values converted by toString.
               Set<String> values = filterList.get(propertyFilter.getKey());

               if (null == values) {
                  values = new HashSet<String>();
               }

               values.add(propertyFilter.getValue().toString());
               filterList.put(propertyFilter.getKey(), values);
            }
         }

      }

      for (VmNodeDetail node : data) {
         // Match
         if (filterList == null || self.doesMatch(node, filterList)) {
            result.add(node);
            vmIds.add(node.getVmId());

         }
      }

      // Include non ad vms
      List<DomainObject> nonAdVMs = null;
      // With property filters, related VMs are queried with the converted filter and the
      // FilterDto's own paging; otherwise all related objects are read.
      if (filterList != null && filterList.size() > 0) {

         DomainObjectFilter doFilter = self.filterConverter.toDo(filter);
         DomainObjectPageAttribute doPagingInfo = self.pagingInfoConverter
               .toDo(filter.getPagingInfo());
         DomainObjectDataPage domainObjectDataPage = self.relationshipManager
               .getRelatedObjects(sgId, vmTranslation, doFilter, doPagingInfo);
         nonAdVMs = domainObjectDataPage.getObjects();
      } else {
         nonAdVMs = (List<DomainObject>) self.relationshipManager.getRelatedObjects(sgId,
               vmTranslation);
      }
      if (nonAdVMs != null) {
         for (DomainObject nonAdVM : nonAdVMs) {
            // vmIds keeps a VM that is already in the detail list from being added twice.
            if (!vmIds.contains(nonAdVM.getObjectId())) {
               VmNodeDetail newVmNodeDetail = new VmNodeDetail();
               newVmNodeDetail.setVmId(nonAdVM.getObjectId());
               newVmNodeDetail.setVmName(nonAdVM.getName());
               // a non ad vm only gets the vm id and vm name of the vm object
               result.add(newVmNodeDetail);
            }
         }
      }

      // Set the total number of results in paging info.
      if (result != null && pagingInfo != null) {
         pagingInfo.setTotalCount(result.size());
      }

      return result;
   }

   /**
    * Loads through get, so READ on the group applies, and an unknown id reaches the null check of
    * the other overload.
    */
   static final boolean isLocalMembersOnly_aroundBody202(SecurityGroupServiceImpl self,
         String securityGroupId) {
      SecurityGroup securityGroup = self.get(securityGroupId);
      return self.isLocalMembersOnly(securityGroup);
   }

   /**
    * A null group throws ObjectNotFoundException. The first extended attribute named exactly
    * localMembersOnly decides: Boolean.parseBoolean gives true for "true" in any case and false
    * for anything else, including null. No such attribute means false.
    */
   static final boolean isLocalMembersOnly_aroundBody204(SecurityGroupServiceImpl self,
         SecurityGroup securityGroup) {
      if (securityGroup == null) {
         throw new ObjectNotFoundException("Security group can not be found.");
      }
      if (!CollectionUtils.isEmpty(securityGroup.getExtendedAttributes())) {
         for (ExtendedAttribute extendedAttribute : securityGroup
               .getExtendedAttributes()) {
            if (extendedAttribute.getName() != null
                  && extendedAttribute.getName().equals("localMembersOnly")) {
               return Boolean.parseBoolean(extendedAttribute.getValue());
            }
         }
      }
      return false;
   }
   
   static final Map<String, EffectiveMemberInfo> getEffectiveMembers_aroundBody206(
         SecurityGroupServiceImpl self, List<String> idList) {
      Map<String, EffectiveMemberInfo> infoMap = new HashMap<String, EffectiveMemberInfo>();

      // Each id is loaded through get, so READ is checked per group, and only its stored type
      // names are reported.
      for (String id : idList) {
         SecurityGroup sg = self.get(id);
         Set<String> types = sg.getEffectiveMemberTypes();
         Map<String, Collection<TranslatedEntity>> effectiveMemberMap = new HashMap<String, Collection<TranslatedEntity>>();
         // Only the member types are reported, each with an empty member set
         for (String type : types) {
            effectiveMemberMap.put(type, Collections.<TranslatedEntity> emptySet());
         }
         EffectiveMemberInfo info = new EffectiveMemberInfo(effectiveMemberMap);
         infoMap.put(id, info);
      }
      return infoMap;
   }

   static final EffectiveMemberInfo getEffectiveMembers_aroundBody208(SecurityGroupServiceImpl self,
         String securityGroupId) {
      // An unknown group gives null rather than an exception.
      SecurityGroup sg = self.get(securityGroupId);
      if (sg != null) {
          return self.getEffectiveMembers(sg);
      }
      else {
      return null;
      }
   }

   static final Collection<SecurityGroup> getSecurityGroups_aroundBody210(SecurityGroupServiceImpl self,
         String member, boolean considerNesting, Collection<SecurityGroup> excludeList) {
      // Example: vm-1 is included in G1, G1 is included in G2, considerNesting is true and
      // excludeList is [G1]. G1 is skipped as a direct group, so neither G1 nor G2 is returned.
      // excludeList applies only to direct groups, since the recursive call passes none, and
      // exclude relationships are not consulted.
      DomainObject memberObject = self.lifecycleManager.findByIdentifier(member);
      if (memberObject == null) {
         throw new ObjectNotFoundException(member);
      }
      Set<SecurityGroup> directSecurityGroups = new HashSet<SecurityGroup>();
      // The exact class is tested, so only DynamicSet itself takes this branch.
      if (memberObject.getClass() == DynamicSet.class) {
         // only direct up-relations between dynamic set and sg will be searched
         directSecurityGroups.addAll(self.relationshipManager
               .getInverseRelatedObjectsByClass(member,
                     memberRelationshipDynamic, self.entityClass));
      } else {
         // A security group member is also matched through the dynamic sets
         // that contain it.
         if (memberObject.getClass() == self.entityClass) {
            // A group found through a dynamic set that contains this member counts as a direct
            // group; getSecurityGroup finds each set's owner.
            Collection<DynamicSet> dynamicSets = self.dynamicSetService
                  .getDynamicSetForObject(member);
            if (dynamicSets != null && !dynamicSets.isEmpty()) {
               for (DynamicSet dynamicSet : dynamicSets) {
                  SecurityGroup sg = self.getSecurityGroup(dynamicSet);
                  if (sg != null) {
                     directSecurityGroups.add(sg);
                  }
               }
            }
         }
         directSecurityGroups.addAll(self.relationshipManager
               .getInverseRelatedObjectsByClass(member,
                     memberRelationshipInclude, self.entityClass));
      }
      
      if (considerNesting) {
         Set<SecurityGroup> result = new HashSet<SecurityGroup>();
         // Walk up through the parent groups of every direct group that is
         // not excluded.
         for (SecurityGroup sg : directSecurityGroups) {
            if (null == excludeList || !excludeList.contains(sg)) {
               result.add(sg);
               // Each direct group's ancestors come from the two-argument overload, which passes a
               // null exclude list.
               Collection<SecurityGroup> sgGroup = self.getSecurityGroups(sg
                     .getObjectId(), considerNesting);
               result.addAll(sgGroup);
            }
         }

         logger.debug("SecurityGroups containing member ({}): {}", member, TopList.top(
               result, 20));
         return result;
      }
      logger.debug("SecurityGroups containing member ({}): {}", member,
            TopList.top(directSecurityGroups, 10));
      return directSecurityGroups;
   }

   static final void updateEffectiveMemberTypes_aroundBody212(SecurityGroupServiceImpl self, String sgId) {
      // The public entry recomputes with the model change callback off.
      self.updateEffectiveMemberTypes(sgId, false);
   }

   static final EffectiveMemberInfo getEffectiveMembers_aroundBody214(SecurityGroupServiceImpl self,
         SecurityGroup group) {
       // The stored types are reported, each with an empty member set.
       Set<String> types = group.getEffectiveMemberTypes();
      // Only the member types are reported, each with an empty member set
       Map<String, Collection<TranslatedEntity>> effectiveMemberMap = new HashMap<String, Collection<TranslatedEntity>>();
       for (String type : types) {
          effectiveMemberMap.put(type, Collections.<TranslatedEntity> emptySet());
       }
      EffectiveMemberInfo info = new EffectiveMemberInfo(effectiveMemberMap);
      return info;
   }

	private static void ajc$preClinit() {
		// Creates one static part per join point. Each records the method-execution kind and a
		// signature built from modifier flags ("1" public, "2" private, as in
		// java.lang.reflect.Modifier), the method name, the declaring type, colon-separated
		// parameter types and names, an empty exception list and the return type. Each ajc$tjp
		// field is assigned exactly once here.
		Factory factory = new Factory("SecurityGroupServiceImpl.java",
				SecurityGroupServiceImpl.class);
		// createObject is recorded as private with four parameters, matching the getDeclaredMethod
		// lookup used for its VsmSecured annotation.
		ajc$tjp_0 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"createObject",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:com.vmware.vshield.vsm.securitygroup.model.SecurityGroup:java.lang.String:boolean",
								"objectId:group:scope:validateForDuplicateName",
								"",
								"java.lang.String"), 260);
		ajc$tjp_1 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"save",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"com.vmware.vshield.vsm.securitygroup.model.SecurityGroup",
								"group",
								"",
								"com.vmware.vshield.vsm.securitygroup.model.SecurityGroup"),
						285);
		ajc$tjp_10 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"updateExcludeMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.util.Collection",
								"groupId:identifiers", "", "void"), 502);
		ajc$tjp_11 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"updateMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.util.Collection",
								"groupId:memberIdentifiers", "", "void"), 528);
		ajc$tjp_12 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"updateMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.util.Collection:boolean",
								"groupId:memberIdentifiers:performCyclicCheck",
								"",
								"void"), 537);
		// The public updateDynamicMembers and the private overload below are told apart by their
		// parameter types and by the modifier flag.
		ajc$tjp_13 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"updateDynamicMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.util.LinkedHashMap",
								"groupId:dynamicMemberMap", "", "void"), 568);
		ajc$tjp_14 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"updateDynamicMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"com.vmware.vshield.vsm.securitygroup.model.SecurityGroup:java.util.LinkedHashMap:boolean",
								"group:dynamicMemberMap:updateEffectiveMemberType",
								"",
								"boolean"), 606);
		ajc$tjp_15 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"getHiddenDynamicSetId",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String", "groupId", "",
								"com.vmware.vshield.vsm.model.Identifier"), 628);
		ajc$tjp_16 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"updateStaticMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"com.vmware.vshield.vsm.securitygroup.model.SecurityGroup:java.util.Collection:com.vmware.vshield.vsm.modelsupport.RelationshipType",
								"group:staticMemberIdentifiers:memberRelationshipType",
								"",
								"void"), 649);
		ajc$tjp_17 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"updateStaticMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"com.vmware.vshield.vsm.securitygroup.model.SecurityGroup:java.util.Collection:com.vmware.vshield.vsm.modelsupport.RelationshipType:boolean",
								"group:staticMemberIdentifiers:memberRelationshipType:performCyclicCheck",
								"",
								"void"), 656);
		ajc$tjp_18 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"updateStaticMemberWithoutMemberTypeUpdate",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"com.vmware.vshield.vsm.securitygroup.model.SecurityGroup:java.util.Collection:com.vmware.vshield.vsm.modelsupport.RelationshipType",
								"group:staticMemberIdentifiers:memberRelationshipType",
								"",
								"boolean"), 704);
		ajc$tjp_19 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String", "groupId", "",
								"java.util.Collection"), 776);
		ajc$tjp_2 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"get",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String",
								"groupId",
								"",
								"com.vmware.vshield.vsm.securitygroup.model.SecurityGroup"),
						303);
		ajc$tjp_20 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.lang.Class",
								"groupId:clazz", "", "java.util.Collection"), 785);
		ajc$tjp_21 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getExcludeMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String", "groupId", "",
								"java.util.Collection"), 792);
		ajc$tjp_22 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getExcludeMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.lang.Class",
								"groupId:clazz", "", "java.util.Collection"), 798);
		ajc$tjp_23 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"getGroupMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.lang.Class:com.vmware.vshield.vsm.modelsupport.RelationshipType",
								"groupId:clazz:memberRelationshipType", "",
								"java.util.Collection"), 805);
		ajc$tjp_24 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"remove",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.util.Collection",
								"groupId:identifiers", "", "void"), 818);
		ajc$tjp_25 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"removeIfExists",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.util.Collection",
								"groupId:identifiers", "", "void"), 824);
		ajc$tjp_26 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"removeExcludeMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.util.Collection",
								"groupId:identifiers", "", "void"), 830);
		ajc$tjp_27 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"removeExcludeMembersIfExists",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.util.Collection",
								"groupId:identifiers", "", "void"), 836);
		ajc$tjp_28 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"remove",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.util.Collection:com.vmware.vshield.vsm.modelsupport.RelationshipType:boolean",
								"groupId:identifiers:memberRelationshipType:failIfExists",
								"", "void"), 841);
		ajc$tjp_29 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"list",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String", "scope", "",
								"java.util.Collection"), 890);
		ajc$tjp_3 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"delete",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:boolean", "groupId:force",
								"", "void"), 313);
		ajc$tjp_30 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"list",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:com.vmware.vshield.vsm.common.DomainObjectPageAttribute:com.vmware.vshield.vsm.filter.DomainObjectFilter",
								"scope:pagingInfo:filter", "",
								"java.util.List"), 899);
		ajc$tjp_31 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"listSGOnMultipleScopes",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.util.List:com.vmware.vshield.vsm.common.DomainObjectPageAttribute:com.vmware.vshield.vsm.filter.DomainObjectFilter",
								"scopes:pagingInfo:filter", "",
								"java.util.List"), 909);

		// The global list overload has its own static part, separate from those of the two scoped
		// list overloads.
		ajc$tjp_32 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "list",
						"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
						"com.vmware.vshield.vsm.common.DomainObjectPageAttribute:com.vmware.vshield.vsm.filter.DomainObjectFilter",
						"pagingInfo:filter", "", "java.util.List"), 946);

		ajc$tjp_33 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "listAll",
						"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl", "", "", "",
						"java.util.Collection"), 956);

		ajc$tjp_34 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getApplicableMemberTypes",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String", "scope", "",
								"java.util.Collection"), 964);

		ajc$tjp_35 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getAllApplicableMemberTypes",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl", "", "",
								"", "java.util.Collection"), 972);

		ajc$tjp_36 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getApplicableMembersByType",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.lang.Class",
								"scope:memberType", "", "java.util.Collection"), 980);

		ajc$tjp_37 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getApplicableMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String", "scope", "",
								"java.util.Collection"), 993);

		ajc$tjp_38 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getApplicableSecurityGroups",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String", "identifier", "",
								"java.util.Collection"), 1003);

		ajc$tjp_39 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getSecurityGroups",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:boolean",
								"member:considerNesting", "",
								"java.util.Collection"), 1015);
		ajc$tjp_40 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getSecurityGroup",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"com.vmware.vshield.vsm.dynamicmembership.model.DynamicSet",
								"dynamicSet",
								"",
								"com.vmware.vshield.vsm.securitygroup.model.SecurityGroup"),
						1021);

		ajc$tjp_41 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getSecurityGroupByName",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.lang.String", "scope:name", "",
								"com.vmware.vshield.vsm.securitygroup.model.SecurityGroup"), 1039);
		ajc$tjp_42 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getSecurityGroups",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.util.Map:com.vmware.vshield.vsm.dto.QueryOperator", "scope:params:operator", "",
								"java.util.Collection"), 1053);
		ajc$tjp_43 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"lookupInternal",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"com.vmware.vshield.vsm.translation.model.TranslatedEntity",
								"translatedEntity", "", "java.util.Set"),
						1336);
		ajc$tjp_44 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"lookupInternalForIpNode",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"com.vmware.vshield.vsm.common.IpNode",
								"ipNode", "", "java.util.Set"), 1392);
		ajc$tjp_45 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"processCacheChanges",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"com.vmware.vshield.vsm.securitygroup.model.SecurityGroup:java.util.List",
								"sg:vmNodes", "", "void"), 1560);
		ajc$tjp_46 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"isVMCacheStale",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String", "sgId", "", "boolean"),
						1617);
		ajc$tjp_47 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"lookupVm",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"com.vmware.vshield.vsm.common.VmNode",
								"vmNode", "", "java.util.Set"), 1627);
		ajc$tjp_48 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getRelatedVmNodes",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String", "sgId", "",
								"java.util.List"), 1639);
		ajc$tjp_49 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"getRelatedSecurityGroups",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String", "vmId", "",
								"java.util.List"), 1654);
		ajc$tjp_50 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"unrelateVmNodeFromSg",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.lang.String",
								"sgId:vmId", "", "void"), 1659);
		ajc$tjp_51 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"findProvider",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"com.vmware.vshield.vsm.model.DomainObject",
								"domainObject",
								"",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupMemberProvider"), 1705);
		ajc$tjp_52 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"findProvider",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.Class", "clazz", "",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupMemberProvider"), 1710);
		ajc$tjp_53 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"addDynamicMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.util.LinkedHashMap:boolean",
								"groupId:dynamicMemberMap:checkExisting", "", "void"),
						1756);
		ajc$tjp_54 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"createDynamicMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.util.Map:java.lang.String:boolean:org.apache.commons.lang.mutable.MutableBoolean",
								"dynamicMemberMap:scope:checkExisting:performCyclicCheck",
								"", "com.vmware.vshield.vsm.dynamicmembership.model.DynamicSet"), 1811);
		ajc$tjp_55 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"createHiddenDynamicSet",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String", "scope", "",
								"com.vmware.vshield.vsm.dynamicmembership.model.DynamicSet"), 1854);
		ajc$tjp_56 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getStaticMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String", "sgId", "",
								"java.util.Collection"), 1866);
		ajc$tjp_57 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getStaticExcludeMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String", "sgId", "",
								"java.util.Collection"), 1872);
		ajc$tjp_58 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"getStaticMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.lang.Class:com.vmware.vshield.vsm.modelsupport.RelationshipType",
								"groupId:clazz:memberRelationshipType", "",
								"java.util.Collection"), 1878);
		ajc$tjp_59 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getStaticMemberCountForSgIds",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.util.Collection:java.lang.Class",
								"sgIds:clazz", "", "java.util.Map"), 1888);
		ajc$tjp_4 = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "add",
						"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
						"java.lang.String:java.util.Collection", "groupId:identifiers", "",
						"void"), 330);
		ajc$tjp_5 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"add",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.util.Collection:boolean",
								"groupId:identifiers:performCyclicCheck",
								"",
								"void"), 338);
		ajc$tjp_6 = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "addIfAbsent",
						"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
						"java.lang.String:java.util.Collection", "groupId:identifiers", "",
						"void"), 347);
		ajc$tjp_60 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getStaticMemberIdsForSgIds",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.util.Collection:java.lang.Class",
								"sgIds:clazz", "", "java.util.Map"), 1909);
		ajc$tjp_61 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"updateMembership",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.util.Collection:java.util.LinkedHashMap:java.util.Set",
								"groupId:includeMemberIds:dynamicMemberMap:excludeIdentifiers",
								"", "void"), 1920);
		ajc$tjp_62 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getDynamicMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String", "groupId", "",
								"java.util.List"), 1961);
		ajc$tjp_63 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"markVMCacheStale",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String", "id", "", "void"), 1995);
		ajc$tjp_64 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"markVMCacheCurrent",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String", "id", "", "void"), 2009);
		ajc$tjp_65 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getVmCache",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:com.vmware.vshield.vsm.dto.FilterDto:com.vmware.vshield.vsm.dto.PagingInfo",
								"sgId:filter:pagingInfo", "",
								"java.util.List"), 2023);
		ajc$tjp_66 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"isLocalMembersOnly",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String", "securityGroupId", "",
								"boolean"), 2109);
		ajc$tjp_67 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"isLocalMembersOnly",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"com.vmware.vshield.vsm.securitygroup.model.SecurityGroup",
								"securityGroup", "", "boolean"), 2116);
		ajc$tjp_68 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getEffectiveMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.util.List",
								"sgIds",
								"",
								"java.util.Map"), 2132);
		ajc$tjp_69 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getEffectiveMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String",
								"sgId",
								"",
								"com.vmware.vshield.vsm.securitygroup.service.EffectiveMemberInfo"), 2149);
		ajc$tjp_7 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"addExcludeMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.util.Collection",
								"groupId:identifiers", "", "void"), 355);
		ajc$tjp_70 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getSecurityGroups",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:boolean:java.util.Collection",
								"member:considerNesting:excludeList", "",
								"java.util.Collection"), 2159);
		ajc$tjp_71 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"updateEffectiveMemberTypes",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String", "sgId", "", "void"), 2218);
		ajc$tjp_72 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"getEffectiveMembers",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"com.vmware.vshield.vsm.securitygroup.model.SecurityGroup",
								"group", "",
								"com.vmware.vshield.vsm.securitygroup.service.EffectiveMemberInfo"), 2223);
		ajc$tjp_8 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"addExcludeMembersIfAbsent",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.util.Collection",
								"groupId:identifiers", "", "void"), 363);
		// Static part of the private six-parameter add, the one that carries the VsmSecured check
		// for membership additions.
		ajc$tjp_9 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"2",
								"add",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl",
								"java.lang.String:java.util.Collection:com.vmware.vshield.vsm.modelsupport.RelationshipType:boolean:boolean:boolean",
								"groupId:identifiers:memberRelationshipType:failIfExists:performCyclicCheck:updateEffectiveMemberTypes",
								"", "void"), 373);
	}

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown as it is;
     * T is inferred as RuntimeException at each call site. The RuntimeException return type lets
     * callers write "throw rethrow$(x)", so the statement ends that path.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static helper bodies cannot use super, so this instance method exposes the base class's
     * deleteVsmContainer to delete_aroundBody12.
     */
    void super$deleteVsmContainer(String objectId, boolean force) {
        super.deleteVsmContainer(objectId, force);
    }

    // Bodies of the woven methods above that the closures run.
    static final void updateDynamicMembers_aroundBody56(SecurityGroupServiceImpl impl, String groupId,
            LinkedHashMap dynamicMemberMap, JoinPoint joinPoint) {
        // A missing group throws ObjectNotFoundException; otherwise the private overload runs with
        // the effective type update on.
        SecurityGroup group = impl.lifecycleManager.findByIdentifier(impl.entityClass, groupId);
        if (group == null) {
            throw new ObjectNotFoundException(groupId);
        }
        impl.updateDynamicMembers(group, dynamicMemberMap, true);
    }

    static final void updateDynamicMembers_aroundBody58(SecurityGroupServiceImpl impl, String groupId, LinkedHashMap dynamicMemberMap, JoinPoint joinPoint) {
        try {
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            // VsmSecured READ_WRITE on the group id, with the annotation cached in ajc$anno$37.
            ProceedingJoinPoint closure = new SecurityGroupServiceImpl$AjcClosure57(new Object[] { impl, groupId, dynamicMemberMap,
                    joinPoint }).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$37;
            if (annotation == null) {
                annotation = SecurityGroupServiceImpl.class
                        .getDeclaredMethod("updateDynamicMembers", String.class, LinkedHashMap.class)
                        .getAnnotation(VsmSecured.class);
                ajc$anno$37 = annotation;
            }
            aspect.secure(closure, (VsmSecured) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Replaces the dynamic membership of the group: its hidden dynamic set is deleted and the
     * given sets, if any, are added under a new one. Returns whether anything changed.
     */
    static final boolean updateDynamicMembers_aroundBody60(SecurityGroupServiceImpl impl, SecurityGroup group,
            LinkedHashMap dynamicMemberMap, boolean updateEffectiveMemberType) {
        // Example: a group with hidden set H and an empty map. H is deleted with force, the cache
        // is marked stale, types are recomputed if requested, and the result is true. A group
        // without H and an empty map returns false untouched. A non-empty map always returns true
        // after the new sets are added, and addDynamicMembersInternal marks the cache stale
        // itself.
        String groupId = group.getObjectId();
        impl.verifyUniversalSecurityGroupForDynamicMembership(group, dynamicMemberMap);
        boolean updated = false;
        Identifier hiddenDynamicSetId = impl.getHiddenDynamicSetId(groupId);
        if (hiddenDynamicSetId != null) {
            logger.debug("Deleting the dynamic membership {} of SG {}", hiddenDynamicSetId.getId(), groupId);
            impl.dynamicSetService.delete(hiddenDynamicSetId.getId(), true);
            updated = true;
        }
        if (!CollectionUtils.isEmpty(dynamicMemberMap)) {
            impl.addDynamicMembersInternal(groupId, dynamicMemberMap, false, updateEffectiveMemberType);
            return true;
        }
        if (updated) {
            impl.markVMCacheStale(groupId);
            if (updateEffectiveMemberType) {
                impl.updateEffectiveMemberTypes(groupId, true);
            }
        }
        return updated;
    }

    /**
     * The id of the hidden dynamic set that holds the dynamic membership of the group, or null.
     */
    static final Identifier getHiddenDynamicSetId_aroundBody62(SecurityGroupServiceImpl impl, String groupId) {
        // Only the first id is used.
        List<Identifier> ids = impl.relationshipManager.getRelatedObjectsIds(groupId, memberRelationshipDynamic);
        return ids == null || ids.isEmpty() ? null : ids.get(0);
    }

    static final void updateStaticMembers_aroundBody64(SecurityGroupServiceImpl impl, SecurityGroup group,
            Collection staticMemberIdentifiers, RelationshipType memberRelationshipType) {
        // The three-argument form always asks for the cyclic check.
        impl.updateStaticMembers(group, staticMemberIdentifiers, memberRelationshipType, true);
    }

    /**
     * Replaces the members of the given relationship type, then refreshes the effective member
     * types when something changed.
     */
    static final void updateStaticMembers_aroundBody66(SecurityGroupServiceImpl impl, SecurityGroup group,
            Collection staticMemberIdentifiers, RelationshipType memberRelationshipType, boolean performCyclicCheck) {
        if (impl.updateStaticMemberWithoutMemberTypeUpdate(group, staticMemberIdentifiers, memberRelationshipType)) {
            impl.updateEffectiveMemberTypes(group.getObjectId(), true);
        }
    }

    static final Collection getGroupMembers_aroundBody78(SecurityGroupServiceImpl impl, String groupId, Class clazz,
            RelationshipType memberRelationshipType) {
        // Group existence is checked first, so an unknown group is told apart from a group with no
        // members.
        if (impl.lifecycleManager.findByIdentifier(impl.entityClass, groupId) == null) {
            throw new ObjectNotFoundException(groupId);
        }
        return impl.relationshipManager.getRelatedObjectsByClass(groupId, memberRelationshipType, clazz);
    }

    /**
     * Removes the members, then refreshes the effective member types of the group.
     */
    static final void remove_aroundBody90(SecurityGroupServiceImpl impl, String groupId, Collection identifiers,
            RelationshipType memberRelationshipType, boolean failIfNotExist, JoinPoint joinPoint) {
        // The missing-group error comes before the empty-input return.
        SecurityGroup group = impl.lifecycleManager.findByIdentifier(impl.entityClass, groupId);
        if (group == null) {
            throw new ObjectNotFoundException(groupId);
        }
        if (identifiers == null || identifiers.isEmpty()) {
            return;
        }
        for (String member : (Collection<String>) identifiers) {
            // Ids are removed in input order. With failIfNotExist true, the first unrelated id
            // throws and stops the loop before the type update.
            impl.remove(group, member, memberRelationshipType, failIfNotExist);
        }
        // Types are recomputed once after all removals, with the callback on.
        impl.updateEffectiveMemberTypes(groupId, true);
    }

    /**
     * A new dynamic set, in the scope, to hold the dynamic sets of a group's dynamic membership.
     */
    static final DynamicSet createHiddenDynamicSet_aroundBody168(SecurityGroupServiceImpl impl, String scope) {
        // The new set has no criteria; createDynamicMembers nests the real sets under it.
        DynamicSet parentDynamicSet = new DynamicSet();
        impl.dynamicSetService.create(parentDynamicSet, scope);
        return parentDynamicSet;
    }

    static final Collection getStaticMembers_aroundBody170(SecurityGroupServiceImpl impl, String sgId) {
        // Include relationship, through the secured private overload.
        return impl.getStaticMembers(sgId, GroupableDomainObject.class, memberRelationshipInclude);
    }

    static final Collection getStaticMembers_aroundBody174(SecurityGroupServiceImpl impl, String groupId, Class clazz,
            RelationshipType memberRelationshipType, JoinPoint joinPoint) {
        // Calls getGroupMembers_aroundBody78 directly, skipping getGroupMembers' own transaction
        // advice, since this path already runs in a read-only transaction.
        return getGroupMembers_aroundBody78(impl, groupId, clazz, memberRelationshipType);
    }

    static final Collection getStaticMembers_aroundBody176(SecurityGroupServiceImpl impl, String groupId, Class clazz, RelationshipType memberRelationshipType, JoinPoint joinPoint) {
        try {
            // VsmSecured READ on the group id, with the annotation cached in ajc$anno$38.
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            ProceedingJoinPoint closure = new SecurityGroupServiceImpl$AjcClosure175(new Object[] { impl, groupId, clazz, memberRelationshipType,
                    joinPoint }).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$38;
            if (annotation == null) {
                annotation = SecurityGroupServiceImpl.class
                        .getDeclaredMethod("getStaticMembers", String.class, Class.class, RelationshipType.class)
                        .getAnnotation(VsmSecured.class);
                ajc$anno$38 = annotation;
            }
            return (Collection) aspect.secure(closure, (VsmSecured) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * For each group, the ids of its static include members of the class.
     */
    static final Map getStaticMemberIdsForSgIds_aroundBody182(SecurityGroupServiceImpl impl, Collection sgIds,
            Class clazz, JoinPoint joinPoint) {
        // Example: sg-1 is related to ids whose types map to classes A and B, and clazz is A; only
        // the A id is kept. An id whose type maps to no class is dropped. Each group in the
        // returned map gets its own HashSet of ids.
        Map<String, Collection<String>> memberIds = new HashMap<String, Collection<String>>();
        Map<Identifier, Collection<Identifier>> related = impl.relationshipManager.getRelatedObjectsIds(sgIds,
                memberRelationshipInclude);
        for (Map.Entry<Identifier, Collection<Identifier>> entry : related.entrySet()) {
            Collection<String> ids = new HashSet<String>();
            for (Identifier member : entry.getValue()) {
                Class<?> memberClass = impl.domainObjectTypeMapper.getClassForObjectType(member.getObjectType()
                        .getName());
                if (memberClass != null && clazz.isAssignableFrom(memberClass)) {
                    ids.add(member.getId());
                }
            }
            memberIds.put(entry.getKey().getId(), ids);
        }
        return memberIds;
    }

    static final Map getStaticMemberIdsForSgIds_aroundBody184(SecurityGroupServiceImpl impl, Collection sgIds, Class clazz, JoinPoint joinPoint) {
        try {
            // VsmSecured READ on globalroot-0, with the annotation cached in ajc$anno$39.
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            ProceedingJoinPoint closure = new SecurityGroupServiceImpl$AjcClosure183(new Object[] { impl, sgIds, clazz,
                    joinPoint }).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$39;
            if (annotation == null) {
                annotation = SecurityGroupServiceImpl.class
                        .getDeclaredMethod("getStaticMemberIdsForSgIds", Collection.class, Class.class)
                        .getAnnotation(VsmSecured.class);
                ajc$anno$39 = annotation;
            }
            return (Map) aspect.secure(closure, (VsmSecured) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Like the other annotation caches, these start null and are filled on first use.
     */
    private static Annotation ajc$anno$37;
    private static Annotation ajc$anno$38;
    private static Annotation ajc$anno$39;

    static final void updateMembership_aroundBody188(SecurityGroupServiceImpl impl, String groupId,
            Collection includeMemberIds, LinkedHashMap dynamicMemberMap, Set excludeIdentifiers, JoinPoint joinPoint) {
        // Calls the public updateMembership directly.
        impl.updateMembership(groupId, includeMemberIds, dynamicMemberMap, excludeIdentifiers);
    }

    // Bodies run by the AjcClosure classes of this type; each runs the method in source form.
    static final boolean updateStaticMemberWithoutMemberTypeUpdate_aroundBody68(SecurityGroupServiceImpl ajc$this, SecurityGroup a0, Collection a1, RelationshipType a2) {
        return ajc$this.updateStaticMemberWithoutMemberTypeUpdate(a0, a1, a2);
    }

    static final Collection getMembers_aroundBody70(SecurityGroupServiceImpl ajc$this, String a0) {
        return ajc$this.getMembers(a0);
    }

    static final Collection getMembers_aroundBody72(SecurityGroupServiceImpl ajc$this, String a0, Class a1) {
        return ajc$this.getMembers(a0, a1);
    }

    static final Collection getExcludeMembers_aroundBody74(SecurityGroupServiceImpl ajc$this, String a0) {
        return ajc$this.getExcludeMembers(a0);
    }

    static final Collection getExcludeMembers_aroundBody76(SecurityGroupServiceImpl ajc$this, String a0, Class a1) {
        return ajc$this.getExcludeMembers(a0, a1);
    }

    static final void remove_aroundBody80(SecurityGroupServiceImpl ajc$this, String a0, Collection a1, JoinPoint thisJoinPoint) {
        ajc$this.remove(a0, a1);
    }

    static final void removeIfExists_aroundBody84(SecurityGroupServiceImpl ajc$this, String a0, Collection a1) {
        ajc$this.removeIfExists(a0, a1);
    }

    static final void removeExcludeMembers_aroundBody86(SecurityGroupServiceImpl ajc$this, String a0, Collection a1) {
        ajc$this.removeExcludeMembers(a0, a1);
    }

    static final void removeExcludeMembersIfExists_aroundBody88(SecurityGroupServiceImpl ajc$this, String a0, Collection a1) {
        ajc$this.removeExcludeMembersIfExists(a0, a1);
    }

    static final Collection list_aroundBody92(SecurityGroupServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.list(a0);
    }

    static final Collection list_aroundBody94(SecurityGroupServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.list(a0);
    }

    static final List list_aroundBody96(SecurityGroupServiceImpl ajc$this, String a0, DomainObjectPageAttribute a1, DomainObjectFilter a2, JoinPoint thisJoinPoint) {
        return ajc$this.list(a0, a1, a2);
    }

    static final List list_aroundBody98(SecurityGroupServiceImpl ajc$this, String a0, DomainObjectPageAttribute a1, DomainObjectFilter a2, JoinPoint thisJoinPoint) {
        return ajc$this.list(a0, a1, a2);
    }

    static final List listSGOnMultipleScopes_aroundBody100(SecurityGroupServiceImpl ajc$this, List a0, DomainObjectPageAttribute a1, DomainObjectFilter a2, JoinPoint thisJoinPoint) {
        // Calls findSGOnMultipleScopes rather than the public method, which would start the
        // VsmSecured chain again.
        return ajc$this.findSGOnMultipleScopes(a0, a1, a2);
    }

    static final boolean isVMCacheStale_aroundBody150(SecurityGroupServiceImpl ajc$this, String a0) {
        return ajc$this.isVMCacheStale(a0);
    }

    static final Set lookupVm_aroundBody152(SecurityGroupServiceImpl ajc$this, VmNode a0) {
        return ajc$this.lookupVm(a0);
    }

    static final List getRelatedVmNodes_aroundBody154(SecurityGroupServiceImpl ajc$this, String a0) {
        return ajc$this.getRelatedVmNodes(a0);
    }

    static final List getRelatedSecurityGroups_aroundBody156(SecurityGroupServiceImpl ajc$this, String a0) {
        return ajc$this.getRelatedSecurityGroups(a0);
    }

    static final void unrelateVmNodeFromSg_aroundBody158(SecurityGroupServiceImpl ajc$this, String a0, String a1) {
        ajc$this.unrelateVmNodeFromSg(a0, a1);
    }

    static final SecurityGroupMemberProvider findProvider_aroundBody160(SecurityGroupServiceImpl ajc$this, DomainObject a0) {
        return ajc$this.findProvider(a0);
    }

    static final SecurityGroupMemberProvider findProvider_aroundBody162(SecurityGroupServiceImpl ajc$this, Class a0) {
        return ajc$this.findProvider(a0);
    }

    static final void addDynamicMembers_aroundBody164(SecurityGroupServiceImpl ajc$this, String a0, LinkedHashMap a1, boolean a2) {
        ajc$this.addDynamicMembers(a0, a1, a2);
    }

    static final DynamicSet createDynamicMembers_aroundBody166(SecurityGroupServiceImpl ajc$this, Map a0, String a1, boolean a2, MutableBoolean a3) {
        return ajc$this.createDynamicMembers(a0, a1, a2, a3);
    }

    static final Collection getStaticExcludeMembers_aroundBody172(SecurityGroupServiceImpl ajc$this, String a0) {
        return ajc$this.getStaticExcludeMembers(a0);
    }

    static final Map getStaticMemberCountForSgIds_aroundBody178(SecurityGroupServiceImpl ajc$this, Collection a0, Class a1, JoinPoint thisJoinPoint) {
        return ajc$this.getStaticMemberCountForSgIds(a0, a1);
    }

    static final Map getStaticMemberCountForSgIds_aroundBody180(SecurityGroupServiceImpl ajc$this, Collection a0, Class a1, JoinPoint thisJoinPoint) {
        return ajc$this.getStaticMemberCountForSgIds(a0, a1);
    }

    static final void updateMembership_aroundBody186(SecurityGroupServiceImpl ajc$this, String a0, Collection a1, LinkedHashMap a2, Set a3, JoinPoint thisJoinPoint) {
        ajc$this.updateMembership(a0, a1, a2, a3);
    }
}
