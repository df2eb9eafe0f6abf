package com.vmware.vshield.vsm.modelsupport;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.filter.KeyValueFilter;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.DomainObjectDataPage;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p>
 * This is the DAO interface providing the basic CRUD utility methods plus other
 * convenient methods for querying domain objects and their relationships.
 * </p>
 * 
 * <p>
 * NEVER DECLARE METHODS WHICH DO NOT CARRY THE CONTRACT FOR <b> THREAD
 * SAFETY</b>
 * </p>
 * 
 * 
 */

public interface DomainObjectDao {

    /**
     * persists an instance of the provided model class having a database
     * generated id.
     * 
     * 
     * @param <T>
     *            type is any model object i.e. instantiation of
     *            <code>DomainObject</code>
     * 
     * @param object
     *            is an transient instance of a model object i.e. it will have
     *            no column value for the key property typically mapped to a DB
     *            column of type PRIMARY KEY. This states that it does not
     *            represent any row in the persistence store at the time of
     *            operation.
     * 
     */
    public <T extends DomainObject> void save(T object);

    /**
     * updates an instance of the provided model class.
     * 
     * @see #save(DomainObject)
     * 
     * @param <T>
     *            type is any model object i.e. instantiation of
     *            <code>DomainObject</code>
     * 
     * @param object
     *            is an detached instance of a model object i.e. it will have a
     *            column value for the key property typically mapped to a DB
     *            column of type PRIMARY KEY. This states that it represents row
     *            in the persistence store to be used for updation at the time
     *            of operation.
     * 
     */

    public <T extends DomainObject> T update(T object);

    /**
     * Variant of save(T) that takes a forceFlush flag. The object must still be transient, as
     * save(T) requires, and the thread-safety rule above applies here too.
     */
    public <T extends DomainObject> void save(T object, boolean forceFlush);
    
    /**
     * Variant of update(T) that takes a forceFlush flag. The object must still be detached and
     * carry its key value, as update(T) requires.
     */
    public <T extends DomainObject> T update(T object, boolean forceFlush);

    /**
     * Deletes an instance of the provided model class.
     * 
     * @param <T>
     *            type is any model object instantiation of
     *            <code>DomainObject</code>
     * 
     * @param object1
     *            instance of a model object to be deleted.
     */
    public <T extends DomainObject> void delete(T object1);

    /**
     * Boolean check on a single object. The overload below also takes a String id alongside the
     * object.
     */
    public <T extends DomainObject> boolean isLoaded(T object1);
    
    public <T extends DomainObject> boolean isLoaded(T object1, String Id);

    /**
     * find an object of the specified type associated with the id provided. In
     * case there's no such object, a null value will be returned.
     * 
     * @param <T>
     *            implicit enabler for generics leveraging.
     * @param clazz
     *            type of the object to be returned
     * @param id
     *            identifier
     * @return instance of the object of provided type which is associated with
     *         the provided identifier. If no such object is found then a null
     *         value will be responded back.
     */
    public <T extends DomainObject> T findByIdentifier(Class<T> clazz, String id);
    
    /**
     * Takes several parents at once, plus a search string and a filterOptions map. It returns a
     * DomainObjectDataPage rather than a List, so each call yields one page shaped by
     * dataPageAttribute.
     */
    public <E extends DomainObject> DomainObjectDataPage<E> getDescendentsByClassForObjects(List<DomainObject> parents, Class<E> targetType, String searchString, 
    		DomainObjectPageAttribute dataPageAttribute, Map<String, String>filterOptions);


    /**
     * <p>
     * Find all objects of the specified type for the ids provided.
     * </p>
     * 
     * @param <T>
     * @param clazz
     *            type of object to be retrieved
     * @param ids
     *            list of identifiers of objects to be returned
     * @return the objects of specified type represented by the provided ids
     */

    public <T extends DomainObject> Collection<T> find(Class<T> clazz, Collection<String> ids);

