/*
 * Keeps membership criteria and links each one to the domain objects it matches. A criterion
 * either names one object (key "entity", compared ignoring case) or matches every object whose
 * mapped field compares to a value. create validates the criterion, reuses an equal referenced one
 * in the same scope or saves, binds and links a new one, and evaluateCriteria(String) later
 * re-checks a single object against every criterion in that object's scopes. Per-key lookups go to
 * CriteriaHandler instances registered by object class. Work on one criterion is serialized on a
 * per-identifier monitor, and criteria no DynamicSet uses are flagged and later deleted.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.Relationship;
import com.vmware.vshield.vsm.container.services.DomainObjectTypeMapper;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.dynamicmembership.dao.DynamicCriteriaDao;
import com.vmware.vshield.vsm.dynamicmembership.exceptions.InvalidCriteriaException;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicCriteria;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicSet;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.filter.KeyValueFilter;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;
import com.vmware.vshield.vsm.modelsupport.UniqueIdGenerator;
import com.vmware.vshield.vsm.scope.ScopeBindingProvider;
import com.vmware.vshield.vsm.scope.ScopeRegistry;
import com.vmware.vshield.vsm.securitygroup.service.EffectiveMemberInfo;
import com.vmware.vshield.vsm.securitygroup.service.SecurityGroupService;
import com.vmware.vshield.vsm.securitygroup.service.traverse.TraverserRegistry;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.utils.ComparatorUtils;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.aspectj.lang.JoinPoint;

/**
 * Also acts as the ScopeBindingProvider for DynamicCriteria once init registers it, so the scope
 * registry asks this class for a criterion's scopes and for the criteria under a scope.
 */
@Service
public class DynamicCriteriaServiceImpl implements DynamicCriteriaService, ScopeBindingProvider {

    @Autowired
    private LifecycleManager lifecycleManager;

    @Autowired
    private UniqueIdGenerator uniqueIdGenerator;

    @Autowired
    private RelationshipManager relationshipManager;

    @Autowired
    private ScopeRegistry scopeRegistry;

    @Autowired
    private CriteriaKeyService criteriaKeyService;

    @Autowired
    private SecurityGroupService securityGroupService;

    @Autowired
    private TraverserRegistry traverserRegistry;

    @Autowired
    private DomainObjectTypeMapper typeMapper;

    @Autowired
    private DynamicCriteriaDao dynamicCriteriaDao;

    /**
     * Holds one monitor object per criterion identifier, created on first evaluation and removed
     * in delete; both evaluation paths synchronize on the object stored here, so link updates for
     * one criterion take turns while different criteria run in parallel.
     */
    private final ConcurrentHashMap<Identifier, Object> dcEvaluationLocks = new ConcurrentHashMap<Identifier, Object>();

    /**
     * For universal scope, only the keys in this set are allowed for DynamicCriteria.
     */
    private static final Set<String> ALLOWED_DYNAMIC_CRITERIA_KEY = new HashSet<String>();

    final static private Logger logger = Logger.getLogger();

    /**
     * Type used for id lookups, and its type name is passed to the id generator in create.
     */
    private final Class<DynamicCriteria> entityClass = DynamicCriteria.class;
    /**
     * Links a field-value criterion to each object it matches; evaluateCriteriaInternal adds and
     * removes only links of this type.
     */
    private final static RelationshipType dynamicCriteriaDomainObjectBinding = Relationship.DYNAMIC_CRITERIA_DOMAIN_OBJECT_BINDING;
    /**
     * Links a static "entity" criterion to the one object it names; only this type turns on the
     * cyclic check when links are added.
     */
    private final static RelationshipType dynamicCriteriaEntityBinding = Relationship.DYNAMIC_CRITERIA_ENTITY_BINDING;

    /**
     * Cache of key name to supported criteria types, built on the first getKeyCriteriaMap call and
     * not rebuilt afterwards.
     */
    private Map<String, List<CriteriaType>> keyCriteriaMap;
    /**
     * Handlers keyed by the object class of a criteria key; a non-entity key's class needs a
     * handler here before criteria with that key are created or evaluated, since the lookups below
     * call methods on the result directly.
     */
    Map<Class<?>, CriteriaHandler> handlerMap = new ConcurrentHashMap<Class<?>, CriteriaHandler>();

    @PostConstruct
    public void init() {
        // Registration must precede any scope query on DynamicCriteria, because the registry
        // routes those queries to this instance.
        scopeRegistry.registerBindingProvider(DynamicCriteria.class, this);
        // Only the field-value binding type is registered with the relationship manager here; the
        // entity binding type is not.
        relationshipManager.registerRelationshipType(dynamicCriteriaDomainObjectBinding);

        // This traverser will return itself as a leaf node
        traverserRegistry.useLeafNodeTraverser(ObjectType.getType(DynamicCriteria.class));

        // The single key allowed under universal scope; create upper-cases the key before
        // checking, so "vm.name" or "Vm.Name" also pass.
        ALLOWED_DYNAMIC_CRITERIA_KEY.add("VM.NAME");
    }

    @PreDestroy
    public void destroy() {
        // Undoes the binding-provider registration from init so the registry stops calling this
        // instance.
        scopeRegistry.unregisterBindingProvider(DynamicCriteria.class, this);
    }

