package com.vmware.vshield.vsm.container.services;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.exceptions.NullObjectException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.extattr.service.ExtendedAttributeMetaService;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.filter.KeyValueFilter;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.DomainObjectRelationship;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.modelsupport.DomainObjectDao;
import com.vmware.vshield.vsm.modelsupport.DomainObjectRelationshipDao;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Stateless apart from injected collaborators. All relationship reads and writes go through the
 * two DAOs, and any revision bumps happen in the same call that changes a relationship.
 */
@Service
public class RelationshipManagerImpl implements RelationshipManager, LifecycleManager {

   private static Logger logger;

   @Autowired
   private DomainObjectDao dao;

   @Autowired
   private ExtendedAttributeMetaService attributeMetaService;

   @Autowired
   private DomainObjectRelationshipDao relationshipDao;

   @Autowired
   private DomainObjectTypeMapper typeMapper;

   /**
    * Specifies the minimum page size for find()
    */
   @Value("#{configProperties['unifiedqueryservice.paging.minPageSize']}")
   private int MIN_PAGE_SIZE;

   /**
    * Specifies the maximum page size for find()
    */
   @Value("#{configProperties['unifiedqueryservice.paging.maxPageSize']}")
   private int MAX_PAGE_SIZE;

   /**
    * Adds relationships of the given type from the source object to each of the target objects.
    * Self relationships and, when performCyclicCheck is set, cyclic relationships are rejected.
    * When checkIfExists is set, targets that are already related are skipped.
    */
   public void addRelationships(DomainObject source, Collection<? extends DomainObject> targetObjects,
         RelationshipType relType, Map<String, String> attrs, boolean performCyclicCheck, boolean checkIfExists) {
      long start = System.currentTimeMillis();
      if (source == null) {
         throw new NullObjectException("source object is null");
      }
      if (targetObjects == null || targetObjects.isEmpty()) {
         throw new NullObjectException("target objects are null or empty");
      }

      if (relType == null) {
         throw new IllegalArgumentException("relType");
      }

      // Only read when performCyclicCheck is set; otherwise it stays null and is never
      // dereferenced.
      Set<Identifier> connected = null;
      if (performCyclicCheck) {
         logger.debug("Getting connected objects for the source object {}", source.getObjectId());
         connected = getConnectedObjects(source.getObjectId());
      }

      // Only read when checkIfExists is set. It is copied into a mutable set because the loop adds
      // to it.
      Set<Identifier> relatedObjectsIds = null;
      if (checkIfExists) {
         relatedObjectsIds = new HashSet<Identifier>(getRelatedObjectsIds(source.getObjectId(), relType));
      }

      // Targets are processed in object id order
      List<DomainObject> sortedObjects = new ArrayList<DomainObject>(targetObjects);
      Collections.sort(sortedObjects, new Comparator<DomainObject>() {
         @Override
         public int compare(DomainObject first, DomainObject second) {
            return first.getObjectId().compareTo(second.getObjectId());
         }
      });

      // A self or cyclic target throws only after every lower-id target before it has already been
      // saved and had its revisions bumped. Nothing here undoes those saves, so the sort decides
      // which targets are already stored when the call fails.
      for (DomainObject target : sortedObjects) {
         if (target == null) {
            throw new NullObjectException("target object is null");
         }
         if (source.equals(target)) {
            logger.warn("Cannot add self relationship {}", source.getObjectId());
            throw new OperationNotPermittedException();
         }
         // The existence check runs before the cyclic check, so an already-related target is
         // skipped silently and never counts as a cycle. The self check comes first, so a self
         // relationship is rejected even if it already exists.
         if (checkIfExists && relatedObjectsIds.contains(target.getIdentifier())) {
            continue;
         }
         if (performCyclicCheck) {
            logger.debug("Performing cyclic check for relationships between {} and {}", source.getObjectId(), target.getObjectId());
            // The connected set is computed once for the source before the loop. Targets saved
            // earlier in this same call are not added to it.
            if (connected.contains(target.getIdentifier())) {
               logger.warn("Cyclic relationships found between {} and {}.", source.getObjectId(), target.getObjectId());
               throw new OperationNotPermittedException();
            }
         }

         DomainObjectRelationship rel = new DomainObjectRelationship();
         rel.setSourceId(source.getObjectId());
         rel.setSourceObjectType(source.getObjectType());
         rel.setTargetId(target.getObjectId());
         rel.setTargetObjectType(target.getObjectType());
         rel.setRelationship(relType.getName());
         // A null attrs map saves the relationship with no extended attributes. The same
         // attributes are applied to every target.
         if (attrs != null) {
            for (Map.Entry<String, String> entry : attrs.entrySet()) {
               addAttributeToRelationship(entry.getKey(), entry.getValue(), rel);
            }
         }

         logger.debug("Saving the relationship {} between {} and {}", relType.getName(), source.getObjectId(), target.getObjectId());
         relationshipDao.save(rel);

         // Revisions are bumped once per saved target. For example, three new targets with
         // isIncrementRevisionSource set call incrementInternalRevision(source) three times.
         if (relType.isIncrementRevisionSource()) {
            logger.debug("Incrementing revision of source {} for relationship {} on new Relationship", source.getObjectId(), relType.getName());
            incrementInternalRevision(source);
         }

         if (relType.isIncrementRevisionTarget()) {
            logger.debug("Incrementing revision of target {} for relationship {} on new Relationship", target.getObjectId(), relType.getName());
            incrementInternalRevision(target);
         }

         // Recording the target after saving makes a duplicate target later in the same collection
         // get skipped. With checkIfExists off, each duplicate is saved again.
         if (checkIfExists) {
            relatedObjectsIds.add(target.getIdentifier());
         }
      }
      logger.debug("addRelationships time: {} ms", System.currentTimeMillis() - start);
   }