    /**
     * Determines the list of resources of the provided parameterized type.
     * Essentially, it lists all tuples of the parameterized entity from the
     * referenced database!
     * 
     * @param <T>
     *            type is any model object instantiation of
     *            <code>DomainObject</code>, hence implying it's specific
     *            persisted tuples in database.
     * @param clazz
     *            type of object to be retrieved
     * @return A list of all deserialized tuples of the parameterized entity
     *         type.
     */
    public <T extends DomainObject> List<T> findAll(Class<T> clazz);
    
    /**
     * Paged form of findAll(Class), narrowed by searchString and filterIds. Unlike the
     * one-argument form, it does not return every stored tuple of the type.
     */
    public <T extends DomainObject> List<T> findAll(Class<T> clazz, DomainObjectPageAttribute dataPageAttribute, String searchString, 
    		List<String> filterIds);

    /**
     * Determines the identifier of a valid model objects from the provided
     * object Id. In case there isn't any valid representation of a model object
     * with provided id, a null value will be returned.
     * 
     * @param objectId
     * @return identifier of a valid model object or a null value.
     */

    public Identifier getIdentifierFromObjectId(String objectId);

    /**
     * Determines all decendants of the provided domain object. If the
     * parameterized object does not have any decendants, an empty collection
     * will be returned.
     * 
     * @param vseObject
     * @return list of all decendants
     */
    public List<DomainObject> getDescendants(DomainObject vseObject);

    /**
     * Determines all ancestors of the provided domain object. If the
     * parameterized object does not have any ancestors, an empty collection
     * will be returned.
     * 
     * @param vseObject
     * @return list of all ancestors
     */
    public List<DomainObject> getAncestors(DomainObject vseObject);

    /**
     * Determines all descendants of the provided domain object of specified
     * type. If the parameterized object does not have any descendants of the
     * specified type, an empty collection will be returned.
     * 
     * @param <E>
     *            type implies any domain model object.
     * @param vseObject
     * @param targetClazz
     *            Destination type, defaulted to domain object if no parameter
     *            is provided.
     * @return list of all descendants one level deep
     */
    public <E extends DomainObject> List<E> getDescendantsByClass(DomainObject vseObject, Class<E> targetClazz);

    /**
     * Descendants of targetClazz, restricted to sourceIds and paged. Both a DomainObjectFilter and
     * a filterOptions map narrow the result.
     */
    public <E extends DomainObject> List<E> getDescendantsByClass(DomainObject vseObject, List<Identifier> sourceIds, Class<E> targetClazz, 
    		DomainObjectPageAttribute dataPageAttribute, DomainObjectFilter<E> filter, Map<String, String>filterOptions);
    
    
    /**
     * Determines all descendants of the provided domain object of specified
     * type. If the parameterized object does not have any descendants of the
     * specified type, an empty collection will be returned.
     * 
     * @param <E>
     *            type implies any domain model object.
     * @param vseObject
     * @param targetClazz
     *            Destination type, defaulted to domain object if no parameter
     *            is provided.
     * @param objectType
     * @return list of all descendants one level deep
     */
    public <E extends DomainObject> List<E> getDescendantsByClassAndObjectType(DomainObject vseObject, Class<E> targetClazz, ObjectType objectType);

    /**
     * Returns descendant ids as plain Strings instead of loaded objects. This overload also takes
     * a columnName and columnValue pair.
     */
    List<String> getDescendentIds(String objectId, Class<? extends DomainObject> parentClass, String columnName, Object columnValue);
    
    
    /**
     * Overload without the column name and value pair.
     */
    List<String> getDescendentIds(String objectId, Class<? extends DomainObject> parentClass);
    
    /**
     * Determines the ancestor of queried object of specified type. If the
     * parameterized object does not have any ancestor of the specified type, an
     * empty collection will be returned.
     * <p>
     * This relationship is similar to many-to-one on the database side.
     * </p>
     * 
     * @param <E>
     *            type describes any domain model object.
     * @param vseObject
     *            whose immediate parent has to be retrieved
     * @param targetClazz
     *            parent type, defaulted to domain object if no parameter is
     *            provided.
     * @return ancestor object of the queried descendant
     */
    public <E extends DomainObject> List<E> getAncestorByClass(DomainObject vseObject, Class<E> targetClazz);