    @Override
    public CriteriaHandler registerCriteriaHandler(Class clazz,
            CriteriaHandler handler) {
        // ConcurrentHashMap.put returns the handler previously stored for this class, or null on
        // first registration; a null class or handler raises NullPointerException.
        return handlerMap.put(clazz, handler);
    }

    @Override
    @Transactional
    public String create(DynamicCriteria dynamicCriteria, String scope) {
        logger.debug("Creating dynamic criteria for {}",
                dynamicCriteria.toString());

        // Check for criteria-key pair
        if (!isKeyTypeValid(dynamicCriteria.getKey(),
                dynamicCriteria.getCriteria())) {
            logger.error("Criteria {} cannot be used with key {}",
                    dynamicCriteria.getCriteria(), dynamicCriteria.getKey());
            // Reached when the key or criteria type is null or the key does not list this criteria
            // type as supported.
            throw new InvalidCriteriaException(
                    ErrorCode.INVALID_KEY_CRITERIA_PAIR,
                    dynamicCriteria.getCriteria(), dynamicCriteria.getKey());
        }

        // Under universal scope only listed keys pass; for example a key "vm.name" becomes
        // "VM.NAME" and is accepted, while any unlisted key fails with
        // INVALID_KEY_FOR_UNIVERSAL_SCOPE.
        if ("universalroot-0".equals(scope)
                && !ALLOWED_DYNAMIC_CRITERIA_KEY.contains(dynamicCriteria.getKey().toUpperCase())) {
            logger.error("Criteria key {} cannot be used for universal scope", dynamicCriteria.getKey());
            throw new InvalidCriteriaException(ErrorCode.INVALID_KEY_FOR_UNIVERSAL_SCOPE, dynamicCriteria.getKey());
        }

        // A match here returns the existing id without saving, binding or evaluating, so the
        // caller's object never receives an id of its own.
        DynamicCriteria existingDynamicCriteria = getExistingDynamicCriteria(dynamicCriteria, scope);
        if (existingDynamicCriteria != null) {
            logger.info("Similar DynamicCriteria already exists with ID - {}, reusing it.",
                    existingDynamicCriteria.getObjectId());
            return existingDynamicCriteria.getObjectId();
        }

        // Everything validated, copy the data. Objects are in valid status
        String type = Utils.getTypeName(entityClass);

        // Universal-scope criteria get their id from the generator with the extra flag set to
        // true; other scopes use the one-argument form.
        if ("universalroot-0".equals(scope)) {
            dynamicCriteria.setObjectId(uniqueIdGenerator.getUniqueIdentifier(type, true));
        } else {
            dynamicCriteria.setObjectId(uniqueIdGenerator.getUniqueIdentifier(type));
        }
        dynamicCriteria.setIsValid(true);
        // Saving must come first, because bindToScope reloads the criterion by this id before
        // binding it to its scope.
        String dynamicCriteriaId = lifecycleManager.save(dynamicCriteria);
        // Throws OperationNotPermittedException when the scope is not valid or cannot hold
        // criteria, which leaves create without adding any membership links.
        bindToScope(dynamicCriteria, scope);

        // Evaluate the criteria and create the relationship set
        Collection<DomainObject> objects = evaluateCriteria(dynamicCriteria, scope);

        RelationshipType relationship = getRelationshipTypeForCriteria(dynamicCriteria);
        // Only static "entity" criteria ask the relationship manager for a cyclic check;
        // field-value links skip it.
        boolean performCyclicCheck = relationship.equals(dynamicCriteriaEntityBinding);

        logger.debug("Criteria {} satisfies {} domain objects", dynamicCriteriaId, objects.size());
        // Sort the objects list in ascending order of their Ids.
        List<DomainObject> domainObjects = new ArrayList<DomainObject>(objects);
        // Sorting by id makes links get added in the same order on every run, whatever the HashSet
        // iteration order.
        ComparatorUtils.sortListById(domainObjects);
        for (DomainObject object : domainObjects) {
            logger.debug("Setting up relationship between {} and {}", dynamicCriteriaId, object.getObjectId());
            relationshipManager.addRelationship(dynamicCriteria, object, relationship, null, performCyclicCheck, false);
        }
        logger.info("Created DynamicCriteria for {} with ID {}", dynamicCriteria.toString(), dynamicCriteriaId);
        return dynamicCriteriaId;
    }

    /**
     * Collects the domain objects that satisfy the given criteria within the scope.
     */
    private <E extends DomainObject> Collection<DomainObject> evaluateCriteria(DynamicCriteria dynamicCriteria,
            String scope) {
        // A HashSet drops duplicate objects returned by a handler, so each object is linked once.
        Collection<DomainObject> objects = new HashSet<DomainObject>();
        if (isStaticCriteria(dynamicCriteria)) {
            // A static criterion contributes at most the one object named by its value.
            objects.add(evaluateAsStaticCriteria(dynamicCriteria, scope));
        } else {
            objects.addAll(evaluateAsDynamicCriteria(dynamicCriteria, scope));
        }
        return objects;
    }

