package com.vmware.vshield.vsm.container.services;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotificationType;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.filter.KeyValueFilter;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.DomainObjectDataPage;
import com.vmware.vshield.vsm.model.DomainObjectRelationship;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.model.RelationshipData;
import com.vmware.vshield.vsm.modelsupport.DomainObjectDao;
import com.vmware.vshield.vsm.modelsupport.DomainObjectRelationshipDao;
import com.vmware.vshield.vsm.modelsupport.NameAndIdInfo;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;
import com.vmware.vshield.vsm.modelsupport.UnitOfWork;
import com.vmware.vshield.vsm.modelsupport.UniversalObjectInfo;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service that checks arguments and passes relationship queries to the two daos. It also
 * keeps a registry of relationship types by name, held in a concurrent map so registration and
 * lookup need no extra locking.
 */
@Service
public class RelationshipManagerImpl implements RelationshipManager,
        LifecycleManager {

    private static Logger logger = Logger
            .getLogger(RelationshipManagerImpl.class);

    @Autowired
    private DomainObjectDao dao;

    @Autowired
    private DomainObjectRelationshipDao relationshipDao;

    // Mapping of logical name of relationship to relationship instance
    private final ConcurrentHashMap<String, RelationshipType> relationshipNameToType = new ConcurrentHashMap<String, RelationshipType>();

    @Override
    public <E extends DomainObject> DomainObjectDataPage<E> getRelatedObjects(
            String sourceId, RelationshipType relType,
            DomainObjectFilter<E> filter, DomainObjectPageAttribute pagingInfo) {
        // A sourceId that resolves to no identifier is reported as ObjectNotFoundException. This
        // check runs before relType and filter are checked.
        Identifier source = getIdentifierFromObjectId(sourceId);

        if (source == null) {
            throw new ObjectNotFoundException(sourceId);
        }

        if (relType == null) {
            throw new IllegalArgumentException("relType");
        }

        // assert valid filter criteria has been specified
        if (filter == null) {
            throw new IllegalArgumentException("filter");
        }

        return dao.getRelatedObjects(source, relType, filter, pagingInfo);
    }

    /**
     * Get related objects
     */
    @Override
    @Transactional
    public <E extends DomainObject> List<E> getRelatedObjects(
            String sourceId, RelationshipType relType,
            DomainObjectFilter<E> filter) {
        // A sourceId that resolves to no identifier is reported as ObjectNotFoundException. This
        // check runs before relType and filter are checked.
        Identifier source = getIdentifierFromObjectId(sourceId);

        if (source == null) {
            throw new ObjectNotFoundException(sourceId);
        }

        if (relType == null) {
            throw new IllegalArgumentException("relType");
        }

        // assert valid filter criteria has been specified
        if (filter == null) {
            throw new IllegalArgumentException("filter");
        }

        return dao.getRelatedObjects(source, relType, filter);
    }

    /**
     * Returns the collection of objects that are related to the specified target object. This method differs from
     * {@link #getRelatedObjects} in that the result set returned includes objects that directly refer to the target. The
     * {@link RelationshipType} defines the kind of relationship that is being explored, and the {@link DomainObjectFilter}
     * defines the filtering semantics to be applied when determining the set of matching source objects to be returned as the result.
     *
     * @param targetId the object from which the relationship arc is to be traversed.
     * @param relType the type of relationship arc that is to be traversed.
     * @param filter the type-specific filter to be applied to identify the set of related artifacts to retrieve.
     */
    @Override
    @Transactional
    public <E extends DomainObject> List<E> getInverseRelatedObjects(
            String targetId, RelationshipType relType,
            DomainObjectFilter<E> filter) {
        return dao.getInverseRelatedObjects(targetId, relType, filter);
    }

    /**
     * Returns the collection of source objects that are related to the specified target object. This method differs from
     * {@link #getRelatedObjects} in that the bound type is in terms of the source object instead of the target. The
     * {@link RelationshipType} defines the kind of relationship that is being explored.
     *
     * @param targetId the object from which the relationship arc is to be traversed.
     * @param relType the type of relationship arc that is to be traversed.
     * @param cls the type of source objects to be included in the result.
     * @param relationshipFilter the filters to be applied to the relationships being traversed.
     */
    @Override
    @Transactional
    public <E extends DomainObject> List<E> getInverseRelatedObjects(
            String targetId, RelationshipType relType, Class<E> cls,
            List<KeyValueFilter> relationshipFilter) {
        return dao.getInverseRelatedObjects(targetId, relType, cls,
                relationshipFilter);
    }

    @Override
    @Transactional
    public <E extends DomainObject> E find(String objectId,
            DomainObjectFilter<E> filter) {
        Identifier identifier = getIdentifierFromObjectId(objectId);

        return dao.findByIdentifier(filter, identifier);
    }

    @Override
    @Transactional
    public List<RelationshipData> getRelationships(String sourceId,
            RelationshipType relType) {

        // The source object is loaded only to confirm it exists. A missing source is reported
        // before a null relType, and the dao is then queried by the raw sourceId.
        DomainObject source = findByIdentifier(sourceId);

        if (source == null) {
            throw new ObjectNotFoundException(sourceId);
        }

        if (relType == null) {
            throw new IllegalArgumentException("relType");
        }

        List<RelationshipData> relationships = dao.getRelationships(sourceId, relType);

        return relationships;
    }

    @Override
    public Collection<DomainObjectRelationship> getRelationshipEntities(String sourceId,
            RelationshipType relType) {

        DomainObject source = findByIdentifier(sourceId);

        if (source == null) {
            throw new ObjectNotFoundException(sourceId);
        }

        if (relType == null) {
            throw new IllegalArgumentException("relType");
        }


        // The dao is keyed by the relationship type's name, not by the type instance.
        Collection<DomainObjectRelationship> relationshipEntities = relationshipDao.getRelationships(sourceId, relType.getName());

        return relationshipEntities;
    }

    @Override
    public Collection<DomainObjectRelationship> getRelationshipEntities(
            String sourceId, Set<RelationshipType> relTypes) {

        DomainObject source = findByIdentifier(sourceId);

        if (source == null) {
            throw new ObjectNotFoundException(sourceId);
        }

        // Both a null set and an empty set are rejected, so the dao never receives an empty name
        // set from this overload.
        if (relTypes == null || relTypes.size() == 0) {
            throw new IllegalArgumentException("relType");
        }

        // Names are collected into a set, so two types with the same name become one filter entry.
        Set<String> relTypeStrs =
                new HashSet<String>(relTypes.size());

        for (RelationshipType relType : relTypes) {
            relTypeStrs.add(relType.getName());
        }

        Collection<DomainObjectRelationship> relationshipEntities = relationshipDao.getRelationships(sourceId, relTypeStrs);

        return relationshipEntities;
    }

    @Override
    public Collection<DomainObjectRelationship> getRelationshipEntities(
            Collection<String> sourceIds, Set<RelationshipType> relTypes) {

        // Unlike the single-source overload, this has no checks. A null relTypes fails with
        // NullPointerException at size(), and an empty set reaches the dao as an empty name set.
        Set<String> relTypeStrs =
                new HashSet<String>(relTypes.size());

        for (RelationshipType relType : relTypes) {
            relTypeStrs.add(relType.getName());
        }

        Collection<DomainObjectRelationship> relationshipEntities = relationshipDao.getRelationships(sourceIds, relTypeStrs);

        return relationshipEntities;

    }

    @Override
    public Collection<DomainObjectRelationship> getRelationshipEntities(Collection<String> sourceIds,
        ObjectType targetType, Set<RelationshipType> relTypes) {
        // A null relTypes fails with NullPointerException at size(), and an empty set reaches the
        // dao as an empty name set.
        Set<String> relTypeStrs = new HashSet<String>(relTypes.size());

        for (RelationshipType relType : relTypes) {
            relTypeStrs.add(relType.getName());
        }

        Collection<DomainObjectRelationship> relationshipEntities =
            relationshipDao.getRelationships(sourceIds, targetType, relTypeStrs);

        return relationshipEntities;

    }


    @Override
    public void registerRelationshipType(RelationshipType relationshipType) {
        // Registering a second type under a name already present replaces the first, so the last
        // registration wins. ConcurrentHashMap rejects null keys and values, so a null name throws
        // NullPointerException.
        relationshipNameToType.put(relationshipType.getName(), relationshipType);
    }

    @Override
    public RelationshipType getRelationshipType(String relationshipName) {
        // Returns null for a name that was never registered. A null name throws
        // NullPointerException from ConcurrentHashMap.
        return relationshipNameToType.get(relationshipName);
    }

    @Override
    public <E extends DomainObject> E raiseDCN(E domainObject,
            String... properties) {
        // Records a MODIFY operation for the object in the current unit of work, stamped with the
        // object's current revision. The operation is added before any property entries.
        UnitOfWork.addOperationToCurrent(
                domainObject.getIdentifier(),
                DataChangeNotificationType.MODIFY,
                ((DomainObject) domainObject).getRevision());

        // With null or no property names, only the MODIFY operation is recorded. Otherwise one
        // entry per name is added, each with a null value and the same revision.
        if (properties != null && properties.length > 0) {
            for (String property : properties) {
                UnitOfWork.addPropertyToCurrent(domainObject.getIdentifier(),
                        property, null, ((DomainObject) domainObject).getRevision());
            }
        }
        // Returns the same instance so callers can chain the call.
        return domainObject;
    }

    @Override
    public void raiseDCN(Identifier objectId, Long revision, String... properties) {
        // Same as the object overload, but the caller supplies the identifier and revision
        // directly.
        UnitOfWork.addOperationToCurrent(objectId,
                DataChangeNotificationType.MODIFY, revision);

        if (properties != null && properties.length > 0) {
            for (String property : properties) {

                UnitOfWork.addPropertyToCurrent(objectId, property, null, revision);
            }
        }
    }
    
    @Override
    @Transactional(readOnly = true)
    public boolean isUniversal(String objectId) {
        // An object counts as universal exactly when the dao finds universal-object info for its
        // identifier.
        UniversalObjectInfo identifier = dao.findUniversalObjectInfo(getIdentifierFromObjectId(objectId));
        if(identifier == null){
            return false;
        } else {
            return true;
        }     
    }

    @Override
    public List<UniversalObjectInfo> listUniversalObjects(String objectType) {
        return dao.listUniversalObjects(objectType);
    }

    @Override
    public Map<String, Collection<String>> getRelatedObjectIdsMap(Collection<String> identifiers,
            ObjectType targetType) {
        return dao.getRelatedObjectIdsMap(identifiers, targetType);
    }

    @Override
    public <E extends DomainObject> long getRelatedObjectsCount(Identifier source,
            RelationshipType relType, DomainObjectFilter<E> filter) {
        Long count = dao.getRelatedObjectsCount(source, relType, filter);

        // A null count from the dao is reported as 0, so callers always get a primitive.
        if (count == null) {
            return 0;
        }

        return count.longValue();
    }

    @Override
    public Map<String, Long> getRelatedObjectsCount(RelationshipType relType) {
        return dao.getRelatedObjectsCount(relType);
    }

    @Override
    public <E extends DomainObject> List<E> getInverseRelatedObjectsByTargetType(
            Class<E> cls, RelationshipType relType, ObjectType targetType) {
        return dao.getInverseRelatedObjectsByTargetType(cls, relType, targetType);
    }

    @Override
    public List<String> getInverseRelatedObjectIdsByQuery(String targetIdsSubQuery,
            ObjectType sourceType, ObjectType targetType, RelationshipType relType) {
        return dao.getInverseRelatedObjectIdsByQuery(targetIdsSubQuery, sourceType, targetType, relType);
    }

    @Override
    public <E extends DomainObject> Collection<E> findByIdentifiers(Class<E> cls,
            Set<String> objectIds) {
        return dao.findByIdentifiers(cls, objectIds);
    }

    @Override
    public Map<String, Collection<String>> getRelatedObjectIdMap(Collection<String> objectIds,
            ObjectType objectType, RelationshipType relationship) {
        // Delegates to the dao's three-argument getRelatedObjectIdsMap, which filters by both
        // object type and relationship.
        return dao.getRelatedObjectIdsMap(objectIds, objectType, relationship);
    }

    @Override
    @Transactional
    public Collection<DomainObjectRelationship> getRelationshipsByType(
            String relationship) {
        return relationshipDao.getRelationshipsByType(relationship);
    }

    @Override
    public Collection<DomainObjectRelationship> getRelationshipEntities(
            RelationshipType relationshipType, ObjectType targetType) {
        return relationshipDao.getRelationshipEntities(relationshipType, targetType);
    }

    @Override
    public Collection<DomainObjectRelationship> getRelationshipEntitiesByTargetIds(
            Set<String> targetIds, RelationshipType relationshipType, ObjectType sourceType) {
        return relationshipDao.getRelationshipEntitiesByTargetIds(targetIds, relationshipType, sourceType);
    }

    @Override
    public <T extends DomainObject> Collection<NameAndIdInfo> listNameAndIds(Class<T> cls, boolean isPrecanned,
        boolean isUniversal) {
        return dao.listNameAndIds(cls, isPrecanned, isUniversal);
    }

}
