package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.filter.KeyValueFilter;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.DomainObjectDataPage;
import com.vmware.vshield.vsm.model.DomainObjectRelationship;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.model.RelationshipData;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*
 * This interface manages object relationships
 */
public interface RelationshipManager {

   /* 
    * parentId is the parent of childId
    * @param parentId
    * @param childId
    */
   public void addParentChild(String parentId, String childId, boolean registerChange, boolean notify);

   /*
    * Same as addParentChild, optionally bypassing the version check
    */
   public void addParentChild(String parentId, String childId, boolean registerChange, boolean notify, boolean bypassVersion);

   /*
    * Remove parent/child relationship
    */
   public void removeParentChild(String parentId, String childId);

   /*
    * Remove parent/child relationship Also bypass Version check
    */
   public void removeParentChild(String parentId, String childId, boolean bypassVersion);

   //Get the parent id
   public Identifier getParentId(String childId);

   //Get the parent Object
   public DomainObject getParent(String childId);

   //Get parent by list of Child Ids
   public Map<Identifier, Identifier> getParentsIds(Collection<Identifier> childId);

   //Get all children for object id
   public Set<DomainObject> getChildren(String id);

   //Get Child Ids
   public List<Identifier> getChildrenIds(String parentId);

   //Get Children for Class
   public <E extends DomainObject> List<E> getChildrenByClass(String parentId, Class<E> clazz);

   /*
    * Get children for object Ids. translate to IN query implicitly.
    * @param parentIds
    * @param filter
    * @param pageAttribute
    * @return
    */
   public <E extends DomainObject> List<E> getChildrenByClassForObjects(List<String> parentIds, DomainObjectFilter<E> filter, DomainObjectPageAttribute pageAttribute);

   //Get Children by classs and name
   public <E extends DomainObject> List<E> getChildrenByClassAndName(String parentId, Class<E> clazz, String name);

   /**
    * Overload of getChildrenByClass that adds key/value criteria in queryMap, passed together with
    * op.
    */
   public <E extends DomainObject> List<E> getChildrenByClass(String parentId, Class<E> clazz, Map<String, String> queryMap, QueryOperator op);

   //Get children by class ids
   public <E extends DomainObject> List<Identifier> getChildrenIdsByClass(String parentId, Class<E> clazz);

   //get Object that don't have a parent
   public <E extends DomainObject> List<E> getOrphansByClass(Class<E> clazz);

   //X is a dependent of Y
   public void addDependent(String objectId, String dependentId);

   /* X is a dependent of Y and add to dependency cycle check.
    * @param objectId 
    * @param dependentId
    * @param checkCycle true for perform cycle check
    */
   public void addDependent(String objectId, String dependentId, boolean checkCycle);

   /* X is a dependent of Y and add to dependency cycle check.
    * @param objectId 
    * @param dependentId
    * @param checkCycle true for perform cycle check
    */
   public void addDependent(String objectId, String dependentId, boolean checkCycle, boolean notify);

   //Remove a relationship
   public void removeDependent(String objectId, String dependentId);

   //Get descendnts recursively
   public List<DomainObject> getDescendants(String objectId);

   //Get descendent Ids recursively
   public List<Identifier> getDescendantIds(String objectId);

   //Get descendents recursively by class
   public <E extends DomainObject> List<E> getDescendentsByClass(String objectId, Class<E> clazz);

   /**
    * Starts from a list of ids rather than one. It returns a DomainObjectDataPage, not a List like
    * the other getDescendentsByClass overloads.
    */
   public <E extends DomainObject> DomainObjectDataPage<E> getDescendentsByClassForObjects(List<String> parendIds, Class<E> clazz, String name, DomainObjectPageAttribute pageAttribute, Map<String, String> queryMap);

   /**
    * Descendant counterpart of the queryMap and op overload of getChildrenByClass.
    */
   public <E extends DomainObject> List<E> getDescendentsByClass(String objectId, Class<E> clazz, Map<String, String> queryMap, QueryOperator op);

   /**
    * ancestors is a list of Identifier. This overload takes both a page attribute and a filter typed
    * to E.
    */
   public <E extends DomainObject> List<E> getDescendentsByClass(String objectId, List<Identifier> ancestors, Class<E> clazz, DomainObjectPageAttribute pageAttribute, DomainObjectFilter<E> filter, Map<String, String> queryMap);