    /**
     * Gets existing DynamicCriteria object similar to new DynamicCriteria object. The compared attributes are
     * key, criteria, value and scope; only referenced criteria are considered.
     * @param dynamicCriteria
     * @return existing DynamicCriteria object (if any), else null
     */
    private DynamicCriteria getExistingDynamicCriteria(DynamicCriteria dynamicCriteria, String scope) {
        // Five filters must all match: a new criterion with key K, criteria C and value V under
        // scope S reuses only a referenced criterion with the same K, C and V whose parent is S.
        List<KeyValueFilter> propertyFilter = new ArrayList<KeyValueFilter>();
        propertyFilter.add(new KeyValueFilter("key", dynamicCriteria.getKey(), QueryOperator.EQUAL,
                true));
        propertyFilter.add(new KeyValueFilter("criteria", dynamicCriteria.getCriteria(),
                QueryOperator.EQUAL, true));
        propertyFilter.add(new KeyValueFilter("value", dynamicCriteria.getValue(),
                QueryOperator.EQUAL, true));
        propertyFilter.add(new KeyValueFilter("isReferenced", true, QueryOperator.EQUAL));
        propertyFilter.add(new KeyValueFilter("parentId", scope, QueryOperator.EQUAL, true));

        DomainObjectFilter<DynamicCriteria> filter = new DomainObjectFilter<DynamicCriteria>(DynamicCriteria.class);
        filter.setPropertyFilter(propertyFilter);

        logger.debug("Finding DynamicCriteria similar to {}", dynamicCriteria);
        // When several criteria match, the first one returned by the query is reused.
        List<DynamicCriteria> entities = lifecycleManager.find(filter);
        if (entities != null && !entities.isEmpty()) {
            logger.debug("Found {} DynamicCriteria similar to {}", entities.size(), dynamicCriteria);
            return entities.get(0);
        }
        return null;
    }

    /**
     * Get the relationship type for given criteria
     * @param dynamicCriteria dynamicCriteria object
     * @return relationshipType
     */
    private RelationshipType getRelationshipTypeForCriteria(DynamicCriteria dynamicCriteria) {
        // Uses the same case-insensitive "entity" test as isStaticCriteria, so static criteria
        // always get the entity binding.
        if (dynamicCriteria.getKey().equalsIgnoreCase("entity")) {
            return dynamicCriteriaEntityBinding;
        } else {
            // Any other key asks the handler registered for the key's object class which link type
            // its members use.
            CriteriaHandler criteriaHandler = handlerMap.get(criteriaKeyService.getCriteriaKeyObject(
                    dynamicCriteria.getKey()).getObjectClass());
            return criteriaHandler.getCriteriaMemberRelationship(dynamicCriteria);
        }
    }

    /**
     * Checks whether key and criteria combination is valid or not
     */
    private boolean isKeyTypeValid(String key, CriteriaType criteria) {

        // A missing key or criteria type is reported as an invalid pair rather than failing on the
        // lookup.
        if (key == null || criteria == null) {
            return false;
        }

        CriteriaKey criteriaKey = criteriaKeyService.getCriteriaKeyObject(key);
        // Valid only when the key's own list of supported criteria types contains this one.
        if (criteriaKey.getSupportedCriteria().contains(criteria)) {
            return true;
        }
        return false;
    }

    @Override
    public void evaluateCriteriaMembers(String dynamicCriteriaId, String scope) {
        // Unlike the internal evaluation paths, a missing criterion here is an error, not a logged
        // skip.
        DynamicCriteria dynamicCriteria = get(dynamicCriteriaId);
        if (dynamicCriteria == null) {
            logger.warn("Dynamic criteria {} not found", dynamicCriteriaId);
            throw new ObjectNotFoundException(dynamicCriteriaId);
        }
        Collection<DomainObject> objects = new HashSet<DomainObject>();

        // Builds the same member set as create does, so this relinks every current match of an
        // existing criterion.
        if (isStaticCriteria(dynamicCriteria)) {
            objects.add(evaluateAsStaticCriteria(dynamicCriteria, scope));
        } else {
            objects.addAll(evaluateAsDynamicCriteria(dynamicCriteria, scope));
        }

        logger.debug("Criteria {} satisfies {} domain objects", dynamicCriteriaId, objects.size());

        // Sort the objects list in ascending order of their Ids.
        List<DomainObject> domainObjects = new ArrayList<DomainObject>(objects);
        ComparatorUtils.sortListById(domainObjects);

        Identifier criteriaId = dynamicCriteria.getIdentifier();

        // Gets or creates the shared monitor; if two threads race, putIfAbsent keeps only the
        // first new Object and both then read that same stored monitor.
        Object lock = dcEvaluationLocks.get(criteriaId);

        if (lock == null) {
            dcEvaluationLocks.putIfAbsent(criteriaId, new Object());
            lock = dcEvaluationLocks.get(criteriaId);
        }

        logger.trace("Waiting for lock for VM translations for '{}'", criteriaId);
        for (DomainObject object : domainObjects) {
            // The lock is taken per object, not around the whole loop, so an
            // evaluateCriteria(String) call for the same criterion can run between two link
            // additions.
            synchronized (lock) {
                logger.trace("Acquired lock for DC evaluations for '{}'", criteriaId);
                logger.debug("Setting up relationship between {} and {}", dynamicCriteriaId, object.getObjectId());
                evaluateCriteriaInternalForNewCriteria(criteriaId, object);
            }
        }
    }

