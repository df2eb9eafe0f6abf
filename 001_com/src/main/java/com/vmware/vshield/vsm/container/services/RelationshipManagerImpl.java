package com.vmware.vshield.vsm.container.services;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.common.Relationship;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.extattr.service.ExtendedAttributeMetaService;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.filter.KeyValueFilter;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.DomainObjectDataPage;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.modelsupport.DomainObjectDao;
import com.vmware.vshield.vsm.modelsupport.DomainObjectRelationshipDao;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.service.DomainObjectRegistry;
import com.vmware.vshield.vsm.utils.DomainObjectFilterUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.PostConstruct;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RelationshipManagerImpl implements RelationshipManager, LifecycleManager {

    private static Logger logger = Logger.getLogger();

    @Value("#{configProperties['unifiedqueryservice.paging.minPageSize']}")
    private int MIN_PAGE_SIZE;

    @Value("#{configProperties['unifiedqueryservice.paging.maxPageSize']}")
    private int MAX_PAGE_SIZE;

    private @Autowired DomainObjectDao dao;
    private @Autowired ExtendedAttributeMetaService attributeMetaService;
    private @Autowired DomainObjectTypeMapper domainObjectTypeMapper;
    private @Autowired DomainObjectRegistry domainObjectRegistry;
    private @Autowired DomainObjectFilterUtils domainObjectFilter;
    private @Autowired DomainObjectRelationshipDao relationshipDao;
    private @Autowired ReplicationConfigurationService configService;
    private @Autowired DomainObjectTypeMapper typeMapper;
    /**
     * Maps relationship names to types; only the types held here are walked by getAncestors and
     * getAncestorByClass, so a type must be registered before its ancestors are found. It is a
     * ConcurrentHashMap so it can be read while types are being registered.
     */
    private final ConcurrentHashMap<String, RelationshipType> relationshipNameToType =
            new ConcurrentHashMap<String, RelationshipType>();

    @PostConstruct
    private void init() {
        // Registers dependent/dependency as the default, so ancestor lookups see at least that
        // type after startup.
        RelationshipType defaultRelationshipType = Relationship.DEPENDENT_DEPENDENCY;
        registerRelationshipType(defaultRelationshipType);
    }

    @Transactional
    @Override
    public void addParentChild(String parentId, String childId, boolean cascadeParentDelete,
            boolean cascadeEventToParent) {
        // This overload defaults updateParent to true, while the two-argument removeParentChild
        // defaults it to false.
        addParentChild(parentId, childId, cascadeParentDelete, cascadeEventToParent, true);
    }

    @Transactional
    @Override
    public void addParentChild(String parentId, String childId, boolean cascadeParentDelete,
            boolean cascadeEventToParent, boolean updateParent) {
        relationshipDao.addRelationship(parentId, childId, Relationship.PARENT_CHILD, cascadeParentDelete,
                cascadeEventToParent, updateParent);
    }

    @Transactional
    @Override
    public void removeParentChild(String parentId, String childId) {
        // Defaults updateParent to false, unlike the four-argument addParentChild, which passes
        // true.
        removeParentChild(parentId, childId, false);
    }

    @Transactional
    @Override
    public void removeParentChild(String parentId, String childId, boolean updateParent) {
        relationshipDao.removeRelationship(parentId, childId, Relationship.PARENT_CHILD, updateParent);
    }

    @Transactional
    @Override
    public void addDependent(String sourceId, String targetId) {
        // Cyclic checking is on by default; skip it only when the caller already knows the new
        // edge cannot form a cycle.
        addDependent(sourceId, targetId, true);
    }

    @Transactional
    @Override
    public void addDependent(String sourceId, String targetId, boolean performCyclicCheck) {
        // checkIfExists defaults to false, so the existing-edge check is not requested.
        addDependent(sourceId, targetId, performCyclicCheck, false);
    }

    @Transactional
    @Override
    public void addDependent(String sourceId, String targetId, boolean performCyclicCheck, boolean checkIfExists) {
        relationshipDao.addRelationship(sourceId, targetId, Relationship.DEPENDENT_DEPENDENCY, performCyclicCheck,
                checkIfExists);
    }

    @Override
    @Transactional
    public void removeDependent(String sourceId, String targetId) {
        // Unlike removeParentChild, this always passes true for the final flag.
        relationshipDao.removeRelationship(sourceId, targetId, Relationship.DEPENDENT_DEPENDENCY, true);
    }

    @Override
    @Transactional
    public List<DomainObject> getDescendants(String objectId) {
        // Walks every relationship type the DAO reports. No de-duplication is done, so an object
        // reachable through more than one type can appear more than once.
        List<String> types = relationshipDao.getRelationTypes();
        List<DomainObject> descendantList = new ArrayList<DomainObject>();
        for (String type : types) {
            // Now traverse list for each relationship type
            List<DomainObject> descendants =
                    (List<DomainObject>) dao.getDescendants(objectId, null, type, DomainObject.class);
            descendantList.addAll(descendants);
        }
        return descendantList;
    }

    // Finds every object of the class whose isUniversal property is not true.
    private <E extends DomainObject> List<E> findAllNonUniversalObjects(Class<E> cls) {
        DomainObjectFilter<E> filter = new DomainObjectFilter<>(cls);
        List<KeyValueFilter> propertyFilter = new ArrayList<>();
        propertyFilter.add(new KeyValueFilter("isUniversal", true, QueryOperator.NOT_EQUAL));
        filter.setPropertyFilter(propertyFilter);
        return find(filter);
    }

    @Override
    @Transactional
    public <E extends DomainObject> List<E> getDescendentsByClass(String objectId, Class<E> cls) {
        return dao.getDescendantsByClass(objectId, cls, null);
    }

    @Override
    @Transactional
    public <E extends DomainObject> DomainObjectDataPage<E> getDescendentsByClassForObjects(List<String> objectIds,
            Class<E> clazz, String filterString, DomainObjectPageAttribute domainObjectPageAttribute,
            Map<String, String> criteriaMap) {
        return dao.getDescendantsByClassForObjects(objectIds, clazz, filterString, domainObjectPageAttribute,
                criteriaMap);
    }

    @Override
    public <E extends DomainObject> List<E> getDescendentsByClass(String objectId, Class<E> cls, ObjectType objectType) {
        // Resolving the object first means an unknown id raises ObjectNotFoundException instead of
        // returning an empty list.
        DomainObject domainObject = findByIdentifier(objectId);
        if (domainObject == null) {
            throw new ObjectNotFoundException(objectId);
        }
        return dao.getDescendantsByClassAndObjectType(domainObject, cls, objectType);
    }

    @Override
    @Transactional
    public <E extends DomainObject> List<E> getDescendentsByClass(String objectId, Class<E> cls,
            Map<String, String> extAttrs, QueryOperator op) {
        // Stays null when extAttrs is null, which gives an unfiltered descendant query.
        DomainObjectFilter<E> propsFilter = null;
        List<KeyValueFilter> kvPairs = new ArrayList<KeyValueFilter>();
        if (extAttrs != null) {
            List<Long> extAttrKeys = attributeMetaService.getAttributesByName(extAttrs.keySet());
            // Any attribute name that cannot be resolved drops every filter and the operator, so
            // the result is the unfiltered descendant list. For example, three names with two keys
            // found gives 3 != 2. An empty map passes this check and builds a filter with no
            // pairs.
            if (extAttrKeys.size() != extAttrs.size()) {
                logger.error("Not all the attributes are found. Querying the universal list DO table.");
                return getDescendentsByClass(objectId, cls);
            }
            for (String key : extAttrs.keySet()) {
                // Filters on the name stored in the attribute metadata, not the caller's key, and
                // applies the same operator to every pair.
                kvPairs.add(new KeyValueFilter(attributeMetaService.getAttributeMetaByName(key).getName(), extAttrs
                        .get(key), op));
            }
            propsFilter = new DomainObjectFilter<E>(cls);
            propsFilter.setPropertyFilter(kvPairs);
        }

        return dao.getDescendantsByClass(objectId, cls, propsFilter);
    }

    @Override
    @Transactional(readOnly = true)
    public <E extends DomainObject> List<E> getDescendentsByClass(String scope, List<Identifier> ancestors,
            Class<E> cls, DomainObjectPageAttribute pagingInfo, DomainObjectFilter<E> filter,
            Map<String, String> attributes) {

        long startTime = System.currentTimeMillis();
        // Read on every call, so a change to the multi-scope setting applies to the next query.
        boolean isMultiScopeEnabled = configService.isMultiScopeEnabled();

        List<E> domainObjectList =
                dao.getDescendantsByClass(ancestors, cls, scope, pagingInfo, filter, attributes, isMultiScopeEnabled);

        long duration = System.currentTimeMillis() - startTime;
        logger.debug("Time to retrieve list: " + duration);

        return domainObjectList;
    }

    @Override
    public <E extends DomainObject> List<String> getDescendentIds(String objectId, Class<E> cls, String attrName,
            Object attrValue) {
        return dao.getDescendentIds(objectId, cls, attrName, attrValue);
    }

    @Override
    public <E extends DomainObject> List<String> getDescendentIds(String objectId, Class<E> cls) {
        return dao.getDescendentIds(objectId, cls);
    }

    @Override
    @Transactional
    public List<DomainObject> getAncestors(String objectId) {
        // Takes a snapshot of the registered types. A type registered during the call may or may
        // not be included.
        RelationshipType[] relationshipTypesToConsider =
                relationshipNameToType.values().toArray(new RelationshipType[0]);
        return dao.getAncestors(objectId, relationshipTypesToConsider);
    }

    @Override
    @Transactional
    public <E extends DomainObject> List<E> getAncestorByClass(String objectId, Class<E> cls) {
        List<E> ancestors = new ArrayList<E>();
        // Results are concatenated per registered type, so an ancestor linked by more than one
        // type can appear more than once.
        for (RelationshipType relationType : relationshipNameToType.values()) {
            ancestors.addAll(dao.getAncestralRelationshipsByClass(objectId, cls, relationType));
        }
        return ancestors;
    }

}