   /**
    * Narrows by ObjectType in addition to clazz.
    */
   public <E extends DomainObject> List<E> getDescendentsByClass(String objectId, Class<E> clazz, ObjectType type);

   //Get descendent ids recursively by class and name
   public <E extends DomainObject> List<String> getDescendentIds(String objectId, Class<E> clazz, String name, Object value);

   //get descendnt ids recursively by class
   public <E extends DomainObject> List<String> getDescendentIds(String objectId, Class<E> clazz);

   //get all ancestors
   public List<DomainObject> getAncestors(String objectId);

   /*
    * Get ancestorIds for an object Id
    * @param objectId
    * @return
    */
   public List<Identifier> getAncestorIds(String objectId);

   //Get ancestors by class
   public <E extends DomainObject> List<E> getAncestorByClass(String objectId, Class<E> clazz);

   //Get dependents for the object
   public Set<DomainObject> getDependents(String objectId);

   //Get dependent Ids for the object
   public List<Identifier> getDependentIds(String objectId);

   //Get Dependents by class
   public <E extends DomainObject> List<E> getDependentsByClass(String objectId, Class<E> clazz);

   /**
    * Returns a Set, where getDependentIds returns a List. Duplicate ids collapse here.
    */
   public <E extends DomainObject> Set<Identifier> getDependentIdsByClass(String objectId, Class<E> clazz);

   //Get all dependencies
   public Set<DomainObject> getDependencies(String objectId);

   //Get all dependency ids
   public List<Identifier> getDependencyIds(String objectId);

   //Get dependencies by class
   public <E extends DomainObject> List<E> getDependenciesByClass(String objectId, Class<E> clazz);

   //Get dependencies by class
   public <E extends DomainObject> List<E> getDependenciesByClass(DomainObject object, Class<E> clazz);

   //Get all dependency ids by class
   public <E extends DomainObject> Set<Identifier> getDependencyIdsByClass(String objectId, Class<E> clazz);

   /**
    * isAncestor, isDescendant, isDependent and isDependency all take two String ids in the same
    * positions. A swapped pair compiles silently, so keep fromId and byId in this order at every
    * call.
    */
   public boolean isAncestor(String fromId, String byId);

   public boolean isDescendant(String fromId, String byId);

   public boolean isDependent(String fromId, String byId);

   public boolean isDependency(String fromId, String byId);

   /*
    * Gets the Ids of all the dependents of an object
    * @param objectId
    * @return
    */
   public List<Identifier> getAllDependentIds(String objectId);

   /*Get all connected objects which includes ancestors/Descendants/Dependenants/dependencies 
    * @param objectId
    * @return
    */
   public Set<Identifier> getConnectedObjects(String objectId);

   //bind the object to the same scopes as the dependencies
   public <E extends DomainObject> void bindToScope(E object);

   /* Recursively gets all dependencies of an object 
    * @param objectId
    * @param clazz
    * @return
    */
   public <E extends DomainObject> Set<E> getAllDependenciesByClass(String objectId, Class<E> clazz);

   /*
    * Adds a relationship between two objects
    * @param fromId
    * @param toId
    * @param type
    */
   public void addRelationship(String fromId, String toId, RelationshipType type);

   /*
    * Add new Relationship between two objects
    * @param fromId
    * @param toId
    * @param type
    * @param checkCycle
    */
   public void addRelationship(String fromId, String toId, RelationshipType type, boolean checkCycle);

   //Adds a new relationship and an attribute <key,value>
   public void addRelationship(String fromId, String toId, RelationshipType type, Map<String, String> attributes);

   //Add new Relationship between two objects
   public void addRelationship(DomainObject from, DomainObject to, RelationshipType type, Map<String, String> attributes);

   /* Add new Relationship between two DomainObjects and add cycle check
    * @param from
    * @param to
    * @param checkCycle when true perform dependency cycle check
    */
   public void addRelationship(DomainObject from, DomainObject to, RelationshipType type, Map<String, String> attributes, boolean checkCycle, boolean notify);