    @Transactional
    private void evaluateCriteriaInternalForNewCriteria(Identifier dynamicCriteriaId, DomainObject domainObject) {

        // Reloads the criterion under the lock so that one deleted since the caller read it is
        // skipped with a warning.
        DynamicCriteria dynamicCriteria = get(dynamicCriteriaId.getId());
        if (dynamicCriteria == null) {
            logger.warn("Dynamic criteria {} not found", dynamicCriteriaId);
            return;
        }
        RelationshipType relationship = getRelationshipTypeForCriteria(dynamicCriteria);
        boolean performCyclicCheck = relationship.equals(dynamicCriteriaEntityBinding);

        // A null object, as a static criterion can yield, adds no link.
        if (domainObject != null) {
            relationshipManager.addRelationship(dynamicCriteria, domainObject, relationship, null, performCyclicCheck,
                    true);
        }
    }

    private boolean isStaticCriteria(DynamicCriteria dynamicCriteria) {
        // Static criteria hold the target object's id in their value field instead of a comparison
        // value.
        return dynamicCriteria.getKey().equalsIgnoreCase("entity");
    }

    @Transactional
    private Collection<DomainObject> evaluateAsDynamicCriteria(DynamicCriteria dynamicCriteria, String scope) {

        // The handler is chosen by the object class mapped to the key, and it queries that class
        // within the scope.
        CriteriaHandler criteriaHandler = handlerMap.get(criteriaKeyService.getCriteriaKeyObject(
                dynamicCriteria.getKey()).getObjectClass());

        DomainObjectFilter<? extends DomainObject> filter = getFilterForCriteria(dynamicCriteria);
        Collection<DomainObject> domainObjects = criteriaHandler.getFilteredDomainObjects(scope, filter, false);
        return domainObjects;
    }

    @Transactional
    private CriteriaKey getCriteriaKeyObject(String key) {
        return criteriaKeyService.getCriteriaKeyObject(key);
    }

    @Transactional
    private DomainObject evaluateAsStaticCriteria(DynamicCriteria dynamicCriteria, String scope) {

        // The named object must pass the security group member check for this scope; otherwise
        // OperationNotPermittedException stops creation or evaluation.
        String id = dynamicCriteria.getValue();
        if(!securityGroupService.validateMember(id, scope)) {
            throw new OperationNotPermittedException(ErrorCode.INVALID_SECURITY_GROUP_MEMBER, id, scope);
        }
        DomainObject domainObject = lifecycleManager.findByIdentifier(id);
        return domainObject;
    }

    private DomainObjectFilter<? extends DomainObject> getFilterForCriteria(DynamicCriteria dynamicCriteria) {

        DomainObjectFilter<? extends DomainObject> filter = new DomainObjectFilter<DomainObject>(DomainObject.class);

        List<KeyValueFilter> propFilter = new ArrayList<KeyValueFilter>();
        // Builds one property filter: the field name comes from the key, the compared value is the
        // criterion's value, and the operator is parsed from the criteria type's string form, so
        // each criteria type's name has to be one QueryOperator.fromString accepts.
        propFilter.add(new KeyValueFilter(getCriteriaKeyObject(dynamicCriteria.getKey()).getFieldName(),
                dynamicCriteria.getValue(), QueryOperator.fromString(dynamicCriteria.getCriteria().toString())));
        filter.setPropertyFilter(propFilter);

        return filter;
    }

    @Override
    @Transactional
    public void delete(String criteriaId, boolean force) {

        // Unlike get, a missing id here throws ObjectNotFoundException.
        DynamicCriteria criteria = lifecycleManager.findByIdentifier(entityClass, criteriaId);

        if (criteria == null) {
            throw new ObjectNotFoundException(criteriaId);
        }

        // The definition is captured before deletion so the log line can still show it.
        String dynamicCriteriaDef = criteria.toString();

        lifecycleManager.delete(criteria, force);

        // Dropping the monitor after deletion keeps the lock map from growing with deleted
        // criteria; a later evaluation of the same id would create a new one.
        dcEvaluationLocks.remove(criteria.getIdentifier());
        logger.info("DynamicCriteria with ID {} and definition {} deleted", criteriaId, dynamicCriteriaDef);
    }

    @Override
    @Transactional
    public DynamicCriteria get(String dynamicCriteriaId) {
        return lifecycleManager.findByIdentifier(entityClass, dynamicCriteriaId);
    }

    @Transactional
    protected void bindToScope(DynamicCriteria dynamicCriteria, String domainObject) {

        if (validateScope(dynamicCriteria, domainObject)) {
            // Records the scope as the criterion's parent first, so the later binding and
            // getScopes can find that parent.
            relationshipManager.addParentChild(domainObject, dynamicCriteria.getObjectId(), true, false, false);
            DomainObject child = lifecycleManager.findByIdentifier(DynamicCriteria.class,
                    dynamicCriteria.getObjectId());
            // The entity is reloaded from storage so the bound object is the persisted one, not
            // the caller's instance.
            relationshipManager.bindToScope(child);

        } else {
            throw new OperationNotPermittedException();
        }
    }

    @Transactional
    public boolean validateScope(DynamicCriteria dynamicCriteria, String domainObject) {
        // Fails fast when the registry does not accept the parent id as a scope, before the parent
        // is loaded.
        if (!validateScope(domainObject)) {
            return false;
        }

        DomainObject object = lifecycleManager.findByIdentifier(domainObject);

        // The scope's object type must be allowed to hold DynamicCriteria per the scope registry.
        return scopeRegistry.canBind(object.getObjectType(), dynamicCriteria.getObjectType(), false);
    }