   /**
    * Adds a relationship of the given type from the source object to the target object.
    */
   public void addRelationship(DomainObject source, DomainObject target, RelationshipType relType,
         Map<String, String> attrs, boolean performCyclicCheck, boolean checkIfExists) {
      // A null target still gives a one-element collection, so it is rejected by the per-target
      // null check rather than the empty check.
      addRelationships(source, Collections.singleton(target), relType, attrs, performCyclicCheck, checkIfExists);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List getRelatedObjects(String sourceId, RelationshipType relType) {

      if (relType == null) {
         throw new IllegalArgumentException("relType");
      }

      Collection<DomainObjectRelationship> relationships = getRelationshipEntities(sourceId, relType);
      // Objects reached through several relationships appear once. Because the result is built
      // from a HashSet, the returned list has no defined order.
      Set results = new HashSet();
      List list = new ArrayList();

      // No relationships yields an empty list, never null.
      if (relationships != null) {
         // Target ids are grouped by object type so each type needs one findByIdentifiers lookup
         // instead of one per relationship. Duplicate ids collapse in the per-type set.
         Map<ObjectType, Set<String>> typeToIdMap = new HashMap<ObjectType, Set<String>>();

         for (DomainObjectRelationship relationship : relationships) {
            ObjectType type = relationship.getTargetObjectType();
            Set<String> ids = typeToIdMap.get(type);
            if (ids == null) {
               ids = new HashSet<String>();
               typeToIdMap.put(type, ids);
            }
            ids.add(relationship.getTargetId());
         }

         for (Map.Entry<ObjectType, Set<String>> entry : typeToIdMap.entrySet()) {
            ObjectType type = entry.getKey();
            Set<String> ids = entry.getValue();
            Class clazz = typeMapper.getClassForObjectType(type.getName());
            Collection objects = findByIdentifiers(clazz, ids);
            if (!objects.isEmpty()) {
               results.addAll(objects);
            }
         }

         list.addAll(results);
      }
      return list;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isRelated(String sourceId, String targetId, RelationshipType relType) {

      // Both ids are resolved before relType is checked, so an unknown id reports
      // ObjectNotFoundException even when relType is also null.
      Identifier sourceIdentifier = getIdentifierFromObjectId(sourceId);
      if (sourceIdentifier == null) {
         throw new ObjectNotFoundException(sourceId);
      }
      Identifier targetIdentifier = getIdentifierFromObjectId(targetId);
      if (targetIdentifier == null) {
         throw new ObjectNotFoundException(targetId);
      }

      if (relType == null) {
         throw new IllegalArgumentException("relType");
      }

      return dao.isRelated(sourceIdentifier, targetIdentifier, relType);
   }

   @Override
   public boolean isInverseRelated(String targetId, String sourceId, RelationshipType relType) {
      // The parameters arrive target first; the dao call keeps that target-then-source order.
      Identifier sourceIdentifier = getIdentifierFromObjectId(sourceId);
      if (sourceIdentifier == null) {
         throw new ObjectNotFoundException(sourceId);
      }
      Identifier targetIdentifier = getIdentifierFromObjectId(targetId);
      if (targetIdentifier == null) {
         throw new ObjectNotFoundException(targetId);
      }

      if (relType == null) {
         throw new IllegalArgumentException("relType");
      }
      return dao.isInverseRelated(targetIdentifier, sourceIdentifier, relType);
   }

   /**
    * Gets the ids of the objects related to the given source by the given relationship type.
    *
    * @param sourceId    source object id
    * @param relType     the relationship type
    * @return {@link List} of related object ids
    */
   public List getRelatedObjectsIds(String sourceId, RelationshipType relType) {
      Identifier sourceIdentifier = getIdentifierFromObjectId(sourceId);
      if (sourceIdentifier == null) {
         throw new ObjectNotFoundException(sourceId);
      }

      if (relType == null){
         throw new IllegalArgumentException("relType");
      }

      return dao.getRelatedObjectsIds(sourceIdentifier, relType);
   }

   /**
    * Gets the uniqued list of Source Ids from the set of related objects for given
    * Source Ids
    *
    * @param sourceIds   Collection of source Ids
    * @param relType     the relationship type
    * @return {@link Map} of sourceIds mapped to its related objects.
    */
   @Override
   @SuppressWarnings("unchecked")
   public Map getRelatedObjectsIds(Collection sourceIds, RelationshipType relType){

      if (relType == null) {
         throw new IllegalArgumentException("relType");
      }

      // The dao query takes a set of type names, so the single type is wrapped in a one-element
      // set.
      Set<String> relTypes = new HashSet<String>(1);
      relTypes.add(relType.getName());

      Collection<DomainObjectRelationship> relations = relationshipDao.getRelationships(sourceIds, relTypes);

      return getSourceTargetIdMapFromRelationships(relations);

   }

   /**
    * Gets the uniqued list of source Ids from the set of related objects for given
    * target Id
    *
    * @param targetId    targetId from which inverse relation to be returned
    * @param relType     {@link RelationshipType}
    * @return {@link List} of source objects with inverse relation
    */
   @Override
   public List getInverseRelatedObjectIds(String targetId, RelationshipType relType){
      Identifier targetIdentifier = getIdentifierFromObjectId(targetId);
      if (targetIdentifier == null) {
         throw new ObjectNotFoundException(targetId);
      }

      if (relType == null){
         throw new IllegalArgumentException("relType");
      }

      return dao.getInverseRelatedObjectIds(targetIdentifier, relType);

   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List getRelatedObjects(String sourceId, Collection targetFields, Class clazz,
         RelationshipType relType) {

      Identifier sourceIdentifier = getIdentifierFromObjectId(sourceId);
      if (sourceIdentifier == null) {
         throw new ObjectNotFoundException(sourceId);
      }

      if (relType == null){
         throw new IllegalArgumentException("relType");
      }

      return dao.getRelatedObjects(sourceIdentifier, targetFields, clazz, relType);

   }

   /**
    * {@inheritDoc}
    */
   @Override
   @SuppressWarnings("unchecked")
   public <E extends DomainObject> List<E> getInverseRelatedObjectsByClassAndQuery(String targetIdQuery,RelationshipType relType,
         Class<E> clazz) {
      return dao.getInverseRelatedObjectsByClassAndTargetIdsQuery(targetIdQuery, relType, clazz);
   }

   /**
    * This method removes the relationship specified by the relType parameter where the source
    * and target objects are specified by the sourceId and targetId parameters respectively.
    * Only the relationship of the type passed to this method is removed; relationships of
    * other types between the same objects are kept.
    *
    * @param sourceId : source of the relationship to be removed
    * @param targetId : target of the relationship to be removed
    * @param relType : type of the relationship to be removed
    */
   @Override
   public void removeRelationship(String sourceId, String targetId, RelationshipType relType) {
      // Both ends are loaded as objects, not just identifiers, because their revisions may be
      // incremented below.
      DomainObject source = findByIdentifier(sourceId);
      if (source == null) {
         throw new ObjectNotFoundException(sourceId);
      }
      DomainObject target = findByIdentifier(targetId);
      if (target == null) {
         throw new ObjectNotFoundException(targetId);
      }

      if (relType == null){
         throw new IllegalArgumentException("relType");
      }

      // Only the relationship with this type name is looked up, so other types between the same
      // pair are kept.
      DomainObjectRelationship relToDelete = relationshipDao.find(sourceId, targetId, relType.getName());
      if (relToDelete != null){
         relationshipDao.delete(relToDelete);
      }

      // Revisions are bumped whether or not a matching relationship was found and deleted.
      if (relType.isIncrementRevisionSource()) {
         logger.debug("Incrementing revision of source {} for relationship {} on Relationship removal", source.getObjectId(), relType.getName());
         incrementInternalRevision(source);
      }

      if (relType.isIncrementRevisionTarget()) {
         logger.debug("Incrementing revision of target {} for relationship {} on Relationship removal", target.getObjectId(), relType.getName());
         incrementInternalRevision(target);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void updateRelationship(String sourceId, String targetId, RelationshipType oldRelType, RelationshipType newRelType) {
      // The old relationship is removed before the new one is added. If the add throws, the
      // removal has already happened. When both types are the same, the relationship is deleted
      // and created again.
      removeRelationship(sourceId, targetId, oldRelType);
      addRelationship(sourceId, targetId, newRelType);
   }

   /**
    * This method adds an extended attribute for the relationship specified by {@link RelationshipType}
    * with the source and target entities specified by sourceId and targetId parameters.
    *
    * @param sourceId
    * @param targetId
    * @param relType
    * @param attrName
    * @param attrValue
    */
   @Override
   public void addRelationshipAttribute(String sourceId, String targetId, RelationshipType relType, String attrName, String attrValue) {
      // A missing relationship is reported as IllegalArgumentException rather than
      // ObjectNotFoundException.
      DomainObjectRelationship relToUpdate = relationshipDao.find(sourceId, targetId, relType.getName());
      if (relToUpdate == null) {
         throw new IllegalArgumentException("relationship not found");
      }
      addAttributeToRelationship(attrName, attrValue, relToUpdate);
      // The attribute change is only stored once update is called.
      relationshipDao.update(relToUpdate);
   }

   /**
    * This method removes the extended attribute with name specified by attrName parameter
    * for the relationship specified by {@link RelationshipType} with the source and target entities
    * specified by the sourceId and targetId parameters respectively.
    *
    * @param sourceId
    * @param targetId
    * @param relType
    * @param attrName
    */
   @Override
   public void removeRelationshipAttribute(String sourceId, String targetId, RelationshipType relType, String attrName) {
      DomainObjectRelationship relToUpdate = relationshipDao.find(sourceId, targetId, relType.getName());
      if (relToUpdate == null) {
         throw new IllegalArgumentException("relationship not found");
      }
      relToUpdate.deleteExtendedAttribute(attrName);
      // The relationship must be updated before the orphan check. Otherwise this relationship
      // would still count as using the attribute, and its meta object would never be removed.
      relationshipDao.update(relToUpdate);
      attributeMetaService.deleteMetaObjectIfOrphan(attrName);
   }

   /**
    * {@inheritDoc}
    */
   public List<DomainObject> getRelatedObjects(String sourceId, RelationshipType relType, Class clazz, List<KeyValueFilter> relationshipFilter) {
      // The full source object is loaded because the dao filters relationships starting from the
      // object, not from its identifier.
      DomainObject source = findByIdentifier(sourceId);
      if (source == null) {
         throw new ObjectNotFoundException(sourceId);
      }

      if (relType == null){
         throw new IllegalArgumentException("relType");
      }
      return dao.getRelatedObjects(source, relType, clazz, relationshipFilter);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<DomainObject> getRelatedObjects(String sourceId, RelationshipType relType, DomainObjectFilter filter) {
      DomainObject source = findByIdentifier(sourceId);
      if (source == null) {
         throw new ObjectNotFoundException(sourceId);
      }

      if (relType == null){
         throw new IllegalArgumentException("relType");
      }
      return dao.getRelatedObjects(source, relType, filter);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Collection<DomainObjectRelationship> getRelationshipsByType(String relationship) {
      return relationshipDao.getRelationshipsByType(relationship);
   }
}