   /* Add new Relationship between two DomainObjects and add cycle check
    * @param from
    * @param toObjList
    * @param checkCycle
    */
   public void addRelationships(DomainObject from, Collection<DomainObject> toObjList, RelationshipType type, Map<String, String> attributes, boolean checkCycle, boolean notify);

   //Retrieve object B for the relationship with A
   public List<? extends DomainObject> getRelatedObjects(String objectId, RelationshipType type);

   //Retrieve object B for the relationship with A
   public <E extends DomainObject> List<E> getRelatedObjectsByClass(String objectId, RelationshipType type, Class<E> clazz);

   //Retrieve object B for the relationship with A
   public <E extends DomainObject, S extends DomainObject> List<E> getRelatedObjectsByClass(S object, RelationshipType type, Class<E> clazz);

   /**
    * Unlike the other overloads, E has no DomainObject bound, so the element type is whatever
    * clazz names, made with the target's targetFields as its constructor's arguments, in order.
    */
   public <E> List<E> getRelatedObjects(String objectId, Collection<String> targetFields, Class<E> clazz, RelationshipType type);

   /*
    * Get all the Object A for object B and relationship
    * @param objectId
    * @return
    */
   public List<DomainObject> getInverseRelatedObjects(String objectId, RelationshipType type);

   /**
    * With no type argument this returns a Set, where the typed overload above returns a List.
    */
   public Set<? extends DomainObject> getInverseRelatedObjects(String objectId);

   /**
    * Batch form without a relationship type. Each Identifier maps to a Set, so repeated related
    * ids collapse.
    */
   public Map<Identifier, Set<Identifier>> getInverseRelatedObjects(Collection<Identifier> objIds);

   /**
    * Typed form of getInverseRelatedObjects, with results cast to E.
    */
   public <E extends DomainObject> List<E> getInverseRelatedObjectsByClass(String objectId, RelationshipType type, Class<E> clazz);

   /**
    * Returns String ids, not instances of E, even though it takes clazz.
    */
   public <E extends DomainObject> List<String> getInverseRelatedObjectsByClassAndQuery(String objectId, RelationshipType type, Class<E> clazz);

   /**
    * Like the overload above but without a relationship type.
    */
   public <E extends DomainObject> List<E> getInverseRelatedObjectsByClass(String objectId, Class<E> clazz);

   /**
    * Same parameters as isInverseRelated below. Keep the two distinct at call sites.
    */
   public boolean isRelated(String fromId, String byId, RelationshipType type);

   /*
    * Check if object B is in a relationship with Object A
    * @param fromId
    * @param byId
    * @param type
    * @return
    */
   public boolean isInverseRelated(String fromId, String byId, RelationshipType type);

   /**
    * Removal is keyed by the same from, to and type triple that addRelationship takes.
    */
   public void removeRelationship(String fromId, String toId, RelationshipType type);

   /**
    * New type comes before old type here. Both are RelationshipType, so passing them in the
    * opposite order still compiles and changes the meaning.
    */
   public void updateRelationship(String fromId, String toId, RelationshipType newType, RelationshipType oldType);

   /**
    * Deprecated, so every caller gets a compiler warning. It takes the same from, to and type
    * triple as removeRelationshipAttribute below.
    */
   @Deprecated
   public void addRelationshipAttribute(String fromId, String toId, RelationshipType type, String attr, String value);

   /**
    * Removes one named attribute from the relationship identified by from, to and type.
    */
   public void removeRelationshipAttribute(String fromId, String toId, RelationshipType type, String attr);

   /*
    * Get relationships to a specific class and apply filters
    * @param objectId
    * @param type
    * @param clazz
    * @param kvPairs
    * @return
    */
   public <E extends DomainObject> List<E> getRelatedObjects(String objectId, RelationshipType type, Class<E> clazz, List<KeyValueFilter> kvPairs);

   /**
    * E is inferred from the filter, so no Class argument is needed.
    */
   public <E extends DomainObject> List<E> getRelatedObjects(String objectId, RelationshipType type, DomainObjectFilter<E> filter);

   /**
    * Inverse counterpart of the KeyValueFilter overload above, with the same argument order.
    */
   public <E extends DomainObject> List<E> getInverseRelatedObjects(String objectId, RelationshipType type, Class<E> clazz, List<KeyValueFilter> kvPairs);