    /**
     * Returns the children of targetClazz as loaded objects. getChildrenIdentifiers below returns
     * only their identifiers.
     */
    public <E extends DomainObject> List<E> getChildrenByClass(DomainObject vseObject, Class<E> targetClazz);

    /**
     * Determines all of the descendants of specified type for a list of objects 
     * If parameterized objects does not have any descendants of the
     * specified type, an empty collection will be returned.
     * 
     * @param <E>
     *            type implies any domain model object.
     * @param objectIds
     *            ids of the parent objects
     * @param filter
     *            criteria the resulting objects have to satisfy
     * @param dataPageAttribute
     *            paging attributes
     * @return list of all descendants one level deep
     */
    public <E extends DomainObject> List<E> getChildrenByClassForObjects(List<String> objectIds, DomainObjectFilter<E> filter, DomainObjectPageAttribute dataPageAttribute);

    /**
     * Determines all the children of specified type for the queried object. If
     * the parameterized object does not have any children of the specified
     * type, an empty collection will be returned.
     * <p>
     * This usecase would typically be a one-to-many relationship from the
     * database on the onbject side.
     * </p>
     * 
     * @param <E>
     *            Type implies any model object.
     * @param vseObject
     *            parent object
     * @param targetClazz
     *            type of the children object if implied otherwise default
     *            domain object.
     * @return all the children of the required type
     */
    public <E extends DomainObject> List<Identifier> getChildrenIdentifiers(DomainObject vseObject, Class<E> targetClazz);

    /**
     * Determines all the ids of specified type for the queried object.
     * 
     * @param <E>
     *            Type implies any model object.
     * @param vseObjectIds
     *            ids of the parent objects
     * @param targetClazz
     *            type of the children object if implied otherwise default
     *            domain object.
     * @return all the ids required
     */
    public <E extends DomainObject> List<Identifier> getChildrenIdentifiers(Collection<String> vseObjectIds , Class<E> targetClazz);
    

    /**
     * Determines all the children of specified type for the queried object
     * having specified type and name. If the parameterized object does not have
     * any children of the specified type, an empty collection will be returned.
     * <p>
     * This usecase would typically be a one-to-many relationship from the
     * database on the object side.
     * </p>
     * 
     * @param <E>
     *            Type implies any model object.
     * @param vseObject
     *            parent object
     * @param targetClazz
     *            type of the children object if implied otherwise default
     *            domain object.
     * @param objectName
     *            name of the required object
     * @return all the children of the required type
     */
    public <E extends DomainObject> List<E> getChildrenByClassAndName(DomainObject vseObject, Class<E> targetClazz, String objectName);

    /**
     * For a model object without the parent, determines all such objects
     * starting from the root level.
     * <p>
     * plainly, the objects having depth = 0!
     * </p>
     * 
     * @param <E>
     *            type implies any model object.
     * @param targetClazz
     *            class name of any domain model object required.
     * @return all the parent or root objects
     */
    public <E extends DomainObject> List<E> getOrphansByClass(Class<E> targetClazz);

    /**
     * For a model object target retrieve all the objects of specified type
     * which are related to it, whose retrieval is dependent upon this object.
     * <p>
     * This mapping would result in a one to many relationship between this
     * source object and it's target objects.
     * </p>
     * 
     * @param <E>
     *            type implies any model object.
     * @param vseObject
     *            source object
     * @param targetClazz
     *            class name of any domain model object required.
     * @return all the objects of specified type which are related to source
     *         object.
     */
    public <E extends DomainObject> List<Identifier> getDependentIds(DomainObject vseObject, Class<E> targetClazz);

    /**
     * Determines all the objects of specified type upon which retrieval of this
     * object is dependent.
     * <p>
     * This mapping would result in a many to one relationship between this
     * source object and it's target objects.
     * </p>
     * 
     * @param <E>
     *            type implies any model object.
     * @param vseObject
     *            source object
     * @param targetClazz
     *            class name of any domain model object required.
     * @return all the objects of specified type which are related to source
     *         object.
     */
    public <E extends DomainObject> List<Identifier> getDependencyIds(DomainObject vseObject, Class<E> targetClazz);

