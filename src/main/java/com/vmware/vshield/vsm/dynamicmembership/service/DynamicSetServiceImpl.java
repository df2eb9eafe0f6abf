/*
 * Manages dynamic sets. It creates them with fresh ids bound to a scope, links them to dynamic
 * criteria and to ranked subsets through two relationship types, deletes them, and works out which
 * sets an object or translated entity falls into. At startup init registers the service as a
 * security-group member provider, a scope binding provider, a traverser owner and the source of
 * four translation providers, and destroy reverses most of those registrations. Membership lookup
 * runs from objects, to the security groups that include them, to the criteria on all of these, to
 * the sets holding those criteria, and finally to root sets filtered by AND rules. The
 * relationship manager stores every link, while the lifecycle manager loads, saves and deletes the
 * objects themselves.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.IpNode;
import com.vmware.vshield.vsm.common.MacNode;
import com.vmware.vshield.vsm.common.Relationship;
import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.common.VnicNode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicCriteria;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicMembershipOperator;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicSet;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.feature.service.FeatureToggleService;
import com.vmware.vshield.vsm.ip.utils.IPObject;
import com.vmware.vshield.vsm.ip.utils.IPObjectFactory;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.ExtendedAttribute;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.model.RelationshipData;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;
import com.vmware.vshield.vsm.modelsupport.UniqueIdGenerator;
import com.vmware.vshield.vsm.scope.ScopeBindingProvider;
import com.vmware.vshield.vsm.scope.ScopeRegistry;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.securitygroup.service.SecurityGroupMemberProvider;
import com.vmware.vshield.vsm.securitygroup.service.SecurityGroupService;
import com.vmware.vshield.vsm.securitygroup.service.translate.TranslationServiceVersion2;
import com.vmware.vshield.vsm.securitygroup.service.traverse.DynamicSetTraverser;
import com.vmware.vshield.vsm.securitygroup.service.traverse.TraverserRegistry;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;
import com.vmware.vshield.vsm.translation.service.TranslationProvider;
import com.vmware.vshield.vsm.translation.service.TranslationService;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Dynamic Set Service Implementation. Holds the boolean logic to induce
 * membership in a Dynamic Set.
 */
