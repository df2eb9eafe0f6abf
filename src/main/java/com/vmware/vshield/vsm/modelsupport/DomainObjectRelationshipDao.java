package com.vmware.vshield.vsm.modelsupport;

import com.vmware.vshield.vsm.model.DomainObjectRelationship;
import com.vmware.vshield.vsm.model.ObjectType;

import java.util.Collection;
import java.util.Set;

/**
 * The DAO interface for {@link DomainObjectRelationship} entity
 * 
 */
public interface DomainObjectRelationshipDao {

   /**
    * Delete the given relationship
    * 
    * @param rel
    */
   void delete(DomainObjectRelationship rel);

   /**
    * Find the {@link DomainObjectRelationship} using the given sourceId,
    * targetId, and relationship name
    * 
    * @param SourceId
    * @param targetId
    * @param relationship
    * @return {@link DomainObjectRelationship}
    */
   DomainObjectRelationship find(String SourceId, String targetId,
         String relationship);

   /**
    * Update the given {@link DomainObjectRelationship}
    * 
    * @param rel
    */
   void update(DomainObjectRelationship rel);

   /**
    * Get all {@link DomainObjectRelationship}s associated with the given
    * sourceId and relationship name
    * 
    * @param sourceId
    * @param relationship
    * @return
    */
   Collection<DomainObjectRelationship> getRelationships(String sourceId, String relationship);

   /**
    * Get all the {@link DomainObjectRelationship}s associated with the given
    * sourceId and set of relationship names
    * 
    * @param sourceId
    * @param relationships
    * @return
    */
   Collection<DomainObjectRelationship> getRelationships(String sourceId, Set<String> relationships);

   /**
    * Get all the relationships associated with a set of sources and set of
    * relationships
    * 
    * @param sourceIds
    * @param relationship
    * @return
    */
   Collection<DomainObjectRelationship> getRelationships(Collection<String> sourceIds,
         Set<String> relationship);

   /**
    * Get all relationships associated with a set of sources, target type, and a
    * set of relationships
    * 
    * @param sourceIds
    * @param targetType
    * @param relationship
    * @return
    */
   Collection<DomainObjectRelationship> getRelationships(Collection<String> sourceIds,
         ObjectType targetType, Set<String> relationship);

   /**
    * Get all relationships associated with a given source
    * 
    * @param sourceId
    * @return
    */
   Collection<DomainObjectRelationship> getRelationships(String sourceId);

   /**
    * Counterpart of getRelationships(String) keyed by the target identifier, so callers can find
    * relationships pointing at an object.
    */
   Collection<DomainObjectRelationship> getInverseRelationships(String targetId);

   /**
    * When the session uses DomainObjectInterceptor, persisting a relationship reaches onSave, and
    * deleting one reaches onDelete. That records MODIFY for both endpoints unless the relationship
    * type turns notification off. If either endpoint cannot be found, nothing is recorded.
    */
   void save(DomainObjectRelationship rel);

   /**
    * Get relationships whose targetId points to a non-existing object
    * 
    * @return
    */
   Collection<DomainObjectRelationship> getDanglingRelationships();

   /**
    * Get relationships of a given type
    * 
    * @param relationship
    * @return
    */
   Collection<DomainObjectRelationship> getRelationshipsByType(String relationship);

   /**
    * Get relationships whose target belongs to the given object type and have
    * given relationship
    * 
    * @param relationshipType
    * @param objectType
    * @return
    */
   Collection<DomainObjectRelationship> getRelationshipEntities(
         RelationshipType relationshipType, ObjectType objectType);
   
   /**
    * Return all {@link DomainObjectRelationship} entities whose target object IDs match one of
    * the input IDs.
    * 
    * @param targetIds
    * @param relationshipType
    * @param objectType
    * @return
    */
   Collection<DomainObjectRelationship> getRelationshipEntitiesByTargetIds(
         Set<String> targetIds, RelationshipType relationshipType, ObjectType objectType);

}