    /**
     * Determine the object type for an provided identifier.
     * 
     * 
     * @param objectId
     *            valid identifier of any of the domain model.
     * @return string type of provided identifier.
     */
    public String getObjectType(String objectId);

    /**
     * Works from an id string alone. The three predicates that follow take a DomainObject instead.
     */
    public boolean isUniversal(String objectId);
    public boolean hasRelationshipsForChildren(DomainObject object);
    public boolean hasInverseRelationshipsForChildren(DomainObject object);
    public boolean hasGrandChildren(DomainObject object);

    /**
     * Determines all the related objects to the given source object.
     * <p>
     * If the parameterized source object does not have any related objects,
     * then an empty list would be responded back.
     * </p>
     * <p>
     * This mapping would result in a many-to-many relationship from the
     * database. However from the object perspective this can be described either
     * as one-to-many or many-to-many
     * </p>
     * 
     * @param <E>
     *            Class specifying any domain model object.
     * @param sourceIdentifier
     *            of the source object
     * @param relationshipType
     * @return targets related to the source object.
     */
    public <E extends DomainObject> List<E> getRelatedObjects(Identifier sourceIdentifier, RelationshipType relationshipType);
    /*
     * For a given Id returns list of related Ids.
     */
    public List<Identifier> getRelatedObjectsIds(Identifier sourceIdentifier, RelationshipType relationshipType);
    /**
     * Inverse direction of getRelatedObjects(Identifier, RelationshipType): the given identifier
     * is the target, and its sources are returned.
     */
    public <E extends DomainObject> List<E> getInverseRelatedObjects(Identifier identifier, RelationshipType relationshipType);
    /**
     * Checks one pair in the given relationship type. isInverseRelated below asks the same
     * question with source and target roles swapped.
     */
    public boolean isRelated(Identifier sourceIdentifier, Identifier identifier, RelationshipType relationshipType);
    public boolean isInverseRelated(Identifier sourceIdentifier, Identifier identifier, RelationshipType relationshipType);

    
    /**
     * Determines all the related object of specified type to the given source object.
     * <p>
     * If the parameterized source object does not have any related objects of
     * the specified type, then an empty list would be responded back.
     * </p>
     * <p>
     * This mapping would result in a many-to-many relationship from the
     * database. However from the object perspective this can be described either
     * as one-to-many or many-to-many
     * </p>
     * 
     * @param <E>
     *            Class specifying any domain model object.
     * @param sourceIdentifier
     *            of the source object
     * @param sourceIds
     * @param targetClazz
     *            type of the destination objects to be retrieved
     * @param relationshipType
     * @return targets of the specified type related to the source object.
     */

    public <E> List<E> getRelatedObjects(Identifier sourceIdentifier, Collection<String> sourceIds, Class<E> targetClazz, RelationshipType relationshipType);
    
    /**
     * Determines all the related object of specified type to the given source object.
     * <p>
     * If the parameterized source object does not have any related objects of
     * the specified type, then an empty list would be responded back.
     * </p>
     * <p>
     * This mapping would result in a many-to-many relationship from the
     * database. However from the object perspective this can be described either
     * as one-to-many or many-to-many
     * </p>
     * 
     * @param <E>
     *            Class specifying any domain model object.
     * @param sourceIdentifier
     *            of the source object
     * @param relationshipType
     * @param targetClazz
     *            type of the destination objects to be retrieved
     * @return targets of the specified type related to the source object.
     */

    public <E extends DomainObject> List<E> getRelatedObjectsByClass(Identifier sourceIdentifier, RelationshipType relationshipType, Class<E> targetClazz);
    
    
    /**
     * Determines all the objects of specified type which are related to the
     * given target object.
     * <p>
     * If the parameterized target object does not have any such objects of
     * the specified type, then an empty list would be responded back.
     * </p>
     * <p>
     * This mapping would result in a many-to-many relationship from the
     * database. However from the object perspective this can be described either
     * as one-to-many or many-to-many
     * </p>
     * 
     * @param <E>
     *            Class specifying any domain model object.
     * @param targetIdentifier
     *            of the target object
     * @param relationshipType
     * @param sourceClazz
     *            type of the source objects to be retrieved
     * @return sources of the specified type related to the target object.
     */