   /**
    * Inverse counterpart of the filter-based getRelatedObjects, with E taken from the filter.
    */
   public <E extends DomainObject> List<E> getInverseRelatedObjects(String objectId, RelationshipType type, DomainObjectFilter<E> filter);

   /**
    * Returns RelationshipData, not DomainObjectRelationship entities like the methods that follow.
    */
   public List<RelationshipData> getRelationships(String attrName, RelationshipType type);

   /**
    * Same arguments as getRelationships, but returns the entity form.
    */
   public Collection<DomainObjectRelationship> getRelationshipEntities(String attrName, RelationshipType type);

   /**
    * Single-object form. The Set of types selects which relationships are included.
    */
   public Collection<DomainObjectRelationship> getRelationshipEntities(String objectId, Set<RelationshipType> relationTypes);

   /**
    * Many-object form of the overload above.
    */
   public Collection<DomainObjectRelationship> getRelationshipEntities(Collection<String> objectIds, Set<RelationshipType> relationTypes);

   /**
    * Adds an ObjectType restriction to the many-object form.
    */
   public Collection<DomainObjectRelationship> getRelationshipEntities(Collection<String> objectIds, ObjectType objectType, Set<RelationshipType> relationTypes);

   /**
    * Paged form that returns a DomainObjectDataPage rather than a List.
    */
   public <E extends DomainObject> DomainObjectDataPage<E> getRelatedObjects(String objectId, RelationshipType type, DomainObjectFilter<E> filter, DomainObjectPageAttribute pageAttribute);

   /**
    * Registers a type so that getRelationshipType can look it up by name.
    */
   public void registerRelationshipType(RelationshipType type);

   public RelationshipType getRelationshipType(String name);

   /**
    * Result maps each String id to a Collection of related String ids.
    */
   public Map<String, Collection<String>> getRelatedObjectIdsMap(Collection<String> objectIds, ObjectType objectType);

   /**
    * Returns a primitive long, so the result can never be null.
    */
   public <E extends DomainObject> long getRelatedObjectsCount(Identifier object, RelationshipType type, DomainObjectFilter<E> filter);

   /**
    * Counts per String key for a single relationship type.
    */
   public Map<String, Long> getRelatedObjectsCount(RelationshipType type);

   /**
    * Id-only form. No objects are returned.
    */
   public List<Identifier> getRelatedObjectsIds(String objectId, RelationshipType type);

   /**
    * Inverse id-only form.
    */
   public List<Identifier> getInverseRelatedObjectIds(String objectId, RelationshipType type);

   /**
    * Batch form. Ids go in as String but come back as Identifier keys, so look results up by
    * Identifier.
    */
   public Map<Identifier, Collection<Identifier>> getRelatedObjectsIds(Collection<String> objIds, RelationshipType type);

   /**
    * Selects by source class, relationship type and target ObjectType, with no starting object id.
    */
   public <E extends DomainObject> List<E> getInverseRelatedObjectsByTargetType(Class<E> clazz, RelationshipType type, ObjectType targetType);

   /**
    * targetType comes before sourceType. Both are ObjectType, so swapping them compiles without
    * warning.
    */
   public List<String> getInverseRelatedObjectIdsByQuery(String objectId, ObjectType targetType, ObjectType sourceType, RelationshipType type);

   /**
    * Like getRelatedObjectIdsMap, restricted to one relationship type.
    */
   public Map<String, Collection<String>> getRelatedObjectIdMap(Collection<String> objectIds, ObjectType objectType, RelationshipType relationshipType);

   /**
    * Takes only an attribute name, with no type argument.
    */
   public Collection<DomainObjectRelationship> getRelationshipsByType(String attrName);

   /**
    * Filters by relationship type and ObjectType, with no object id.
    */
   public Collection<DomainObjectRelationship> getRelationshipEntities(RelationshipType type, ObjectType objectType);

   /**
    * Restricts the result to relationships whose target is in targetIds.
    */
   public Collection<DomainObjectRelationship> getRelationshipEntitiesByTargetIds(Set<String> targetIds, RelationshipType type, ObjectType objectType);	
}