@Service
public class DynamicSetServiceImpl implements DynamicSetService,
        SecurityGroupMemberProvider, ScopeBindingProvider {
    Logger logger = Logger.getLogger();

    /**
     * Loads, saves and deletes sets and criteria by identifier. Its findByIdentifier can return
     * null, which is why most callers below check the result before going on.
     */
    @Autowired
    LifecycleManager lifecycleManager;

    @Autowired
    private UniqueIdGenerator uniqueIdGenerator;
    @Autowired
    private RelationshipManager relationshipManager;

    @Autowired
    private ScopeRegistry scopeRegistry;

    @Autowired
    private SecurityGroupService securityGroupService;

    @Autowired
    private DynamicCriteriaService dynamicCriteriaService;

    @Autowired
    private TranslationService translationService;

    @Autowired
    private TraverserRegistry traverserRegistry;

    @Autowired
    private TranslationServiceVersion2 translationServiceVersion2;

    @Autowired
    private FeatureToggleService featureToggleService;

    /**
     * Class handed to the lookup in get; it is the same class as the DynamicSet.class literal used
     * elsewhere.
     */
    private Class<DynamicSet> entityClass = DynamicSet.class;

    /**
     * Links a set, as source, to each of its criteria. It is read forward to get a set's criteria
     * and inverse to get the sets that hold a criterion.
     */
    private RelationshipType dynamicSetToDynamicCriteriaBinding = Relationship.DYNAMIC_SET_TO_DYNAMIC_CRITERIA_BINDING;

    /**
     * Links a parent set to each subset. Every link carries a RANK attribute that
     * getRelatedDynamicSets sorts by, and the inverse direction leads from a subset to its
     * parents.
     */
    private RelationshipType dynamicSetToDynamicSetBinding = Relationship.DYNAMIC_SET_TO_DYNAMIC_SET_BINDING;

    /**
     * Runs after injection. The provider fields registered here are already assigned, because
     * field initializers run while the object is constructed, before the container calls this
     * method.
     */
    @PostConstruct
    public void init() {
        securityGroupService.registerMemberProvider(this);
        scopeRegistry.registerBindingProvider(DynamicSet.class, this);
        // One provider per target node type lets the translation service turn a DynamicSet into
        // IP, MAC, vNIC or VM nodes.
        translationService.register(DynamicSet.class, IpNode.class,
                ipNodeTranslationProvider);
        translationService.register(DynamicSet.class, MacNode.class,
                macNodeTranslationProvider);
        translationService.register(DynamicSet.class, VnicNode.class,
                vnicNodeTranslationProvider);
        translationService.register(DynamicSet.class, VmNode.class,
                vmNodeTranslationProvider);
        // Registers the two relationship types behind every criteria and subset link this class
        // creates.
        relationshipManager
                .registerRelationshipType(dynamicSetToDynamicCriteriaBinding);
        relationshipManager
                .registerRelationshipType(dynamicSetToDynamicSetBinding);

        // The traverser is keyed by the ObjectType of the DynamicSet type name, the same name
        // create passes to the id generator.
        String typeName = Utils.getTypeName(DynamicSet.class);
        traverserRegistry.addTraverser(ObjectType.getType(typeName),
                new DynamicSetTraverser());

    }

    /**
     * Unregisters the same provider instances that init registered, so each unregister call
     * matches an earlier register call.
     */
    @PreDestroy
    public void destroy() {
        securityGroupService.unregisterMemberProvider(this);
        scopeRegistry.unregisterBindingProvider(DynamicSet.class, this);
        translationService.unregister(DynamicSet.class, IpNode.class,
                ipNodeTranslationProvider);
        translationService.unregister(DynamicSet.class, MacNode.class,
                macNodeTranslationProvider);
        translationService.unregister(DynamicSet.class, VnicNode.class,
                vnicNodeTranslationProvider);
        translationService.unregister(DynamicSet.class, VmNode.class,
                vmNodeTranslationProvider);

    }

    /**
     * @see com.vmware.vshield.vsm.dynamicmembership.service.DynamicSetService#create(com.vmware.vshield.vsm.dynamicmembership.model.DynamicSet,
     *      java.lang.String)
     */
    @Override
    @Transactional
    public String create(DynamicSet dynamicSet, String scope) {
        // The universal root scope gets an id from the generator's two-argument form with true.
        // Any other scope, including null, gets the plain form, since equals on the literal
        // tolerates a null argument.
        String type = Utils.getTypeName(DynamicSet.class);
        if ("universalroot-0".equals(scope)) {
            dynamicSet.setObjectId(uniqueIdGenerator
                    .getUniqueIdentifier(type, true));
        } else {
            dynamicSet.setObjectId(uniqueIdGenerator.getUniqueIdentifier(type));
        }
        // Saving comes before binding because bindToScope reloads the set by its id. The id
        // returned is the one reported by save.
        String dynamicSetId = lifecycleManager.save(dynamicSet);
        // Throws OperationNotPermittedException if the scope fails validation; by then the set has
        // already been saved in this call.
        bindToScope(dynamicSet, scope);
        return dynamicSetId;
    }

    /**
     * @see com.vmware.vshield.vsm.dynamicmembership.service.DynamicSetService#addDynamicCriteriaToDynamicSet(java.lang.String,
     *      java.util.Collection)
     */
    @Override
    @Transactional
    public void addDynamicCriteriaToDynamicSet(String dynamicSetId,
            Collection<String> criteriaIds) {
        // The set is checked once, up front. Each criterion is then checked and linked in turn, so
        // a missing criterion id throws after earlier ids in the collection were already linked.
        DynamicSet dynamicSet = lifecycleManager.findByIdentifier(
                DynamicSet.class, dynamicSetId);
        if (dynamicSet == null) {
            throw new ObjectNotFoundException(dynamicSetId);
        }
        for (String criteriaId : criteriaIds) {
            addDynamicCriteriaToDynamicSet(dynamicSetId, criteriaId);
        }
    }

    @Transactional
    private void addDynamicCriteriaToDynamicSet(String dynamicSetId,
            String criteriaId) {
        DynamicCriteria dynamicCriteria = lifecycleManager.findByIdentifier(
                DynamicCriteria.class, criteriaId);
        if (dynamicCriteria == null) {
            throw new ObjectNotFoundException(criteriaId);
        }
        // Makes linking idempotent: an existing link is only logged, so an id repeated in the
        // collection adds a single relationship.
        if (relationshipManager.isRelated(dynamicSetId, criteriaId,
                dynamicSetToDynamicCriteriaBinding)) {
            logger.debug("Criteria {} already present on dynamic set {}.",
                    criteriaId, dynamicSetId);
            return;
        }
        logger.debug("Setting up relationship between {} and {}", dynamicSetId,
                criteriaId);
        // Criteria links carry no attributes, unlike subset links, which carry a rank.
        relationshipManager.addRelationship(dynamicSetId, criteriaId,
                dynamicSetToDynamicCriteriaBinding);
    }

    /**
     * @see com.vmware.vshield.vsm.dynamicmembership.service.DynamicSetService#addDynamicSetToDynamicSet(com.vmware.vshield.vsm.dynamicmembership.model.DynamicSet,
     *      java.util.List, boolean)
     */
    @Override
    public void addDynamicSetToDynamicSet(DynamicSet parent,
            List<DynamicSet> subsets, boolean checkExisting) {
        // Rank counts only the links created in this call and starts at zero. Example: subsets x,
        // y, z with y already linked and checkExisting true give x rank 0 and z rank 1. With
        // checkExisting false, all three reach addRelationship with ranks 0, 1 and 2.
        Integer rank = 0;
        RelationshipType relationshipType = dynamicSetToDynamicSetBinding;
        // The parent must already have an object id, because the id is used for the isRelated
        // check.
        String parentId = parent.getObjectId();

        for (DynamicSet subset : subsets) {

            String subsetId = subset.getObjectId();
            if (checkExisting
                    && relationshipManager.isRelated(parentId, subsetId,
                            relationshipType)) {
                logger.debug(
                        "Object {} already related to dynamic set {} through relationship {}.",
                        subsetId, parentId, relationshipType.getName());
            } else {
                logger.debug(
                        "Setting up relationship between {} and {} with rank {}",
                        parentId, subsetId, rank);
                Map<String, String> attrs = new HashMap<String, String>();
                attrs.put(DynamicSetRelationshipAttribute.RANK.getKey(),
                        Integer.toString(rank));
                // Uses the object form of addRelationship with two false flags, the same form that
                // create uses for criteria links.
                relationshipManager.addRelationship(parent, subset,
                        relationshipType, attrs, false, false);
                rank++;
            }
        }
    }

    /**
     * @see com.vmware.vshield.vsm.dynamicmembership.service.DynamicSetService#addDynamicSetToDynamicSet(java.lang.String,
     *      java.util.List)
     */
    @Override
    @Transactional
    public void addDynamicSetToDynamicSet(String dynamicSetId,
            List<String> subsetIds) {
        DynamicSet dynamicSet = lifecycleManager.findByIdentifier(
                DynamicSet.class, dynamicSetId);
        if (dynamicSet == null) {
            throw new ObjectNotFoundException(dynamicSetId);
        }
        // A null or empty list returns quietly, but only after the existence check, so an unknown
        // set id still throws.
        if (subsetIds == null || subsetIds.size() == 0) {
            logger.debug("No subsets provided to add to the dynamic set {}",
                    dynamicSetId);
            return;
        }

        // Sorting in place fixes rank order by id string, independent of the caller's order. It
        // also reorders the caller's list, which must therefore be modifiable. Example: ids c, a,
        // b become a, b, c with ranks 0, 1, 2. Being a string order, "s10" sorts before "s2".
        Collections.sort(subsetIds);

        // Unlike the object-based overload, rank advances for every subset, including one that
        // addToSet skips as already linked, so each rank equals the subset's position in the
        // sorted list. Example: a, b, c with b already linked gives a rank 0 and c rank 2, and b
        // keeps its old rank.
        Integer rank = 0;
        for (String subsetId : subsetIds) {
            DynamicSet subset = lifecycleManager.findByIdentifier(
                    DynamicSet.class, subsetId);
            // A missing subset throws in mid-loop, after the subsets before it in sorted order
            // were linked.
            if (subset == null) {
                throw new ObjectNotFoundException(subsetId);
            }
            addToSet(dynamicSetId, subsetId, dynamicSetToDynamicSetBinding,
                    rank);
            rank++;
        }
    }

    @Transactional
    private void addToSet(String dynamicSetId, String memberId,
            RelationshipType relationshipType, Integer rank) {
        // An existing link is left as it is, including its stored rank; the rank passed in is
        // dropped.
        if (relationshipManager.isRelated(dynamicSetId, memberId,
                relationshipType)) {
            logger.debug(
                    "Object {} already related to dynamic set {} through relationship {}.",
                    memberId, dynamicSetId, relationshipType.getName());
            return;
        }
        logger.debug("Setting up relationship between {} and {} with rank {}",
                dynamicSetId, memberId, rank);
        // Stores the rank as a decimal string under the RANK key; compareRelationshipRanks parses
        // it back with Integer.parseInt.
        relationshipManager.addRelationship(dynamicSetId, memberId,
                relationshipType, Collections.singletonMap(
                        DynamicSetRelationshipAttribute.RANK.getKey(),
                        rank.toString()));

    }

    /**
     * @see com.vmware.vshield.vsm.dynamicmembership.service.DynamicSetService#delete(java.lang.String,
     *      boolean)
     */
    @Override
    @Transactional
    public void delete(String dynamicSetId, boolean force) {
        DynamicSet dynamicSet = lifecycleManager.findByIdentifier(
                DynamicSet.class, dynamicSetId);
        if (dynamicSet == null) {
            throw new ObjectNotFoundException(dynamicSetId);
        }
        // The HashSet removes any duplicate criteria returned by the relationship lookup.
        Set<DynamicCriteria> dynamicCriteriaList = new HashSet<DynamicCriteria>();
        dynamicCriteriaList.addAll(relationshipManager
                .getRelatedObjectsByClass(dynamicSetId,
                        dynamicSetToDynamicCriteriaBinding,
                        DynamicCriteria.class));

        Identifier dynamicSetIdentifier = dynamicSet.getIdentifier();
        // The two paths never both run. A set with at least one criterion only releases its
        // criteria and leaves any subsets linked to it alone. A set with no criteria deletes its
        // subsets recursively instead.
        if (dynamicCriteriaList.size() > 0) {
            // Mark criteria that no other dynamic set uses as unused
            for (DynamicCriteria dynamicCriteria : dynamicCriteriaList) {
                // Copied into a mutable set so that this set's own identifier can be taken out;
                // what remains are other sets still using the criterion. Example: criterion C
                // linked from S1 and S2, deleting S1, leaves {S2}, so C is kept. If C is linked
                // only from S1, the set becomes empty and C is marked unused.
                Set<Identifier> objectIds = new HashSet<Identifier>(
                        relationshipManager.getInverseRelatedObjectIds(
                                dynamicCriteria.getObjectId(),
                                dynamicSetToDynamicCriteriaBinding));
                // Removal relies on Identifier equality between the set's identifier and the
                // identifiers returned by the inverse lookup.
                objectIds.remove(dynamicSetIdentifier);
                if (objectIds.isEmpty()) {
                    // Criteria is not being used by other dynamicsets.
                    dynamicCriteriaService.markDynamicCriteriaUnused(
                            dynamicCriteria.getObjectId());
                } else {
                    logger.debug("DynamicCriteria {} being used by other DynamicSets. Leaving it as is.",
                            dynamicCriteria.getObjectId());
                }
            }
        } else {
            // A set without criteria is built from sub sets; delete them too
            Set<DynamicSet> dynamicSetList = new HashSet<DynamicSet>();
            dynamicSetList.addAll(relationshipManager.getRelatedObjectsByClass(
                    dynamicSetId, dynamicSetToDynamicSetBinding,
                    DynamicSet.class));
            // Each subset is deleted with the same force flag through this same method, so a
            // subset without criteria deletes its own subsets in turn. Recursion depth follows
            // nesting depth.
            for (DynamicSet set : dynamicSetList) {
                delete(set.getObjectId(), force);
            }
        }

        // The set itself is deleted last, after its criteria were handled or its subsets were
        // deleted.
        lifecycleManager.delete(dynamicSet, force);
    }

    @Transactional
    protected void bindToScope(DynamicSet dynamicSet, String domainObject) {
        // Validation runs before any relationship is added, so a rejected scope throws with
        // nothing linked yet.
        if (!validateScope(dynamicSet, domainObject)) {
            throw new OperationNotPermittedException();
        }
        // The scope id becomes the parent of the set. getScope and getScopes later read it back
        // through getParent.
        relationshipManager.addParentChild(domainObject,
                dynamicSet.getObjectId(), true, false, false);

        // Bind the stored copy of the set rather than the given instance
        DomainObject child = lifecycleManager.findByIdentifier(
                DynamicSet.class, dynamicSet.getObjectId());
        relationshipManager.bindToScope(child);
    }

    @Transactional
    public boolean validateScope(DynamicSet dynamicSet, String domainObject) {
        // Two checks, in order: the registry must accept the scope id, and the scope object's type
        // must be allowed to bind the DynamicSet type.
        if (!validateScope(domainObject)) {
            return false;
        }

        // Reached only after the registry accepted the id. The loaded object supplies the type
        // that canBind checks.
        DomainObject object = lifecycleManager
                .findByIdentifier(domainObject);
        if (scopeRegistry.canBind(object.getObjectType(),
                dynamicSet.getObjectType(), false)) {
            return true;
        }

        return false;
    }

    @Transactional
    protected DomainObject getScope(DynamicSet dynamicSet) {
        // Returns the parent recorded by addParentChild in bindToScope, which is the scope object.
        return relationshipManager.getParent(dynamicSet.getObjectId());
    }

    /**
     * List of types of entities which can be members in this Security Group
     *
     * @return List of Container classes
     */
    @Override
    public Collection<Class<? extends DomainObject>> getMemberTypes() {
        // Only DynamicSet is reported, and a new list is built on each call.
        List<Class<? extends DomainObject>> memberTypes = new ArrayList<Class<? extends DomainObject>>();
        memberTypes.add(DynamicSet.class);
        return memberTypes;
    }

    /**
     * Dynamic sets are not listed by type; the universal scope is rejected
     * unless the multi-VC feature is enabled.
     *
     * @param scopeId
     *            Scope ID of the dynamicSet.
     * @return an empty list
     */
    @Override
    public <E extends DomainObject> Collection<E> getMembersByType(
            String scopeId, Class<E> member) {
        // scopeId is dereferenced only when the toggle is off, so a null scopeId throws
        // NullPointerException only in that case. With the toggle on, or with any other scope, the
        // result is empty.
        if (!featureToggleService.getFeatureStatus("feature.multivcdr.enabled")
                && scopeId.equals("universalroot-0")) {
            logger.error("DynamicSet is not a supported member type on universal scope");
            throw new InvalidArgumentException(
                    ErrorCode.SG_UNSUPPORTED_MEMBER_TYPE);
        }
        return Collections.emptyList();
    }

    @Override
    public Collection<? extends DomainObject> getMemberList(String scopeId) {
        // Empty for every scope id.
        return Collections.emptyList();
    }

    /**
     * Validate if an entity is a member to this Security Group.
     *
     * @param scopeId
     *            Scope ID of the dynamicSet.
     * @param object
     *            the entity to validate
     * @return true if the member is valid, otherwise false.
     */
    @Override
    public <E extends DomainObject> boolean validateMember(String scopeId,
            E object) {
        // With the toggle off, the universal root is rejected outright and any other scope goes to
        // validateScopeBinding. With the toggle on, every scope, the universal root included, goes
        // straight to validateScopeBinding.
        if (!featureToggleService.getFeatureStatus("feature.multivcdr.enabled")) {
            if (scopeId.equals("universalroot-0")) {
                logger.error("DynamicSet is not a supported member type on universal scope");
                return false;
            }
            return scopeRegistry.validateScopeBinding(scopeId,
                    object.getObjectId()) ? true : false;
        }
        return scopeRegistry.validateScopeBinding(scopeId, object.getObjectId());
    }

    @Override
    public <E extends DomainObject> boolean validateMember(SecurityGroup group, String scopeId,
            E object) {
        // The group argument is not used, so the result depends only on the scope and the object.
        return validateMember(scopeId, object);
    }

    /**
     * Returns the identifiers of the scopes of the given dynamic set.
     */
    @Override
    @Transactional
    public <E extends DomainObject> List<Identifier> getScopeIds(E domainObject) {
        // Same type check as getScopes, so a non-DynamicSet fails here first. The result holds one
        // identifier per scope, in the order getScopes returns them.
        if (!(domainObject instanceof DynamicSet)) {
            throw new InvalidParameterException();
        }
        List<DomainObject> scopes = getScopes(domainObject);
        List<Identifier> result = new ArrayList<>();
        for (DomainObject scope : scopes) {
            result.add(scope.getIdentifier());
        }
        return result;
    }

    @Override
    @Transactional
    public <E extends DomainObject> List<DomainObject> getScopes(E domainObject) {
        if (!(domainObject instanceof DynamicSet)) {
            throw new InvalidParameterException();
        }
        DynamicSet dynamicSet = (DynamicSet) domainObject;
        // The parent set by bindToScope goes to the registry, which expands it into the list of
        // scopes.
        return scopeRegistry.getScopes(relationshipManager.getParent(dynamicSet.getObjectId()));
    }

    /**
     * No objects are bound to a scope through dynamic sets; always returns an
     * empty list.
     */
    @Override
    @Transactional
    public <E, F extends DomainObject> Collection<E> getObjectsForScope(
            F scope, Class<E> objectClass, boolean bSystemResource) {
        return Collections.emptyList();
    }

    /*
     * Internal methods
     */

    @Transactional
    final <E extends TranslatedEntity> List<E> translateInternal(
            DynamicSet dynamicSet, Class<E> cls) {
        logger.debug("Translating DynamicSet {} to {}",
                dynamicSet.getObjectId(), cls.toString());
        // Delegates to the version 2 translation service by the set's identifier. The cast of the
        // result to a list of the requested class is unchecked.
        List<E> translatedEntities = (List<E>) translationServiceVersion2.translate(
                dynamicSet.getIdentifier(), cls);
        logger.debug(
                "Translated DynamicSet {} to {}. Returning {} entities",
                dynamicSet.getObjectId(), cls.toString(),
                translatedEntities.size());
        return translatedEntities;
    }

    /**
     * This method takes in a translated entity, finds all membership criteria
     * and finds the dynamic set.
     */
    @Transactional
    final <E extends TranslatedEntity> Set<DynamicSet> lookupInternal(
            E translatedEntity) {
        // The same criteria-to-sets steps as lookupDynamicSetsForObject; only the way the starting
        // objects are found differs.
        Set<DomainObject> objects = lookupAllObjects(translatedEntity);
        Set<DynamicCriteria> criteriaList = getRelatedDynamicCriteria(objects);
        Set<DynamicSet> dynamicSetList = getRelatedDynamicSets(criteriaList,
                translatedEntity);
        return dynamicSetList;
    }

    @Transactional
    private Set<DynamicCriteria> getRelatedDynamicCriteria(
            Collection<DomainObject> objects) {
        // Union over all objects, so a criterion matched through several objects appears once.
        Set<DynamicCriteria> criteriaList = new HashSet<DynamicCriteria>();
        for (DomainObject object : objects) {
            criteriaList.addAll(dynamicCriteriaService
                    .getCriteriaForObject(object));

        }
        return criteriaList;
    }

    @Transactional
    private boolean isOrphanDynamicCriteria(String dynamicCriteriaId) {
        // True when no set holds the criterion. getDynamicSetForCriteria always returns a new set,
        // empty in that case.
        Collection<DynamicSet> dynamicSets = getDynamicSetForCriteria(dynamicCriteriaId);
        if (dynamicSets == null || dynamicSets.isEmpty()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Transactional
    private <E extends TranslatedEntity> Set<DynamicSet> getRelatedDynamicSets(
            Set<DynamicCriteria> criteriaList, E translatedEntity) {
        /*
         * Get the dynamic sets associated with all criteria. Based on all
         * criteria.
         */
        Set<DynamicSet> dynamicSetList = new HashSet<DynamicSet>();
        // Step one: any set holding at least one matched criterion becomes a candidate.
        for (DynamicCriteria dynamicCriteria : criteriaList) {
            dynamicSetList.addAll(getDynamicSetForCriteria(dynamicCriteria
                    .getObjectId()));
        }

        /*
         * Go through all dynamic Sets and check those criteriaoperator=and
         * dynamic sets which are related to all criteria. Remove others from
         * this list.
         */
        Set<DynamicSet> updatedDynamicSetList = new HashSet<DynamicSet>();
        // Step two uses the criteria operator. An AND set survives only if every one of its
        // criteria was matched; a null or other operator keeps the set. Example: S is AND over C1
        // and C2 and the entity matched only C1, so containsAll fails for lack of C2 and S is
        // dropped. Under OR, S stays.
        for (DynamicSet dynamicSet : dynamicSetList) {
            DynamicMembershipOperator criteriaOperator = dynamicSet
                    .getCriteriaOperator();
            if (criteriaOperator != null
                    && criteriaOperator.equals(DynamicMembershipOperator.AND)) {
                Collection<DynamicCriteria> dynamicCriteriaList = getDynamicCriteria(dynamicSet
                        .getObjectId());
                if (criteriaList.containsAll(dynamicCriteriaList)) {
                    updatedDynamicSetList.add(dynamicSet);
                }
            } else {
                updatedDynamicSetList.add(dynamicSet);
            }
        }

        // Get the parents of all sets.
        Set<DynamicSet> rootDynamicSets = new HashSet<DynamicSet>();
        // Step three replaces each survivor with its root via getRootDynamicSet, so survivors
        // under the same root collapse into one entry.
        for (DynamicSet dynamicSet : updatedDynamicSetList) {
            rootDynamicSets.add(getRootDynamicSet(dynamicSet));
        }

        // Sets with an AND operator in their sub tree are kept only if they
        // translate to the given entity
        Set<DynamicSet> finalDynamicSetList = new HashSet<DynamicSet>();
        // Step four checks getOperator, not the criteria operator, on every descendant, but not on
        // the root itself. If any descendant uses AND, the root is translated to the entity's
        // class and kept only when isPresent finds the entity. Otherwise the root is kept without
        // translating.
        for (DynamicSet dynamicSet : rootDynamicSets) {
            Collection<DynamicSet> subsets = getAllSubsets(dynamicSet);
            Boolean isAndOperatorPresent = false;
            for (DynamicSet subset : subsets) {
                if (subset.getOperator() == DynamicMembershipOperator.AND) {
                    isAndOperatorPresent = true;
                    break;
                }
            }
            if (isAndOperatorPresent) {
                Collection<E> translatedEntities = (Collection<E>) translateInternal(
                        dynamicSet, translatedEntity.getClass());
                if (isPresent(translatedEntity, translatedEntities)) {
                    finalDynamicSetList.add(dynamicSet);
                }
            } else {
                finalDynamicSetList.add(dynamicSet);
            }
        }
        return finalDynamicSetList;
    }

    @SuppressWarnings("unchecked")
    @Transactional
    private <E extends TranslatedEntity> boolean isPresent(
            E translatedEntity, Collection<E> translatedEntities) {
        // IpNode entities are matched by address coverage. Any other type relies on contains, and
        // so on that type's equals.
        if (translatedEntity instanceof IpNode) {
            return isPresentIpNode((IpNode) translatedEntity,
                    (Collection<IpNode>) translatedEntities);
        }
        return translatedEntities.contains(translatedEntity);
    }

    @Transactional
    private boolean isPresentIpNode(IpNode ipNode,
            Collection<IpNode> ipNodes) {
        // Pools the addresses of all translated nodes first, so one entity's addresses may be
        // matched by addresses from different nodes.
        Set<String> collectionIpAddresses = new HashSet<String>();
        for (IpNode node : ipNodes) {
            collectionIpAddresses.addAll(node.getIpAddresses());
        }

        // Every entity address must be matched by some pooled address, through containsIps or
        // equals, and one unmatched address returns false. Example: entity addresses A and B with
        // a pool covering only A gives false. An entity with no addresses gives true; a non-empty
        // entity against an empty pool gives false.
        for (String ipAddress : ipNode.getIpAddresses()) {
            boolean innerResult = false;
            IPObject ipObject = IPObjectFactory.create(ipAddress);
            for (String collectionIpAddress : collectionIpAddresses) {
                // Pooled addresses are turned into IPObjects again for each entity address, inside
                // the inner loop.
                IPObject collectionIpObject = IPObjectFactory
                        .create(collectionIpAddress);
                if (collectionIpObject.containsIps(ipObject)
                        || collectionIpObject.equals(ipObject)) {
                    logger.debug("{} contains {}", collectionIpAddress,
                            ipAddress);
                    innerResult = true;
                    break;
                }
            }
            if (!innerResult) {
                return false;
            }
        }

        return true;
    }

    private Collection<DynamicSet> getAllSubsets(
            DynamicSet dynamicSet) {
        // Direct subsets come from getRelatedDynamicSets by id, in rank order, and each is
        // expanded recursively. The result is an unordered set of all descendants, not including
        // the given set, and is the immutable empty set for a set with no subsets.
        Collection<DynamicSet> subsets = getRelatedDynamicSets(dynamicSet
                .getObjectId());
        Collection<DynamicSet> allSubsets = new HashSet<DynamicSet>();

        for (DynamicSet subset : subsets) {
            allSubsets.addAll(getAllSubsets(subset));
        }
        if (subsets.isEmpty()) {
            return Collections.emptySet();
        }
        allSubsets.addAll(subsets);

        return allSubsets;
    }

    /**
     * Adds to the given objects the security groups that include them,
     * directly and recursively, and removes the security groups that exclude
     * them or are nested in an excluding group.
     *
     * Result of this method is: the given objects + security groups that
     * include them + security groups nested in those - excluded security
     * groups.
     */

    @Transactional(readOnly = true)
    private <E extends TranslatedEntity> Set<DomainObject> lookupSecurityGroupsForDomainObjects(
            Set<DomainObject> objects) {
        // Direct members: add SGs
        Set<SecurityGroup> includeSGList = new HashSet<SecurityGroup>();
        // Collects the groups returned for each object with the flag false. objects is the
        // caller's own set and is modified in place and returned.
        for (DomainObject object : objects) {
            includeSGList.addAll(securityGroupService.getSecurityGroups(
                    object.getObjectId(), false));
        }
        // Translated list is now a list of all contnrs + SGs.
        objects.addAll(includeSGList);

        // Exclude: Add SGs. Remove from objects and includeSGList
        Set<SecurityGroup> excludeSGList = new HashSet<SecurityGroup>();
        // Exclusions are gathered over the objects plus the groups just added, following
        // SECURITYGROUP_MEMBERSHIP_EXCLUDE inversely to find the groups that exclude each one.
        for (DomainObject object : objects) {
            excludeSGList
                    .addAll(relationshipManager.getInverseRelatedObjectsByClass(
                                    object.getObjectId(),
                                    Relationship.SECURITYGROUP_MEMBERSHIP_EXCLUDE,
                                    SecurityGroup.class));
        }

        // Exclude: members SGs which are members
        Set<SecurityGroup> recursiveExcludedGroup = new HashSet<SecurityGroup>();
        // Each excluding group also brings in the groups returned for it with the flag true, and
        // all of these count as excluded.
        for (SecurityGroup excludedGroup : excludeSGList) {
            recursiveExcludedGroup.addAll(securityGroupService
                    .getSecurityGroups(excludedGroup.getObjectId(), true));
        }
        excludeSGList.addAll(recursiveExcludedGroup);

        // Direct includes - excluded SGs in includes list are removed.
        includeSGList.removeAll(excludeSGList);

        // Direct includes members, objects - excluded SGs are removed.
        objects.removeAll(excludeSGList);

        // Users of included SGs
        Set<SecurityGroup> recursiveSecurityGroups = new HashSet<SecurityGroup>(
                includeSGList);
        // Each included group that was not removed is expanded with the flag true, and the
        // exclusion set is passed along to that lookup.
        for (SecurityGroup sg : includeSGList) {
            recursiveSecurityGroups.addAll(securityGroupService
                    .getSecurityGroups(sg.getObjectId(), true, excludeSGList));
        }

        // The included groups themselves are already in recursiveSecurityGroups from its
        // constructor, so both they and their expansion are added.
        objects.addAll(recursiveSecurityGroups);

        return objects;
    }

    /**
     * Looks up the objects that translate to the given entity, together with
     * the security groups that include them, directly or recursively, and are
     * not excluded.
     *
     * @param translatedEntity
     *            the entity to look up
     * @return the matching objects and security groups
     */
    @Transactional
    private <E extends TranslatedEntity> Set<DomainObject> lookupAllObjects(
            E translatedEntity) {
        // Objects are found by reverse translation for each applicable member type except sets and
        // groups, and only where translation between that type and the entity's class is
        // supported.
        Set<DomainObject> objects = new HashSet<DomainObject>();
        for (Class<? extends DomainObject> type : securityGroupService
                .getAllApplicableMemberTypes()) {
            /*
             * Dynamic sets and security groups are not looked up here.
             */
            if (type != DynamicSet.class && type != SecurityGroup.class
                    && translationService.isTranslationSupported(type,
                            translatedEntity.getClass())) {
                objects.addAll(translationService.lookup(translatedEntity,
                        type));
            }
        }

        // Direct members: add SGs

        Set<SecurityGroup> includeSGList = new HashSet<SecurityGroup>();
        // Collects the groups returned for each looked-up object with the flag false.
        for (DomainObject object : objects) {
            includeSGList.addAll(securityGroupService.getSecurityGroups(
                    object.getObjectId(), false));
        }

        // Translated list is now a list of all cnt members + SGs.

        objects.addAll(includeSGList);

        // Exclude: Add SGs. Remove from objects and includeSGList
        Set<SecurityGroup> excludeSGList = new HashSet<SecurityGroup>();
        // Unlike lookupSecurityGroupsForDomainObjects, the groups found here are not expanded
        // further before they are removed.
        for (DomainObject object : objects) {
            excludeSGList
                    .addAll(relationshipManager.getInverseRelatedObjectsByClass(
                                    object.getObjectId(),
                                    Relationship.SECURITYGROUP_MEMBERSHIP_EXCLUDE,
                                    SecurityGroup.class));
        }

        // Direct includes - excluded SGs in includes list are removed.
        includeSGList.removeAll(excludeSGList);

        // Direct includes members, objects - excluded SGs are removed.
        objects.removeAll(excludeSGList);

        // Users of included SGs
        Set<SecurityGroup> recursiveSecurityGroups = new HashSet<SecurityGroup>(
                includeSGList);
        // Expanded with the flag true and no exclusion set, unlike the expansion in
        // lookupSecurityGroupsForDomainObjects.
        for (SecurityGroup sg : includeSGList) {
            recursiveSecurityGroups.addAll(securityGroupService
                    .getSecurityGroups(sg.getObjectId(), true));
        }

        objects.addAll(recursiveSecurityGroups);

        return objects;
    }

    /*
     * Follows the first parent set upwards to the root dynamic set.
     */
    private DynamicSet getRootDynamicSet(DynamicSet dynamicSet) {
        logger.debug("Getting root dynamic set for the dynamic set {}",
                dynamicSet.getObjectId());
        DynamicSet parentDynamicSet = dynamicSet;
        List<DynamicSet> parentSetList = relationshipManager
                .getInverseRelatedObjectsByClass(
                        parentDynamicSet.getObjectId(),
                        dynamicSetToDynamicSetBinding, DynamicSet.class);
        // A set with no parent link is its own root.
        if (parentSetList == null || parentSetList.size() == 0) {
            return parentDynamicSet;
        }
        // With several parents, only the first one returned is followed, so the root reached
        // depends on that order. Each call climbs one level.
        DynamicSet rootDynamicSet = getRootDynamicSet(parentSetList.get(0));
        logger.debug("Root dynamic set for the dynamic set {} is {}",
                dynamicSet.getObjectId(), rootDynamicSet.getObjectId());
        return rootDynamicSet;
    }

    private boolean validateScope(String parent) {
        // Returns the registry's verdict on the scope id unchanged.
        if (!scopeRegistry.validateScope(parent)) {
            return false;
        }

        return true;
    }

    @Transactional
    private Collection<DynamicCriteria> getDynamicCriteria(String dynamicSetId) {
        List<DynamicCriteria> criteriaList = relationshipManager
                .getRelatedObjectsByClass(dynamicSetId,
                        dynamicSetToDynamicCriteriaBinding,
                        DynamicCriteria.class);
        // toSet drops duplicate criteria and the list order.
        return toSet(criteriaList);
    }

    @Transactional(readOnly = true)
    private Collection<DynamicSet> getDynamicSetForCriteria(
            String dynamicCriteriaId) {
        // Always a new HashSet, never null; it is empty when no set links to the criterion.
        Collection<DynamicSet> dynamicSetList = new HashSet<DynamicSet>();
        dynamicSetList
                .addAll(relationshipManager.getInverseRelatedObjectsByClass(
                                dynamicCriteriaId,
                                dynamicSetToDynamicCriteriaBinding,
                                DynamicSet.class));
        return dynamicSetList;

    }

    @Override
    @Transactional(readOnly = true)
    public Collection<DynamicSet> getDynamicSetForObject(String objectId) {
        Collection<DynamicSet> dynamicSetList = new HashSet<DynamicSet>();
        // Checking whether object id exists or not
        DomainObject object = lifecycleManager.findByIdentifier(objectId);
        // Throws for an id that matches no stored object, before any criteria lookup.
        if (object == null) {
            throw new ObjectNotFoundException(objectId);
        }

        Collection<DynamicCriteria> criteriaList = dynamicCriteriaService.getCriteriaForObject(object);
        // A null criteria collection yields the immutable empty set; otherwise the result is the
        // union of sets over all criteria.
        if (criteriaList == null) {
            return Collections.emptySet();
        }

        for (DynamicCriteria criteria : criteriaList) {
            dynamicSetList.addAll(getDynamicSetForCriteria(criteria.getObjectId()));
        }

        return dynamicSetList;
    }

    @Override
    @Transactional(readOnly = true)
    public Collection<DynamicSet> getDynamicSetForObjectIdsQuery(String objectIdsSubQuery) {
        Collection<DynamicSet> dynamicSetList = new HashSet<DynamicSet>();
        // The subquery string is passed through to the criteria service, which returns criteria
        // ids rather than criteria objects.
        Collection<String> criteriaList = dynamicCriteriaService.getCriteriaForObjectIdsQuery(objectIdsSubQuery);
        if (criteriaList == null) {
            return Collections.emptySet();
        }
        for (String criteria : criteriaList) {
            dynamicSetList.addAll(getDynamicSetForCriteria(criteria));
        }

        return dynamicSetList;
    }

    private <T> Set<T> toSet(Collection<T> collection) {
        // Copies into a new HashSet; a null collection makes addAll throw NullPointerException.
        Set<T> result = new HashSet<T>();
        result.addAll(collection);
        return result;
    }

    /**
     * @see com.vmware.vshield.vsm.dynamicmembership.service.DynamicSetService#create(com.vmware.vshield.vsm.dynamicmembership.model.DynamicSet,
     *      java.util.Collection, java.lang.String)
     */
    @Override
    @Transactional
    public String create(DynamicSet dynamicSet,
            Collection<DynamicCriteria> dynamicCriteriaSet, String scope) {
        // A null operator or criteria operator is logged as the text NULL, not as a missing value.
        logger.debug(
                "Creating DynamicSet with operator {}, criteria operator {} and following DynamicCriteria: {}",
                (dynamicSet.getOperator() == null ? "NULL" : dynamicSet
                        .getOperator().getValue()),
                (dynamicSet.getCriteriaOperator() == null ? "NULL" : dynamicSet
                        .getCriteriaOperator().getValue()), dynamicCriteriaSet);
        // Criteria are created first, each in the same scope as the set. Their ids are gathered in
        // a set, so identical ids collapse.
        Set<String> criteriaIds = new HashSet<String>();
        for (DynamicCriteria dynamicCriteria : dynamicCriteriaSet) {
            criteriaIds
                    .add(dynamicCriteriaService.create(dynamicCriteria, scope));
        }
        // create assigns the object id on dynamicSet itself, and the addRelationship calls below
        // need that id.
        String dynamicSetId = create(dynamicSet, scope);

        for (String criteriaId : criteriaIds) {
            // Each criterion is reloaded by id so that a stored instance is linked. The attributes
            // are null, so criteria links carry no rank.
            DynamicCriteria dynamicCriteria = lifecycleManager.findByIdentifier(
                    DynamicCriteria.class, criteriaId);
            relationshipManager.addRelationship(dynamicSet, dynamicCriteria,
                    dynamicSetToDynamicCriteriaBinding, null, false, false);
        }
        logger.debug(
                "Created DynamicSet with {} operator and following DynamicCriteria: {} --- with ID {}",
                (dynamicSet.getOperator() == null ? null : dynamicSet
                        .getOperator().getValue()), dynamicCriteriaSet,
                dynamicSetId);
        return dynamicSetId;
    }

    /**
     * @see com.vmware.vshield.vsm.dynamicmembership.service.DynamicSetService#get(java.lang.String)
     */
    @Override
    @Transactional
    public DynamicSet get(String dynamicSetId) {
        // Returns whatever the lifecycle manager finds, which can be null for an unknown id;
        // nothing here checks existence.
        return lifecycleManager.findByIdentifier(entityClass, dynamicSetId);
    }

    /**
     * @see com.vmware.vshield.vsm.dynamicmembership.service.DynamicSetService#getRelatedDynamicCriteria(java.lang.String)
     */
    @Override
    @Transactional
    public Collection<DynamicCriteria> getRelatedDynamicCriteria(
            String dynamicSetId) {
        List<DynamicCriteria> criteriaList = relationshipManager
                .getRelatedObjectsByClass(dynamicSetId,
                        dynamicSetToDynamicCriteriaBinding,
                        DynamicCriteria.class);
        // Duplicates are dropped and the list order is lost.
        return toSet(criteriaList);
    }

    @Override
    @Transactional(readOnly = true)
    public List<DynamicSet> getRelatedDynamicSets(
            String dynamicSetId) {
        logger.debug("Fetching related DynamicSets for {}", dynamicSetId);
        // All subset links of the set are read, sorted in place with a DynamicSetServiceImpl$5
        // built on this service, and their targets are returned in that order.
        List<RelationshipData> relationshipList = relationshipManager
                .getRelationships(dynamicSetId, dynamicSetToDynamicSetBinding);
        Collections.sort(relationshipList, new DynamicSetServiceImpl$5(this));
        List<DynamicSet> orderedDynamicSetList = new ArrayList<DynamicSet>();
        for (RelationshipData rel : relationshipList) {
            // Each target is cast to DynamicSet.
            orderedDynamicSetList.add((DynamicSet) rel.getTargetObject());
        }
        return orderedDynamicSetList;
    }

    final Integer compareRelationshipRanks(RelationshipData rel1,
            RelationshipData rel2) {
        // Ranks are compared as ints, so rank 10 sorts after rank 2, where a string comparison
        // would put it first. A missing RANK attribute throws InvalidArgumentException, and a
        // non-numeric value throws NumberFormatException.
        int rank1 = Integer.parseInt(getRelationshipExtendedAttribute(rel1,
                DynamicSetRelationshipAttribute.RANK));
        int rank2 = Integer.parseInt(getRelationshipExtendedAttribute(rel2,
                DynamicSetRelationshipAttribute.RANK));

        // Example: rank1 3 and rank2 1 skip both tests and return 1.
        if (rank1 < rank2) {
            return -1;
        }
        if (rank1 == rank2) {
            return 0;
        }
        return 1;
    }

    private String getRelationshipExtendedAttribute(RelationshipData rel,
            DynamicSetRelationshipAttribute relationshipAttribute) {
        // The first attribute whose name equals the key wins.
        for (ExtendedAttribute attr : rel.getExtendedAttributes()) {
            if (attr.getName().equals(relationshipAttribute.getKey())) {
                return attr.getValue();
            }
        }

        // The error carries the key, the relationship and the source and target ids for its
        // message.
        throw new InvalidArgumentException(ErrorCode.INVALID_RELATIONSHIP_ATTRIBUTE,
                null, null, relationshipAttribute.getKey(),
                rel.getRelationship(), rel.getSourceObject()
                        .getObjectId(), rel.getTargetObject().getObjectId());
    }

    @Override
    @Transactional
    public <E extends TranslatedEntity> Set<DynamicSet> lookupDynamicSetsForObject(
            Set<DomainObject> objects, E translatedEntity) {
        // Each logged time is measured from this single start, so the times are cumulative: later
        // lines include the earlier steps.
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the same set it was given, now extended, so the caller's objects set is changed
        // in place.
        Set<DomainObject> allObjects = lookupSecurityGroupsForDomainObjects(objects);
        logger.debug("[Performance] Dynamicset1: Time for lookupAllObjects {} ms", System.currentTimeMillis()-currentTimeMillis);
        Set<DynamicCriteria> criteriaList = getRelatedDynamicCriteria(allObjects);
        logger.debug("[Performance] objects to get criteria: {}", allObjects);
        logger.debug("[Performance] Dynamicset1: Time for getRelatedDynamicCriteria {} ms", System.currentTimeMillis()-currentTimeMillis);
        // Same four-step filtering as lookupInternal, applied to the objects gathered here.
        Set<DynamicSet> dynamicSetList = getRelatedDynamicSets(criteriaList,
                translatedEntity);
        logger.debug("[Performance] Dynamicset1: Time for getRelatedDynamicSets {} ms", System.currentTimeMillis()-currentTimeMillis);
        return dynamicSetList;
    }

    @Override
    @Transactional(readOnly = true)
    public Collection<Identifier> getRelatedDynamicSetIds(String dynamicSetId) {
        logger.debug("Fetching related DynamicSet Ids for {}", dynamicSetId);
        // Returns only identifiers, straight from the relationship manager, with no rank sort.
        return relationshipManager.getRelatedObjectsIds(dynamicSetId,
                dynamicSetToDynamicSetBinding);
    }

    @Override
    @Transactional(readOnly = true)
    public Collection<Identifier> getRelatedDynamicCriteriaIds(String dynamicSetId) {
        logger.debug("Fetching related DynamicCriteria Ids for {}", dynamicSetId);
        return relationshipManager.getRelatedObjectsIds(dynamicSetId,
                dynamicSetToDynamicCriteriaBinding);
    }

    /**
     * Find all target VM types of the related dynamic criterias which belong to the dynamic sets which belong to the current dynamic set
     * @param dynamicSetId
     *            identifier of the current dynamic set
     * @return the target types, or an empty set if there are no related sets
     */
    @Override
    @Transactional(readOnly = true)
    public Collection<String> getTargetTypes(Identifier dynamicSetId) {
        // The dynamic sets related to the current one, return a list of IDs.
        Collection<Identifier> setIds = getRelatedDynamicSetIds(dynamicSetId.getId());

        // The criteria IDs related to the related dynamic sets calculated above
        // Use a set to remove duplicates
        Set<Identifier> allCriteriaIds = new HashSet<Identifier>();
        // Only subsets linked directly to the given set are used, and the given set's own criteria
        // are not included. With no such subsets, the criteria service is not called and an empty
        // set is returned.
        if (!CollectionUtils.isEmpty(setIds)) {
            for(Identifier setId : setIds) {
                Collection<Identifier> criteriaIds = getRelatedDynamicCriteriaIds(setId.getId());
                // A null criteria collection for one subset is skipped rather than stopping the
                // loop.
                if (criteriaIds != null) {
                    allCriteriaIds.addAll(criteriaIds);
                }
            }
            // The target VM types of the criteria IDs
            return dynamicCriteriaService.getTargetTypes(allCriteriaIds);
        } else {
            return Collections.emptySet();
        }
    }

    /**
     * translation provider for ipnode.
     */
    private final TranslationProvider<DynamicSet, IpNode> ipNodeTranslationProvider = new DynamicSetServiceImpl$1(this);

    /**
     * translation provider for macnode.
     */
    private final TranslationProvider<DynamicSet, MacNode> macNodeTranslationProvider = new DynamicSetServiceImpl$2(this);

    /**
     * translation provider for vnicnode.
     */
    private final TranslationProvider<DynamicSet, VnicNode> vnicNodeTranslationProvider = new DynamicSetServiceImpl$3(this);

    /**
     * All four provider fields are final and set during construction, so init registers, and
     * destroy unregisters, the same instances. Each is built with this service.
     */
    private final TranslationProvider<DynamicSet, VmNode> vmNodeTranslationProvider = new DynamicSetServiceImpl$4(this);

    // Bodies run by the AjcClosure classes of this type; each runs the method in source form.
    static final String create_aroundBody0(DynamicSetServiceImpl ajc$this, DynamicSet a0, String a1) {
        // Passes its arguments to the instance method of the same name on ajc$this and returns the
        // result; the numeric suffix only tells these delegates apart.
        return ajc$this.create(a0, a1);
    }

    static final void addDynamicCriteriaToDynamicSet_aroundBody2(DynamicSetServiceImpl ajc$this, String a0, Collection a1) {
        ajc$this.addDynamicCriteriaToDynamicSet(a0, a1);
    }

    static final void addDynamicCriteriaToDynamicSet_aroundBody4(DynamicSetServiceImpl ajc$this, String a0, String a1) {
        // Reaches the private single-criterion overload, which a static method of the same class
        // may call.
        ajc$this.addDynamicCriteriaToDynamicSet(a0, a1);
    }

    static final void addDynamicSetToDynamicSet_aroundBody6(DynamicSetServiceImpl ajc$this, String a0, List a1) {
        ajc$this.addDynamicSetToDynamicSet(a0, a1);
    }

    static final void addToSet_aroundBody8(DynamicSetServiceImpl ajc$this, String a0, String a1, RelationshipType a2, Integer a3) {
        // Reaches the private addToSet, with the rank passed through unchanged.
        ajc$this.addToSet(a0, a1, a2, a3);
    }

    static final void delete_aroundBody10(DynamicSetServiceImpl ajc$this, String a0, boolean a1) {
        // Reaches delete with the same force flag, so nested deletes behave as in a direct call.
        ajc$this.delete(a0, a1);
    }

    static final void bindToScope_aroundBody12(DynamicSetServiceImpl ajc$this, DynamicSet a0, String a1) {
        ajc$this.bindToScope(a0, a1);
    }

    static final boolean validateScope_aroundBody14(DynamicSetServiceImpl ajc$this, DynamicSet a0, String a1) {
        return ajc$this.validateScope(a0, a1);
    }

    static final DomainObject getScope_aroundBody16(DynamicSetServiceImpl ajc$this, DynamicSet a0) {
        return ajc$this.getScope(a0);
    }

    static final List getScopeIds_aroundBody18(DynamicSetServiceImpl ajc$this, DomainObject a0) {
        return ajc$this.getScopeIds(a0);
    }

    static final List getScopes_aroundBody20(DynamicSetServiceImpl ajc$this, DomainObject a0) {
        return ajc$this.getScopes(a0);
    }

    static final Collection getObjectsForScope_aroundBody22(DynamicSetServiceImpl ajc$this, DomainObject a0, Class a1, boolean a2) {
        return ajc$this.getObjectsForScope(a0, a1, a2);
    }

    static final List translateInternal_aroundBody24(DynamicSetServiceImpl ajc$this, DynamicSet a0, Class a1) {
        return ajc$this.translateInternal(a0, a1);
    }

    static final Set lookupInternal_aroundBody26(DynamicSetServiceImpl ajc$this, TranslatedEntity a0) {
        return ajc$this.lookupInternal(a0);
    }

    static final Set getRelatedDynamicCriteria_aroundBody28(DynamicSetServiceImpl ajc$this, Collection a0) {
        return ajc$this.getRelatedDynamicCriteria(a0);
    }

    static final Set getRelatedDynamicSets_aroundBody32(DynamicSetServiceImpl ajc$this, Set a0, TranslatedEntity a1) {
        // Picks the private overload taking a criteria set and an entity, not the public one
        // taking an id.
        return ajc$this.getRelatedDynamicSets(a0, a1);
    }

    static final Set lookupAllObjects_aroundBody40(DynamicSetServiceImpl ajc$this, TranslatedEntity a0) {
        return ajc$this.lookupAllObjects(a0);
    }

    static final Collection getDynamicCriteria_aroundBody42(DynamicSetServiceImpl ajc$this, String a0) {
        return ajc$this.getDynamicCriteria(a0);
    }

    static final Collection getDynamicSetForCriteria_aroundBody44(DynamicSetServiceImpl ajc$this, String a0) {
        return ajc$this.getDynamicSetForCriteria(a0);
    }

    static final Collection getDynamicSetForObject_aroundBody46(DynamicSetServiceImpl ajc$this, String a0) {
        return ajc$this.getDynamicSetForObject(a0);
    }

    static final Collection getDynamicSetForObjectIdsQuery_aroundBody48(DynamicSetServiceImpl ajc$this, String a0) {
        return ajc$this.getDynamicSetForObjectIdsQuery(a0);
    }

    static final String create_aroundBody50(DynamicSetServiceImpl ajc$this, DynamicSet a0, Collection a1, String a2) {
        return ajc$this.create(a0, a1, a2);
    }

    static final DynamicSet get_aroundBody52(DynamicSetServiceImpl ajc$this, String a0) {
        return ajc$this.get(a0);
    }

    static final Collection getRelatedDynamicCriteria_aroundBody54(DynamicSetServiceImpl ajc$this, String a0) {
        return ajc$this.getRelatedDynamicCriteria(a0);
    }

    static final List getRelatedDynamicSets_aroundBody56(DynamicSetServiceImpl ajc$this, String a0) {
        // Picks the public overload that takes a set id and returns subsets in rank order.
        return ajc$this.getRelatedDynamicSets(a0);
    }

    static final Set lookupDynamicSetsForObject_aroundBody58(DynamicSetServiceImpl ajc$this, Set a0, TranslatedEntity a1) {
        // The caller's object set is changed in place here too, as in the instance method.
        return ajc$this.lookupDynamicSetsForObject(a0, a1);
    }

    static final Collection getRelatedDynamicSetIds_aroundBody60(DynamicSetServiceImpl ajc$this, String a0) {
        return ajc$this.getRelatedDynamicSetIds(a0);
    }

    static final Collection getRelatedDynamicCriteriaIds_aroundBody62(DynamicSetServiceImpl ajc$this, String a0) {
        return ajc$this.getRelatedDynamicCriteriaIds(a0);
    }

    static final Collection getTargetTypes_aroundBody64(DynamicSetServiceImpl ajc$this, Identifier a0) {
        return ajc$this.getTargetTypes(a0);
    }

    static final boolean isOrphanDynamicCriteria_aroundBody30(DynamicSetServiceImpl ajc$this, String a0) {
        // Reaches the private criterion check, which is true when no set holds the criterion.
        return ajc$this.isOrphanDynamicCriteria(a0);
    }

    static final boolean isPresent_aroundBody34(DynamicSetServiceImpl ajc$this, TranslatedEntity a0, Collection a1) {
        // Reaches isPresent, which sends IpNode entities to address matching.
        return ajc$this.isPresent(a0, a1);
    }

    static final boolean isPresentIpNode_aroundBody36(DynamicSetServiceImpl ajc$this, IpNode a0, Collection a1) {
        return ajc$this.isPresentIpNode(a0, a1);
    }

    static final Set lookupSecurityGroupsForDomainObjects_aroundBody38(DynamicSetServiceImpl ajc$this, Set a0) {
        // Reaches the private group expansion, which returns the same set it was given.
        return ajc$this.lookupSecurityGroupsForDomainObjects(a0);
    }
}