    private boolean validateScope(String parent) {
        return scopeRegistry.validateScope(parent);
    }

    @Override
    public void evaluateCriteria(String objectId) {
        List<Identifier> criteriaIds = getApplicableCriteriaIds(objectId);
        // The order in which criteria are checked for this object is randomized on every call.
        Collections.shuffle(criteriaIds);
        for (Identifier criteriaId : criteriaIds) {
            evaluateCriteria(criteriaId, objectId);
        }
    }

    private void evaluateCriteria(Identifier criteriaId, String objectId) {
        // Uses the same get, putIfAbsent and get sequence as evaluateCriteriaMembers, so both
        // paths share one monitor per criterion.
        Object lock = dcEvaluationLocks.get(criteriaId);

        if (lock == null) {
            dcEvaluationLocks.putIfAbsent(criteriaId, new Object());
            lock = dcEvaluationLocks.get(criteriaId);
        }

        logger.trace("Waiting for lock for VM translations for '{}'", criteriaId);
        synchronized (lock) {
            logger.trace("Acquired lock for VM translations for '{}'", criteriaId);
            evaluateCriteriaInternal(criteriaId, objectId);
        }
    }

    @Transactional
    private void evaluateCriteriaInternal(Identifier dynamicCriteriaId, String objectId) {

        // Reloaded under the lock; a criterion deleted meanwhile is skipped instead of failing the
        // whole object's evaluation.
        DynamicCriteria dynamicCriteria = get(dynamicCriteriaId.getId());
        if (dynamicCriteria == null) {
            logger.warn("Dynamic criteria {} not found", dynamicCriteriaId);
            return;
        }
        if (isStaticCriteria(dynamicCriteria)) {
            // Nothing to evaluate... Static criteria.
            return;
        }
        // An unreferenced criterion still used by a DynamicSet is marked referenced and saved
        // before evaluation, which also keeps deleteUnusedDynamicCriteria from removing it.
        if (!dynamicCriteria.getIsReferenced()) {
            // Check whether the criteria is really orphan. If a DynamicSet
            // still uses it, mark it as referenced again.
            List<DynamicSet> relatedObjects = relationshipManager.getInverseRelatedObjectsByClass(
                    dynamicCriteriaId.getId(), DynamicSet.class);

            // With no DynamicSet left, evaluation stops and the criterion stays unreferenced until
            // the cleanup job deletes it.
            if (relatedObjects == null || relatedObjects.isEmpty()) {
                // Would be deleted in DeleteUnusedDynamicCriteria job
                logger.debug("DynamicCriteria {} is unused and orphan. Skipping.", dynamicCriteriaId);
                return;
            }
            // Fix the field
            dynamicCriteria.setIsReferenced(true);
            lifecycleManager.save(dynamicCriteria);
        }

        DomainObjectFilter<? extends DomainObject> filter = getFilterForCriteria(dynamicCriteria);
        CriteriaHandler criteriaHandler = handlerMap.get(getCriteriaKeyObject(dynamicCriteria.getKey()).getObjectClass());

        // The handler returns the object only when objectId exists and satisfies the filter; null
        // is treated as no match.
        DomainObject domainObject = criteriaHandler.find(objectId, getCriteriaKeyObject(dynamicCriteria.getKey())
                .getObjectClass(), filter, false);

        if (domainObject != null) {
            logger.debug("Object : {} matches criteria : {}", objectId, dynamicCriteriaId);
            // Create a relationship if it does not exist.
            if (!relationshipManager.isRelated(dynamicCriteriaId.getId(), domainObject.getObjectId(),
                    dynamicCriteriaDomainObjectBinding)) {

                relationshipManager.addRelationship(dynamicCriteriaId.getId(), domainObject.getObjectId(),
                        dynamicCriteriaDomainObjectBinding);
            }
        } else {
            logger.debug("Object : {} failed to match criteria : {}", objectId, dynamicCriteriaId);
            // remove the relationship if it exists.
            // Only the id is known here, so look up the corresponding object.
            domainObject = lifecycleManager.findByIdentifier(objectId);
            if (domainObject != null) {
                if (relationshipManager.isRelated(dynamicCriteriaId.getId(), domainObject.getObjectId(),
                        dynamicCriteriaDomainObjectBinding)) {
                    logger.debug("Object : {} no longer matches criteria : {}", objectId, dynamicCriteriaId);
                    relationshipManager.removeRelationship(dynamicCriteriaId.getId(), domainObject.getObjectId(),
                            dynamicCriteriaDomainObjectBinding);
                }
            } else {
                // With no object at all there is no link to inspect, so only a warning is logged.
                logger.warn("Object : {} could not be found ", objectId);
            }
        }
    }

    private List<Identifier> getApplicableCriteriaIds(String objectId) {

        // A HashSet merges criteria reached through several of the object's scopes, so each
        // criterion is evaluated once.
        Collection<DynamicCriteria> result = new HashSet<DynamicCriteria>();

        List<Identifier> scopeIds = scopeRegistry.getScopeIds(objectId);
        for (Identifier id : scopeIds) {
            result.addAll(scopeRegistry.getObjectsForScope(id.getId(), DynamicCriteria.class, false));
        }

        List<Identifier> criteriaIds = new ArrayList<Identifier>();
        // The set is never null here, so the method returns the collected list, which is empty
        // when the object has no scopes.
        if (result != null) {
            for (DynamicCriteria entity : result) {
                criteriaIds.add(entity.getIdentifier());
            }
            return criteriaIds;
        } else {
            return criteriaIds;
        }
    }