    public <E extends DomainObject> List<E> getInverseRelatedObjectsByClass(Identifier targetIdentifier, RelationshipType relationshipType, Class<E> sourceClazz);

    
    /**
     * Returns source ids as Strings for a target id string, limited to sourceClazz. This avoids
     * loading the source objects.
     */
    public <E extends DomainObject> List<String> getInverseRelatedObjectsByClassAndTargetIdsQuery(String targetId, RelationshipType relationshipType, Class<E> sourceClazz);

    /**
     * Overload of getInverseRelatedObjectsByClass without a RelationshipType argument.
     */
    public <E extends DomainObject> List<E> getInverseRelatedObjectsByClass(Identifier targetIdentifier, Class<E> sourceClazz);
    
    /**
     * Determine all the objects of given type from the system based on the
     * filter criteria specified.
     * 
     * @param <E>
     *            Type extends any domain model object.
     * @param filter
     *            criteria which specifies what kind of objects to fiter out.
     * @return all the objects which pass through the provided filter criteria.
     */

    public <E extends DomainObject> List<E> find(DomainObjectFilter<E> filter);
    /**
     * Paged form of find(DomainObjectFilter): it returns one DomainObjectDataPage as described by
     * pageAttribute.
     */
    public <E extends DomainObject> DomainObjectDataPage<E> find(DomainObjectFilter<E> filter, DomainObjectPageAttribute pageAttribute);

    
    /**
     * Determines all the related object of specified type to the given source
     * object.
     * <p>
     * If the source does not have any related objects of the specified type
     * with the specific filter criteria, an empty list is responded back.
     * </p>
     * <p>
     * The filter set is applied along with every possible relationship stored
     * in the database between this source object and the specified type.
     * </p>
     * <p>
     * This mapping would result in a many-to-many relationship from the
     * database. However from the object perspective this can be described either
     * as one to many or many to many.
     * </p>
     * 
     * @param <E>
     *            implies any domain model.
     * @param sourceObject
     *            the source, for which related objects of specified type are
     *            to be retrieved.
     * @param relationshipType
     * @param targetClazz
     *            type of the objects to be retrieved.
     * @param filterKVs
     *            is the filter set which specifies any specific conditions for
     *            those resultant objects.
     * @return objects of specified type related to the source object whose
     *         relationship exists and which satisfy the specified filter
     *         conditions.
     */

    public <E extends DomainObject> List<E> getRelatedObjects(DomainObject sourceObject, RelationshipType relationshipType, Class<E> targetClazz, List<KeyValueFilter> filterKVs);
    
    /**
     * Inverse counterpart of the filtered getRelatedObjects above. targetObject is the target
     * side, and the sources of sourceClazz that pass filterKVs are returned.
     */
    public <E extends DomainObject> List<E> getInverseRelatedObjects(DomainObject targetObject, RelationshipType relationshipType, Class<E> sourceClazz, List<KeyValueFilter> filterKVs);
    
    /**
     * Determines all the related object of specified type to the given source
     * object that matches certain criteria.
     * <p>
     * If the source does not have any related objects of the specified type
     * that matches the filter condition, an empty list is responded back.
     * </p>
     * <p>
     * This mapping would result in a many-to-many relationship from the
     * database. However from the object perspective this can be described either
     * as one to many or many to many.
     * </p>
     * 
     * @param <E>
     *            implies any domain model.
     * @param domainObject
     *            is the source object for which related objects of specified
     *            type are to be retrieved.
     * @param relationShipType
     * @param filter
     *            is the filter which specifies any specific conditions for
     *            those resultant objects.
     * @return objects of the specified type related to the source which pass
     *         through the filter.
     */
    public <E extends DomainObject> List<E> getRelatedObjects(DomainObject domainObject, RelationshipType relationShipType, DomainObjectFilter<E> filter);
 
