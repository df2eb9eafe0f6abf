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
import org.aspectj.lang.JoinPoint$StaticPart;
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

@Service(value = "SecurityGroupService")
public class SecurityGroupServiceImpl extends VsmContainerBaseServiceImpl implements
        SecurityGroupService, SecurityGroupMemberProvider {

    private static final String SECURITY_GROUP = "securitygroup";

    @Autowired
    private ScopeRegistry scopeRegistry;

    @Autowired
    private TranslationService translationService;

    @Autowired
    private DomainObjectTypeMapper domainObjectTypeMapper;

    @Autowired
    private VsmPermissionEvaluator permissionEvaluator;

    @Autowired
    private DynamicSetService dynamicSetService;

    @Autowired
    private EventService eventService;

    @Autowired
    private VmTranslationStateService vmTranslationStateService;

    @Autowired
    private DomainObjectFilterUtils filterUtils;

    @Autowired
    private TraverserRegistry traverserRegistry;

    @Autowired
    TranslationServiceVersion2 translationServiceVersion2;

    @Autowired
    private ExtendedAttributeService extendedAttributeService;

    @Autowired
    private FeatureToggleService featureToggleService;

    @Autowired
    private SgToVMCache stvCache;

    @Autowired
    private FilterDtoConverter filterConverter;

    @Autowired
    private PagingInfoConverter pagingInfoConverter;

    @Autowired
    private SecurityGroupModelChangeRegistry modelChangeRegistry;

    @Autowired
    private TemporalObjectService temporalObjectService;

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
     * Maps each domain class to the provider that supplies members of that type. Being concurrent,
     * it can be read while providers register or unregister.
     */
    private final Map<Class<? extends DomainObject>, SecurityGroupMemberProvider> providerMap =
        new ConcurrentHashMap<Class<? extends DomainObject>, SecurityGroupMemberProvider>();

    // Sets up the woven join point static parts before the other static fields
    static {
        // ajc$preClinit has to run before the static fields below that depend on the join point
        // setup.
        ajc$preClinit();
    }

    static final Logger logger = Logger.getLogger();

    private final Class<SecurityGroup> entityClass = SecurityGroup.class;

    /**
     * The include, exclude and dynamic membership relationship types are registered with the
     * relationship manager in init.
     */
    private static final RelationshipType memberRelationshipInclude =
        Relationship.SECURITYGROUP_MEMBERSHIP_INCLUDE;

    private static final RelationshipType memberRelationshipExclude =
        Relationship.SECURITYGROUP_MEMBERSHIP_EXCLUDE;

    private static final RelationshipType memberRelationshipDynamic =
            Relationship.SECURITYGROUP_MEMBERSHIP_DYNAMIC;

    private static final RelationshipType dynamicSetBinding =
            Relationship.DYNAMIC_SET_TO_DYNAMIC_SET_BINDING;


    /* Relationship type(s) to vms */
    private static final RelationshipType vmTranslation = Relationship.SECURITYGROUP_TRANSLATION_VM;
    private static final RelationshipType sgVmCacheCurrent =
            Relationship.SECURITYGROUP_VM_TRANSLATION_CACHE_CURRENT;


    /* Lock used while updating this sg's translated vm relationships */
    private final ConcurrentHashMap<String, Object> sgVmTranslationLocks = new ConcurrentHashMap<String, Object>();

    /* Set of ObjectTypes on which cyclic check when a member is added */
    private static final Set<ObjectType> cyclicMemberTypeCheckSet = new HashSet<ObjectType>();

    private Map<String, Integer> securityGroupToNestedLevelNoMap;

    private Map<String, List<String>> sourceToTargetsMap;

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

    /**
     * The join point static parts are filled in by ajc$preClinit in the static block. Each
     * annotation field starts as null and is filled the first time its method runs.
     */
    private static JoinPoint$StaticPart ajc$tjp_0;
    private static Annotation ajc$anno$0;
    private static JoinPoint$StaticPart ajc$tjp_1;
    private static Annotation ajc$anno$1;
    private static JoinPoint$StaticPart ajc$tjp_2;
    private static Annotation ajc$anno$2;
    private static JoinPoint$StaticPart ajc$tjp_3;
    private static Annotation ajc$anno$3;
    private static Annotation ajc$anno$4;
    private static JoinPoint$StaticPart ajc$tjp_4;
    private static Annotation ajc$anno$5;
    private static JoinPoint$StaticPart ajc$tjp_5;
    private static Annotation ajc$anno$6;
    private static JoinPoint$StaticPart ajc$tjp_6;
    private static Annotation ajc$anno$7;
    private static JoinPoint$StaticPart ajc$tjp_7;
    private static Annotation ajc$anno$8;
    private static JoinPoint$StaticPart ajc$tjp_8;
    private static Annotation ajc$anno$9;
    private static JoinPoint$StaticPart ajc$tjp_9;
    private static Annotation ajc$anno$10;
    private static JoinPoint$StaticPart ajc$tjp_10;
    private static Annotation ajc$anno$11;
    private static Annotation ajc$anno$12;
    private static JoinPoint$StaticPart ajc$tjp_11;
    private static Annotation ajc$anno$13;
    private static JoinPoint$StaticPart ajc$tjp_12;
    private static Annotation ajc$anno$14;
    private static Annotation ajc$anno$15;
    private static JoinPoint$StaticPart ajc$tjp_13;
    private static Annotation ajc$anno$16;
    private static JoinPoint$StaticPart ajc$tjp_14;
    private static JoinPoint$StaticPart ajc$tjp_15;
    private static JoinPoint$StaticPart ajc$tjp_16;
    private static JoinPoint$StaticPart ajc$tjp_17;
    private static JoinPoint$StaticPart ajc$tjp_18;
    private static JoinPoint$StaticPart ajc$tjp_19;
    private static JoinPoint$StaticPart ajc$tjp_20;
    private static JoinPoint$StaticPart ajc$tjp_21;
    private static JoinPoint$StaticPart ajc$tjp_22;
    private static JoinPoint$StaticPart ajc$tjp_23;
    private static JoinPoint$StaticPart ajc$tjp_24;
    private static Annotation ajc$anno$17;
    private static JoinPoint$StaticPart ajc$tjp_25;
    private static JoinPoint$StaticPart ajc$tjp_26;
    private static JoinPoint$StaticPart ajc$tjp_27;
    private static JoinPoint$StaticPart ajc$tjp_28;
    private static Annotation ajc$anno$18;
    private static JoinPoint$StaticPart ajc$tjp_29;
    private static Annotation ajc$anno$19;
    private static JoinPoint$StaticPart ajc$tjp_30;
    private static Annotation ajc$anno$20;
    private static JoinPoint$StaticPart ajc$tjp_31;
    private static Annotation ajc$anno$21;
    private static JoinPoint$StaticPart ajc$tjp_32;
    private static Annotation ajc$anno$22;
    private static JoinPoint$StaticPart ajc$tjp_33;
    private static Annotation ajc$anno$23;
    private static JoinPoint$StaticPart ajc$tjp_34;
    private static Annotation ajc$anno$24;
    private static JoinPoint$StaticPart ajc$tjp_35;
    private static Annotation ajc$anno$25;
    private static JoinPoint$StaticPart ajc$tjp_36;
    private static Annotation ajc$anno$26;
    private static JoinPoint$StaticPart ajc$tjp_37;
    private static Annotation ajc$anno$27;
    private static JoinPoint$StaticPart ajc$tjp_38;
    private static JoinPoint$StaticPart ajc$tjp_39;
    private static JoinPoint$StaticPart ajc$tjp_40;
    private static JoinPoint$StaticPart ajc$tjp_41;
    private static Annotation ajc$anno$28;
    private static JoinPoint$StaticPart ajc$tjp_42;
    private static Annotation ajc$anno$29;
    private static JoinPoint$StaticPart ajc$tjp_43;
    private static JoinPoint$StaticPart ajc$tjp_44;
    private static JoinPoint$StaticPart ajc$tjp_45;
    private static Annotation ajc$anno$30;
    private static JoinPoint$StaticPart ajc$tjp_46;
    private static JoinPoint$StaticPart ajc$tjp_47;
    private static JoinPoint$StaticPart ajc$tjp_48;
    private static JoinPoint$StaticPart ajc$tjp_49;
    private static JoinPoint$StaticPart ajc$tjp_50;
    private static JoinPoint$StaticPart ajc$tjp_51;
    private static JoinPoint$StaticPart ajc$tjp_52;
    private static JoinPoint$StaticPart ajc$tjp_53;
    private static JoinPoint$StaticPart ajc$tjp_54;
    private static JoinPoint$StaticPart ajc$tjp_55;
    private static JoinPoint$StaticPart ajc$tjp_56;
    private static JoinPoint$StaticPart ajc$tjp_57;
    private static JoinPoint$StaticPart ajc$tjp_58;
    private static Annotation ajc$anno$31;
    private static JoinPoint$StaticPart ajc$tjp_59;
    private static Annotation ajc$anno$32;
    private static JoinPoint$StaticPart ajc$tjp_60;
    private static Annotation ajc$anno$33;
    private static JoinPoint$StaticPart ajc$tjp_61;
    private static Annotation ajc$anno$34;
    private static JoinPoint$StaticPart ajc$tjp_62;
    private static Annotation ajc$anno$35;
    private static JoinPoint$StaticPart ajc$tjp_63;
    private static Annotation ajc$anno$36;
    private static JoinPoint$StaticPart ajc$tjp_64;
    private static JoinPoint$StaticPart ajc$tjp_65;
    private static JoinPoint$StaticPart ajc$tjp_66;
    private static JoinPoint$StaticPart ajc$tjp_67;
    private static JoinPoint$StaticPart ajc$tjp_68;
    private static JoinPoint$StaticPart ajc$tjp_69;
    private static JoinPoint$StaticPart ajc$tjp_70;
    private static JoinPoint$StaticPart ajc$tjp_71;
    private static JoinPoint$StaticPart ajc$tjp_72;


    /**
     * Registers this service as a member provider, as the translation provider from SecurityGroup
     * to each of five node types, and as owner of the membership and VM translation relationship
     * types. The SecurityGroup traverser is also added here.
     */
    @PostConstruct
    public void init() {
        registerMemberProvider(this);
        translationService.register(SecurityGroup.class, IpNode.class, ipnodeTranslationProvider);
        translationService
                .register(SecurityGroup.class, MacNode.class, macnodeTranslationProvider);
        translationService.register(SecurityGroup.class, VnicNode.class, vnicnodeTranslationProvider);
        translationService.register(SecurityGroup.class, VmNode.class, vmnodeTranslationProvider);
        translationService.register(SecurityGroup.class, VmNodeDetail.class,
                vmnodedetailTranslationProvider);

        relationshipManager.registerRelationshipType(memberRelationshipInclude);
        relationshipManager.registerRelationshipType(memberRelationshipExclude);
        relationshipManager.registerRelationshipType(memberRelationshipDynamic);

        relationshipManager.registerRelationshipType(vmTranslation);
        relationshipManager.registerRelationshipType(Relationship.SECURITYGROUP_TRANSLATION_VM);
        relationshipManager.registerRelationshipType(sgVmCacheCurrent);

        final String sgTypeName = Utils.getTypeName(SecurityGroup.class);
        traverserRegistry.addTraverser(ObjectType.getType(sgTypeName), new SecurityGroupTraverser());

        // The set is static, so every instance shares it. Adding the same type again on a later
        // init leaves the set unchanged.
        cyclicMemberTypeCheckSet.add(ObjectType.getType(SecurityGroup.class));
        cyclicMemberTypeCheckSet.add(ObjectType.getType(Policy.class));

    }

    /**
     * Removes the member provider and the five translation providers that init registered. The
     * relationship types, the traverser and the cyclic check set are left in place.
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

    /**
     * Goes through the objectId overload, so duplicate-name checking follows the scope's setting
     * rather than a caller's choice.
     */
    @Override
    public String create(SecurityGroup group, String scope) {
        return create(null, group, scope);
    }

    @Override
    public String create(String objectId, SecurityGroup group, String scope) {
        // Whether names must be unique is decided per scope.
        boolean validateForDuplicateName = super.getCheckForDuplicateNames(scope);
        return createObject(objectId, group, scope, validateForDuplicateName);
    }

    /**
     * The caller decides whether duplicate names are rejected, bypassing the scope's own setting.
     */
    @Override
    public String create(SecurityGroup group, String scope, boolean validateForDuplicateName) {
        return createObject(null, group, scope, validateForDuplicateName);
    }

    /**
     * Write access is checked on the scope the group is created in, under the library.grouping
     * feature.
     */
    @Transactional
    @VsmSecured(objectid = "#scope",
            featurename = "library.grouping",
            permission = Permission.READ_WRITE)
    private String createObject(String objectId, SecurityGroup group, String scope, boolean validateForDuplicateName) {
        // These locals and arrays pass the arguments unchanged to the join point and the closure.
        String idArg = objectId;
        SecurityGroup groupArg = group;
        String scopeArg = scope;
        boolean validateArg = validateForDuplicateName;
        JoinPoint$StaticPart staticPart = ajc$tjp_0;
        Object[] joinPointArgs = new Object[4];
        joinPointArgs[0] = idArg;
        joinPointArgs[1] = groupArg;
        joinPointArgs[2] = scopeArg;
        // Join point arguments are held in an Object array, so the primitive flag is boxed here
        // and again for the closure below.
        joinPointArgs[3] = Conversions.booleanObject(validateArg);
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, joinPointArgs);
        AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
        // The closure gets this instance first, the four arguments in parameter order, and the
        // join point last. Keep this layout in step with the parameter list if createObject's
        // signature changes.
        Object[] closureArgs = new Object[6];
        closureArgs[0] = this;
        closureArgs[1] = idArg;
        closureArgs[2] = groupArg;
        closureArgs[3] = scopeArg;
        closureArgs[4] = Conversions.booleanObject(validateArg);
        closureArgs[5] = joinPoint;
        // The transactional body runs inside the transaction aspect's around advice, which returns
        // Object, so the result is cast back to the object id String.
        return (String) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupServiceImpl$AjcClosure3(closureArgs), ajc$tjp_0);
    }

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
     * The read-only transaction and READ permission apply to the id being fetched.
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
     * Delete retries on optimistic locking, concurrency, stale object, data integrity and
     * constraint violation failures. Any other exception ends the call on the first attempt.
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
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, idArg, Conversions.booleanObject(forceArg));
            TransactionRetryAspect retryAspect = TransactionRetryAspect.aspectOf();
            // The retry advice needs a ProceedingJoinPoint so it can run the body again on each
            // attempt, so the join point from Factory.makeJP is cast to one.
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // The retry annotation is looked up once and cached
            Annotation retryAnnotation = ajc$anno$4;
            // The annotation is read by reflection on the first call and kept in the static field
            // for later calls. The method name and parameter types must match the declared
            // signature exactly, or getDeclaredMethod throws NoSuchMethodException.
            if (retryAnnotation == null) {
                retryAnnotation = SecurityGroupServiceImpl.class.getDeclaredMethod("delete", String.class, boolean.class)
                        .getAnnotation(TransactionRetry.class);
                ajc$anno$4 = retryAnnotation;
            }
            delete_aroundBody17$advice(this, idArg, forceArg, joinPoint, retryAspect, proceedingJoinPoint,
                    (TransactionRetry) retryAnnotation);
        } catch (Throwable undeclared$) {
            // The advice can throw any Throwable, including the checked exception from the
            // reflective lookup, while delete declares none. Every failure is therefore passed
            // through rethrow$ and thrown from here.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This overload uses the retry annotation's default settings, unlike delete, which lists its
     * exceptions explicitly.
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
            // This is its own cache slot, separate from delete's, because each method's annotation
            // is looked up on that method.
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
     * performCyclicCheck controls whether the members being added are checked for cycles. The
     * member types that are checked are the ones collected in cyclicMemberTypeCheckSet during
     * init.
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
            JoinPoint$StaticPart staticPart = ajc$tjp_5;
            Object[] joinPointArgs = new Object[3];
            joinPointArgs[0] = idArg;
            joinPointArgs[1] = identifiersArg;
            joinPointArgs[2] = Conversions.booleanObject(cyclicCheckArg);
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, joinPointArgs);
            TransactionRetryAspect retryAspect = TransactionRetryAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation retryAnnotation = ajc$anno$6;
            // This overload has its own cache slot and is looked up with the boolean parameter, so
            // it cannot pick up the two-argument add's annotation.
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

}