    @Override
    @Transactional
    public <E extends DomainObject> List<Identifier> getScopeIds(E domainObject) {
        // Only DynamicCriteria are accepted, since this provider is registered for that class
        // alone.
        if (!(domainObject instanceof DynamicCriteria)) {
            throw new InvalidParameterException();
        }

        List<DomainObject> scopes = getScopes(domainObject);
        List<Identifier> result = new ArrayList<Identifier>();
        for (DomainObject scope : scopes) {
            result.add(scope.getIdentifier());
        }
        return result;
    }

    @Override
    @Transactional
    public <E extends DomainObject> List<DomainObject> getScopes(E domainObject) {
        if (!(domainObject instanceof DynamicCriteria)) {
            throw new InvalidParameterException();
        }

        DynamicCriteria dynamicCriteria = (DynamicCriteria) domainObject;

        // A criterion's scopes are those the registry reports for its parent, the object set in
        // bindToScope.
        return scopeRegistry.getScopes(relationshipManager.getParent(dynamicCriteria.getObjectId()));
    }

    @Override
    @Transactional
    public <E, F extends DomainObject> Collection<E> getObjectsForScope(F scope, Class<E> objectClass,
            boolean bSystemResource) {
        // Always returns the scope's DynamicCriteria children, whatever objectClass and
        // bSystemResource are passed; the cast to Collection<E> is unchecked.
        return (Collection<E>) relationshipManager.getChildrenByClass(scope.getObjectId(), DynamicCriteria.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    @Transactional
    public <E extends DomainObject> Collection<E> getObjectsForCriteria(String dynamicCriteriaId) {
        // The criterion is loaded first, because its key decides which link type holds its
        // members.
        DynamicCriteria dynamicCriteria = lifecycleManager.findByIdentifier(DynamicCriteria.class, dynamicCriteriaId);
        if (dynamicCriteria == null) {
            throw new ObjectNotFoundException(dynamicCriteriaId);
        }
        List memberList = relationshipManager.getRelatedObjects(dynamicCriteriaId,
                getRelationshipTypeForCriteria(dynamicCriteria));

        // Copying into a HashSet drops any duplicates in the related-object list.
        Collection domainObjectList = toSet(memberList);
        return domainObjectList;
    }

    private <T> Set<T> toSet(Collection<T> collection) {
        return new HashSet<T>(collection);
    }

    @Override
    @Transactional(readOnly = true)
    public <E extends DomainObject> Collection<DynamicCriteria> getCriteriaForObject(E object) {
        // Combines criteria linking to this object by field value with criteria naming it
        // statically; the set merges any that appear under both.
        Set<DynamicCriteria> dynamicCriteriaList = toSet(relationshipManager.getInverseRelatedObjectsByClass(
                object.getObjectId(), dynamicCriteriaDomainObjectBinding, DynamicCriteria.class));
        dynamicCriteriaList.addAll(relationshipManager.getInverseRelatedObjectsByClass(object.getObjectId(),
                dynamicCriteriaEntityBinding, DynamicCriteria.class));
        return dynamicCriteriaList;

    }

    @Override
    @Transactional(readOnly = true)
    public <E extends DomainObject> Collection<String> getCriteriaForObjectIdsQuery(final String objectIdsQuery) {
        // Same union as getCriteriaForObject, but the objects are chosen by a query string and the
        // result is typed as string ids.
        Set<String> dynamicCriteriaList = toSet(relationshipManager.getInverseRelatedObjectsByClassAndQuery(objectIdsQuery,
                dynamicCriteriaDomainObjectBinding, DynamicCriteria.class));
        dynamicCriteriaList.addAll(relationshipManager.getInverseRelatedObjectsByClassAndQuery(objectIdsQuery,
                dynamicCriteriaEntityBinding, DynamicCriteria.class));
        return dynamicCriteriaList;
    }

    @Override
    @Transactional
    public Map<String, List<CriteriaType>> getKeyCriteriaMap() {

        // Built only while the cache is empty; later changes to the criteria keys are not
        // reflected.
        if (keyCriteriaMap == null) {
            keyCriteriaMap = new HashMap<String, List<CriteriaType>>();
            Collection<CriteriaKey> keyList = criteriaKeyService.getCriteriaKeys();
            for (CriteriaKey key : keyList) {
                // Keys sharing a name merge their supported criteria types into one list.
                List<CriteriaType> typeList = keyCriteriaMap.get(key.getName());
                if (typeList == null) {
                    typeList = new ArrayList<CriteriaType>();
                    keyCriteriaMap.put(key.getName(), typeList);
                }
                typeList.addAll(key.getSupportedCriteria());
            }

            return keyCriteriaMap;
        }

        return keyCriteriaMap;
    }

    // This function validates static criteria. If entity present in the
    // dynamic criteria has been deleted, we
    // mark the criteria as invalid.
    @Override
    @Transactional
    public void validateStaticCriteria(String dynamicCriteriaId) {
        // A missing criterion is only logged, so a cleanup caller can keep going.
        DynamicCriteria dynamicCriteria = lifecycleManager.findByIdentifier(DynamicCriteria.class, dynamicCriteriaId);
        if (dynamicCriteria == null) {
            logger.warn("Invalid DynamicCriteria id {}", dynamicCriteriaId);
            return;
        }

        // Field-value criteria are left untouched; only static criteria name a single object that
        // can disappear.
        if (isStaticCriteria(dynamicCriteria)) {
            String targetId = dynamicCriteria.getValue();
            DomainObject object = lifecycleManager.findByIdentifier(targetId);
            if (object == null) {
                // The object is no longer present. Mark the criteria
                // as invalid.
                logger.info("Marking DynamicCriteria {} as invalid as target entity {} is not present.",
                        dynamicCriteriaId, targetId);
                // Marking the criterion invalid and clearing its value leaves no reference to the
                // deleted object.
                dynamicCriteria.setIsValid(false);
                dynamicCriteria.setValue(null);
                lifecycleManager.save(dynamicCriteria);
            } else {
                // Dynamic criteria still valid.
                logger.debug("DynamicCriteria {} is valid as target entity {} is still present.", dynamicCriteriaId,
                        targetId);
            }
        }
    }

    @Override
    public RelationshipType getRelationshipTypeForEntityBinding() {
        return dynamicCriteriaEntityBinding;
    }

    @Override
    @Transactional
    public void markDynamicCriteriaUnused(String dynamicCriteriaId) {

        DynamicCriteria dynamicCriteria = lifecycleManager.findByIdentifier(DynamicCriteria.class, dynamicCriteriaId);
        if (dynamicCriteria == null) {
            logger.warn("Invalid DynamicCriteria id {}", dynamicCriteriaId);
            return;
        }

        // Saves only when the flag actually changes, so repeated calls on an already unused
        // criterion write nothing.
        if (dynamicCriteria.getIsReferenced()) {
            logger.debug("Marking DynamicCriteria with id {} and definition {} as unused",
                    dynamicCriteriaId, dynamicCriteria.toString());
            dynamicCriteria.setIsReferenced(false);
            lifecycleManager.save(dynamicCriteria);
            logger.info("Marked DynamicCriteria with id {} and definition {} as unused",
                    dynamicCriteriaId, dynamicCriteria.toString());
        }
    }

    @Override
    @Transactional
    @TransactionRetry
    public void deleteUnusedDynamicCriteria() {

        List<KeyValueFilter> propertyFilter = new ArrayList<KeyValueFilter>();
        // Candidates are criteria flagged by markDynamicCriteriaUnused that evaluation has not
        // flagged as referenced again.
        propertyFilter.add(new KeyValueFilter("isReferenced", false, QueryOperator.EQUAL));

        DomainObjectFilter<DynamicCriteria> filter = new DomainObjectFilter<DynamicCriteria>(DynamicCriteria.class);
        filter.setPropertyFilter(propertyFilter);

        logger.debug("Finding unused DynamicCriteria");
        List<DynamicCriteria> entities = lifecycleManager.find(filter);
        logger.debug("Found {} unused DynamicCriteria", entities.size());
        for (DynamicCriteria dynamicCriteria : entities) {
            String dynamicCriteriaId = dynamicCriteria.getObjectId();
            List<DynamicSet> relatedObjects = relationshipManager.getInverseRelatedObjectsByClass(dynamicCriteriaId,
                    DynamicSet.class);

            // A flagged criterion that a DynamicSet still uses is kept, so a stale flag alone
            // never deletes it.
            if (relatedObjects == null || relatedObjects.isEmpty()) {
                // Lets delete the criteria
                logger.debug("Deleting DynamicCriteria with ID {}", dynamicCriteriaId);
                // Delete is called with force set; it also drops the criterion's evaluation
                // monitor.
                delete(dynamicCriteriaId, true);
                logger.debug("Deleted DynamicCriteria with ID {}", dynamicCriteriaId);
            }
        }
    }

    @Override
    @Transactional(readOnly = true)
    public Collection<String> getTargetTypes(Collection<Identifier> dynamicCriteriaIds) {

        // Returns an immutable empty set for null or empty input without querying the DAO.
        if (CollectionUtils.isNullOrEmpty(dynamicCriteriaIds)) {
            return Collections.emptySet();
        }

        logger.debug("Getting keys for {} IDs", dynamicCriteriaIds.size());

        Collection<String> criteriaIds = Utils.toStringList(new ArrayList<Identifier>(dynamicCriteriaIds));
        // Key and value come from the DAO query, not from loading each full criterion entity.
        Collection<DynamicCriteriaInfo> criteriaInfos = dynamicCriteriaDao.getCriteriaInfo(criteriaIds);

        Set<String> targetTypes = new HashSet<String>();

        for (DynamicCriteriaInfo info : criteriaInfos) {
            String key = info.getKey();

            Class<?> clazz = null;

            // For a static criterion the value is an object id, so the class is found from that
            // id; for other keys it is the class mapped to the key.
            if (key.equalsIgnoreCase("entity")) {
                clazz = lifecycleManager.findClassById(info.getValue());
            } else {
                CriteriaKey criteriaKeyObject = getCriteriaKeyObject(key);
                clazz = criteriaKeyObject.getObjectClass();
            }

            // Classes with no mapped object type add nothing to the result.
            String objectType = typeMapper.getObjectTypeForClass(clazz);
            if (objectType == null) {
                continue;
            }

            // A security group target is expanded into the object types of its effective members
            // instead of being listed as SecurityGroup.
            if ("SecurityGroup".equals(objectType)) {
                // This is a security group, get all the effective members and
                // add those object types to our set
                EffectiveMemberInfo memInfo = securityGroupService.getEffectiveMembers(info.getValue());
                targetTypes.addAll(memInfo.getEffectiveMembers());
            } else {
                targetTypes.add(objectType);
            }
        }

        return targetTypes;
    }

    // Bodies run by the AjcClosure classes of this type; each runs the method in source form.
    static final String create_aroundBody0(DynamicCriteriaServiceImpl ajc$this, DynamicCriteria a0, String a1) {
        // Each static body below passes its arguments unchanged to the instance method of the same
        // name and returns that result, if any.
        return ajc$this.create(a0, a1);
    }

    static final void evaluateCriteriaInternalForNewCriteria_aroundBody2(DynamicCriteriaServiceImpl ajc$this, Identifier a0, DomainObject a1) {
        ajc$this.evaluateCriteriaInternalForNewCriteria(a0, a1);
    }

    static final Collection evaluateAsDynamicCriteria_aroundBody4(DynamicCriteriaServiceImpl ajc$this, DynamicCriteria a0, String a1) {
        return ajc$this.evaluateAsDynamicCriteria(a0, a1);
    }

    static final CriteriaKey getCriteriaKeyObject_aroundBody6(DynamicCriteriaServiceImpl ajc$this, String a0) {
        return ajc$this.getCriteriaKeyObject(a0);
    }

    static final DomainObject evaluateAsStaticCriteria_aroundBody8(DynamicCriteriaServiceImpl ajc$this, DynamicCriteria a0, String a1) {
        return ajc$this.evaluateAsStaticCriteria(a0, a1);
    }

    static final void delete_aroundBody10(DynamicCriteriaServiceImpl ajc$this, String a0, boolean a1) {
        ajc$this.delete(a0, a1);
    }

    static final DynamicCriteria get_aroundBody12(DynamicCriteriaServiceImpl ajc$this, String a0) {
        return ajc$this.get(a0);
    }

    static final void bindToScope_aroundBody14(DynamicCriteriaServiceImpl ajc$this, DynamicCriteria a0, String a1) {
        ajc$this.bindToScope(a0, a1);
    }

    static final boolean validateScope_aroundBody16(DynamicCriteriaServiceImpl ajc$this, DynamicCriteria a0, String a1) {
        return ajc$this.validateScope(a0, a1);
    }

    static final void evaluateCriteriaInternal_aroundBody18(DynamicCriteriaServiceImpl ajc$this, Identifier a0, String a1) {
        ajc$this.evaluateCriteriaInternal(a0, a1);
    }

    static final List getScopeIds_aroundBody20(DynamicCriteriaServiceImpl ajc$this, DomainObject a0) {
        return ajc$this.getScopeIds(a0);
    }

    static final List getScopes_aroundBody22(DynamicCriteriaServiceImpl ajc$this, DomainObject a0) {
        return ajc$this.getScopes(a0);
    }

    static final Collection getObjectsForScope_aroundBody24(DynamicCriteriaServiceImpl ajc$this, DomainObject a0, Class a1, boolean a2) {
        return ajc$this.getObjectsForScope(a0, a1, a2);
    }

    static final Collection getObjectsForCriteria_aroundBody26(DynamicCriteriaServiceImpl ajc$this, String a0) {
        return ajc$this.getObjectsForCriteria(a0);
    }

    static final Collection getCriteriaForObject_aroundBody28(DynamicCriteriaServiceImpl ajc$this, DomainObject a0) {
        return ajc$this.getCriteriaForObject(a0);
    }

    static final Collection getCriteriaForObjectIdsQuery_aroundBody30(DynamicCriteriaServiceImpl ajc$this, String a0) {
        return ajc$this.getCriteriaForObjectIdsQuery(a0);
    }

    static final Map getKeyCriteriaMap_aroundBody32(DynamicCriteriaServiceImpl ajc$this) {
        return ajc$this.getKeyCriteriaMap();
    }

    static final void validateStaticCriteria_aroundBody34(DynamicCriteriaServiceImpl ajc$this, String a0) {
        ajc$this.validateStaticCriteria(a0);
    }

    static final void markDynamicCriteriaUnused_aroundBody36(DynamicCriteriaServiceImpl ajc$this, String a0) {
        ajc$this.markDynamicCriteriaUnused(a0);
    }

    static final Collection getTargetTypes_aroundBody42(DynamicCriteriaServiceImpl ajc$this, Collection a0) {
        return ajc$this.getTargetTypes(a0);
    }

    /**
     * The JoinPoint parameter is not used; the body only runs deleteUnusedDynamicCriteria on the
     * given instance.
     */
    static final void deleteUnusedDynamicCriteria_aroundBody38(DynamicCriteriaServiceImpl ajc$this, JoinPoint thisJoinPoint) {
        ajc$this.deleteUnusedDynamicCriteria();
    }
}