    /**
     * Inverse counterpart of getRelatedObjects(DomainObject, RelationshipType,
     * DomainObjectFilter). domainObject is the target side here.
     */
    public <E extends DomainObject> List<E> getInverseRelatedObjects(DomainObject domainObject, RelationshipType relationshipType, DomainObjectFilter<E> filter);
    /**
     * Resolves an id string together with a class into an Identifier. getIdentifierFromObjectId
     * takes the id alone.
     */
    public Identifier getIdFromHandle(String id, Class<?> clazz);
    /**
     * Takes only an id string, with no type or relationship argument.
     */
    public List<DomainObject> getInverseRelatedObjects(String id);
    /**
     * Batch form keyed by Identifier. Values are Sets, so a related identifier appears at most
     * once per key.
     */
    public Map<Identifier, Set<Identifier>> getInverseRelatedObjects(Collection<Identifier> idSet);
    /**
     * Count for one source, relationship type and filter, without loading the matching objects.
     */
    public <E extends DomainObject> Long getRelatedObjectsCount(Identifier sourceIdentifier, RelationshipType relationshipType, DomainObjectFilter<E> filter);
    /**
     * One count per String key for a whole relationship type, with no source given.
     */
    public Map<String, Long> getRelatedObjectsCount(RelationshipType relationshipType);
    /**
     * Paged form of the filtered getRelatedObjects for a source identifier.
     */
    public <E extends DomainObject> DomainObjectDataPage<E> getRelatedObjects(Identifier sourceIdentifier, RelationshipType relationshipType, DomainObjectFilter<E> filter, DomainObjectPageAttribute pageAttribute);
    /**
     * Maps each child id to one parent id, so a child never has more than one parent in the
     * result.
     */
    Map<Identifier,Identifier> getParentsIds(Collection<Identifier> childrenIds);
    /**
     * Lists UniversalObjectInfo entries for a universal object id.
     */
    List<UniversalObjectInfo> listUniversalObjects(String universalObjectId);
    /**
     * Maps each source id to the ids of its related objects of targetType. Calls to the
     * implementation run through around advice, and DomainObjectDaoImpl$AjcClosure1 carries the
     * arguments.
     */
    public Map<String, Collection<String>> getRelatedObjectIdsMap(Collection<String> sourceIds, ObjectType targetType);
    /**
     * Same map narrowed to one relationship type. Its implementation is likewise wrapped by around
     * advice through DomainObjectDaoImpl$AjcClosure3.
     */
    public Map<String, Collection<String>> getRelatedObjectIdsMap(Collection<String> sourceIds, ObjectType targetType, RelationshipType relationshipType);
	/**
	 * Identifier-only form of the inverse lookup, so no source objects are loaded.
	 */
	public List<Identifier> getInverseRelatedObjectIds(Identifier destIdFromHandle, RelationshipType relationshipType);
	/**
	 * Returns sources of sourceClazz for the given relationship type, limited to those whose
	 * targets are of targetType.
	 */
	public <E extends DomainObject> List<E> getInverseRelatedObjectsByTargetType(Class<E> sourceClazz, RelationshipType relationshipType, ObjectType targetType);


	/**
	 * Returns source ids as Strings for a target id, with both sides constrained by ObjectType
	 * rather than by class.
	 */
	List<String> getInverseRelatedObjectIdsByQuery(String targetId, ObjectType targetType, ObjectType sourceType, RelationshipType relationshipType);

	/**
	 * Takes a Set, so duplicate ids are passed only once. find(Class, Collection) accepts any
	 * collection.
	 */
	public <E extends DomainObject> Collection<E> findByIdentifiers(Class<E> clazz, Set<String> identifiers);

	/**
	 * Reads the auto-flush state that setAutoFlushMode changes. flush() below pushes pending
	 * changes explicitly.
	 */
	public boolean getAutoFlushMode();

	public void setAutoFlushMode(boolean autoFlushState);

	public void flush();

	/**
	 * includeName and includeId choose which fields of each NameAndIdInfo are filled.
	 */
	public <T extends DomainObject> Collection<NameAndIdInfo> listNameAndIds(Class<T> clazz, boolean includeName, boolean includeId);
	
	/**
	 * Child ids as Strings for an id string. Unlike getChildrenIdentifiers, it takes no target
	 * type.
	 */
	public List<String> getChildrenIds(String objectId);
}
